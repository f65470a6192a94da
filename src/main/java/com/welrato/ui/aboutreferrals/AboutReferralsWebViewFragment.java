/*
 * Shows a full-screen dialog whose web view loads a local authorizations page chosen by the
 * current profile, and hands user actions to an injected presenter. onCreateView binds the layout,
 * injects the presenter and attaches it, onViewCreated loads the page, and onStop stops the
 * presenter. The web view client catches the download link and reports it to the presenter. The
 * presenter can then call back through this view to request storage permission or to show a PDF,
 * and the permission answer is turned into a granted or denied call on the presenter.
 */
package com.welrato.ui.aboutreferrals;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.R;
import com.welrato.ui.base.BaseDialogFragment;
import com.welrato.ui.pdfviewer.PdfViewerActivity;
import com.welrato.utils.Utils;

import session.SessionManager;

import java.io.File;

public class AboutReferralsWebViewFragment extends BaseDialogFragment
        implements AboutReferralsView {

    AboutReferralsPresenter<AboutReferralsView> presenter;
    @Bind(R.id.webView)
    WebView mWebView;

    public static AboutReferralsWebViewFragment newInstance() {
        return new AboutReferralsWebViewFragment();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadAuthorizationsPage() {
        // The file name embeds the profile's page suffix, so a suffix of "x" gives
        // "authorizations_x.html", which Utils.FileUtils.getFileUrl turns into the URL that is
        // loaded.
        String authorizationFile =
                String.format("authorizations_%s.html",
                        SessionManager.getInstance().getCurrentProfile().getPageSuffix());

        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView
                .loadUrl(Utils.FileUtils.getFileUrl(authorizationFile));

        // The client is installed in the same call as loadUrl, so it is in place before the user
        // can follow any link on the page.
        mWebView.setWebViewClient(new ReferralPdfWebViewClient());
    }

    @Override
    protected String getTrackerScreenName() {
        return null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // getDialog() is dereferenced directly, so this code expects the fragment to be shown as a
        // dialog; only the window is null-checked.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.getAttributes().windowAnimations = R.style.DialogAnimation;
        }
    }

    @OnClick(R.id.tvTitle)
    public void onBackBtnClick() {
        presenter.onBackClicked();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is built, which is why it sits in onCreate; it
        // drops the title bar and applies the light Holo theme.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light);

        // The builder enables no detections, so this replaces the process-wide VM policy with one
        // that reports nothing; onCreateView installs the same policy again.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // With a null parent the attach flag has no effect, and the layout's root view is returned
        // unattached.
        View view = inflater.inflate(R.layout.fragment_about_referrals_web_view, null, true);
        ButterKnife.bind(this, view);

        // Injection has to happen before attachView, because attachView is called on the injected
        // presenter field.
        getActivityComponent().injectAboutReferrals(this);
        presenter.attachView(this);

        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        return view;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 9999 is the code sent by requestStoragePermission. For example, on API 28 a denied first
        // result leads to onStoragePermissionDenied. On API 30 the same result, or an empty array,
        // falls through to onStoragePermissionGranted.
        if (requestCode == 9999) {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    presenter.onStoragePermissionDenied();
                    return;
                } else if (grantResults.length > 0) {
                    // Above API 28 the download goes on without the permission
                    grantResults[0] = PackageManager.PERMISSION_GRANTED;
                }
            }
            presenter.onStoragePermissionGranted();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.stop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadAuthorizationsPage();
    }

    @Override
    public void requestStoragePermission() {
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                9999);
    }

    @Override
    public void showPdf(File pdf) {
        startActivity(PdfViewerActivity.createPdfIntent(getContext(), pdf));
    }

    /**
     * Returning true for a URL containing "download_referral_pdf" stops the web view from loading
     * it and lets the presenter act instead. Any other URL returns false, so the web view loads it
     * as usual.
     */
    private class ReferralPdfWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            if (url.contains("download_referral_pdf")) {
                presenter.onDownloadReferralPdf();
                return true;
            }

            return false;
        }
    }
}
