package app.presenter;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.preference.PreferenceManager;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Toast;

import com.welrato.R;
import com.welrato.fragments.dialog.FingerprintAuthenticationDialogFragment;
import com.samsung.android.sdk.SsdkUnsupportedException;
import com.samsung.android.sdk.SsdkVendorCheck;
import com.samsung.android.sdk.pass.Spass;
import com.samsung.android.sdk.pass.SpassFingerprint;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import contract.FingerprintCallback;
import session.SessionManager;

/**
 * Keeps an AES key in the Android Key Store and uses it to encrypt a value saved in SessionManager
 * preferences, then decrypt it after fingerprint authentication. Support checks cover the platform
 * FingerprintManager and Samsung Pass.
 */
public class FingerprintAuthenticator implements FingerprintCallback {
  public enum AuthMode {SIGN_UP, LOG_IN}

  /**
   * Alias for our key in the Android Key Store
   */
  private static final String KEY_NAME = "iehp_key";

  private Context context;
  private KeyStore keyStore;
  private KeyGenerator keyGenerator;
  private Cipher cipher;
  private SharedPreferences preferences;
  private FingerprintAuthenticationDialogFragment.FingerprintListener listener;


  /**
   * Key store, generator, cipher and preferences are set only when fingerprint is supported.
   * Otherwise they stay null, and the key and cipher methods must not be called.
   */
  public FingerprintAuthenticator(Context context) {
    this.context = context;
    if (isFingerprintSupported()){
      init();
    }
  }

  /**
   * Recovers the value only with the same key and the IV saved beside the ciphertext. The bytes
   * are read as UTF-8 to match encryptValue.
   */
  private String decryptWithIv(Cipher cipher, SecretKey key, byte[] ivBytes, byte[] valueBytes)
      throws InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException,
      BadPaddingException, UnsupportedEncodingException {
    cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(ivBytes));
    byte[] decryptedValueBytes = cipher.doFinal(valueBytes);
    return new String(decryptedValueBytes, "UTF-8");
  }

  /**
   * An UnsupportedOperationException from the Samsung SDK counts as no registered finger.
   */
  private boolean isSpassFingerprintRegistered() {
    SpassFingerprint spassFingerprint = new SpassFingerprint(context);
    boolean result;
    try {
      result = spassFingerprint.hasRegisteredFinger();
    } catch (UnsupportedOperationException e) {
      result = false;
    }
    return result;
  }

  /**
   * Returns true only when Samsung Pass reports a registered finger, even when platform hardware
   * was detected.
   */
  private boolean isFingerprintAvailable() {
    FingerprintManager fingerprintManager =
        ((FingerprintManager)context.getSystemService(Context.FINGERPRINT_SERVICE));

    boolean result;
    if (fingerprintManager == null || !fingerprintManager.isHardwareDetected()) {
      result = false;
    } else {
      result = true;
    }

    /**
     * try samsung pass
     */
    if (!result && SsdkVendorCheck.isSamsungDevice()) {
      Spass mSpass = new Spass();
      try {
        mSpass.initialize(context);
        result = mSpass.isFeatureEnabled(Spass.DEVICE_FINGERPRINT);
      } catch (SsdkUnsupportedException e) {
        // Samsung Pass is not supported, keep result as false
      } catch (UnsupportedOperationException e) {
        // Samsung Pass is not supported, keep result as false
      }
    }

    return result && isSpassFingerprintRegistered();
  }

  /**
   * Stores the encrypted value and its IV in SessionManager.
   */
  private void saveEncryptedValue(byte[] iv, String encryptedValue) {
    // Both values are Base64 with DEFAULT flags, matching the decoding in decryptStoredValue. A
    // non-empty IV is what isFingerprintEnabled and initCipherForKey take to mean a key and value
    // already exist.
    SessionManager.getPreferences().setEncryptedValue(encryptedValue);
    SessionManager.getPreferences().setEncryptionIv(Base64.encodeToString(iv, Base64.DEFAULT));
  }

  /**
   * Initialize the {@link Cipher} instance
   *
   * @throws RuntimeException if failed to get Cipher
   */
  private void initCipher() {
    try {
      // This AES/CBC/PKCS7 transformation must match the block mode and padding set in createKey,
      // or cipher.init rejects the key.
      cipher = Cipher.getInstance(
          KeyProperties.KEY_ALGORITHM_AES + "/"
              + KeyProperties.BLOCK_MODE_CBC + "/"
              + KeyProperties.ENCRYPTION_PADDING_PKCS7);
    } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
      throw new RuntimeException("Failed to get an instance of Cipher", e);
    }
  }

  /**
   * Initialize the {@link KeyGenerator} instance
   *
   * @throws RuntimeException if failed to get KeyGenerator instance
   */
  private void initKeyGenerator() {
    try {
      // Uses the same provider as initKeyStore so generated keys land in the store that getKey
      // reads.
      keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES,
          "AndroidKeyStore");
    } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
      throw new RuntimeException("Failed to get an instance of KeyGenerator", e);
    }
  }

  /**
   * Initialize the {@link KeyStore} instance
   *
   * @throws RuntimeException if failed to get KeyStore instance
   */
  private void initKeyStore() {
    try {
      keyStore = KeyStore.getInstance("AndroidKeyStore");
    } catch (KeyStoreException e) {
      throw new RuntimeException("Failed to get an instance of KeyStore", e);
    }
  }

  @Override
  public void showFingerprintDialog(AuthMode authMode) {
    // Set up the crypto object for later. The object will be authenticated by use
    // of the fingerprint.
    FingerprintAuthenticationDialogFragment fragment;
    FingerprintAuthenticationDialogFragment.FingerprintDialogMode mode;
    // Creates the key if needed and initialises the shared cipher for encryption. It returns false
    // when the key was invalidated.
    if (initCipherForKey(cipher, KEY_NAME)) {
      fragment = new FingerprintAuthenticationDialogFragment();
      fragment.setCryptoObject(new FingerprintManager.CryptoObject(cipher), authMode);
      fragment.setListener(listener);

      // Defaults to true, so fingerprint mode is used until the user stores another choice.
      mode = preferences
          .getBoolean(context.getString(R.string.use_fingerprint_to_authenticate_key),
                                         true)
          ? FingerprintAuthenticationDialogFragment.FingerprintDialogMode.FINGERPRINT
          : FingerprintAuthenticationDialogFragment.FingerprintDialogMode.PASSWORD;
    } else {
      // The key was permanently invalidated, e.g. because a new fingerprint got enrolled
      fragment = new FingerprintAuthenticationDialogFragment();
      // Here cipher.init failed, so the cipher passed on is not initialised.
      fragment.setCryptoObject(new FingerprintManager.CryptoObject(cipher), authMode);

      mode = FingerprintAuthenticationDialogFragment
          .FingerprintDialogMode.NEW_FINGERPRINT_ENROLLED;
    }

    fragment.setMode(mode);
    // setListener must have been called first, since the listener supplies the FragmentManager.
    fragment.show(listener.getFragmentManager(), "DIALOG_FRAGMENT_TAG");
  }

  @Override
  public String decryptStoredValue(Cipher cipher) {
    KeyStore keyStore;
    try {
      keyStore = KeyStore.getInstance("AndroidKeyStore");
      keyStore.load(null);
      SecretKey key = (SecretKey) keyStore.getKey(KEY_NAME, null);

      // With no saved username this returns "" without touching the stored value.
      if (TextUtils.isEmpty(SessionManager.getPreferences().getSavedUsername())) {
        return "";
      }

      // decrypt the session manager entry with IV
      String encryptedValue = SessionManager.getPreferences().getEncryptedValue();
      // Re-initialises the given cipher in decrypt mode with the stored IV, replacing its earlier
      // encrypt setup.
      String valueFromEncryption = decryptWithIv(cipher, key, Base64
              .decode(SessionManager.getPreferences().getEncryptionIv(), Base64.DEFAULT),
          Base64.decode(encryptedValue, Base64.DEFAULT));
      return valueFromEncryption;

    } catch (NoSuchAlgorithmException | IllegalBlockSizeException | InvalidKeyException |
        BadPaddingException | UnsupportedEncodingException e) {
      // Crypto failures such as a wrong key or bad padding propagate. Key store load failures are
      // only logged and give "".
      throw new RuntimeException(e);
    } catch (IOException | CertificateException | UnrecoverableKeyException | KeyStoreException |
        InvalidAlgorithmParameterException e) {
      e.printStackTrace();
    }

    return "";
  }



  /**
   * Encrypts a String value with a key initiated with {@link
   * #initCipherForKey(javax.crypto.Cipher, String)} and saves the encrypted value and IV
   *
   * @param cipher {@link Cipher} object initialized with {@link #initCipherForKey(javax.crypto.Cipher,
   *               String)}
   * @param value  the value to encrypt with KEY_NAME key
   * @return encrypted value
   * @throws RuntimeException if failed to encode the value
   */
  @Override
  public String encryptValue(Cipher cipher, final String value) {
    try {

      keyStore.load(null);
      SecretKey key = (SecretKey) keyStore.getKey(KEY_NAME, null);
      // With no IV given, the cipher generates a new one for each encryption. It is read back and
      // stored so decryption can reuse it.
      cipher.init(Cipher.ENCRYPT_MODE, key);
      byte[] ivBytes = cipher.getIV();
      String encryptedValue = Base64
          .encodeToString(cipher.doFinal(value.getBytes("UTF-8")), Base64.DEFAULT);


      // Overwrites any previously stored value and IV.
      saveEncryptedValue(ivBytes, encryptedValue);


      return encryptedValue;

    } catch (NoSuchAlgorithmException | IllegalBlockSizeException | InvalidKeyException |
        BadPaddingException | UnsupportedEncodingException e) {
      throw new RuntimeException(e);
    } catch (CertificateException | UnrecoverableKeyException | IOException | KeyStoreException e) {
      e.printStackTrace();
    }
    return "";
  }

  @Override
  public boolean isFingerprintEnabled() {
    // Enabled means supported and an IV stored, that is, encryptValue has run at least once.
    // getEncryptionIv must not return null here.
    return isFingerprintSupported() && !SessionManager.getPreferences().getEncryptionIv().isEmpty();
  }

  @Override
  public boolean isFingerprintSupported() {
    // FingerprintManager exists from API 23, so older devices always report false. Missing
    // hardware or no enrolled fingerprints fall back to the Samsung Pass check.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      FingerprintManager fingerprintManager
          = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
      if (fingerprintManager != null) {
        if (!fingerprintManager.isHardwareDetected()) {
          return isFingerprintAvailable();
        }
        else if (!fingerprintManager.hasEnrolledFingerprints()) {
          return isFingerprintAvailable();
        }
        else{
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Generating under an existing alias replaces that key, so a value encrypted with the old key
   * can no longer be decrypted. The key does not require user authentication.
   */
  public void createKey(String keyName, boolean invalidatedByBiometricEnrollment) {
    try {
      keyStore.load(null);

      KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(keyName,
          KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
          .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
          .setUserAuthenticationRequired(false)



          .setEncryptionPaddings(
              KeyProperties.ENCRYPTION_PADDING_PKCS7);


      // The invalidatedByBiometricEnrollment parameter is only available from API 24
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        builder.setInvalidatedByBiometricEnrollment(invalidatedByBiometricEnrollment);
      }

      KeyGenParameterSpec keyGenSpec = builder.build();

      keyGenerator.init(keyGenSpec);


      keyGenerator.generateKey();
    } catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException
        | CertificateException | IOException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Initialize the {@link Cipher} instance with the created key in the
   * {@link #createKey(String, boolean)} method.
   *
   * @param keyName the key name to init the cipher
   * @return {@code true} if initialization is successful, {@code false} if the lock screen has been
   * disabled or reset after key generation, or if a fingerprint got enrolled after key generation.
   */
  public boolean initCipherForKey(Cipher cipher, String keyName) {
    try {
      // if SessionManager is empty, means the key hasn't been created yet
      if (TextUtils.isEmpty(SessionManager.getPreferences().getEncryptionIv())){
        // The key is created only while no IV is stored, before the first encryption, and is
        // invalidated by new biometric enrollment.
        createKey(KEY_NAME, true);
      }

      keyStore.load(null);
      SecretKey key = (SecretKey) keyStore.getKey(keyName, null);
      cipher.init(Cipher.ENCRYPT_MODE, key);

      return true;

    } catch (KeyPermanentlyInvalidatedException e) {
      return false;
    } catch (KeyStoreException | CertificateException | UnrecoverableKeyException | IOException
        | NoSuchAlgorithmException | InvalidKeyException e) {
      throw new RuntimeException("Failed to init Cipher", e);
    }
  }

  public void setListener(FingerprintAuthenticationDialogFragment.FingerprintListener listener) {
    this.listener = listener;
  }


  /**
   * The key store, generator and cipher must all exist before any key or cipher method runs. The
   * lock screen toast only informs, and setup continues.
   */
  public void init() {
    initKeyStore();
    initKeyGenerator();
    initCipher();
    preferences = PreferenceManager.getDefaultSharedPreferences(context);

    KeyguardManager keyguardManager = context.getSystemService(KeyguardManager.class);
    if (!keyguardManager.isKeyguardSecure()) {
      // Show a message that the user hasn't set up a fingerprint or lock screen.
      Toast.makeText(context,
          "Secure lock screen hasn't set up.\n"
              + "Go to 'Settings -> Security -> Fingerprint' to set up a fingerprint",
          Toast.LENGTH_LONG).show();
    }
  }
}
