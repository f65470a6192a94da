/*
 * Runs one fingerprint prompt for the sign-in screen, in one of three display modes. The caller
 * must call setCryptoObject and setListener, and optionally setMode, before showing it, because
 * onCreateView reads authMode and onResume reads listener. In FINGERPRINT mode the
 * FingerprintAuthHandler starts on resume and is cancelled on pause, and it reports back through
 * onFingerprintSuccess and onFingerprintFailure. Switching to PASSWORD stops the handler and shows
 * the text field. Every exit dismisses first and then tells the listener of a fingerprint success,
 * typed text or a cancel.
 */
package com.welrato.fragments.dialog;

import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.welrato.R;

import app.presenter.FingerprintAuthenticator.AuthMode;
import app.survey.helpers.FingerprintAuthHandler;

/**
 * Asks for a fingerprint to unlock the stored password (LOG_IN) or to store the typed one
 * (SIGN_UP). On LOG_IN the member can type the password instead; the typed text goes back to the
 * listener in place of the fingerprint.
 */
public class FingerprintAuthenticationDialogFragment extends DialogFragment
        implements FingerprintAuthHandler.FingerprintCallbacks {

    /**
     * Implemented by the sign-in screen, which also supplies the FragmentManager the dialog is shown
     * in.
     */
    public interface FingerprintListener {
        /**
         * True when the device can read a fingerprint; otherwise only the password is offered.
         */
        boolean isSigningIn();

        /**
         * Called when the member closes the dialog without a fingerprint.
         */
        void onSignUpEvent(AuthMode mode);

        /**
         * success is true for a recognised fingerprint. Otherwise text holds the password the member
         * typed, and cryptoObject is null when the key could not be used.
         */
        void onFingerprintResult(boolean success, FingerprintManager.CryptoObject cryptoObject, AuthMode mode,
                                 String text);

        FragmentManager getFragmentManager();
    }

    /**
     * FINGERPRINT listens for a touch, and PASSWORD shows the text field. NEW_FINGERPRINT_ENROLLED
     * also shows the field, with its own description, and sends no CryptoObject.
     */
    public enum FingerprintDialogMode {FINGERPRINT, PASSWORD, NEW_FINGERPRINT_ENROLLED}

    private FingerprintManager.CryptoObject cryptoObject;
    private AuthMode authMode;
    private FingerprintListener listener;
    /**
     * Starts as FINGERPRINT unless setMode changes it. Apart from setMode, only showPasswordEntry
     * changes it afterwards.
     */
    private FingerprintDialogMode mode = FingerprintDialogMode.FINGERPRINT;

    private TextView descriptionTv;
    private TextView statusTv;
    private EditText passwordEt;
    private Button secondButton;
    private FingerprintAuthHandler authHandler;

    public void setCryptoObject(FingerprintManager.CryptoObject cryptoObject, AuthMode authMode) {
        this.cryptoObject = cryptoObject;
        this.authMode = authMode;
    }

    public void setListener(FingerprintListener listener) {
        this.listener = listener;
    }

    public void setMode(FingerprintDialogMode mode) {
        this.mode = mode;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fingerprint_authentication, container, false);
        // A null authMode is not SIGN_UP, so it gets the log-in title.
        getDialog().setTitle(authMode == AuthMode.SIGN_UP ? R.string.fingerprint_sign_up_title : R.string.fingerprint_log_in_title);
        descriptionTv = view.findViewById(R.id.fingerprint_description);
        statusTv = view.findViewById(R.id.fingerprint_status);
        passwordEt = view.findViewById(R.id.fingerprint_password);
        secondButton = view.findViewById(R.id.second_dialog_button);
        // The handler reads the platform sensor and falls back to Samsung Pass on its first error.
        authHandler = new FingerprintAuthHandler(requireContext().getSystemService(FingerprintManager.class),
                (ImageView) view.findViewById(R.id.fingerprint_icon), statusTv, this, requireContext());
        view.findViewById(R.id.cancel_button).setOnClickListener(v -> onCancelClicked());
        secondButton.setOnClickListener(v -> onSecondButtonClicked());
        // Draws the widgets for the current mode before the first resume.
        updateViews();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only FINGERPRINT mode starts anything on resume. In the two password modes the field is
        // already showing, so nothing starts.
        if (mode == FingerprintDialogMode.FINGERPRINT) {
            // When isSigningIn returns false, the dialog drops straight to password entry. That
            // also sets mode to PASSWORD, so a later resume does not try the sensor again.
            if (listener.isSigningIn()) {
                startListening();
            } else {
                showPasswordEntry();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The sensor is stopped on every pause. onResume restarts it only while mode is still
        // FINGERPRINT.
        stopListening();
    }

    private void updateViews() {
        boolean fingerprint = mode == FingerprintDialogMode.FINGERPRINT;
        if (fingerprint) {
            descriptionTv.setText(authMode == AuthMode.SIGN_UP ? R.string.fingerprint_sign_up_description : R.string.fingerprint_log_in_description);
        } else {
            descriptionTv.setText(mode == FingerprintDialogMode.NEW_FINGERPRINT_ENROLLED ? R.string.fingerprint_new_enrolled_description : R.string.fingerprint_password_description);
        }
        // The status line and the password field are never both shown; in PASSWORD mode, for
        // example, the status line is hidden and the field is visible.
        statusTv.setVisibility(fingerprint ? View.VISIBLE : View.GONE);
        passwordEt.setVisibility(fingerprint ? View.GONE : View.VISIBLE);
        // Signing up stores the password already typed, so there is no password to type instead.
        secondButton.setVisibility(fingerprint && authMode == AuthMode.SIGN_UP ? View.GONE : View.VISIBLE);
        // In FINGERPRINT mode the second button switches to the password. In either password mode
        // it reads OK and submits the text.
        secondButton.setText(fingerprint ? R.string.fingerprint_use_password : android.R.string.ok);
    }

    private void startListening() {
        statusTv.setText(R.string.fingerprint_touch_sensor);
        // The handler answers through onFingerprintSuccess or onFingerprintFailure on this dialog.
        authHandler.authenticate(cryptoObject);
    }

    private void stopListening() {
        authHandler.cancelAuthentication();
    }

    private void showPasswordEntry() {
        // The sensor is stopped before the field takes its place.
        stopListening();
        mode = FingerprintDialogMode.PASSWORD;
        updateViews();
        passwordEt.requestFocus();
    }

    private void onCancelClicked() {
        // Dismisses before the listener is told, so the dialog is already closing when the sign-in
        // screen reacts.
        dismiss();
        listener.onSignUpEvent(authMode);
    }

    private void onSecondButtonClicked() {
        if (mode == FingerprintDialogMode.FINGERPRINT) {
            showPasswordEntry();
        } else {
            // After a new enrolment the key is invalidated, so its cipher is of no use.
            FingerprintManager.CryptoObject crypto = mode == FingerprintDialogMode.NEW_FINGERPRINT_ENROLLED ? null : cryptoObject;
            dismiss();
            // success is false here and the typed text goes along; it is empty when OK is tapped
            // with nothing typed.
            listener.onFingerprintResult(false, crypto, authMode, passwordEt.getText().toString());
        }
    }

    @Override
    public void onFingerprintSuccess() {
        dismiss();
        // The text argument is null on success, since no password was typed.
        listener.onFingerprintResult(true, cryptoObject, authMode, null);
    }

    /**
     * The error stays shown. LOG_IN moves on to the password; SIGN_UP waits for cancel.
     */
    @Override
    public void onFingerprintFailure() {
        if (authMode == AuthMode.LOG_IN) {
            showPasswordEntry();
        }
    }
}
