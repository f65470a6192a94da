/*
 * Sends clicks on the cancel and save views to onCancelClicked and onSaveClicked through
 * debouncing listeners that drop a quick second tap. No fields are bound, so unbind has nothing to
 * clear.
 */
package com.welrato.ui.myinformation.dialogs.changeproficiencydialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;

public class ChangeProficiencyDialogFragment$$ViewBinder<T extends ChangeProficiencyDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cancel, "method 'onCancelClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.txtSend, "method 'onSaveClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked();
      }
    });
  }

  @Override public void unbind(T target) {
  }
}
