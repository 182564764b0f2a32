package event.editor.frame;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JPanel;

/**
 * The open property panels, in the order that Properties declares their properties. Each
 * change is sent to the observers as a PropertyUpdate.
 */
public class PropertyPanels extends Observable {

	private List<PropertyPanel> panels = new ArrayList<PropertyPanel>();

	/**
	 * Opens a panel for the property, after the open panels of the same property and of the
	 * properties declared before it. An Optional property that already has a panel gets no
	 * second one.
	 *
	 * @param property is the property that the panel shows
	 * @param panel is the panel to add
	 */
	public void addPropertyPanel(Properties property, JPanel panel) {
		int position = 0;
		int number = 1;
		for (PropertyPanel open : panels) {
			if (open.getProperty() == property) {
				if (property.getType() == PropertyTypes.Optional) {
					return;
				}
				number++;
			}
			if (open.getProperty().ordinal() <= property.ordinal()) {
				position++;
			}
		}
		PropertyPanel added = new PropertyPanel(property, panel);
		added.number = number;
		panels.add(position, added);
		send(UpdateType.Add, added, position);
	}

	/**
	 * Removes the open panel of the property; nothing happens when none is open.
	 *
	 * @param property is the property whose panel is removed
	 */
	public void removeProperty(Properties property) {
		for (PropertyPanel open : panels) {
			if (open.getProperty() == property) {
				remove(open);
				return;
			}
		}
	}

	/**
	 * Removes the open panel that holds the given JPanel and renumbers the panels left of the
	 * same property.
	 *
	 * @param panel is the JPanel of the panel to remove
	 * @return the removed panel, or null when none holds it
	 */
	public PropertyPanel removeProperty(JPanel panel) {
		for (PropertyPanel open : panels) {
			if (open.getPanel() == panel) {
				remove(open);
				return open;
			}
		}
		return null;
	}

	/**
	 * Removes an open panel, then gives the panels left of its property the numbers 1, 2, ...
	 * and sends TitleChange for each whose title changed.
	 */
	private void remove(PropertyPanel removed) {
		int position = panels.indexOf(removed);
		panels.remove(position);
		send(UpdateType.Remove, removed, position);
		int number = 1;
		for (int index = 0; index < panels.size(); index++) {
			PropertyPanel open = panels.get(index);
			if (open.getProperty() == removed.getProperty()) {
				if (open.number != number) {
					open.number = number;
					send(UpdateType.TitleChange, open, index);
				}
				number++;
			}
		}
	}

	private void send(UpdateType type, PropertyPanel panel, int position) {
		setChanged();
		notifyObservers(new PropertyUpdate(type, panel, position));
	}
}
