/*
 * Drives a password-reset pager whose pages report results through the host activity. Each result
 * is stored in the pager adapter before the pager moves forward one page. The subscription number
 * is kept as saved state and passed to later pages with each result. Back and cancel taps go to
 * the presenter, while the system back key goes through handleBackPress, which finishes on page 0
 * and otherwise asks to discard. The presenter is injected and attached in onCreateView and
 * started in onStart.
 */
package com.welrato.ui.resetpassword;

import com.welrato.views.PageIndicator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.R;
import com.welrato.adapters.ResetPasswordPagerAdapter;
import com.welrato.data.network.model.QuestionWrapper;
import com.welrato.ui.base.BaseFragment;
import com.welrato.views.FontTextView;
import com.welrato.views.NonSwipeableViewPager;

import icepick.Icepick;
import icepick.State;

import java.util.ArrayList;

import javax.inject.Inject;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public class ResetPasswordFragment extends BaseFragment implements ResetPasswordView, ViewPager.OnPageChangeListener {
    @Inject
    ResetPasswordPresenter<ResetPasswordView> presenter;

    @Bind(R.id.pager)
    NonSwipeableViewPager mViewPager;

    @Bind(R.id.indicator)
    PageIndicator mIndicator;

    @Bind(R.id.back)
    ImageView mBackIv;

    @Bind(R.id.cancel)
    FontTextView mCancelTv;
    /**
     * Saved and restored across recreation so that later pages still receive the number.
     */
    @State
    String mSubscriptionNumber;
    /**
     * Created once in setupPager; every data setter below uses it, so they must run after
     * onCreateView.
     */
    private ResetPasswordPagerAdapter pagerAdapter;

    public static ResetPasswordFragment newInstance() {
        return new ResetPasswordFragment();
    }

    @Override
    protected String getTrackerScreenName() {
        return null;
    }

    @OnClick(value = {R.id.cancel, R.id.back})
    public void onBackClicked() {
        presenter.goBack();
    }

    private void showDiscardDialog() {
        new MaterialDialog.Builder(getActivity())
                .title(R.string.discard)
                .content(R.string.desc_discard_pass_reset)
                .positiveText(R.string.discard)
                .onPositive(this::onDiscardConfirmed)
                .negativeText(R.string.no)
                .onNegative(ResetPasswordFragment::onDiscardCancelled)
                .show();
    }

    /**
     * Moves forward one page, animated, only while the index is below 3: from 2 it goes to 3, and
     * at 3 it does nothing, so it never passes index 3.
     */
    public void onClickNext() {
        if (mViewPager.getCurrentItem() < 3) {
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
        }
    }

    /**
     * Only the positive button reaches the presenter's discard; the negative one just closes the
     * dialog.
     */
    private void onDiscardConfirmed(MaterialDialog materialDialog, DialogAction dialogAction) {
        materialDialog.dismiss();
        presenter.discard();
    }

    private static void onDiscardCancelled(MaterialDialog materialDialog, DialogAction dialogAction) {
        materialDialog.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Injection must come before attachView, because the presenter field is null until the
        // component fills it.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        View view = inflater.inflate(R.layout.fragment_reset_password, container, false);
        ButterKnife.bind(this, view);
        // Restores mSubscriptionNumber before the pager is set up; onActivityCreated restores it
        // again from the same bundle.
        if (savedInstanceState != null) {
            Icepick.restoreInstanceState(this, savedInstanceState);
        }
        setupPager();
        return view;
    }

    /**
     * Returns early when the fragment is not active. On page 0 the activity finishes at once; on
     * any later page the user must confirm the discard first.
     */
    public void handleBackPress() {

        if (!isActive()) {
            return;
        }

        if (mViewPager.getCurrentItem() == 0) {
            getActivity().finish();
        } else {
            showDiscardDialog();
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    public void onSubscriptionNumberEntered(String subscriptionNumber) {
        mSubscriptionNumber = subscriptionNumber;
        // The adapter gets the number before the pager moves to page 1, so that page has its data
        // when it appears.
        pagerAdapter.setEmailFragmentData(mSubscriptionNumber);
        mViewPager.setCurrentItem(1, true);
    }

    @Override
    public void setupPager() {
        // The null check makes repeated calls harmless, because the adapter and the page limit are
        // set only the first time.
        if (pagerAdapter == null) {
            pagerAdapter = new ResetPasswordPagerAdapter(getChildFragmentManager());
            mViewPager.setAdapter(pagerAdapter);
            // keep all fragments alive
            mViewPager.setOffscreenPageLimit(3);
        }
    }

    @Override
    public void setupIndicator() {
        mIndicator.setViewPager(mViewPager);
        mIndicator.setOnPageChangeListener(this);
    }

    /**
     * This fires repeatedly while a page is dragged or animated, so the presenter may receive the
     * same position many times.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        presenter.onPageChanged(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int i) {
    }

    /**
     * On page 0 this finishes the activity, as handleBackPress does. On later pages it delegates
     * to handleBackPress, which shows the discard dialog.
     */
    @Override
    public void handleBackPressed() {
        if (!isActive()) {
            return;
        }
        if (mViewPager.getCurrentItem() == 0) {
            getActivity().finish();
        } else {
            handleBackPress();
        }
    }

    /**
     * Position 0 shows the back icon and hides cancel, and position 1 does the reverse. Any other
     * position leaves both views as they were.
     */
    @Override
    public void updateButtonsForPage(int position) {
        if (position == 0) {
            mCancelTv.setVisibility(View.GONE);
            mBackIv.setVisibility(View.VISIBLE);
        } else if (position == 1) {
            mCancelTv.setVisibility(View.VISIBLE);
            mBackIv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The bundle may be null here; the state restore returns at once when there is no bundle.
        Icepick.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.start();
    }

    public void onPasswordEntered(String password) {
        // Uses the stored subscription number, so the next page gets a real number only if
        // onSubscriptionNumberEntered ran first.
        pagerAdapter.setPasswordFragmentData(mSubscriptionNumber, password);
        onClickNext();
    }

    public void onSecurityQuestionsAnswered(ArrayList<QuestionWrapper> questionWrapper, String answer) {
        // Passes the answers together with the stored number, then advances one page in the same
        // way as onPasswordEntered.
        pagerAdapter.setSecurityQuestionData(questionWrapper, mSubscriptionNumber, answer);
        onClickNext();
    }

    @Override
    public void resetToFirstPage() {
        // This can be called when no view is bound, hence the null check. The pager jumps only
        // when it is past page 0.
        if (mViewPager != null) {
            if (mViewPager.getCurrentItem() > 0) {
                mViewPager.setCurrentItem(0);
            }
        }
    }
}
