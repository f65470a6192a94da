/*
 * Binds the fragment's WebView after the base fragment's own bindings. On unbind it clears the
 * field after the base unbind runs.
 */
package com.welrato.ui.webviewlink;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.welrato.R;
import com.welrato.ui.base.BaseFragment$$ViewBinder;

public class WebViewLinkFragment$$ViewBinder<T extends WebViewLinkFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.webView, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.webView, "field 'mWebView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.mWebView = null;
  }
}
