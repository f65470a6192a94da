/*
 * Binds an urgent-care row holder to its layout. bind looks up six required text views by id and
 * casts each into the holder's field, then reads three strings from the source's resources into
 * plain fields. unbind nulls only the six view fields.
 */
package com.welrato.viewHolders;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.ButterKnife;

import com.welrato.R;
import com.welrato.views.FontTextView;

public class UrgentCareRVViewHolder$$ViewBinder<T extends UrgentCareRVViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted field description when the id is absent, and
    // castView does the same when the view is not a FontTextView. So the row layout must hold
    // every id with that type.
    view = finder.findRequiredView(source, R.id.txtUCName, "field 'mUcNameTv'");
    target.mUcNameTv = finder.<FontTextView>castView(view, R.id.txtUCName, "field 'mUcNameTv'");
    view = finder.findRequiredView(source, R.id.type, "field 'mTypeTv'");
    target.mTypeTv = finder.<FontTextView>castView(view, R.id.type, "field 'mTypeTv'");
    view = finder.findRequiredView(source, R.id.openingDays, "field 'mOperationDaysTv'");
    target.mOperationDaysTv = finder.<FontTextView>castView(view, R.id.openingDays, "field 'mOperationDaysTv'");
    view = finder.findRequiredView(source, R.id.txtPhone, "field 'mPhoneTv'");
    target.mPhoneTv = finder.<FontTextView>castView(view, R.id.txtPhone, "field 'mPhoneTv'");
    view = finder.findRequiredView(source, R.id.txtAddress, "field 'mAddressTv'");
    target.mAddressTv = finder.<FontTextView>castView(view, R.id.txtAddress, "field 'mAddressTv'");
    view = finder.findRequiredView(source, R.id.txtDistance, "field 'mDistanceTv'");
    target.mDistanceTv = finder.<FontTextView>castView(view, R.id.txtDistance, "field 'mDistanceTv'");
    // The strings come from the source's context, so they follow that context's current resource
    // configuration when bind runs.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    target.urgentCareAbbreviation = res.getString(R.string.urgent_care_abbreviation);
    target.mUrgentType = res.getString(R.string.urgent_care);
    target.distancePlaceHolder = res.getString(R.string.distance_place_holder);
  }

  /**
   * The three resource strings stay set after unbind, since they refer to no view.
   */
  @Override public void unbind(T target) {
    target.mUcNameTv = null;
    target.mTypeTv = null;
    target.mOperationDaysTv = null;
    target.mPhoneTv = null;
    target.mAddressTv = null;
    target.mDistanceTv = null;
  }
}
