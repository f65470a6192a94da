/*
 * Connects the change-phone layout to its fragment. bind looks up each required view by id, casts
 * it into the matching fragment field, and gives the send, check and cancel views click listeners
 * that forward to the fragment's handlers. unbind nulls the same five fields so the fragment keeps
 * no view references. bind must run before any handler touches those fields.
 */
package com.welrato.ui.myinformation.changephone;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;

public class ChangePhoneDialogFragment$$ViewBinder<T extends ChangePhoneDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.aet_phone, "field 'mPhoneEt'");
    target.mPhoneEt = finder.castView(view, R.id.aet_phone, "field 'mPhoneEt'");
    // The description names both the field and the click method, so a missing view reports every
    // binding that depends on it.
    view = finder.findRequiredView(source, R.id.txtSend, "field 'mSendTv' and method 'onSaveClicked'");
    target.mSendTv = finder.castView(view, R.id.txtSend, "field 'mSendTv'");
    // The debouncing listener drops a quick repeated tap, so a double tap does not call save
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, R.id.tvTitle, "field 'mTitleTv'");
    view = finder.findRequiredView(source, R.id.lbl_phone, "field 'mPhoneTitleTv'");
    target.mPhoneTitleTv = finder.castView(view, R.id.lbl_phone, "field 'mPhoneTitleTv'");
    view = finder.findRequiredView(source, R.id.ivCheck, "field 'mCheckIv' and method 'onCheckClicked'");
    target.mCheckIv = finder.castView(view, R.id.ivCheck, "field 'mCheckIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckClicked();
      }
    });
    // Cancel only gets a listener and no field, which is why unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.cancel, "method 'onCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
  }

  /**
   * Only field references are dropped; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.mPhoneEt = null;
    target.mSendTv = null;
    target.mTitleTv = null;
    target.mPhoneTitleTv = null;
    target.mCheckIv = null;
  }
}
