/*
 * Drives a four-page registration pager and lets its host push data into pages after they have
 * been created. getItem builds a fresh fragment for each index. instantiateItem records the
 * password, email-code and security-question pages as argument receivers, and destroyItem clears
 * each reference when its page is torn down. The set...Data methods build a Bundle through
 * SessionManager.builder and pass it to the matching receiver. A call made while the target page
 * is not instantiated does nothing, so the data is dropped. The member-details page at index 0
 * never receives data here.
 */
package com.welrato.adapters;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.welrato.data.network.model.QuestionWrapper;
import com.welrato.data.network.model.ResponseRegistrationMemberDetail;
import com.welrato.ui.registeration.email.EmailCodeFragment;
import com.welrato.ui.registeration.email.EmailCodePresenterImpl;
import com.welrato.ui.registeration.memberdetails.MemberDetailFragment;
import com.welrato.ui.registeration.password.EnterPasswordFragment;
import com.welrato.ui.registeration.securityquestions.SecurityQuestionFragment;

import session.SessionManager;

import java.util.ArrayList;

public class RegistrationPagerAdapter extends FragmentStatePagerAdapter
{
    /**
     * The three fragment types stored in the receiver fields are assigned to this interface type,
     * so each one must implement it for this class to compile.
     */
    public interface RegistrationArgumentReceiver
    {
        void receiveArguments(Bundle arguments);
    }

    /**
     * The switch statements in getItem, instantiateItem and destroyItem all key on these values,
     * so changing the page order means updating all three together.
     */
    public static final int FRAGMENT_MEMBER_DETAILS_INDEX = 0;
    public static final int FRAGMENT_PASSWORD_INDEX = 1;
    public static final int FRAGMENT_EMAIL_CODE_INDEX = 2;
    public static final int FRAGMENT_SECURITY_QUESTION_INDEX = 3;

    /**
     * getItem handles exactly positions 0 to 3 and returns null for any other position.
     */
    private static final int REGISTRATION_FRAGMENTS_COUNT = 4;

    /**
     * Each receiver is non-null only between instantiateItem and destroyItem for its page.
     */
    private RegistrationArgumentReceiver mPasswordFragmentCommunicator = null;
    private RegistrationArgumentReceiver mEmailFragmentCommunicator = null;
    private RegistrationArgumentReceiver mQuestionsFragmentCommunicator = null;

    public RegistrationPagerAdapter(FragmentManager fragmentManager)
    {
        // behavior 1: only the current fragment is resumed
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public static int getFragmentsCount()
    {
        return REGISTRATION_FRAGMENTS_COUNT;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        // Once the base class has removed the page, the matching receiver is cleared, so later
        // set...Data calls skip that page instead of reaching a removed fragment. Position 0 has
        // no receiver to clear.
        super.destroyItem(container, position, object);

        switch (position)
        {
            case FRAGMENT_PASSWORD_INDEX:
                mPasswordFragmentCommunicator = null;
                break;

            case FRAGMENT_EMAIL_CODE_INDEX:
                mEmailFragmentCommunicator = null;
                break;

            case FRAGMENT_SECURITY_QUESTION_INDEX:
                mQuestionsFragmentCommunicator = null;
                break;
        }
    }

    @Override
    public int getCount()
    {
        return REGISTRATION_FRAGMENTS_COUNT;
    }

    @Override
    public Fragment getItem(int position)
    {
        // Stays null if the position matches none of the cases.
        Fragment fragment = null;

        switch (position)
        {
            case FRAGMENT_MEMBER_DETAILS_INDEX:
                fragment = MemberDetailFragment.newInstance();
                break;

            case FRAGMENT_PASSWORD_INDEX:
                fragment = EnterPasswordFragment.newInstance();
                break;

            case FRAGMENT_EMAIL_CODE_INDEX:
                fragment = EmailCodeFragment.newInstance(EmailCodePresenterImpl.PresenterType.REGISTRATION);
                break;

            case FRAGMENT_SECURITY_QUESTION_INDEX:
                fragment = SecurityQuestionFragment.newInstance();
                break;
        }

        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        // The base class can return a fragment restored from saved state without calling getItem.
        // Capturing the receiver here covers both new and restored pages.
        Object object = super.instantiateItem(container, position);

        switch (position)
        {
            case FRAGMENT_PASSWORD_INDEX:
                // If the object at this position is not the expected fragment type, the receiver
                // is left unchanged.
                if (object instanceof EnterPasswordFragment)
                {
                    mPasswordFragmentCommunicator = (EnterPasswordFragment) object;
                }
                break;

            case FRAGMENT_EMAIL_CODE_INDEX:
                if (object instanceof EmailCodeFragment)
                {
                    mEmailFragmentCommunicator = (EmailCodeFragment) object;
                }
                break;

            case FRAGMENT_SECURITY_QUESTION_INDEX:
                if (object instanceof SecurityQuestionFragment)
                {
                    mQuestionsFragmentCommunicator = (SecurityQuestionFragment) object;
                }
                break;
        }

        return object;
    }

    public void setEmailCodeFragmentData(String memberId)
    {
        if (mEmailFragmentCommunicator != null)
        {
            // The Bundle keys come from SessionManager's builder rather than from constants in
            // this class.
            Bundle arguments = SessionManager.builder()
                    .addMemberId(memberId)
                    .build();

            mEmailFragmentCommunicator.receiveArguments(arguments);
        }
    }

    public void setPasswordFragmentData(ResponseRegistrationMemberDetail responseRegistrationMemberDetail, String memberId, String dateOfBirth)
    {
        if (mPasswordFragmentCommunicator != null)
        {
            // The password page receives the member detail response, member id and date of birth
            // together in one Bundle.
            Bundle arguments = SessionManager.builder()
                    .addResponse(responseRegistrationMemberDetail)
                    .addMemberId(memberId)
                    .addDateOfBirth(dateOfBirth)
                    .build();

            mPasswordFragmentCommunicator.receiveArguments(arguments);
        }
    }

    public void setQuestionFragmentData(ArrayList<QuestionWrapper> questionWrapperList)
    {
        if (mQuestionsFragmentCommunicator != null)
        {
            // Only the question list is sent; this page gets no member id from this method.
            Bundle arguments = SessionManager.builder()
                    .addSecurityQuestions(questionWrapperList)
                    .build();

            mQuestionsFragmentCommunicator.receiveArguments(arguments);
        }
    }

}
