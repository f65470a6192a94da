/*
 * Connects the terms dialog's views to its fields and click handlers. Each view is looked up by id
 * in the source. The checkbox and accept button are stored on the target, and clicks on checkbox,
 * accept and decline are routed to the target's handler methods through debouncing listeners.
 * unbind clears just the two stored fields.
 */
package com.welrato.fragments.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;

public class ToSDialogFragment$$ViewBinder<T extends ToSDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names what depends on this id, and it appears in the error thrown
    // when the view is missing from the layout.
    view = finder.findRequiredView(source, R.id.checked_agree, "field 'chkTextView' and method 'onCheckChange'");
    target.chkTextView = finder.castView(view, R.id.checked_agree, "field 'chkTextView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onCheckChange(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.accept, "field 'accept' and method 'onAcceptClick'");
    target.accept = finder.castView(view, R.id.accept, "field 'accept'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onAcceptClick(p0);
      }
    });
    // Decline is needed only for its click handler, so no field is assigned and unbind has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.decline, "method 'onDeclineClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onDeclineClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.chkTextView = null;
    target.accept = null;
  }
}
