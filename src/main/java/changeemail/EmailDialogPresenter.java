/*
 * Presenter contract for the email dialog. The view feeds it form input through updateEmail and
 * validateForm, and after a token refresh the view calls retry.
 */
package changeemail;

import com.welrato.ui.base.BasePresenter;

/**
 * Changes the account email. retry repeats the last update after the access token was refreshed.
 */
public interface EmailDialogPresenter<V extends EmailDialogView> extends BasePresenter<V> {

    void updateEmail(String username, String email, String confirmEmail, String password);

    void validateForm();

    void retry();
}
