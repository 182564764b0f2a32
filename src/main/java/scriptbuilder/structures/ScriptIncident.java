package scriptbuilder.structures;

import java.util.TreeMap;

import scriptbuilder.structures.events.I_ScriptEvent;

/**
 * An incident script: its time slices, one for each time, and the events in them.
 */
public class ScriptIncident {

	/**
	 * The slices by their time in seconds.
	 */
	private TreeMap<Float, TimeSlice> slices = new TreeMap<Float, TimeSlice>();

	/**
	 * Gets the slice at a time, making an empty one when there is none.
	 *
	 * @param time is the slice's time in seconds
	 * @return the incident's slice at that time
	 */
	public TimeSlice getTimeSlice(float time) {
		TimeSlice slice = slices.get(time);
		if (slice == null) {
			slice = new TimeSlice(time);
			slices.put(time, slice);
		}
		return slice;
	}

	/**
	 * Places an event in the slice at the given time.
	 *
	 * @param event is the event to place
	 * @param time is its start time in seconds
	 */
	public void addEvent(I_ScriptEvent event, float time) {
		TimeSlice slice = getTimeSlice(time);
		slice.events.add(event);
		event.setTimeSlice(slice);
	}

	/**
	 * Moves an event from the slice at oldTime into the slice at newTime.
	 *
	 * @param event is the event to move
	 * @param oldTime is the time of the slice that holds the event
	 * @param newTime is the event's new start time
	 * @return true when the event was moved; false, and nothing changed, when the slice at
	 * oldTime does not hold the event
	 */
	public boolean changeEventStart(I_ScriptEvent event, float oldTime, float newTime) {
		TimeSlice oldSlice = slices.get(oldTime);
		if (oldSlice == null || !oldSlice.events.remove(event)) {
			return false;
		}
		addEvent(event, newTime);
		return true;
	}
}
