/*
 * Wires the cancel and txtSend views of a ChangeInterpreterDialogFragment to onCancelClicked and
 * onSaveClicked. DebouncingOnClickListener drops rapid repeat taps.
 */
package com.welrato.ui.myinformation.dialogs.changeinterpreterdialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;

public class ChangeInterpreterDialogFragment$$ViewBinder<T extends ChangeInterpreterDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both ids must be present in source; a missing one makes findRequiredView fail, naming the
    // quoted method.
    view = finder.findRequiredView(source, R.id.cancel, "method 'onCancelClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.txtSend, "method 'onSaveClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveClicked();
      }
    });
  }

  /**
   * Nothing to clear, since bind stores no views in the target.
   */
  @Override
  public void unbind(T target) {
  }
}
