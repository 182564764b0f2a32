package event.editor;

/**
 * The panel of a TMT Radio event.
 */
public class TMTRadioPanel extends ScriptEventEditorPanel {
}
