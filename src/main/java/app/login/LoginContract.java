/*
 * Presenter contract for the login screen: password login, the saved member id, fingerprint
 * availability and enrollment checks, and cipher-based handling of the fingerprint password.
 */
package app.login;

import com.welrato.ui.base.BasePresenter;
import com.welrato.ui.base.BaseView;

import javax.crypto.Cipher;

public interface LoginContract<V extends BaseView> extends BasePresenter<V> {
    void login();

    void onLoginTapped();

    String getSavedUsername();

    boolean isFingerprintAvailable();

    boolean isFingerprintEnrolled();

    void startFingerprintLogin();

    void onFingerprintCancelled();

    String encryptPasswordWithCipher(Cipher cipher);

    void storeFingerprintPassword(Cipher cipher, String password);
}
