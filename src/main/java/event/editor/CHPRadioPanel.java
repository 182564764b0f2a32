package event.editor;

/**
 * The panel of a CHP Radio event.
 */
public class CHPRadioPanel extends ScriptEventEditorPanel {
}
