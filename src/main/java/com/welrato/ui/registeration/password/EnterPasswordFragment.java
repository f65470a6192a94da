/*
 * Runs the password step of registration: it collects email, password and confirmation, shows
 * which password rules pass and passes the entered values to an injected presenter. Member detail,
 * subscriber number and date of birth arrive from the pager through receiveArguments and survive
 * recreation through Icepick. onCreateView binds the views, injects the presenter and attaches
 * this view, so the presenter is unset before that point. Field validation callbacks recompute
 * whether Next is enabled, and tapping Next submits the values through the presenter.
 */
package com.welrato.ui.registeration.password;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.R;
import com.welrato.adapters.RegistrationPagerAdapter;
import com.welrato.data.network.model.ResponseRegistrationMemberDetail;
import com.welrato.ui.base.BaseFragment;
import com.welrato.ui.registeration.RegistrationActivity;
import com.welrato.utils.TrackerUtils;
import com.welrato.views.AdvancedEditText;
import com.welrato.views.FontTextView;

import app.survey.helpers.DialogUtils;

import listeners.AdvancedEditTextListener;
import listeners.PasswordValidationListener;

import icepick.Icepick;
import icepick.State;

import presenters.BasePresenter;
import presenters.PasswordView;

public class EnterPasswordFragment extends BaseFragment implements AdvancedEditTextListener, PasswordValidationListener, RegistrationPagerAdapter.RegistrationArgumentReceiver,
        PasswordView {

    @State
    ResponseRegistrationMemberDetail mRegistrationMemberDetail;
    @State
    String mSubscriberNumber;
    @State
    String mDateOfBirth;

    /**
     * Set by the activity component's inject call in onCreateView, not in the constructor.
     */
    BasePresenter<PasswordView> presenter;

    @Bind(R.id.aet_email)
    AdvancedEditText mEmailEt;

    @Bind(R.id.aet_password)
    AdvancedEditText mPasswordEt;

    @Bind(R.id.aet_confirm_password)
    AdvancedEditText mConfirmPasswordEt;

    @Bind(R.id.aet_doc_id)
    AdvancedEditText mDoctorIdEt;

    @Bind(R.id.aet_ssn)
    AdvancedEditText mSsnEt;

    @Bind(R.id.lbl_doc_id)
    FontTextView mDoctorLabelTv;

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

    @Bind(R.id.lbl_ssn)
    FontTextView mSsnTv;

    @Bind(R.id.lbl_confirm_password_warning)
    FontTextView mConfirmPasswordWarning;

    public static EnterPasswordFragment newInstance() {
        return new EnterPasswordFragment();
    }

    @Override
    protected String getTrackerScreenName() {
        return "Reg Password";
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.stop();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These values are restored only when the fragment is recreated. On a first launch they
        // stay null until receiveArguments runs.
        if (savedInstanceState != null) {
            Icepick.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_reg_password, container, false);
        ButterKnife.bind(this, view);
        // Injection must come before attachView, because attachView is called on the injected
        // presenter.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mEmailEt.setAdvancedETListner(this);
        mPasswordEt.setAdvancedETListner(this);
        mPasswordEt.setPasswordValidationListener(this);
        mConfirmPasswordEt.setAdvancedETListner(this);
        mSsnEt.setAdvancedETListner(this);
        mDoctorIdEt.setAdvancedETListner(this);
        // The mismatch warning starts hidden, and validatePasswordsMatch shows it only when the
        // two passwords differ.
        mConfirmPasswordWarning.setVisibility(View.GONE);
        // Arguments that came before the view are applied now.
        if (mSubscriberNumber != null) {
            hideDoctorAndSsnFields();
        }
    }

    @Override
    public void receiveArguments(Bundle arguments) {
        // The keys must match the ones the pager puts in the bundle. If this runs before the view
        // exists, the hide call below does nothing.
        mRegistrationMemberDetail = arguments.getParcelable("BUNDLE_RESPONSE");
        mSubscriberNumber = arguments.getString("BUNDLE_MEMBER_ID");
        mDateOfBirth = arguments.getString("BUNDLE_DATE_OF_BIRTH");
        hideDoctorAndSsnFields();
    }

    /**
     * Update Next Button ENABLED or DISABLED state.
     */
    private void updateNextButtonState() {
        // If no member detail has arrived yet, enabled stays false and Next is disabled. Once the
        // detail is set, mSubscriberNumber must be non-null, because its length is read here.
        // Every branch tests the same three fields, whatever the member type or length.
        boolean enabled = false;
        if (mRegistrationMemberDetail != null) {
            boolean fieldsValid;
            if (mRegistrationMemberDetail.isMcrOrMediMediOrCmc()) {
                if (mSubscriberNumber.toString().length() == 10) {
                    fieldsValid = mEmailEt.isValid() && mPasswordEt.isValid() && mConfirmPasswordEt.isValid();
                } else {
                    fieldsValid = mEmailEt.isValid() && mPasswordEt.isValid() && mConfirmPasswordEt.isValid();
                }
            } else if (mSubscriberNumber.toString().length() == 10) {
                fieldsValid = mEmailEt.isValid() && mPasswordEt.isValid() && mConfirmPasswordEt.isValid();
            } else {
                fieldsValid = mEmailEt.isValid() && mPasswordEt.isValid() && mConfirmPasswordEt.isValid();
            }
            // For example, if all three fields are valid and both passwords read the same text,
            // validatePasswordsMatch returns true and Next is enabled. If any field is invalid,
            // the match check still runs so its warning updates, but enabled stays false and the
            // final call disables Next.
            if (fieldsValid) {
                enabled = validatePasswordsMatch();
            } else {
                mNextTextView.setEnabled(validatePasswordsMatch());
            }
        }
        mNextTextView.setEnabled(enabled);
    }

    /**
     * Hide Doctor & SSN fields from view.
     */
    private void hideDoctorAndSsnFields() {
        // Doctor and SSN inputs are hidden for every member, yet onClickNext still reads their
        // text. Before the view exists, onViewCreated hides them instead.
        if (isActivityValid() && mDoctorLabelTv != null) {
            mDoctorLabelTv.setVisibility(View.GONE);
            mDoctorIdEt.setVisibility(View.GONE);
            mSsnTv.setVisibility(View.GONE);
            mSsnEt.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.tv_next)
    public void onClickNext(View view) {
        // isSSN picks which of the two SSN slots gets the SSN field's text, and the other slot is
        // sent as null. mRegistrationMemberDetail must be set before Next is tapped.
        String mSsn = null;
        String mSsnTwo = null;

        if (mRegistrationMemberDetail.isSSN()) {
            mSsn = mSsnEt.getText();
        } else {
            mSsnTwo = mSsnEt.getText();
        }
        // For members of the Mcr/MediMedi/Cmc kind, the doctor id is sent as an empty string
        // instead of the field's text.
        String doctorId = mRegistrationMemberDetail.isMcrOrMediMediOrCmc() ? "" : mDoctorIdEt.getText();
        presenter.submitRegistration(mSubscriberNumber, mDateOfBirth, doctorId, mEmailEt.getText(),
                mPasswordEt.getText(), mConfirmPasswordEt.getText(), mSsn, mSsnTwo);
    }

    @Override
    public void moveToNextPage() {
        ((RegistrationActivity) getActivity()).submitCurrentPage();
    }

    @Override
    public void onError() {
        TrackerUtils.LogExceptionOnTracker(mFirebaseAnalytics);
    }

    @Override
    public void onHelpClicked(int icon) {
        // show the PIN help dialog with the card image
        DialogUtils.showImageDialog(getContext(), R.drawable.card_pin, getString(R.string.pcp_pin_help));
    }

    @Override
    public void onValidationChanged() {
        // If the password is valid, it is given to the confirm field to compare against, but only
        // while the confirm field is not already valid. An invalid password clears that target.
        // Next is recomputed in either case.
        if (mPasswordEt.isValid()) {
            if (!mConfirmPasswordEt.isValid()) {
                mConfirmPasswordEt.setPasswordToBeConfirmed(mPasswordEt.getText());
            }
        } else {
            mConfirmPasswordEt.setPasswordToBeConfirmed(null);
        }
        updateNextButtonState();
    }

    /**
     * Verify the Password and Confirm Password fields are identical
     */
    private Boolean validatePasswordsMatch() {
        // A match needs a valid password and identical text. For example, "abc1" against "abc2" is
        // no match, so the warning is shown and the confirm field is disabled and reset.
        boolean match = mPasswordEt.isValid() && mPasswordEt.getText().equals(mConfirmPasswordEt.getText());
        if (!match) {
            mConfirmPasswordWarning.setVisibility(View.VISIBLE);
            mConfirmPasswordEt.setEnabled(false);
            mConfirmPasswordEt.resetState();
        } else {
            mConfirmPasswordWarning.setVisibility(View.GONE);
        }
        mConfirmPasswordWarning.setEnabled(match);
        return match;
    }

    @Override
    public void onUppercaseChecked(boolean Enable) {
        // Each rule callback turns its indicator label on or off to show whether that password
        // rule is currently met.
        mCheckUpperCharacterTv.setEnabled(Enable);
    }

    @Override
    public void onLengthChecked(boolean Enable) {
        mCheckLengthTv.setEnabled(Enable);
    }

    @Override
    public void onLowercaseChecked(boolean Enable) {
        mChechLowerCharacterTv.setEnabled(Enable);
    }

    @Override
    public void onSpecialCharChecked(boolean Enable) {
        mCheckSpecialCharsTv.setEnabled(Enable);
    }

    @Override
    public void onDigitChecked(boolean Enable) {
        mCheckNumberTv.setEnabled(Enable);
    }
}
