package event.editor.frame;

/**
 * A change of the open property panels, as PropertyPanels sends it to its observers.
 */
public class PropertyUpdate {

	private UpdateType type;
	private PropertyPanel panel;
	/**
	 * The panel's index among the open panels.
	 */
	private int position;

	public PropertyUpdate(UpdateType theType, PropertyPanel thePanel, int thePosition) {
		type = theType;
		panel = thePanel;
		position = thePosition;
	}

	public UpdateType getType() {
		return type;
	}

	public PropertyPanel getPanel() {
		return panel;
	}

	public int getPosition() {
		return position;
	}
}
