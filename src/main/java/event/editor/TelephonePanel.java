package event.editor;

/**
 * The panel of a Telephone event.
 */
public class TelephonePanel extends ScriptEventEditorPanel {
}
