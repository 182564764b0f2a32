package event.editor.frame;

import javax.swing.JPanel;

/**
 * One open panel of a property.
 */
public class PropertyPanel {

	private Properties property;
	private JPanel panel;
	/**
	 * The panel's number among the open panels of its property, starting at 1. PropertyPanels
	 * sets it.
	 */
	int number;

	public PropertyPanel(Properties theProperty, JPanel thePanel) {
		property = theProperty;
		panel = thePanel;
	}

	public Properties getProperty() {
		return property;
	}

	public JPanel getPanel() {
		return panel;
	}

	/**
	 * @return the property's title, followed by the panel's number for a Multiple property
	 */
	public String title() {
		if (property.getType() == PropertyTypes.Multiple) {
			return property.getTitle() + " " + number;
		}
		return property.getTitle();
	}
}
