package scriptbuilder.structures.events;

import scriptbuilder.structures.TimeSlice;

/**
 * A CCTV event of the incident script.
 */
public class CCTVEvent implements I_ScriptEvent {

	/**
	 * The slice the event sits in; null until the incident places it.
	 */
	private TimeSlice timeSlice = null;

	public String getScriptEventType() {
		return "CCTV";
	}

	public TimeSlice getTimeSlice() {
		return timeSlice;
	}

	public void setTimeSlice(TimeSlice slice) {
		timeSlice = slice;
	}
}
