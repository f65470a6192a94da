/*
 * Shows help content in a WebView driven by a contact presenter. After injection and attachView,
 * onStart calls presenter.start(); loadUrl, close and openUri are the ContactView callbacks it
 * serves. Links inside the page are intercepted, so phone links and two contact pages are handled
 * in the app instead of being loaded.
 */
package com.welrato.ui.iehphelp;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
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
import butterknife.OnClick;

import com.welrato.R;
import com.welrato.fragments.NavigationMenuBaseFragment;

import contactus.ContactPresenter;
import contactus.ContactView;

public class HelpFragment extends NavigationMenuBaseFragment implements ContactView {
    @Bind(R.id.webView)
    WebView mWebView;

    ContactPresenter<ContactView> presenter;

    @Override
    protected String getTrackerScreenName() {
        return "Ask IEHP";
    }

    @Override
    public boolean isActive() {
        // Counts as active only when the base check passes and the user-visible hint is set.
        return super.isActive() && getUserVisibleHint();
    }

    @OnClick(R.id.ask_iehp)
    void onAskIEHPClicked() {
        presenter.onClose();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle b) {
        super.onCreateView(inflater, container, b);

        View view = inflater.inflate(R.layout.fragment_help, null);

        ButterKnife.bind(this, view);
        // Injection must come before attachView, because presenter is null until the component
        // sets it.
        getActivityComponent().inject(this);
        presenter.attachView(this);

        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Dismissing the dialog leaves the screen as if Back had been pressed.
        getActivity().onBackPressed();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.start();
    }

    @Override
    public void loadUrl(String link) {
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.loadUrl(link);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("tel:")) {
                    presenter.openLink(url);
                    return true;
                } else if (url.contains("contact-anon")) {
                    presenter.onClose();
                    return true;
                } else if (url.contains("contact2new")) {
                    openAskIEHPWebView(1);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void close() {
        openAskIEHPWebView(5);
    }

    @Override
    public void openUri(Uri uri) {
        try {
            startActivity(new Intent(Intent.ACTION_DIAL, uri));
        } catch (ActivityNotFoundException e) {
            // No app on this device can dial; stay on the current page.
        }
    }
}
