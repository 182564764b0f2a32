package scriptbuilder.gui.panels;

import java.util.HashMap;

import event.editor.frame.Properties;

/**
 * Holds the map from an event's type to the property that edits it, which Editor reads to
 * open a tab for each event of a slice.
 */
public class IncidentTimelinePanel {

	public static HashMap<String, Properties> eventTypeToPropertyMap = new HashMap<String, Properties>();

	static {
		eventTypeToPropertyMap.put("CCTV", Properties.CCTV);
	}
}
