/*
 * The two values a medication row switches between; there is no third state.
 */
package state;

/**
 * Display state of a medication row: DEFAULT shows it read-only, EDIT_MODE while it is being edited.
 */
public enum ItemState {
    DEFAULT,
    EDIT_MODE
}
