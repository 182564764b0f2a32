package event.editor;

/**
 * The panel of a Unit event.
 */
public class UnitPanel extends ScriptEventEditorPanel {
}
