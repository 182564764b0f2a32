package event.editor;

/**
 * The panel of a Tow event.
 */
public class TowPanel extends ScriptEventEditorPanel {
}
