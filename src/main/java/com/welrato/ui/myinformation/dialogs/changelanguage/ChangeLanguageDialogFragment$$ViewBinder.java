/*
 * Binds the title, save and radio-group views from the dialog layout into the fragment's fields
 * and sends clicks on the save and cancel views to onClickApply and onClickCancel. Each click goes
 * through a DebouncingOnClickListener, so a quick second tap does not reach the fragment.
 * findRequiredView fails at bind time when a required id is absent from the layout.
 */
package com.welrato.ui.myinformation.dialogs.changelanguage;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;
import com.welrato.views.FontTextView;

public class ChangeLanguageDialogFragment$$ViewBinder<T extends ChangeLanguageDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, R.id.tvTitle, "field 'mTitleTv'");
    // One view backs both a field and a click handler, so the failure text names both.
    view = finder.findRequiredView(source, R.id.txtSend, "field 'mSaveTv' and method 'onClickApply'");
    target.mSaveTv = finder.castView(view, R.id.txtSend, "field 'mSaveTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickApply();
      }
    });
    view = finder.findRequiredView(source, R.id.rg_how_often, "field 'mLanguageTypeRg'");
    target.mLanguageTypeRg = finder.castView(view, R.id.rg_how_often, "field 'mLanguageTypeRg'");
    // Cancel gets only a click handler; no field holds this view.
    view = finder.findRequiredView(source, R.id.cancel, "method 'onClickCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
  }

  /**
   * Only the three fields are cleared; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.mTitleTv = null;
    target.mSaveTv = null;
    target.mLanguageTypeRg = null;
  }
}
