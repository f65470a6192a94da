/*
 * Fragment showing up to three buttons that open a CCRWebView page, plus a spinner, whose
 * visibility the presenter drives through the four MelsatoView state methods. In onCreateView it
 * binds its views, gets its presenter injected, attaches itself to the presenter and reads the
 * application's FirebaseAnalytics. onStart then calls presenter.start(), and onViewCreated logs a
 * screen view. Each button sends its own presenter URL, the shared getMelsatoUrl() value and its
 * visible label as the page title.
 */
package com.welrato.ui.confidentialcommunication;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welrato.IEHPApplication;
import com.welrato.R;
import com.welrato.fragments.NavigationMenuBaseFragment;
import com.welrato.views.CCRWebView;
import com.welrato.views.FontTextView;

import app.api.facade.ApiService;
import app.melsato.MelsatoPresenter;
import app.melsato.MelsatoView;

public class TalsaZoIOFragment extends NavigationMenuBaseFragment implements MelsatoView
{
    /**
     * Set by getActivityComponent().inject(this) in onCreateView and null before that, so the
     * click handlers depend on that call having run.
     */
    MelsatoPresenter<MelsatoView> presenter;

    ApiService navigator;

    @Bind(R.id.ccr_show_btn)
    FontTextView mCCRShowButtonTv;
    @Bind(R.id.ccr_revoke_btn)
    FontTextView mCCRRevokeButtonTv;
    @Bind(R.id.ccr_submit_new_btn)
    FontTextView mCCRSumitButtonTv;
    @Bind(R.id.ccr_layout_progressBar1)
    ProgressBar mCCRSpinner;

    public static TalsaZoIOFragment newInstance()
    {
        return new TalsaZoIOFragment();
    }

    @OnClick(R.id.ccr_revoke_btn)
    void buttonCCRRevokeRequest()
    {
        // The button's current text becomes the web page title, so relabelling a button also
        // changes the page's title.
        startWebView(presenter.getRevokeUrl(), presenter.getMelsatoUrl(), mCCRRevokeButtonTv.getText().toString());
    }

    @OnClick(R.id.ccr_show_btn)
    void buttonCCRShowRequest()
    {
        startWebView(presenter.getShowActiveUrl(), presenter.getMelsatoUrl(), mCCRShowButtonTv.getText().toString());
    }

    @OnClick(R.id.ccr_submit_new_btn)
    void buttonCCRSubmitNewRequest()
    {
        startWebView(presenter.getSubmitNewUrl(), presenter.getMelsatoUrl(), mCCRSumitButtonTv.getText().toString());
    }

    /**
     * Sends the page URL, the getMelsatoUrl() value and the title to CCRWebView. If nothing
     * resolves the intent, the click does nothing. getActivity() must be non-null, so this only
     * works while attached.
     */
    void startWebView(String melsato, String formMode, String buttonText)
    {
        Intent intent = new Intent(getActivity(), CCRWebView.class);
        if (intent.resolveActivity(getActivity().getPackageManager()) != null)
        {
            intent.putExtra("formIOURI", melsato);
            intent.putExtra("melsaToMode", formMode);
            intent.putExtra("formTitle", buttonText);
            startActivity(intent);
        }
    }

    @Override
    public void showActiveState()
    {
        mCCRSpinner.setVisibility(View.GONE);
        mCCRSumitButtonTv.setVisibility(View.VISIBLE);
        mCCRRevokeButtonTv.setVisibility(View.VISIBLE);
        mCCRShowButtonTv.setVisibility(View.VISIBLE);
    }

    /**
     * Gives the same visibility as showFirstTimeState: only the submit button shows, while revoke
     * and show stay hidden.
     */
    @Override
    public void showInactiveState()
    {
        mCCRSpinner.setVisibility(View.GONE);
        mCCRSumitButtonTv.setVisibility(View.VISIBLE);
        mCCRRevokeButtonTv.setVisibility(View.GONE);
        mCCRShowButtonTv.setVisibility(View.GONE);
    }

    @Override
    public void showFirstTimeState()
    {
        mCCRSpinner.setVisibility(View.GONE);
        mCCRSumitButtonTv.setVisibility(View.VISIBLE);
        mCCRRevokeButtonTv.setVisibility(View.GONE);
        mCCRShowButtonTv.setVisibility(View.GONE);
    }

    @Override
    public void showDefaultState()
    {
        // The default state shows only the spinner and hides every button until the presenter
        // picks another state.
        mCCRSpinner.setVisibility(View.VISIBLE);
        mCCRSumitButtonTv.setVisibility(View.GONE);
        mCCRRevokeButtonTv.setVisibility(View.GONE);
        mCCRShowButtonTv.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);
        final View rootView = inflater.inflate(R.layout.fragment_ccr_landing, container, false);
        // Binding comes before inject and attachView, so all four view fields are set before the
        // presenter can reach this view.
        ButterKnife.bind(this, rootView);

        getActivityComponent().inject(this);

        presenter.attachView(this);
        // analytics is set here because onViewCreated, which runs after onCreateView returns, logs
        // through it.
        analytics = ((IEHPApplication) getActivity().getApplication()).getDefaultFirebaseAnalytics();

        return rootView;
    }

    public FirebaseAnalytics analytics;

    @Override
    public void onStart()
    {
        super.onStart();
        // onStart repeats after each onStop, so presenter.start() runs every time the fragment
        // becomes visible again, not just once.
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        final String name = getTrackerScreenName();

        // Here getTrackerScreenName always returns a fixed string, so this null check matters only
        // for a subclass that overrides it.
        if (null != name)
        {
            final Bundle fAnalyticsBundle = new Bundle();
            // The same name fills both SCREEN_NAME and SCREEN_CLASS of the SCREEN_VIEW event.
            fAnalyticsBundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, name);
            fAnalyticsBundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, name);
            analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, fAnalyticsBundle);
        }
    }

    @Override
    protected String getTrackerScreenName()
    {
        return "Confidential Communication";
    }
}
