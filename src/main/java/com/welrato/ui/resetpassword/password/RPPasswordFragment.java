/*
 * Drives the password step of a reset: the user types a new password twice, the fields report rule
 * checks and validity back here, and onValidationChanged keeps the confirm field, its warning and
 * the Next button in step. The subscriber number and final code arrive through receiveArguments,
 * are kept across recreation through Icepick, and go to the presenter with both passwords when
 * Next is tapped. The presenter is injected and attached in onViewCreated and stopped in onStop.
 */
package com.welrato.ui.resetpassword.password;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.R;
import com.welrato.adapters.RegistrationPagerAdapter;
import com.welrato.ui.base.BaseFragment;
import com.welrato.ui.resetpassword.ResetPasswordActivity;
import com.welrato.views.AdvancedEditText;
import com.welrato.views.FontTextView;

import feedback.FeedbackPresenter;
import feedback.FeedbackView;

import icepick.Icepick;
import icepick.State;

import listeners.AdvancedEditTextListener;
import listeners.PasswordValidationListener;

public class RPPasswordFragment extends BaseFragment implements AdvancedEditTextListener, PasswordValidationListener, RegistrationPagerAdapter.RegistrationArgumentReceiver, FeedbackView {

    @Bind(R.id.aet_password)
    AdvancedEditText mPasswordEt;
    @Bind(R.id.aet_confirm_password)
    AdvancedEditText mConfirmPasswordEt;
    @Bind(R.id.tv_next)
    FontTextView mNextTextView;

    @Bind (R.id.check_upper_character) FontTextView mCheckUpperCharTv;
    @Bind (R.id.check_lower_character) FontTextView mChechLowerCharTv;
    @Bind (R.id.check_num_of_characters) FontTextView mCheckLengthTv;
    @Bind (R.id.check_special_character) FontTextView mCheckSpecialCharsTv;
    @Bind (R.id.check_number) FontTextView mCheckNumberTv;
    @Bind(R.id.lbl_confirm_rp_password_warning) FontTextView mConfirmPasswordWarning;

    @State
    String mSubscriberNumber;

    @State
    String mFinalCode;

    FeedbackPresenter<FeedbackView> presenter;

    public static RPPasswordFragment newInstance() {
        return new RPPasswordFragment();
    }

    /**
     * Enables the next button only when the password is valid and confirmed
     */
    @Override
    public void onValidationChanged() {
        // Valid means the first field passes its own rules and both texts are equal; e.g.
        // "Abcd!234" against "Abcd!23" fails, so the else branch shows the warning, clears the
        // expected password and Next stays disabled.
        boolean isPasswordValid = mPasswordEt.isValid() && mPasswordEt.getText().equals(mConfirmPasswordEt.getText());

        if (isPasswordValid) {
            // Only while the confirm field is not yet valid is the warning hidden and the first
            // password handed to it as the value to check against.
            if (!mConfirmPasswordEt.isValid()) {
                mConfirmPasswordWarning.setVisibility(View.GONE);
                String pwd = mPasswordEt.getText();
                mConfirmPasswordEt.setPasswordToBeConfirmed(pwd);
            }
        } else {
            mConfirmPasswordWarning.setVisibility(View.VISIBLE);
            mConfirmPasswordEt.setPasswordToBeConfirmed(null);
        }

        // Next needs both the equality check above and the confirm field's own validity.
        boolean isPasswordConfirmed = isPasswordValid && mConfirmPasswordEt.isValid();

        mNextTextView.setEnabled(isPasswordConfirmed);
    }

    @Override
    protected String getTrackerScreenName() {
        return "Recover Password";
    }

    /**
     * Each rule callback enables its label when the rule holds and disables it otherwise, so the
     * list tracks the typed password.
     */
    @Override
    public void onUppercaseChecked(boolean status) {
        mCheckUpperCharTv.setEnabled(status);
    }

    @Override
    public void onLowercaseChecked(boolean status) {
        mChechLowerCharTv.setEnabled(status);
    }

    @Override
    public void onLengthChecked(boolean status) {
        mCheckLengthTv.setEnabled(status);
    }

    @Override
    public void onSpecialCharChecked(boolean status) {
        mCheckSpecialCharsTv.setEnabled(status);
    }

    @Override
    public void onDigitChecked(boolean status) {
        mCheckNumberTv.setEnabled(status);
    }

    @Override
    public void receiveArguments(Bundle args) {
        // Both values land in @State fields, so they are saved with the instance state; a missing
        // key leaves the field null.
        mSubscriberNumber = args.getString("subscriberId");
        mFinalCode = args.getString("finalCode");
    }

    @OnClick(R.id.tv_next)
    public void onClickNext() {
        // Sends the stored identifiers with the texts of both fields; the presenter must already
        // be injected, which onViewCreated does.
        presenter.submitFeedback(mSubscriberNumber, mFinalCode, mPasswordEt.getText(), mConfirmPasswordEt.getText());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a recreated fragment restores the identifiers here; a fresh one waits for
        // receiveArguments.
        if (savedInstanceState != null) {
            Icepick.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_rp_password, container, false);
        ButterKnife.bind(this, view);
        // The mismatch warning starts hidden until onValidationChanged shows it.
        mConfirmPasswordWarning.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.stop();
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection has to come before attachView, and onStop relies on it having happened.
        getActivityComponent().injectPasswordFragment(this);
        presenter.attachView(this);
        // Both fields report validity changes here, but only the first reports the per-rule
        // checks.
        mPasswordEt.setAdvancedETListner(this);
        mPasswordEt.setPasswordValidationListener(this);
        mConfirmPasswordEt.setAdvancedETListner(this);
    }

    @Override
    public void onHelpClicked(int token) {
        // The token is ignored; any help tap closes through the presenter.
        presenter.onClose();
    }

    @Override
    public void showSuccess() {
        ((ResetPasswordActivity) getActivity()).closeScreen();
    }
}
