/*
 * Attaches debounced click listeners for the landing fragment's five actions: sign in, activate,
 * contact, enroll and find urgent care. Each one calls the matching no-argument fragment method.
 * The base binder runs first, and every lookup is required, so a missing id ends binding with an
 * error. No fields are bound here, so unbind only defers to the base.
 */
package com.welrato.ui.login.loginlanding;

import android.view.View;

import com.welrato.R;

public class LoginLandingFragment$$ViewBinder<T extends com.welrato.ui.login.loginlanding.LoginLandingFragment> extends com.welrato.ui.base.BaseFragment$$ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // The view local is reused for each id, but each listener calls target rather than the view,
    // so reassigning it does not change which method a tap reaches.
    view = finder.findRequiredView(source, R.id.tv_pre_sign_in, "method 'onClickSignIn'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onClickSignIn();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_activate, "method 'onClickActivate'");
    // Debouncing drops a second tap that arrives before the first is handled, so one tap cannot
    // start two flows.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onClickActivate();
      }
    });
    view = finder.findRequiredView(source, R.id.txtContact, "method 'onContactClicked'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onContactClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.txtEnroll, "method 'onEnrollClicked'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onEnrollClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.txtFindUrgentCare, "method 'onClickFindUrgentCare'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onClickFindUrgentCare();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

  }
}
