package event.editor;

import scriptbuilder.structures.events.I_ScriptEvent;

/**
 * A panel that edits one script event.
 */
public interface I_ScriptEventEditorPanel {

	/**
	 * Hands the panel the event it edits.
	 *
	 * @param event is the event that the panel edits
	 */
	public void getEventObject(I_ScriptEvent event);

	/**
	 * Removes the edited event from the slice that holds it, once the panel's tab is gone.
	 */
	public void removeAssociatedEvent();
}
