/*
 * Shows one URL in a WebView and keeps link navigation inside it. The URL comes from the urlLink
 * argument in onCreate, or from saved state after recreation. onCreateView binds the view, injects
 * the presenter, attaches this fragment to it as the view and starts it. setupWebView configures
 * the view and loads the URL. When hosted by WebViewLinkActivity, the fragment registers as its
 * back-press handler, so back first walks the page history.
 */
package com.welrato.ui.webviewlink;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.welrato.R;
import com.welrato.ui.base.BaseFragment;
import presenter.Presenter;

@SuppressLint({"SetJavaScriptEnabled"})
public class WebViewLinkFragment extends BaseFragment implements WebLinkView {
    Presenter<WebLinkView> presenter;

    @Bind({R.id.webView})
    WebView mWebView;

    // Stays empty until onCreate reads the argument, and becomes null if the bundle lacks the key.
    private String url = "";

    public static WebViewLinkFragment newInstance(String url) {
        WebViewLinkFragment fragment = new WebViewLinkFragment();
        Bundle bundle = new Bundle();
        bundle.putString("urlLink", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    public boolean handleBackPress() {
        // Returning false hands the back press to the activity, which then closes.
        if (!this.mWebView.canGoBack()) {
            return false;
        }
        this.mWebView.goBack();
        return true;
    }

    public void setupWebView() {
        this.mWebView.getSettings().setJavaScriptEnabled(true);
        this.mWebView.getSettings().setUseWideViewPort(true);
        this.mWebView.getSettings().setBuiltInZoomControls(true);
        // Starts at the smallest scale so that, with the wide viewport, the page opens zoomed out.
        this.mWebView.setInitialScale(1);
        this.mWebView.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // tel links open the dialer instead of loading, and the reload keeps the current
                // page showing.
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent("android.intent.action.DIAL", Uri.parse(url));
                    try {
                        WebViewLinkFragment.this.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No app on this device can dial; stay on the current page.
                    }
                    view.reload();
                    return true;
                }
                // Every other link loads in this same WebView, so navigation never leaves for an
                // external browser.
                view.loadUrl(url);
                return true;
            }
        });
        this.mWebView.getSettings().setDomStorageEnabled(true);
        this.mWebView.getSettings().setDatabaseEnabled(true);
        this.mWebView.loadUrl(this.url);
    }

    @Override
    protected String getTrackerScreenName() {
        return "Web View Link";
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        // The handler is registered only under the link activity, and other hosts never route back
        // presses here.
        if (getActivity() instanceof WebViewLinkActivity) {
            ((WebViewLinkActivity) getActivity()).setBackPressHandler(this);
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.url = bundle.getString("urlLink");
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.fragment_web_view_link, container, false);
        ButterKnife.bind(this, v);
        // After recreation, saved state overrides the value read from the arguments.
        if (savedInstanceState != null) {
            this.url = savedInstanceState.getString("urlLink");
        }
        // Injection must precede attachView, because the presenter field is null until it runs.
        getActivityComponent().inject(this);
        this.presenter.attachView(this);
        this.presenter.start();
        return v;
    }

    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so onCreateView can restore the same URL after recreation.
        outState.putString("urlLink", this.url);
    }
}
