/*
 * Binds the index, dateGiven and txtDate text views of an immunization child row into an
 * ImmunizationERVChildVH, and nulls all three on unbind.
 */
package com.welrato.viewHolders;

import android.view.View;

import butterknife.ButterKnife;

import com.welrato.R;

public class ImmunizationERVChildVH$$ViewBinder<T extends ImmunizationERVChildVH> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted field name when its id is missing from source, and
    // castView checks the view against the field type.
    view = finder.findRequiredView(source, R.id.index, "field 'mIndexTv'");
    target.mIndexTv = finder.castView(view, R.id.index, "field 'mIndexTv'");
    view = finder.findRequiredView(source, R.id.dateGiven, "field 'mDateGivenTv'");
    target.mDateGivenTv = finder.castView(view, R.id.dateGiven, "field 'mDateGivenTv'");
    view = finder.findRequiredView(source, R.id.txtDate, "field 'mDateTv'");
    target.mDateTv = finder.castView(view, R.id.txtDate, "field 'mDateTv'");
  }

  @Override public void unbind(T target) {
    target.mIndexTv = null;
    target.mDateGivenTv = null;
    target.mDateTv = null;
  }
}
