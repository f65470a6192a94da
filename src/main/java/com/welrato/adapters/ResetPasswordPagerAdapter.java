/*
 * Runs a four-page reset-password pager, in index order: member details, email code, security
 * questions, then new password. instantiateItem records pages 1 to 3 as
 * RegistrationArgumentReceivers, and destroyItem clears each one when its page is removed. The
 * set...Data methods build a new Bundle with this class's string keys. They pass it on only while
 * the target page is live; otherwise the data is dropped. Unlike registration, the security
 * questions come before the password page here. The email-code page reuses EmailCodeFragment with
 * the RESET_PASSWORD presenter type.
 */
package com.welrato.adapters;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.welrato.data.network.model.QuestionWrapper;
import com.welrato.ui.registeration.email.EmailCodeFragment;
import com.welrato.ui.registeration.email.EmailCodePresenterImpl;
import com.welrato.ui.resetpassword.memberdetails.RPMemberDetailFragment;
import com.welrato.ui.resetpassword.password.RPPasswordFragment;
import com.welrato.ui.resetpassword.securityquestions.RPSecurityQuestionFragment;

import java.util.ArrayList;

public class ResetPasswordPagerAdapter extends FragmentStatePagerAdapter
{

    /**
     * These are the Bundle keys the receiving pages must read; a getString on a different key
     * would return null.
     */
    private static final String SUBSCRIBER_ID = "subscriberId";
    private static final String EMAIL_CODE = "emailCode";
    private static final String FINAL_CODE = "finalCode";
    private static final String SECURITY_QUESTION_PARCELABLE = "securityQuestions";

    /**
     * The switch statements use these private indexes, so the page order is fixed inside this
     * class.
     */
    private static final int FRAGMENT_RESET_PASSWORD_MEMBER_DETAIL_INDEX = 0;
    private static final int FRAGMENT_RESET_PASSWORD_EMAIL_CODE_INDEX = 1;
    private static final int FRAGMENT_RESET_PASSWORD_SECURITY_QUESTION_INDEX = 2;
    private static final int FRAGMENT_RESET_PASSWORD_PASSWORD_INDEX = 3;
    /**
     * getItem covers positions 0 to 3 and returns null for any other position.
     */
    private static final int FRAGMENT_RESET_PASSWORD_COUNT = 4;


    /**
     * Each receiver is set in instantiateItem and cleared in destroyItem, so it is non-null only
     * while its page exists.
     */
    private RegistrationPagerAdapter.RegistrationArgumentReceiver emailCodeCommunicator = null;
    private RegistrationPagerAdapter.RegistrationArgumentReceiver securityQuestionCommunicator = null;
    private RegistrationPagerAdapter.RegistrationArgumentReceiver passwordCommunicator = null;

    public ResetPasswordPagerAdapter(FragmentManager fragmentManager)
    {
        // behavior 1: only the current fragment is resumed
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void setEmailFragmentData(String subscriberId)
    {
        if(emailCodeCommunicator != null)
        {
            // Each call builds a new Bundle, so the page receives only the keys put here; the
            // email page gets SUBSCRIBER_ID alone.
            Bundle arguments = new Bundle();
            arguments.putString(SUBSCRIBER_ID, subscriberId);
            emailCodeCommunicator.receiveArguments(arguments);
        }
    }

    public void setPasswordFragmentData(String subscriberId, String finalCode)
    {
        if(passwordCommunicator != null)
        {
            Bundle arguments = new Bundle();
            arguments.putString(SUBSCRIBER_ID, subscriberId);
            // The password page gets the subscriber id and the final code, but not the email code.
            arguments.putString(FINAL_CODE, finalCode);
            passwordCommunicator.receiveArguments(arguments);
        }
    }

    public void setSecurityQuestionData(ArrayList<QuestionWrapper> questionWrapperArrayList, String subscriberId, String emailCode)
    {
        if(securityQuestionCommunicator != null)
        {
            Bundle arguments = new Bundle();
            // putParcelableArrayList accepts only lists of Parcelable elements, so QuestionWrapper
            // has to be Parcelable.
            arguments.putParcelableArrayList(SECURITY_QUESTION_PARCELABLE, questionWrapperArrayList);
            arguments.putString(SUBSCRIBER_ID, subscriberId);
            arguments.putString(EMAIL_CODE, emailCode);
            securityQuestionCommunicator.receiveArguments(arguments);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        // Once the page is removed, its receiver is cleared so that set...Data calls do nothing
        // until the page is created again. Index 0 holds no receiver.
        super.destroyItem(container, position, object);

        switch(position)
        {
            case FRAGMENT_RESET_PASSWORD_EMAIL_CODE_INDEX:
                emailCodeCommunicator = null;
                break;
            case FRAGMENT_RESET_PASSWORD_SECURITY_QUESTION_INDEX:
                securityQuestionCommunicator = null;
                break;
            case FRAGMENT_RESET_PASSWORD_PASSWORD_INDEX:
                passwordCommunicator = null;
                break;
        }
    }

    @Override
    public int getCount()
    {
        return FRAGMENT_RESET_PASSWORD_COUNT;
    }

    @Override
    public Fragment getItem(int position)
    {
        // Stays null if the position matches none of the cases.
        Fragment fragment = null;
        switch(position)
        {
            case FRAGMENT_RESET_PASSWORD_MEMBER_DETAIL_INDEX:
                fragment = RPMemberDetailFragment.newInstance();
                break;
            case FRAGMENT_RESET_PASSWORD_EMAIL_CODE_INDEX:
                // This is the same fragment class the registration pager uses, switched into
                // reset-password mode by the presenter type.
                fragment = EmailCodeFragment.newInstance(EmailCodePresenterImpl.PresenterType.RESET_PASSWORD);
                break;
            case FRAGMENT_RESET_PASSWORD_SECURITY_QUESTION_INDEX:
                fragment = RPSecurityQuestionFragment.newInstance();
                break;
            case FRAGMENT_RESET_PASSWORD_PASSWORD_INDEX:
                fragment = RPPasswordFragment.newInstance();
                break;
        }
        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        // The base class may hand back a fragment restored from saved state without calling
        // getItem, so receivers are captured here rather than in getItem.
        Object object = super.instantiateItem(container, position);

        switch(position)
        {
            case FRAGMENT_RESET_PASSWORD_EMAIL_CODE_INDEX:
                // A page that is not the expected type leaves the receiver unchanged.
                if(object instanceof EmailCodeFragment)
                {
                    emailCodeCommunicator = (EmailCodeFragment) object;
                }
                break;
            case FRAGMENT_RESET_PASSWORD_SECURITY_QUESTION_INDEX:
                if(object instanceof RPSecurityQuestionFragment)
                {
                    securityQuestionCommunicator = (RPSecurityQuestionFragment) object;
                }
                break;
            case FRAGMENT_RESET_PASSWORD_PASSWORD_INDEX:
                if(object instanceof RPPasswordFragment)
                {
                    passwordCommunicator = (RPPasswordFragment) object;
                }
                break;
        }
        return object;
    }
}
