/*
 * Wires PharmacyExceptionFragment's view fields and click handlers to the inflated layout. The
 * base fragment binder binds its own members first. bind looks up each view by id and casts it to
 * the field's declared type. For the next and download views it also installs click listeners that
 * forward to the fragment's handlers. unbind nulls the same eight view fields, so the fragment
 * holds no views once it is unbound.
 */
package com.welrato.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.welrato.R;

public class PharmacyExceptionFragment$$ViewBinder<T extends com.welrato.fragments.PharmacyExceptionFragment> extends com.welrato.ui.base.BaseFragment$$ViewBinder<T> {
  /**
   * Every lookup is required. A missing id, or a view of the wrong type, fails the bind with the
   * quoted field description instead of leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_pharmacy_exception_msg, "field 'mExceptionMessageTextView'");
    target.mExceptionMessageTextView = finder.castView(view, R.id.tv_pharmacy_exception_msg, "field 'mExceptionMessageTextView'");
    view = finder.findRequiredView(source, R.id.tv_pharmacy_exception_tos, "field 'mTosTextView'");
    target.mTosTextView = finder.castView(view, R.id.tv_pharmacy_exception_tos, "field 'mTosTextView'");
    view = finder.findRequiredView(source, R.id.tv_denied_msg, "field 'mDeniedMsgTextView'");
    target.mDeniedMsgTextView = finder.castView(view, R.id.tv_denied_msg, "field 'mDeniedMsgTextView'");
    view = finder.findRequiredView(source, R.id.pharmacy_exception_rg, "field 'mRadioGroup'");
    target.mRadioGroup = finder.castView(view, R.id.pharmacy_exception_rg, "field 'mRadioGroup'");
    view = finder.findRequiredView(source, R.id.ll_tos_container, "field 'mTosContainerLinearLayout'");
    target.mTosContainerLinearLayout = finder.castView(view, R.id.ll_tos_container, "field 'mTosContainerLinearLayout'");
    view = finder.findRequiredView(source, R.id.cb_tos, "field 'mTosCheckbox'");
    target.mTosCheckbox = finder.castView(view, R.id.cb_tos, "field 'mTosCheckbox'");
    // This view is both the mNextBtn field and a click target. Taps reach nextBtnPress, which
    // hands control to the host activity.
    view = finder.findRequiredView(source, R.id.tv_start, "field 'mNextBtn' and method 'nextBtnPress'");
    target.mNextBtn = finder.castView(view, R.id.tv_start, "field 'mNextBtn'");
    // The debouncing listener drops taps that arrive while an earlier click is still being
    // dispatched, so one double tap does not run the handler twice.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.nextBtnPress();
        }
      });
    // The download container is likewise a field and a click target. Its taps go to
    // downloadBtnPress, which starts the permission check and the form download.
    view = finder.findRequiredView(source, R.id.ll_download_container, "field 'mDownloadContainer' and method 'downloadBtnPress'");
    target.mDownloadContainer = finder.castView(view, R.id.ll_download_container, "field 'mDownloadContainer'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.downloadBtnPress();
        }
      });
  }

  /**
   * Calls the base unbind, then clears only the view fields bound in this class.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.mExceptionMessageTextView = null;
    target.mTosTextView = null;
    target.mDeniedMsgTextView = null;
    target.mRadioGroup = null;
    target.mTosContainerLinearLayout = null;
    target.mTosCheckbox = null;
    target.mNextBtn = null;
    target.mDownloadContainer = null;
  }
}
