package event.editor;

/**
 * The panel of the ATMS, Activity Log, CAD, Facilitator and Radio evaluations.
 */
public class GenericEvaluationPanel extends ScriptEventEditorPanel {
}
