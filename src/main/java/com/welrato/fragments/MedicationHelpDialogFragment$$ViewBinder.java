/*
 * Binds the Done view's click to onDoneButtonPressed through a debounced listener.
 * findRequiredView throws if tvDone is absent from the layout, naming that method in the message;
 * unbind has nothing to release.
 */
package com.welrato.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;

public class MedicationHelpDialogFragment$$ViewBinder<T extends MedicationHelpDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvDone, "method 'onDoneButtonPressed'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneButtonPressed();
      }
    });
  }

  @Override public void unbind(T target) {
  }
}
