package event.editor;

/**
 * The panel of a CAD Log event.
 */
public class CADLogPanel extends ScriptEventEditorPanel {
}
