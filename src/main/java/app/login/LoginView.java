/*
 * View side of the login screen: supplies the typed credentials, and is driven to home, the
 * fingerprint or second-factor dialogs, or error messages; it also gets fingerprint dialog events.
 */
package app.login;

import android.content.Context;

import com.welrato.fragments.dialog.FingerprintAuthenticationDialogFragment;
import com.welrato.ui.base.BaseView;

public interface LoginView extends BaseView, FingerprintAuthenticationDialogFragment.FingerprintListener {
    String getUsernameInput();

    String getPasswordInput();

    void showLoginFailed();

    void navigateToHome();

    void showFingerprintDialog();

    void showFingerprintError();

    Context getContext();

    void showErrorMessage(String message);

    void showSecondFactorDialog(String username, String password);
}
