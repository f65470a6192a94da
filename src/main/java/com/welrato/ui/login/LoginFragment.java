/*
 * Shows the login form and acts as the view side of a presenter pair: the presenter, injected
 * after inflation, is attached in onCreateView, started in onViewCreated and stopped in both
 * onStop and onDestroyView. User input reaches the presenter through the bound click handlers,
 * while the presenter calls back through the LoginView methods to navigate, show errors or open
 * other screens. Fingerprint results either store the typed password with the returned cipher or
 * fill the fields from saved data, and then log in. Sign-in is enabled only while both input
 * fields report themselves valid.
 */
package com.welrato.ui.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.welrato.R;
import com.welrato.ui.base.BaseFragment;
import com.welrato.ui.home.HomeActivity;
import com.welrato.ui.resetpassword.ResetPasswordActivity;
import com.welrato.ui.resetpassword.temppass.TempPasswordActivity;
import com.welrato.viewHolders.LoginNotificationViewHolder;
import com.welrato.views.FontTextView;
import com.welrato.views.LoginEditText;

import app.login.LoginContract;
import app.login.LoginView;
import app.presenter.FingerprintAuthenticator.AuthMode;

import javax.crypto.Cipher;

@FragmentWithArgs
public class LoginFragment extends BaseFragment
        implements LoginView, LoginEditText.LoginTextListener {

    /**
     * Filled from the fragment arguments in onCreate; navigateToHome uses it to decide whether
     * HomeActivity is started.
     */
    @Arg
    boolean fromSettings;

    @Bind(R.id.login_member_id)
    LoginEditText mMemberIdLet;
    @Bind(R.id.login_password)
    LoginEditText mPasswordLet;
    @Bind(R.id.tv_sign_in)
    FontTextView mSignInTv;
    @Bind(R.id.notificationContainer)
    LinearLayout mNotificationContainer;
    /**
     * Set by getActivityComponent().inject in onCreateView, so it is null until the view has been
     * created.
     */
    LoginContract<LoginView> presenter;

    /**
     * The null checks make this return false, instead of throwing, when the fields are not bound.
     */
    private boolean isFormValid() {
        return mMemberIdLet != null && mPasswordLet != null
                && mMemberIdLet.isValid() && mPasswordLet.isValid();
    }

    /**
     * Inflates without a parent, so the caller must add the returned view to
     * mNotificationContainer itself.
     */
    private View createNotificationView(String errorMessage) {
        View notificationView = LayoutInflater.from(mNotificationContainer.getContext())
                .inflate(R.layout.login_notification, null, false);

        LoginNotificationViewHolder viewHolder = new LoginNotificationViewHolder(notificationView);
        viewHolder.bind(errorMessage);

        return notificationView;
    }

    /**
     * The member id comes from saved data and the password text from the presenter's cipher call.
     */
    private void fillCredentialsFromFingerprint(Cipher cipher) {
        String savedMemberId = presenter.getSavedUsername();
        mMemberIdLet.setText(savedMemberId);
        mPasswordLet.setText(presenter.encryptPasswordWithCipher(cipher));
    }

    private void populateSavedCredentials() {
        //if the context is no longer valid we cannot get the resource and so we exit
        if (!isContextValid(getContext())) {
            return;
        }

        // An empty saved id focuses the member field; otherwise the id is filled in, and only when
        // fingerprint is unavailable does focus move to the password field with the keyboard,
        // because with fingerprint available onViewCreated starts fingerprint login instead.
        String memberId = presenter.getSavedUsername();
        if (memberId.isEmpty()) {
            mMemberIdLet.getEditText().requestFocus();
            showKeyboard();
        } else {
            if (presenter.isFingerprintAvailable()) {
                mMemberIdLet.setText(memberId);
            } else {
                mMemberIdLet.setText(memberId);
                mPasswordLet.getEditText().requestFocus();
                showKeyboard();
            }
        }
    }

    public static LoginFragment newInstance(boolean fromSettings) {
        return new LoginFragmentBuilder(fromSettings).build();
    }

    private void saveCredentials(Cipher cipher) {
        presenter.storeFingerprintPassword(cipher, mPasswordLet.getText());
    }

    private void setSignInEnabled(boolean enabled) {
        mSignInTv.setEnabled(enabled);
    }

    /**
     * SHOW_FORCED keeps the keyboard up until it is explicitly hidden; a null service is simply
     * skipped.
     */
    private void showKeyboard() {
        InputMethodManager inputMethodManager =
                (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.toggleSoftInput
                    (InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }

    /**
     * HomeActivity opens only for a normal login; in both cases the activity finishes with
     * RESULT_OK, which reaches whoever started LoginActivity for a result with request code 1.
     */
    @Override
    public void navigateToHome() {
        Activity activity = getActivity();
        if (!fromSettings) {
            HomeActivity.start(activity);
        }

        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void showFingerprintDialog() {
        startActivity(new Intent(getContext(), ResetPasswordActivity.class));
    }

    /**
     * Backs out of the screen, but only while the activity is still usable.
     */
    @Override
    public void showFingerprintError() {
        if (isActivityValid()) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public String getUsernameInput() {
        return mMemberIdLet.getText();
    }

    /**
     * Clears the typed password before opening the temporary password screen, passing both values
     * as extras.
     */
    @Override
    public void showSecondFactorDialog(String subscriberId, String finalCode) {
        setPassword("");
        Intent intent = new Intent(getContext(), TempPasswordActivity.class);
        intent.putExtra("subscriberId", subscriberId);
        intent.putExtra("finalCode", finalCode);
        startActivity(intent);
    }

    @Override
    public String getPasswordInput() {
        return mPasswordLet.getText();
    }

    @Override
    protected String getTrackerScreenName() {
        return "Login";
    }

    @OnClick(R.id.tv_sign_in)
    public void login() {
         presenter.login();
    }

    @Override
    public boolean isSigningIn() {
        return presenter.isFingerprintEnrolled();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentArgs.inject(this); // Injects all arguments into the fields of this Fragment.
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_login, container, false);
        // Binding comes before injection and attachView, so the view fields exist by the time
        // presenter callbacks or onViewCreated use them.
        ButterKnife.bind(this, rootView);

        getActivityComponent().inject(this);
        presenter.attachView(this);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // onStop also calls presenter.stop(), so this can be a second stop call on the same
        // presenter.
        presenter.stop();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the saved member id is filled in and focus is set again each
        // time the screen returns.
        populateSavedCredentials();
    }

    @Override
    public void onStop() {
        presenter.stop();
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has attached the view; fingerprint login starts right away when
        // available, before the text listeners are registered.
        presenter.start();

        if (presenter.isFingerprintAvailable()) {
            presenter.startFingerprintLogin();
        }
        mMemberIdLet.setLoginETListener(this);
        mPasswordLet.setLoginETListener(this);
    }

    public void setPassword(String password) {
        mPasswordLet.setText(password);
    }

    /**
     * Only clears existing notifications; no new message is added.
     */
    @Override
    public void showLoginFailed() {
        if (mNotificationContainer != null) {
            mNotificationContainer.removeAllViews();
        }
    }

    @Override
    public void showErrorMessage(String shutDownMsg) {
        if (mNotificationContainer == null) {
            return;
        }

        mNotificationContainer.removeAllViews();
        mNotificationContainer.addView(createNotificationView(shutDownMsg));
    }

    @OnClick(R.id.tv_cancel)
    public void cancelLogIn() {
        presenter.onLoginTapped();
    }

    @OnClick(R.id.recover_password)
    public void recoverPassword() {
        presenter.onFingerprintCancelled();
    }

    /**
     * Called by either LoginEditText when its text changes, and checks both fields again each
     * time.
     */
    @Override
    public void onInputChanged() {
        setSignInEnabled(isFormValid());
    }

    /**
     * Only SIGN_UP mode leaves the screen; other modes are ignored.
     */
    @Override
    public void onSignUpEvent(AuthMode mode) {
        if (mode == AuthMode.SIGN_UP) {
            navigateToHome();
        }
    }

    /**
     * A null crypto object shows the error text in the password field and stops. Otherwise, on
     * success SIGN_UP mode stores the typed password under the cipher, any other mode fills both
     * fields from it, and in both cases presenter.login() follows; on failure the error text is
     * shown.
     */
    @Override
    @SuppressLint("NewApi")
    public void onFingerprintResult(boolean success, FingerprintManager.CryptoObject cryptoObject,
                                    AuthMode mode, String errorText) {
        if (cryptoObject == null) {
            mPasswordLet.setText(errorText);
            return;
        }

        if (success) {
            if (mode == AuthMode.SIGN_UP) {
                saveCredentials(cryptoObject.getCipher());
            } else {
                fillCredentialsFromFingerprint(cryptoObject.getCipher());
            }

            presenter.login();
        } else {
            mPasswordLet.setText(errorText);
        }
    }
}
