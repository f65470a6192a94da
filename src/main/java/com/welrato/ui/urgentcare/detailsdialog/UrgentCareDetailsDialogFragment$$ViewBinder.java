/*
 * Binds the urgent-care details dialog's views, click handlers and strings onto the fragment.
 * Every view lookup is required, so the layout must contain each listed id or binding fails with a
 * message naming the field or method. The static map and the address both call
 * openDirectionsPrompt, the two phone views call openDialer with the tapped view, and the back
 * arrow calls onCancelBtnClick, each through a debouncing listener. unbind nulls the view fields
 * but leaves the two strings set.
 */
package com.welrato.ui.urgentcare.detailsdialog;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;
import com.welrato.views.FontTextView;

public class UrgentCareDetailsDialogFragment$$ViewBinder<T extends UrgentCareDetailsDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A single lookup serves both the field and the click handler, so the same view object gets
    // both.
    view = finder.findRequiredView(source, R.id.staticMap, "field 'mStaticMapView' and method 'openDirectionsPrompt'");
    target.mStaticMapView = finder.castView(view, R.id.staticMap, "field 'mStaticMapView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDirectionsPrompt();
      }
    });
    target.mOrganizationTypeTv = finder.castView(finder.findRequiredView(source, R.id.organization_type, "field 'mOrganizationTypeTv'"), R.id.organization_type, "field 'mOrganizationTypeTv'");
    view = finder.findRequiredView(source, R.id.text_view_directions, "field 'mAddressTv' and method 'openDirectionsPrompt'");
    target.mAddressTv = finder.castView(view, R.id.text_view_directions, "field 'mAddressTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDirectionsPrompt();
      }
    });
    target.mIpaProviderTv = finder.castView(finder.findRequiredView(source, R.id.ipa_provider, "field 'mIpaProviderTv'"), R.id.ipa_provider, "field 'mIpaProviderTv'");
    view = finder.findRequiredView(source, R.id.hours_phone, "field 'mHoursPhoneTv' and method 'openDialer'");
    target.mHoursPhoneTv = finder.castView(view, R.id.hours_phone, "field 'mHoursPhoneTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam checks that the tapped view is a FontTextView before passing it on, so
        // openDialer reads the text of whichever phone view was tapped.
        target.openDialer(finder.<FontTextView>castParam(p0, "doClick", 0, "openDialer", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.after_hours_phone, "field 'mAfterHoursPhoneTv' and method 'openDialer'");
    target.mAfterHoursPhoneTv = finder.castView(view, R.id.after_hours_phone, "field 'mAfterHoursPhoneTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDialer(finder.<FontTextView>castParam(p0, "doClick", 0, "openDialer", 0));
      }
    });
    target.mHoursTv = finder.castView(finder.findRequiredView(source, R.id.text_view_hours, "field 'mHoursTv'"), R.id.text_view_hours, "field 'mHoursTv'");
    target.mFaxTv = finder.castView(finder.findRequiredView(source, R.id.text_view_fax, "field 'mFaxTv'"), R.id.text_view_fax, "field 'mFaxTv'");
    // The back arrow is bound only for its click, so no field keeps it.
    view = finder.findRequiredView(source, R.id.back_arrow, "method 'onCancelBtnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelBtnClick();
      }
    });
    // Both organization name views go into one list in id order; the dialog later reads index 0 to
    // build the directions prompt.
    target.mOrganizationName = ButterKnife.Finder.listOf(
        finder.<FontTextView>findRequiredView(source, R.id.organization_name1, "field 'mOrganizationName'"),
        finder.<FontTextView>findRequiredView(source, R.id.organization_name2, "field 'mOrganizationName'"));
    // The strings come from the resources of the context behind source, so they follow the current
    // locale and configuration.
    Resources res = finder.getContext(source).getResources();
    target.mDescriptionPlaceHolder = res.getString(R.string.uc_directions_description);
    target.mUrgentCare = res.getString(R.string.urgent_care);
  }

  /**
   * Only view references are dropped; mDescriptionPlaceHolder and mUrgentCare stay set.
   */
  @Override public void unbind(T target) {
    target.mStaticMapView = null;
    target.mOrganizationTypeTv = null;
    target.mAddressTv = null;
    target.mIpaProviderTv = null;
    target.mHoursPhoneTv = null;
    target.mAfterHoursPhoneTv = null;
    target.mHoursTv = null;
    target.mFaxTv = null;
    target.mOrganizationName = null;
  }
}
