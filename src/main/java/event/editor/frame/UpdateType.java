package event.editor.frame;

/**
 * The kinds of change that PropertyPanels sends to its observers.
 */
public enum UpdateType {
	Add, Remove, TitleChange
}
