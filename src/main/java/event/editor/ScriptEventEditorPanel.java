package event.editor;

import javax.swing.JPanel;

import scriptbuilder.structures.events.I_ScriptEvent;

/**
 * The code that all event editor panels share: the panel keeps the event it edits and can
 * take it out of its slice.
 */
public abstract class ScriptEventEditorPanel extends JPanel implements I_ScriptEventEditorPanel {

	/**
	 * The event this panel edits; null once it is removed.
	 */
	protected I_ScriptEvent event = null;

	public void getEventObject(I_ScriptEvent theEvent) {
		event = theEvent;
	}

	/**
	 * Takes the event out of the slice that holds it, if any, and lets it go.
	 */
	public void removeAssociatedEvent() {
		if (event.getTimeSlice() != null) {
			event.getTimeSlice().events.remove(event);
			event.setTimeSlice(null);
		}
		event = null;
	}
}
