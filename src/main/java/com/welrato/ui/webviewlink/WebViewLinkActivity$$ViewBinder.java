/*
 * Binds the activity's cancel and title views from a source, wires the cancel tap to onClickClose,
 * and loads the action-bar color from resources. Unbind clears the two view fields but leaves the
 * color in place.
 */
package com.welrato.ui.webviewlink;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;

public class WebViewLinkActivity$$ViewBinder<T extends WebViewLinkActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source, and the description string
    // names the field and method in that error.
    view = finder.findRequiredView(source, R.id.tv_cancel_web_view, "field 'cancelWebView' and method 'onClickClose'");
    target.cancelWebView = finder.castView(view, R.id.tv_cancel_web_view, "field 'cancelWebView'");
    // The debouncing listener ignores further taps until it re-enables, so a quick double tap runs
    // onClickClose once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickClose();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_actionbar_title, "field 'actionbarTitleTextView'");
    target.actionbarTitleTextView = finder.castView(view, R.id.tv_actionbar_title, "field 'actionbarTitleTextView'");
    // The color is read through the source's context resources on every bind.
    target.actionBarBackgroundColor = finder.getContext(source).getResources().getColor(R.color.section_bg_color);
  }

  @Override public void unbind(T target) {
    target.cancelWebView = null;
    target.actionbarTitleTextView = null;
  }
}
