package app.password;

import com.welrato.ui.base.BaseView;

/**
 * The change password view logic
 */
public interface ChangePasswordView extends BaseView {

    /**
     * Enables or disables the submit button
     */
    void setSubmitEnabled(boolean enabled);

    /**
     * Closes the change password
     */
    void dismiss();
}
