package scriptbuilder.structures;

import java.util.ArrayList;
import java.util.List;

import scriptbuilder.structures.events.I_ScriptEvent;

/**
 * The events of an incident that start at one time.
 */
public class TimeSlice {

	/**
	 * The events that start at this slice's time.
	 */
	public List<I_ScriptEvent> events = new ArrayList<I_ScriptEvent>();

	/**
	 * Start time of the slice, in seconds.
	 */
	private float time;

	/**
	 * @param theTime is the start time of the slice, in seconds
	 */
	public TimeSlice(float theTime) {
		time = theTime;
	}

	/**
	 * @return the start time of the slice, in seconds
	 */
	public float getTime() {
		return time;
	}
}
