package scriptbuilder.gui;

import java.awt.EventQueue;

import javax.swing.JFrame;

import event.editor.frame.Editor;
import scriptbuilder.structures.ScriptIncident;
import scriptbuilder.structures.events.CCTVEvent;

/**
 * The frame that holds the incident being edited. It is the start of the program: it
 * opens the Event Editor on one of the incident's slices. The frame itself is not shown,
 * so closing the editor ends the program.
 */
public class IncidentEditorFrame extends JFrame {

	/**
	 * The incident that the editor works on.
	 */
	private ScriptIncident incident;

	/**
	 * @param theIncident is the incident that the editor works on
	 */
	public IncidentEditorFrame(ScriptIncident theIncident) {
		incident = theIncident;
	}

	/**
	 * @return the incident that the editor works on
	 */
	public ScriptIncident getIncident() {
		return incident;
	}

	/**
	 * Places one new CCTVEvent for each argument, a start time in seconds, and opens the editor
	 * on the incident's slice at the first argument's time (time 0 when there is none).
	 *
	 * @param args are the start times of the events, in seconds
	 * @return the editor, not yet shown
	 */
	public static Editor openEditor(String[] args) {
		ScriptIncident incident = new ScriptIncident();
		for (String arg : args) {
			incident.addEvent(new CCTVEvent(), Float.parseFloat(arg));
		}
		Editor editor = new Editor(new IncidentEditorFrame(incident));
		editor.setSlice(incident.getTimeSlice(args.length > 0 ? Float.parseFloat(args[0]) : 0));
		return editor;
	}

	public static void main(final String[] args) {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				openEditor(args).setVisible(true);
			}
		});
	}
}
