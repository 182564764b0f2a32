package event.editor;

/**
 * The panel of a CMS evaluation.
 */
public class CMSEvaluationPanel extends ScriptEventEditorPanel {
}
