package event.editor;

/**
 * The panel of a CCTV event.
 */
public class CCTVPanel extends ScriptEventEditorPanel {
}
