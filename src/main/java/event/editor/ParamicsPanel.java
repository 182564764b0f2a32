package event.editor;

/**
 * The panel of a Paramics event.
 */
public class ParamicsPanel extends ScriptEventEditorPanel {
}
