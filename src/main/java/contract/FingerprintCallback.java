/*
 * The two boolean checks separate what the device can do from the member's choice.
 * showFingerprintDialog takes an AuthMode, and the cipher methods turn the stored value into text
 * and text into a stored value.
 */
package contract;

import app.presenter.FingerprintAuthenticator;

import javax.crypto.Cipher;

/**
 * What the login and settings presenters ask of the fingerprint helper: whether the device can
 * read a fingerprint and the member turned it on, the prompt, and the cipher work on the stored
 * password.
 */
public interface FingerprintCallback {

    void showFingerprintDialog(FingerprintAuthenticator.AuthMode authMode);

    String decryptStoredValue(Cipher cipher);

    String encryptValue(Cipher cipher, String value);

    boolean isFingerprintEnabled();

    boolean isFingerprintSupported();
}
