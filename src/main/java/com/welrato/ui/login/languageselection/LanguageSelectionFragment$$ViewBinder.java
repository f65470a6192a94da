/*
 * Fills LanguageSelectionFragment's four view fields from views found under source, after the base
 * binder has run, and clears them again on unbind. Every lookup uses findRequiredView, so a
 * missing id stops binding with an error that names the field.
 */
package com.welrato.ui.login.languageselection;

import android.view.View;

import com.welrato.R;

public class LanguageSelectionFragment$$ViewBinder<T extends com.welrato.ui.login.languageselection.LanguageSelectionFragment> extends com.welrato.ui.base.BaseFragment$$ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.language_layout, "field 'languageLayout'");
    target.languageLayout = finder.castView(view, R.id.language_layout, "field 'languageLayout'");
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClickNext'");
    target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'");
    // Taps on tv_next reach onClickNext through a debouncing listener, which drops a repeat tap
    // that arrives before the first has been handled.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onClickNext(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_language_description, "field 'tvLanguageDesc'");
    target.tvLanguageDesc = finder.castView(view, R.id.tv_language_description, "field 'tvLanguageDesc'");
    view = finder.findRequiredView(source, R.id.tv_language_title, "field 'tvLanguageTitle'");
    target.tvLanguageTitle = finder.castView(view, R.id.tv_language_title, "field 'tvLanguageTitle'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // The fields are nulled after the base unbind so the fragment holds no released views; nothing
    // may use them until bind runs again.
    target.languageLayout = null;
    target.tvNext = null;
    target.tvLanguageDesc = null;
    target.tvLanguageTitle = null;
  }
}
