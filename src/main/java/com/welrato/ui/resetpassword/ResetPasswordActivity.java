/*
 * Hosts the password-reset flow by placing one ResetPasswordFragment in the fragment container and
 * relaying calls to it. The member-details page reaches this activity by casting its host and
 * calling a forward method, which passes data into the fragment's pager. Back presses and error
 * callbacks go to that same fragment. Each relay is skipped when the fragment reference is null.
 */
package com.welrato.ui.resetpassword;

import android.os.Bundle;

import com.welrato.R;
import com.welrato.data.network.model.QuestionWrapper;
import com.welrato.ui.base.BaseActivity;
import com.welrato.ui.resetpassword.securityquestions.RPSecurityQuestionFragment;

import java.util.ArrayList;

/**
 * Implements the security-question page's error callback through showError below.
 */
public class ResetPasswordActivity extends BaseActivity implements RPSecurityQuestionFragment.ErrorListener {
    private ResetPasswordFragment resetPasswordFragment;

    public void forwardSubscriptionNumber(String subscriptionNo){
        if(resetPasswordFragment != null) {
            resetPasswordFragment.onSubscriptionNumberEntered(subscriptionNo);
        }
    }

    public void closeScreen(){
        finish();
    }

    public void forwardSecurityAnswers(ArrayList<QuestionWrapper> list, String answer){
        if(resetPasswordFragment != null) {
            resetPasswordFragment.onSecurityQuestionsAnswered(list, answer);
        }
    }

    /**
     * This does not call super, so the back key never finishes the activity directly: the fragment
     * finishes it on the first page and asks to discard on later ones. With no fragment, back does
     * nothing.
     */
    @Override
    public void onBackPressed() {
        if(resetPasswordFragment != null) {
            resetPasswordFragment.handleBackPress();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);

        // After a configuration change the fragment manager has already restored the fragment into
        // the container, so it is reused here and a second one is not added.
        resetPasswordFragment =
                (ResetPasswordFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        if (resetPasswordFragment == null) {
            resetPasswordFragment = ResetPasswordFragment.newInstance();
            replaceFragment(resetPasswordFragment, false);
        }
    }

    @Override
    public void showError(String message) {
        if(resetPasswordFragment != null) {
            resetPasswordFragment.onPasswordEntered(message);
        }
    }
}
