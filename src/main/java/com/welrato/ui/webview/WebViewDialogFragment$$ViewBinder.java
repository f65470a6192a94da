/*
 * Binds the web view dialog's views and click handlers onto a WebViewDialogFragment. Each required
 * view is looked up in the source and stored in its field, and two of them also get debounced
 * listeners that call the target's handlers. unbind clears all four view fields.
 */
package com.welrato.ui.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;

public class WebViewDialogFragment$$ViewBinder<T extends WebViewDialogFragment>
        implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    // The title bar is stored as a plain View, so no cast is needed.
    target.titleBar = view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'title' and method 'onBackClicked'");
    target.title = finder.castView(view, R.id.tvTitle, "field 'title'");
    // The title doubles as a back control and passes the clicked view on to onBackClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBackClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'onClickedShare'");
    target.imgShare = finder.castView(view, R.id.img_share, "field 'imgShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickedShare();
      }
    });
  }

  @Override public void unbind(T target) {
    target.webView = null;
    target.titleBar = null;
    target.title = null;
    target.imgShare = null;
  }
}
