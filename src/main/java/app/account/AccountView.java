package app.account;

import com.welrato.ui.base.BaseView;

/**
 * View which handles {@link AccountView} actions
 */
public interface AccountView extends BaseView {

    /**
     * Closes account dialog
     */
    void closeScreen();

    /**
     * Clears the text inputs
     */
    void clearInputs();

    /**
     * Resets the form view
     */
    void resetForm();

    /**
     * Shows success message
     */
    void showSuccessMessage();
}
