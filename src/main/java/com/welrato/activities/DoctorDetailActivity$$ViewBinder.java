/*
 * Binds the doctor detail title and request button views by id into the activity and wires two
 * debounced click handlers. The request button calls onRequestThisDoctor and the back arrow calls
 * onBackClicked. A missing id fails during bind, and unbind clears both view fields.
 */
package com.welrato.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;

// Generated code from Butter Knife. Do not modify!
public class DoctorDetailActivity$$ViewBinder<T extends DoctorDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    // The same view is stored as requetThisDoc and also gets the click listener below.
    view = finder.findRequiredView(source, R.id.requetThisDoc, "field 'requetThisDoc' and method 'onRequestThisDoctor'");
    target.requetThisDoc = finder.castView(view, R.id.requetThisDoc, "field 'requetThisDoc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRequestThisDoctor(v);
      }
    });
    view = finder.findRequiredView(source, R.id.back_arrow, "method 'onBackClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.requetThisDoc = null;
  }
}
