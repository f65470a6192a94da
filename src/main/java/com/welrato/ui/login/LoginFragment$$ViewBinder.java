/*
 * Binds LoginFragment's views and click handlers to the inflated layout and clears the bound
 * fields again on unbind. bind() first lets the base binder do its part, then looks up each view
 * by id; if a view is missing, findRequiredView fails and names the field or method in its
 * message. Clicks on sign in, cancel and recover password go through debouncing listeners to
 * login(), cancelLogIn() and recoverPassword().
 */
package com.welrato.ui.login;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;
import com.welrato.ui.base.BaseFragment$$ViewBinder;
import com.welrato.views.FontTextView;
import com.welrato.views.LoginEditText;

public class LoginFragment$$ViewBinder<T extends LoginFragment> extends BaseFragment$$ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.login_member_id, "field 'mMemberIdLet'");
    target.mMemberIdLet = finder.castView(view, R.id.login_member_id, "field 'mMemberIdLet'");
    view = finder.findRequiredView(source, R.id.login_password, "field 'mPasswordLet'");
    target.mPasswordLet = finder.castView(view, R.id.login_password, "field 'mPasswordLet'");
    view = finder.findRequiredView(source, R.id.tv_sign_in, "field 'mSignInTv' and method 'login'");
    target.mSignInTv = finder.castView(view, R.id.tv_sign_in, "field 'mSignInTv'");
    // The listener is set on the view found for tv_sign_in, the same object just stored in
    // mSignInTv.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.login();
      }
    });
    view = finder.findRequiredView(source, R.id.notificationContainer, "field 'mNotificationContainer'");
    target.mNotificationContainer = finder.castView(view, R.id.notificationContainer, "field 'mNotificationContainer'");
    view = finder.findRequiredView(source, R.id.tv_cancel, "method 'cancelLogIn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.cancelLogIn();
      }
    });
    view = finder.findRequiredView(source, R.id.recover_password, "method 'recoverPassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.recoverPassword();
      }
    });
  }

  /**
   * Only the four view fields are nulled; the cancel and recover views were never stored on the
   * target, so there is nothing to clear for them.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.mMemberIdLet = null;
    target.mPasswordLet = null;
    target.mSignInTv = null;
    target.mNotificationContainer = null;
  }
}
