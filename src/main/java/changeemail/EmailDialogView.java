package changeemail;

import com.welrato.ui.base.BaseView;

/**
 * View contract the email presenter drives. It answers the three field checks and toggles the save
 * button. It can also hand a result to the parent and close the dialog.
 */
public interface EmailDialogView extends BaseView {

    boolean isEmailValid();

    boolean isConfirmEmailValid();

    boolean isPasswordValid();

    void setSaveEnabled(boolean enabled);

    /**
     * Starts a token refresh; the view calls retry on the presenter when it is done.
     */
    void refreshToken();

    void returnResultToParent();

    void dismiss();
}
