/*
 * Shows the email verification code step for either registration or password reset, chosen by the
 * presenterType argument. On creation it injects that argument and the presenter, attaches itself
 * as the presenter's view, and inflates and binds the layout. The Next button is enabled only
 * while the code field reports valid input. Tapping Next sends the subscriber number and entered
 * code to the presenter, which calls back onRegistrationQuestionsLoaded or onResetQuestionsLoaded;
 * those pass the questions on to the host activity.
 */
package com.welrato.ui.registeration.email;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.welrato.R;
import com.welrato.adapters.RegistrationPagerAdapter;
import com.welrato.data.network.model.QuestionWrapper;
import com.welrato.ui.base.BaseFragment;
import com.welrato.ui.registeration.RegistrationActivity;
import com.welrato.ui.registeration.email.EmailCodePresenterImpl.PresenterType;
import com.welrato.ui.resetpassword.ResetPasswordActivity;
import com.welrato.utils.TrackerUtils;
import com.welrato.views.AdvancedEditText;
import com.welrato.views.FontTextView;

import emailcode.EmailCodeView;

import icepick.Icepick;
import icepick.State;

import java.util.ArrayList;

import listeners.AdvancedEditTextListener;

@FragmentWithArgs
public class EmailCodeFragment extends BaseFragment implements AdvancedEditTextListener, EmailCodeView, RegistrationPagerAdapter.RegistrationArgumentReceiver {

    /**
     * Subscriber id sent with each code. It is read in receiveArguments under a key that depends
     * on the presenter type, and kept across recreation.
     */
    @State String mSubscriberNumber;

    @Bind(R.id.aet_verification_code) AdvancedEditText mVerificationCodeEt;
    @Bind(R.id.tv_next) FontTextView mNextTv;
    EmailCodePresenter<EmailCodeView> presenter;
    /**
     * Filled from the fragment arguments by FragmentArgs.inject; newInstance sets it, and without
     * it that injection throws.
     */
    @Arg PresenterType presenterType;

    public static EmailCodeFragment newInstance(PresenterType presenterType) {
        return new EmailCodeFragmentBuilder(presenterType).build();
    }

    @Override
    public void onRegistrationQuestionsLoaded(ArrayList<QuestionWrapper> questions) {
        // Casts the host to RegistrationActivity, so this callback works only inside that
        // activity; the questions are stored before the page is submitted.
        RegistrationActivity activity = ((RegistrationActivity)getActivity());
        activity.setQuestions(questions);
        activity.submitCurrentPage();
    }

    @Override
    public void onValidationChanged() {
        boolean verificationCode = mVerificationCodeEt.isValid();
        mNextTv.setEnabled(verificationCode);
    }

    @Override
    public void logException() {
        TrackerUtils.LogExceptionOnTracker(mFirebaseAnalytics);
    }

    @Override
    public void onResetQuestionsLoaded(ArrayList<QuestionWrapper> questions) {
        ((ResetPasswordActivity)getActivity()).forwardSecurityAnswers(questions, mVerificationCodeEt.getText());
    }

    @Override
    protected String getTrackerScreenName() {
        return presenter.getScreenName();
    }

    @Override
    public void receiveArguments(Bundle args) {
        // Needs the presenter injected and its type set, which onCreateView does. A registration
        // presenter reads BUNDLE_MEMBER_ID; a reset presenter reads subscriberId.
        mSubscriberNumber = args.getString(presenter.getSubscriberKey());
    }

    @OnClick(R.id.tv_next)
    public void onClickNextBtn(View v) {
        // The third argument is a fixed source label, and the presenter passes it on only on the
        // registration path.
        presenter.submitCode(mSubscriberNumber, mVerificationCodeEt.getText(), "WebMemberPortal");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Nothing to restore on a first creation.
        if (savedInstanceState != null) {
            Icepick.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Order matters: the arguments supply presenterType and the component supplies the
        // presenter, and both must be in place before setPresenterType runs.
        FragmentArgs.inject(this);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        presenter.setPresenterType(presenterType);

        View v = inflater.inflate(R.layout.fragment_reg_email_verification, null);
        ButterKnife.bind(this, v);
        // Sets the Next button's initial enabled state from the freshly bound code field before
        // any listener event arrives.
        onValidationChanged();
        return v;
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
        // Routes validation changes and help taps from the code field to this fragment.
        mVerificationCodeEt.setAdvancedETListner(this);
    }

    @Override
    public void onHelpClicked(final int fieldId) {
        presenter.onInputAction();
    }
}
