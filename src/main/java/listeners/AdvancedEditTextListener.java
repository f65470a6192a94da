/*
 * Callback contract for an input field; only onValidationChanged and onHelpClicked must be
 * implemented.
 */
package listeners;

/**
 * Told by AdvancedEditText when its input changes validity, and when its help icon is tapped.
 */
public interface AdvancedEditTextListener {

    /**
     * The text changed and was validated again; the host re-checks its form.
     */
    void onValidationChanged();

    /**
     * The input changed to the given length; a host that needs no length re-checks its form.
     */
    default void onInputChanged(int length) {
        // A host that overrides onInputChanged replaces this call, so it must re-check its form
        // itself if it needs to.
        onValidationChanged();
    }

    /**
     * The help icon of the edit text with this view id was tapped.
     */
    void onHelpClicked(int viewId);
}
