/*
 * Binds the views of the doctor details layout to the fields of a DoctorDetailsFragment and routes
 * their clicks to its handler methods. bind runs the base binder first and then looks up each view
 * by its id from the given source. It stores the view in the matching field, casting it where the
 * field type needs it, and wraps any click handler in a debouncing listener. It finishes by
 * reading the Maps key string from resources. unbind later drops the view references so the
 * fragment stops holding the layout once it is torn down.
 */
package com.welrato.ui.mydoctor.mydoctordetails;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;
import com.welrato.ui.base.BaseFragment$$ViewBinder;
import com.welrato.views.FontTextView;

/**
 * The type parameter lets the same binder fill any subclass of DoctorDetailsFragment, and the base
 * binder's type argument passes that type on to the base class fields.
 */
public class DoctorDetailsFragment$$ViewBinder<T extends DoctorDetailsFragment>
    extends BaseFragment$$ViewBinder<T> {
  /**
   * The source is the root view the fragment inflated, and the finder resolves ids and the context
   * against it. The final parameters are needed because the click listeners created here capture
   * finder and target.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base class fields are bound before this subclass's own fields, so the base binder runs
    // its lookups against the same source first.
    super.bind(finder, target, source);

    View view;
    // A required lookup fails with an exception that names the field if the id is absent from the
    // layout, so the layout must contain every id bound here. The description string only feeds
    // that error message.
    view = finder.findRequiredView(source, R.id.doctorPage, "field 'mDoctorDetailPage'");
    target.mDoctorDetailPage = finder.castView(view, R.id.doctorPage, "field 'mDoctorDetailPage'");
    view = finder.findRequiredView(source, R.id.alsoPracticesAtContainer, "field 'mAlsoPracticesAtContainer'");
    target.mAlsoPracticesAtContainer = finder.castView(view, R.id.alsoPracticesAtContainer, "field 'mAlsoPracticesAtContainer'");
    view = finder.findRequiredView(source, R.id.moreDetailsContainer, "field 'mMoreDetailsContainer'");
    target.mMoreDetailsContainer = finder.castView(view, R.id.moreDetailsContainer, "field 'mMoreDetailsContainer'");
    // This one view both fills a field and gets a click handler, so the description names both.
    // The cast result goes to the field, while the listener is set on the uncast view.
    view = finder.findRequiredView(source, R.id.viewMoreDetails, "field 'mViewMoreDetails' and method 'onViewMoreDetailsClicked'");
    target.mViewMoreDetails = finder.castView(view, R.id.viewMoreDetails, "field 'mViewMoreDetails'");
    // A debouncing listener suppresses rapid repeat clicks, so a quick double tap runs
    // onViewMoreDetailsClicked only once. That handler forwards to the presenter's
    // handleViewMoreDetails.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewMoreDetailsClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.dividerViewMoreDetails, "field 'mDividerViewMoreDetails'");
    // The divider fields are declared as plain View, so no cast is needed and the looked-up view
    // is stored directly.
    target.mDividerViewMoreDetails = view;
    view = finder.findRequiredView(source, R.id.layoutAlsoPractices, "field 'mLayoutAlsoPractices'");
    target.mLayoutAlsoPractices = finder.castView(view, R.id.layoutAlsoPractices, "field 'mLayoutAlsoPractices'");
    view = finder.findRequiredView(source, R.id.txtAfterHoursPhone, "field 'mAfterHoursPhoneTv' and method 'onPhoneClicked'");
    target.mAfterHoursPhoneTv = finder.castView(view, R.id.txtAfterHoursPhone, "field 'mAfterHoursPhoneTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // The handler parameter is a FontTextView, so the clicked view is cast before the call,
        // and a wrong type fails with a message naming onPhoneClicked. The main and after-hours
        // phone views share this path, and the presenter's handlePhoneClick receives whichever one
        // was tapped.
        target.onPhoneClicked(finder.<FontTextView>castParam(p0, "doClick", 0, "onPhoneClicked", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.dividerAfterHoursPhone, "field 'mDividerAfterHoursPhone'");
    target.mDividerAfterHoursPhone = view;
    view = finder.findRequiredView(source, R.id.txtHospitalName, "field 'mHospitalNameTv'");
    target.mHospitalNameTv = finder.castView(view, R.id.txtHospitalName, "field 'mHospitalNameTv'");
    view = finder.findRequiredView(source, R.id.layoutWorkingHours, "field 'mWorkingHoursLayout'");
    target.mWorkingHoursLayout = finder.castView(view, R.id.layoutWorkingHours, "field 'mWorkingHoursLayout'");
    view = finder.findRequiredView(source, R.id.txtWorkingHours, "field 'mWorkingHoursTv'");
    target.mWorkingHoursTv = finder.castView(view, R.id.txtWorkingHours, "field 'mWorkingHoursTv'");
    view = finder.findRequiredView(source, R.id.txtSpecialities, "field 'mSpecialitiesTv'");
    target.mSpecialitiesTv = finder.castView(view, R.id.txtSpecialities, "field 'mSpecialitiesTv'");
    view = finder.findRequiredView(source, R.id.request_date, "field 'mRequestDateTv'");
    target.mRequestDateTv = finder.castView(view, R.id.request_date, "field 'mRequestDateTv'");
    view = finder.findRequiredView(source, R.id.txtProviderId, "field 'mProviderIdTv'");
    target.mProviderIdTv = finder.castView(view, R.id.txtProviderId, "field 'mProviderIdTv'");
    view = finder.findRequiredView(source, R.id.txtLanguages, "field 'mLanguagesTv'");
    target.mLanguagesTv = finder.castView(view, R.id.txtLanguages, "field 'mLanguagesTv'");
    view = finder.findRequiredView(source, R.id.txtCertified, "field 'mCertifiedTv'");
    target.mCertifiedTv = finder.castView(view, R.id.txtCertified, "field 'mCertifiedTv'");
    view = finder.findRequiredView(source, R.id.staticMap, "field 'mStaticMapIv' and method 'onStaticMapClicked'");
    target.mStaticMapIv = finder.castView(view, R.id.staticMap, "field 'mStaticMapIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // The raw clicked view is passed on to the presenter's handleMapClick. openDirections
        // later reads the coordinate tag that showStaticMap set on the view.
        target.onStaticMapClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.changeMyDoc, "field 'mChangeMyDocTv' and method 'onChangeMyDoctor'");
    target.mChangeMyDocTv = finder.castView(view, R.id.changeMyDoc, "field 'mChangeMyDocTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onChangeMyDoctor();
      }
    });
    view = finder.findRequiredView(source, R.id.scrollView, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.scrollView, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.txtViewMore, "field 'mViewMoreTv'");
    target.mViewMoreTv = finder.castView(view, R.id.txtViewMore, "field 'mViewMoreTv'");
    view = finder.findRequiredView(source, R.id.txtDocName, "field 'mDocNameTv'");
    target.mDocNameTv = finder.castView(view, R.id.txtDocName, "field 'mDocNameTv'");
    view = finder.findRequiredView(source, R.id.txtDocDesc, "field 'mDocDescriptionTv'");
    target.mDocDescriptionTv = finder.castView(view, R.id.txtDocDesc, "field 'mDocDescriptionTv'");
    view = finder.findRequiredView(source, R.id.txtLicense, "field 'mLicenseTv'");
    target.mLicenseTv = finder.castView(view, R.id.txtLicense, "field 'mLicenseTv'");
    // Both the map image and the address text route to onStaticMapClicked. showStaticMap tags both
    // with the same coordinates string, so either tap yields the same destination.
    view = finder.findRequiredView(source, R.id.txtAddress, "field 'mHospitalAddressTv' and method 'onStaticMapClicked'");
    target.mHospitalAddressTv = finder.castView(view, R.id.txtAddress, "field 'mHospitalAddressTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onStaticMapClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.indicator, "field 'mIndicatorIv'");
    target.mIndicatorIv = finder.castView(view, R.id.indicator, "field 'mIndicatorIv'");
    view = finder.findRequiredView(source, R.id.txtGender, "field 'mGenderTv'");
    target.mGenderTv = finder.castView(view, R.id.txtGender, "field 'mGenderTv'");
    view = finder.findRequiredView(source, R.id.layoutPhone, "field 'mPhoneLayout'");
    target.mPhoneLayout = finder.castView(view, R.id.layoutPhone, "field 'mPhoneLayout'");
    view = finder.findRequiredView(source, R.id.dividerPhone, "field 'mDividerPhone'");
    target.mDividerPhone = view;
    view = finder.findRequiredView(source, R.id.txtPhone, "field 'mPhoneTv' and method 'onPhoneClicked'");
    target.mPhoneTv = finder.castView(view, R.id.txtPhone, "field 'mPhoneTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onPhoneClicked(finder.<FontTextView>castParam(p0, "doClick", 0, "onPhoneClicked", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.txtNpi, "field 'mNpiTv'");
    target.mNpiTv = finder.castView(view, R.id.txtNpi, "field 'mNpiTv'");
    view = finder.findRequiredView(source, R.id.dividerIpa, "field 'mDividerIpa'");
    target.mDividerIpa = view;
    view = finder.findRequiredView(source, R.id.txtIpa, "field 'mIpaTv'");
    target.mIpaTv = finder.castView(view, R.id.txtIpa, "field 'mIpaTv'");
    view = finder.findRequiredView(source, R.id.layoutPlan, "field 'mPlanLayout'");
    target.mPlanLayout = finder.castView(view, R.id.layoutPlan, "field 'mPlanLayout'");
    view = finder.findRequiredView(source, R.id.txtPlan, "field 'mPlanTv'");
    target.mPlanTv = finder.castView(view, R.id.txtPlan, "field 'mPlanTv'");
    view = finder.findRequiredView(source, R.id.imgDoc, "field 'mDocIv'");
    target.mDocIv = finder.castView(view, R.id.imgDoc, "field 'mDocIv'");
    view = finder.findRequiredView(source, R.id.pendingLayout, "field 'mPendingLayout'");
    target.mPendingLayout = finder.castView(view, R.id.pendingLayout, "field 'mPendingLayout'");
    // The fragment has no field for this view, so only a listener is attached. The handler gets
    // the view, which showCancelPendingRequestDialog uses to take the dialog's context.
    view = finder.findRequiredView(source, R.id.cancelPendingRequest, "method 'onCancelPendingRequest'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onCancelPendingRequest(p0);
      }
    });
    // This view is also bound only for its click, which finishes the hosting activity if one is
    // attached.
    view = finder.findRequiredView(source, R.id.txtViewPendingReq, "method 'onClickViewPendingReq'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickViewPendingReq();
      }
    });
    // The context comes from the source view, so resources are read after the view lookups, using
    // the same layout.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    // The Maps key is loaded once per bind, and showStaticMap appends it to the static map image
    // URL.
    target.mGoogleMapsApiKey = res.getString(R.string.google_maps_key);
  }

  /**
   * Runs when the fragment's view is released, and drops the references to the layout's views.
   */
  @Override public void unbind(T target) {
    // The base class fields are cleared first, mirroring the order used in bind.
    super.unbind(target);

    // Only fields that hold views are nulled. The Maps key string and the click listeners set on
    // the views are left as they are.
    target.mDoctorDetailPage = null;
    target.mAlsoPracticesAtContainer = null;
    target.mMoreDetailsContainer = null;
    target.mViewMoreDetails = null;
    target.mDividerViewMoreDetails = null;
    target.mLayoutAlsoPractices = null;
    target.mAfterHoursPhoneTv = null;
    target.mDividerAfterHoursPhone = null;
    target.mHospitalNameTv = null;
    target.mWorkingHoursLayout = null;
    target.mWorkingHoursTv = null;
    target.mSpecialitiesTv = null;
    target.mRequestDateTv = null;
    target.mProviderIdTv = null;
    target.mLanguagesTv = null;
    target.mCertifiedTv = null;
    target.mStaticMapIv = null;
    target.mChangeMyDocTv = null;
    target.mScrollView = null;
    target.mViewMoreTv = null;
    target.mDocNameTv = null;
    target.mDocDescriptionTv = null;
    target.mLicenseTv = null;
    target.mHospitalAddressTv = null;
    target.mIndicatorIv = null;
    target.mGenderTv = null;
    target.mPhoneLayout = null;
    target.mDividerPhone = null;
    target.mPhoneTv = null;
    target.mNpiTv = null;
    target.mDividerIpa = null;
    target.mIpaTv = null;
    target.mPlanLayout = null;
    target.mPlanTv = null;
    target.mDocIv = null;
    target.mPendingLayout = null;
  }
}
