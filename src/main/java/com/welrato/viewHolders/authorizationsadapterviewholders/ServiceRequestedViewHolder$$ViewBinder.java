/*
 * Finds the required service-requested text view by id and casts it into the holder's field, and
 * unbind sets it back to null. A missing id or a view that is not a TextView fails with the quoted
 * field name.
 */
package com.welrato.viewHolders.authorizationsadapterviewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrato.R;

public class ServiceRequestedViewHolder$$ViewBinder<T extends ServiceRequestedViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_service_requested, "field 'serviceRequestedTextView'");
    target.serviceRequestedTextView = finder.<TextView>castView(view, R.id.id_service_requested, "field 'serviceRequestedTextView'");
  }

  @Override public void unbind(T target) {
    target.serviceRequestedTextView = null;
  }
}
