/*
 * View contract for the link web page, combining base view behaviour with the activity's
 * back-press callback.
 */
package com.welrato.ui.webviewlink;

import com.welrato.ui.base.BaseView;

public interface WebLinkView extends BaseView, WebViewLinkActivity.BackPressHandler {
    void setupWebView();
}
