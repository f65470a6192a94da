/*
 * Wires the dialog's two buttons to the fragment's handlers: ask_iehp to onAskIEHPClicked and
 * cancel to onCancelClicked. Both use ButterKnife's DebouncingOnClickListener, which briefly
 * ignores further clicks after it handles one. findRequiredView fails if either id is missing from
 * the layout.
 */
package com.welrato.ui.mycorrespondence;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;

public class correspondenceDialogFragment$$ViewBinder<T extends correspondenceDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ask_iehp, "method 'onAskIEHPClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onAskIEHPClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.cancel, "method 'onCancelClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onCancelClicked();
        }
      });
  }

  /**
   * Nothing to clear, because bind sets only listeners and no target fields.
   */
  @Override
  public void unbind(T target) {
  }
}
