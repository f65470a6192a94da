/*
 * Shows a web form in a WebView and decides, when the back arrow is tapped, whether to close at
 * once or ask first. onCreate reads the mode, address and title from the intent extras and loads
 * the page; a back tap posts recheckStatus to the WebView, which runs a script looking for a
 * disabled button, and handleResult acts on the script's result together with the stored mode.
 */
package com.welrato.views;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.welrato.R;

public class CCRWebView extends AppCompatActivity {

    /**
     * Static, so it holds the mode of the most recently created instance.
     */
    private static String formMode;
    private ImageView backArrow;
    private FontTextView titleBar;
    private WebView webView;
    private boolean hasNoData;

    private void onConfirmYes(DialogInterface dialog, int which) {
        finish();
    }

    private static void onConfirmNo(DialogInterface dialog, int which) {
    }

    /**
     * The result is JSON text: querySelector gives null when no disabled button exists, arriving
     * as "null", while a found element serializes as "{}"; any other result leaves hasNoData
     * unchanged. In the submit and revoke modes a found disabled button closes the screen
     * directly, and no disabled button shows a confirmation whose positive choice closes it.
     */
    private void handleResult(String result) {
        if (result.equals("null")) hasNoData = false;
        else if (result.equals("{}")) hasNoData = true;
        if (formMode.equals("ShowActiveRequest")) {
            finish();
        }

        if (formMode.equals("SubmitNewRequest") || formMode.equals("RevokeActiveRequest")) {
            if (hasNoData) {
                finish();
            }
            if (!hasNoData) {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(
                        CCRWebView.this);
                dialogBuilder.setMessage(getString(R.string.ccr_confirmation_sub))
                        .setTitle(getString(R.string.ccr_confirmation))
                        .setPositiveButton(getString(R.string.ccr_confirmation_yes), (dialog, which) -> onConfirmYes(dialog, which))
                        .setNegativeButton(getString(R.string.ccr_confirmation_no), (dialog, which) -> onConfirmNo(dialog, which));
                AlertDialog alertDialog = dialogBuilder.create();
                alertDialog.show();
            }
        }
    }

    private void recheckStatus() {
        checkDisabledButton();
    }

    private void onBackClicked(View view) {
        webView.post(() -> recheckStatus());
    }

    public void checkDisabledButton() {
        webView.evaluateJavascript("document.querySelector('button[disabled]')", result -> handleResult(result));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ccrweb_view);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            formMode = extras.getString("melsaToMode");
            String formURI = extras.getString("formIOURI");

            titleBar = findViewById(R.id.ccr_title_bar);
            titleBar.setText(extras.getString("formTitle"));

            webView = findViewById(R.id.webView);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Returning false lets the WebView load every navigation itself instead of
                    // handing it to another app.
                    return false;
                }
            });

            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setLoadsImagesAutomatically(true);
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

            webView.loadUrl(formURI);
        }
        backArrow = findViewById(R.id.ccr_back_arrow);
        backArrow.setOnClickListener(view -> onBackClicked(view));
    }
}
