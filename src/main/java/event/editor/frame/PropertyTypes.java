package event.editor.frame;

/**
 * How a property's panels are opened: an Optional property has at most one panel, a
 * Multiple property may have several.
 */
public enum PropertyTypes {
	Optional, Multiple
}
