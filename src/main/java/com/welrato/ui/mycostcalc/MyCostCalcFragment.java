/*
 * Shows the cost-calculator landing screen and serves as the MelsatoView for a MelsatoPresenter.
 * onCreateView binds the views, has the activity component inject the presenter and ApiService,
 * attaches itself, and fetches the analytics object. onStart then starts the presenter. The four
 * show...State callbacks each set the visibility of the spinner and the three buttons. A button
 * tap asks the presenter for a URL and a form token, then opens CCRWebView with them and the
 * button's label as the title.
 */
package com.welrato.ui.mycostcalc;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import app.api.facade.ApiService;
import app.melsato.MelsatoPresenter;
import app.melsato.MelsatoView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welrato.IEHPApplication;
import com.welrato.R;
import com.welrato.fragments.NavigationMenuBaseFragment;
import com.welrato.views.CCRWebView;
import com.welrato.views.FontTextView;

public class MyCostCalcFragment extends NavigationMenuBaseFragment
    implements MelsatoView {

    /**
     * Filled by injection in onCreateView; the fields are package-private so the members injector
     * in this package can assign them.
     */
    MelsatoPresenter<MelsatoView> presenter;
    ApiService dataManager;
    /**
     * Assigned in onCreateView. onViewCreated runs only after onCreateView returns, so it is
     * non-null when the screen-view event is logged.
     */
    public FirebaseAnalytics analytics;

    @Bind(R.id.ccr_show_btn)
    FontTextView mCCRShowButtonTv;

    @Bind(R.id.ccr_revoke_btn)
    FontTextView mCCRRevokeButtonTv;

    @Bind(R.id.ccr_submit_new_btn)
    FontTextView mCCRSumitButtonTv;

    @Bind(R.id.ccr_layout_progressBar1)
    ProgressBar mCCRSpinner;

    public static MyCostCalcFragment newInstance() {
        return new MyCostCalcFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_ccr_landing, container, false);
        // Views are bound before the presenter is injected and attached, so the state callbacks
        // find non-null fields even if the presenter calls one during attach or start.
        ButterKnife.bind(this, view);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        analytics =  ((IEHPApplication) getActivity().getApplication()).getDefaultFirebaseAnalytics();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // view is attached in onCreateView
        presenter.start();
    }

    @Override
    protected String getTrackerScreenName() {
        return "Confidential Communication";
    }

    /**
     * Loading state: only the spinner shows.
     */
    @Override
    public void showDefaultState() {
        mCCRSpinner.setVisibility(View.VISIBLE);
        mCCRSumitButtonTv.setVisibility(View.GONE);
        mCCRRevokeButtonTv.setVisibility(View.GONE);
        mCCRShowButtonTv.setVisibility(View.GONE);
    }

    @Override
    public void showActiveState() {
        mCCRSpinner.setVisibility(View.GONE);
        mCCRSumitButtonTv.setVisibility(View.VISIBLE);
        mCCRRevokeButtonTv.setVisibility(View.VISIBLE);
        mCCRShowButtonTv.setVisibility(View.VISIBLE);
    }

    /**
     * Inactive and first-time states set identical visibility: only the submit button is shown.
     */
    @Override
    public void showInactiveState() {
        mCCRSpinner.setVisibility(View.GONE);
        mCCRSumitButtonTv.setVisibility(View.VISIBLE);
        mCCRRevokeButtonTv.setVisibility(View.GONE);
        mCCRShowButtonTv.setVisibility(View.GONE);
    }

    @Override
    public void showFirstTimeState() {
        mCCRSpinner.setVisibility(View.GONE);
        mCCRSumitButtonTv.setVisibility(View.VISIBLE);
        mCCRRevokeButtonTv.setVisibility(View.GONE);
        mCCRShowButtonTv.setVisibility(View.GONE);
    }


    @OnClick(R.id.ccr_show_btn)
    void buttonCCRShowRequest() {
        // Java evaluates arguments left to right, so the URL is built before fetchFormToken runs.
        // Per the note on launchForm, the token names the last request type built, so the URL call
        // has to stay first.
        launchForm(presenter.getShowActiveUrl(),  presenter.fetchFormToken(),mCCRShowButtonTv.getText().toString());

    }
    @OnClick(R.id.ccr_revoke_btn)
    void buttonCCRRevokeRequest() {
        launchForm(presenter.getRevokeUrl(),  presenter.fetchFormToken(), mCCRRevokeButtonTv.getText().toString());
    }

    @OnClick(R.id.ccr_submit_new_btn)
    void buttonCCRSubmitNewRequest() {
        launchForm(presenter.getSubmitNewUrl(),  presenter.fetchFormToken(), mCCRSumitButtonTv.getText().toString());

    }


    /**
     * The formMode argument receives the value from fetchFormToken, so the extra "melsaToMode"
     * carries that value: the name of the last form request type built.
     */
    void launchForm(String formUri, String formMode, String formTitle) {
        Intent formIntent = new Intent(getActivity(), CCRWebView.class);
        // If no activity resolves for CCRWebView, the tap does nothing; calling startActivity
        // without this check would throw ActivityNotFoundException.
        if(formIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            formIntent.putExtra("formIOURI", formUri);
            formIntent.putExtra("melsaToMode", formMode);
            formIntent.putExtra("formTitle", formTitle);
            startActivity(formIntent);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getTrackerScreenName returns a constant here, so the event is logged on each view
        // creation. The same string is sent as both screen name and screen class.
        String name = getTrackerScreenName();
        if (name != null) {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, name);
            bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, name);
            analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        }
    }
}
