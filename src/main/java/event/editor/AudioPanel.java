package event.editor;

/**
 * The panel of an Audio event.
 */
public class AudioPanel extends ScriptEventEditorPanel {
}
