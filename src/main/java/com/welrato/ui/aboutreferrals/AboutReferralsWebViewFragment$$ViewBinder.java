/*
 * Connects the fragment to its inflated layout. bind looks up the web view and the title view,
 * stores the first in the fragment and sends clicks on the second to onBackBtnClick. unbind clears
 * only the stored web view.
 */
package com.welrato.ui.aboutreferrals;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;

public class AboutReferralsWebViewFragment$$ViewBinder<T extends AboutReferralsWebViewFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webView, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.webView, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.tvTitle, "method 'onBackBtnClick'");
    // The debouncing listener drops clicks that come in right after an accepted one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onBackBtnClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mWebView = null;
  }
}
