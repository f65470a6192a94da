/*
 * Hosts a multi-page registration flow in a NonSwipeableViewPager with a PageIndicator, a title
 * and a cancel/back header. onCreate binds views, gets the presenter by injection, attaches itself
 * and builds the pager, then reports the first page. Page changes and back clicks go to the
 * presenter, and RegistrationView methods such as showPage, showTitle and stop let it change the
 * screen. memberId is the one value kept across recreation.
 */
package com.welrato.ui.registeration;

import com.welrato.views.PageIndicator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.Henson;
import com.welrato.R;
import com.welrato.adapters.RegistrationPagerAdapter;
import com.welrato.data.network.model.QuestionWrapper;
import com.welrato.data.network.model.ResponseRegistrationMemberDetail;
import com.welrato.ui.base.BaseActivity;
import com.welrato.views.NonSwipeableViewPager;

import java.util.ArrayList;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import registrationmvp.Presenter;
import registrationmvp.RegistrationView;

public class RegistrationActivity extends BaseActivity
        implements ViewPager.OnPageChangeListener, RegistrationView {


    Presenter<RegistrationView> presenter;


    @Bind(R.id.pager)
    NonSwipeableViewPager mViewPager;

    @Bind(R.id.indicator)
    PageIndicator mPageIndicator;

    @Bind(R.id.tvTitle)
     TextView mTitleTv;

    @Bind(R.id.cancel)
    TextView mCancelTv;

    @Bind(R.id.back_layout)
    LinearLayout mBackLayout;

    private RegistrationPagerAdapter pagerAdapter;
    private String memberId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        ButterKnife.bind(this);
        // Injection must come before attachView and setupPager, because setupPager calls
        // onPageSelected, which uses presenter.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        setupPager();
        // memberId is restored after setupPager, so the presenter's first onPageChanged call comes
        // before the restored id is set.
        if (savedInstanceState != null) {
            memberId = savedInstanceState.getString(BUNDLE_MEMBER_ID);
        }
    }

    private void setupPager() {
        pagerAdapter = new RegistrationPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        // Keeps up to three pages on each side of the current one alive instead of the pager's
        // default of one.
        mViewPager.setOffscreenPageLimit(3);
        mPageIndicator.setViewPager(mViewPager);
        mPageIndicator.setOnPageChangeListener(this);
        // The page already shown, 0 on a fresh pager, is reported to the presenter by hand.
        onPageSelected(mViewPager.getCurrentItem());
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    private static final String BUNDLE_MEMBER_ID = "BUNDLE_MEMBER_ID";

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written even when null, in which case the restore in onCreate gives null again.
        outState.putString(BUNDLE_MEMBER_ID, memberId);
    }

    @Override
    public void onPageSelected(int i) {
        presenter.onPageChanged(i);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public void submitCurrentPage() {
        presenter.submitPage(getCurrentPage());
    }

    public void showMessage2(String message) {
        presenter.showMessage(message);
    }

    public static void start(Context context) {
        context.startActivity(buildIntent(context));
    }

    private static Intent buildIntent(Context context) {
        return Henson.with(context).gotoRegistrationActivity().build();
    }

    @Override
    public void showPage(int i) {
        mViewPager.setCurrentItem(i);
    }

    /**
     * Keeps memberId for saving across recreation and passes the details, id and questions to the
     * adapter's password-fragment setter and the id to its email-code setter.
     */
    public void setPasswordData(ResponseRegistrationMemberDetail responseRegistrationMemberDetail, String memberId, String secureQuestions) {
        this.memberId = memberId;
        pagerAdapter.setPasswordFragmentData(responseRegistrationMemberDetail, memberId, secureQuestions);
        pagerAdapter.setEmailCodeFragmentData(this.memberId);
    }

    public void setQuestions(ArrayList<QuestionWrapper> question) {
        pagerAdapter.setQuestionFragmentData(question);
    }

    public void setCurrentPage(int currentPage, boolean smoothScroll) {
        mViewPager.setCurrentItem(currentPage, smoothScroll);
    }

    @Override
    public void stop() {
        finish();
    }

    @Override
    public void goToPage(int currentPage, boolean smoothScroll) {
        mViewPager.setCurrentItem(currentPage, true);
    }

    /**
     * Both cancel and back land here; the presenter is told only whether page 0 is showing and
     * decides what happens.
     */
    @OnClick({R.id.cancel, R.id.back})
    void onBackClicked(View view) {
        presenter.onBackClicked(isFirstPage());
    }

    /**
     * showBackButton and showCancelButton always set the two views to opposite visibility, so only
     * one of them shows.
     */
    @Override
    public void showBackButton() {
        mCancelTv.setVisibility(View.GONE);
        mBackLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCancelButton() {
        mCancelTv.setVisibility(View.VISIBLE);
        mBackLayout.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // On page 0 the system back closes the activity as usual; on a later page it asks for
        // confirmation first.
        if (isFirstPage()) {
            super.onBackPressed();
        } else {
            showDiscardDialog();
        }
    }

    public int getCurrentPage() {
        return mViewPager.getCurrentItem();
    }

    @Override
    public void showTitle(int title) {
        mTitleTv.setText(title);
    }

    public boolean isFirstPage() {
        return mViewPager.getCurrentItem() == 0;
    }

    @Override
    public void showDiscardDialog() {
        // Discard hands off to the presenter; No only closes the dialog and leaves the flow on its
        // current page.
        new MaterialDialog.Builder(this)
                .title(R.string.discard)
                .content(R.string.desc_discard_registration)
                .positiveText(R.string.discard)
                .onPositive((materialDialog, dialogAction) -> onDiscardConfirmed(materialDialog,dialogAction))
                .negativeText(R.string.no)
                .onNegative((materialDialog, dialogAction) -> onDiscardCancelled(materialDialog, dialogAction))
                .show();
    }

    private void onDiscardConfirmed(MaterialDialog materialDialog, DialogAction dialogAction) {
        materialDialog.dismiss();
        presenter.discardRegistration();
    }

    private static void onDiscardCancelled(MaterialDialog materialDialog, DialogAction dialogAction) {
        materialDialog.dismiss();
    }
}
