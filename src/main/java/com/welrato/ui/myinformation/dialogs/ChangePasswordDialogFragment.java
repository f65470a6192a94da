/*
 * A dialog fragment that changes the password using three fields: current, new and confirmation.
 * onCreateView binds the views, then injects and attaches the presenter. onViewCreated registers
 * this fragment as listener on the fields. The new-password field also reports each rule it
 * checks, and those reports update the five indicators. onValidationChanged keeps the
 * confirmation's expected value in step with the new password and enables save only when all three
 * fields are valid. Save sends all three texts to the presenter, which can also set the save
 * button through setSubmitEnabled.
 */
package com.welrato.ui.myinformation.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.R;
import com.welrato.ui.base.BaseDialogFragment;
import com.welrato.views.AdvancedEditText;
import com.welrato.views.FontTextView;

import listeners.AdvancedEditTextListener;
import listeners.PasswordValidationListener;
import app.password.ChangePasswordPresenter;
import app.password.ChangePasswordView;

public class ChangePasswordDialogFragment extends BaseDialogFragment implements PasswordValidationListener, AdvancedEditTextListener, ChangePasswordView {

    /**
     * Assigned by ChangePasswordDialogFragmentInjector during onCreateView; null before that.
     */
    ChangePasswordPresenter<ChangePasswordView> presenter;
    @Bind(R.id.aet_password)
    AdvancedEditText mPasswordEt;
    @Bind(R.id.aet_confirm_password)
    AdvancedEditText mConfirmPasswordEt;
    @Bind(R.id.aet_current_password)
    AdvancedEditText mCurrentPasswordEt;
    @Bind(R.id.txtSend)
    FontTextView mSaveTv;
    @Bind(R.id.check_upper_character)
    FontTextView mCheckUpperCharTv;
    @Bind(R.id.check_lower_character)
    FontTextView mChechLowerCharTv;
    @Bind(R.id.check_num_of_characters)
    FontTextView mCheckNumCharsTv;
    @Bind(R.id.check_special_character)
    FontTextView mCheckSpecialCharsTv;
    @Bind(R.id.check_number)
    FontTextView mCheckNumberTv;

    public ChangePasswordDialogFragment() {
    }

    @Override
    protected String getTrackerScreenName() {
        return "Edit Password";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_change_password, container, false);
        ButterKnife.bind(this, view);
        // Injection must come before attachView, because the presenter field is null until then.
        getActivityComponent().injectChangePasswordDialog(this);
        presenter.attachView(this);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the new-password field gets the validation listener, so only its text drives the
        // five rule indicators.
        mPasswordEt.setPasswordValidationListener(this);
        mPasswordEt.setAdvancedETListner(this);
        mConfirmPasswordEt.setAdvancedETListner(this);
        mCurrentPasswordEt.setAdvancedETListner(this);
    }

    @Override
    public void onDestroyView() {
        presenter.stop();
        super.onDestroyView();
    }

    @Override
    public void onHelpClicked(int strength) {
    }

    @Override
    public void onValidationChanged() {
        // A valid new password becomes the target for the confirmation field. The target is not
        // replaced while the confirmation is valid and matches it, so a matched confirmation is kept.
        if (mPasswordEt.isValid()) {
            // Example: new "Abcd1234!" valid and confirmation "Abcd1234!" valid leaves the target
            // as it is. If the confirmation is "Abc", the target is reset to "Abcd1234!".
            if (!mConfirmPasswordEt.isValid() || !mPasswordEt.getText().equals(mConfirmPasswordEt.getText()))
                mConfirmPasswordEt.setPasswordToBeConfirmed(mPasswordEt.getText());
        } else {
            // Clears the confirmation target while the new password does not pass validation.
            mConfirmPasswordEt.setPasswordToBeConfirmed(null);
        }

        // Example: current valid, new valid, confirmation invalid gives false and disables save.
        boolean enabled = mCurrentPasswordEt.isValid();
        enabled = enabled && mPasswordEt.isValid();
        enabled = enabled && mConfirmPasswordEt.isValid();
        mSaveTv.setEnabled(enabled);
    }

    @OnClick(R.id.cancel)
    public void onCancelClicked() {
        presenter.cancel();
    }

    @OnClick(R.id.txtSend)
    public void onSaveClicked() {
        // The raw texts are passed as they are; any further checks happen in the presenter.
        presenter.submitChangePassword(mCurrentPasswordEt.getText(), mPasswordEt.getText(), mConfirmPasswordEt.getText());
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        mSaveTv.setEnabled(enabled);
    }

    @Override
    public void onUppercaseChecked(boolean met) {
        // Each rule's indicator is enabled exactly when its rule is met.
        mCheckUpperCharTv.setEnabled(met);
    }

    @Override
    public void onLowercaseChecked(boolean met) {
        mChechLowerCharTv.setEnabled(met);
    }

    @Override
    public void onLengthChecked(boolean met) {
        mCheckNumCharsTv.setEnabled(met);
    }

    @Override
    public void onSpecialCharChecked(boolean met) {
        mCheckSpecialCharsTv.setEnabled(met);
    }

    @Override
    public void onDigitChecked(boolean met) {
        mCheckNumberTv.setEnabled(met);
    }
}
