/*
 * Binds a notification row. bind looks up the date, message and close views by id inside the row's
 * source view and stores them on the holder, and unbind clears the same three fields. There is no
 * superclass binding and no listener here; the holder attaches the close listener itself.
 */
package com.welrato.ui.home;

import android.view.View;

import butterknife.ButterKnife;

import com.welrato.R;

public class HomeFragment$NotificationHolder$$ViewBinder<T extends HomeFragment.NotificationHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = (View) finder.findRequiredView(source, R.id.txtDateTime, "field 'mDateTv'");
    target.mDateTv = finder.castView(view, R.id.txtDateTime, "field 'mDateTv'");
    view = (View) finder.findRequiredView(source, R.id.txtNotification, "field 'mNotificationTv'");
    target.mNotificationTv = finder.castView(view, R.id.txtNotification, "field 'mNotificationTv'");
    view = (View) finder.findRequiredView(source, R.id.closeNotification, "field 'mCloseNotificationIv'");
    target.mCloseNotificationIv = finder.castView(view, R.id.closeNotification, "field 'mCloseNotificationIv'");
  }

  @Override
  public void unbind(T target) {

    target.mDateTv = null;
    target.mNotificationTv = null;
    target.mCloseNotificationIv = null;
  }
}
