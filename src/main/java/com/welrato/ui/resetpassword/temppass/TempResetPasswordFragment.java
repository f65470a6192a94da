/*
 * Collects and confirms a new password for the temp-password reset flow and submits it, with the
 * subscriber number and final code, to an injected FeedbackPresenter. The password field reports
 * each rule check to a checklist label and reports validation changes to onValidationChanged,
 * which keeps the confirm field's target in sync and enables Next only when both fields are valid.
 * Views are bound in onCreateView, while injection, presenter attach and listener setup happen in
 * onViewCreated. onStop stops the presenter. Back and cancel ask before discarding, and
 * showSuccess shows a message and closes the activity.
 */
package com.welrato.ui.resetpassword.temppass;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.R;
import com.welrato.ui.base.BaseFragment;
import com.welrato.views.AdvancedEditText;
import com.welrato.views.FontTextView;

import feedback.FeedbackPresenter;
import feedback.FeedbackView;

import icepick.Icepick;
import icepick.State;

import javax.inject.Inject;

import listeners.AdvancedEditTextListener;
import listeners.PasswordValidationListener;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public class TempResetPasswordFragment extends BaseFragment implements AdvancedEditTextListener, PasswordValidationListener, FeedbackView {

    @Inject
    FeedbackPresenter<FeedbackView> presenter;

    @Bind(R.id.back)
    ImageView mBackIv;

    @Bind(R.id.cancel)
    FontTextView mCancelTv;

    @Bind(R.id.aet_password)
    AdvancedEditText mPasswordEt;

    @Bind(R.id.aet_confirm_password)
    AdvancedEditText mConfirmPasswordEt;

    @Bind(R.id.tv_next)
    FontTextView mNextTextView;

    @Bind(R.id.check_upper_character)
    FontTextView mCheckUpperCharacterTv;
    @Bind(R.id.check_lower_character)
    FontTextView mChechLowerCharacterTv;
    @Bind(R.id.check_num_of_characters)
    FontTextView mCheckLengthTv;
    @Bind(R.id.check_special_character)
    FontTextView mCheckSpecialCharsTv;
    @Bind(R.id.check_number)
    FontTextView mCheckNumberTv;

    /**
     * Icepick saves these across recreation, but onCreate then overwrites both from the arguments
     * whenever arguments exist.
     */
    @State
    String mSubscriberNumber;
    @State
    String mFinalCode;


    /**
     * Stores the values as fragment arguments under the same keys the activity reads from its
     * intent, and the framework keeps arguments across recreation.
     */
    public static TempResetPasswordFragment newInstance(String subscriberId, String finalCode) {
        TempResetPasswordFragment fragment = new TempResetPasswordFragment();
        Bundle args = new Bundle();
        args.putString("subscriberId", subscriberId);
        args.putString("finalCode", finalCode);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * The positive choice discards by finishing the host activity. The negative choice only
     * dismisses the dialog, so the entered text stays in place.
     */
    private void showDiscardDialog() {
        new MaterialDialog.Builder(getActivity())
                .title(R.string.discard)
                .content(R.string.desc_discard_pass_reset)
                .positiveText(R.string.discard)
                .onPositive((dialog, which) -> this.onDiscardConfirmed(dialog, which))
                .negativeText(R.string.no)
                .onNegative((dialog, which) -> onDiscardCancelled(dialog, which))
                .show();
    }

    private static void onDiscardCancelled(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
    }

    private void onDiscardConfirmed(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
        getActivity().finish();
    }

    @Override
    public void onValidationChanged() {
        // The confirm field is given the password to match while it is not valid or no longer
        // matches. An invalid password clears that target, so the confirmation cannot stay valid
        // against stale text.
        if (mPasswordEt.isValid()) {
            // For example, a valid password "Abc1!xyz" with an empty, invalid confirm field sets
            // the target to "Abc1!xyz". If the confirm field is valid and already equal, the
            // target is left as it is.
            if (!mConfirmPasswordEt.isValid() || !mPasswordEt.getText().equals(mConfirmPasswordEt.getText())) {
                String password = mPasswordEt.getText();
                mConfirmPasswordEt.setPasswordToBeConfirmed(password);
            }
        } else {
            mConfirmPasswordEt.setPasswordToBeConfirmed(null);
        }

        // Recomputed on each call rather than kept as state, so Next always reflects both fields'
        // current validity.
        boolean enabled = mPasswordEt.isValid() && mConfirmPasswordEt.isValid();
        mNextTextView.setEnabled(enabled);
    }

    /**
     * Each rule callback sets its checklist label's enabled state to whether that rule is
     * currently met.
     */
    @Override
    public void onUppercaseChecked(boolean enabled) {
        mCheckUpperCharacterTv.setEnabled(enabled);
    }

    @Override
    public void onLowercaseChecked(boolean enabled) {
        mChechLowerCharacterTv.setEnabled(enabled);
    }

    @Override
    public void onDigitChecked(boolean enabled) {
        mCheckNumberTv.setEnabled(enabled);
    }

    @Override
    public void onSpecialCharChecked(boolean enabled) {
        mCheckSpecialCharsTv.setEnabled(enabled);
    }

    @Override
    public void onLengthChecked(boolean enabled) {
        mCheckLengthTv.setEnabled(enabled);
    }

    @Override
    protected String getTrackerScreenName() {
        return "Recover Password";
    }

    /**
     * The field id is not used; a help tap goes to the presenter through onClose.
     */
    @Override
    public void onHelpClicked(int message) {
        presenter.onClose();
    }

    @Override
    public void showSuccess() {
        // Shows the success message and then closes the screen. The cast requires the host
        // activity to be a TempPasswordActivity.
        showMessage(R.string.reset_password_success);
        ((TempPasswordActivity) getActivity()).closeScreen();
    }

    @OnClick({R.id.back, R.id.cancel})
    public void onBackClicked() {
        // Taps are ignored while isActive reports false, so no discard dialog opens then.
        if (!isActive()) {
            return;
        }

        showDiscardDialog();
    }

    @OnClick(R.id.tv_next)
    public void onClickNext() {
        // Submits both raw texts. Next is enabled only while both fields report valid.
        presenter.submitFeedback(mSubscriberNumber, mFinalCode, mPasswordEt.getText(), mConfirmPasswordEt.getText());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restore runs first, so the arguments read next take precedence over the saved state.
        if (savedInstanceState != null) Icepick.restoreInstanceState(this, savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            mSubscriberNumber = args.getString("subscriberId");
            mFinalCode = args.getString("finalCode");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_temp_reset_password, container, false);
        // Binding here fills every @Bind field before onViewCreated uses them.
        ButterKnife.bind(this, view);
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection must come before attachView because presenter stays null until it runs.
        // onClickNext, onHelpClicked and onStop all depend on this having happened.
        getActivityComponent().inject(this);
        presenter.attachView(this);

        // Only the password field gets the rule listener, so the checklist follows the first field
        // alone. The confirm field gets only the general listener.
        mPasswordEt.setAdvancedETListner(this);
        mPasswordEt.setPasswordValidationListener(this);
        mConfirmPasswordEt.setAdvancedETListner(this);
    }
}
