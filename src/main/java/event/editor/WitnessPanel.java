package event.editor;

/**
 * The panel of a Witness event.
 */
public class WitnessPanel extends ScriptEventEditorPanel {
}
