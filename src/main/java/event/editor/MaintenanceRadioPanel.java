package event.editor;

/**
 * The panel of a Maintenance Radio event.
 */
public class MaintenanceRadioPanel extends ScriptEventEditorPanel {
}
