package scriptbuilder.structures.events;

import scriptbuilder.structures.TimeSlice;

/**
 * An event of the incident script. It knows its type and the TimeSlice it sits in.
 */
public interface I_ScriptEvent {

	/**
	 * @return the event's type, the key of IncidentTimelinePanel.eventTypeToPropertyMap
	 */
	public String getScriptEventType();

	/**
	 * @return the slice the event sits in, or null when it sits in none
	 */
	public TimeSlice getTimeSlice();

	/**
	 * @param slice is the slice the event now sits in, or null for none
	 */
	public void setTimeSlice(TimeSlice slice);
}
