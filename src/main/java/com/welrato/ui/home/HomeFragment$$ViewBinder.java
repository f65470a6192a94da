/*
 * Wires HomeFragment to its inflated layout. bind looks up each required view by id in source,
 * stores the typed views in the fragment's package-visible fields, attaches debounced click
 * listeners that forward taps to the fragment's handler methods, and reads two string resources.
 * The superclass binds the base fragment's fields first. unbind clears only the field assignments,
 * after the superclass has cleared its own. bind must run before any code reads these fields, and
 * unbind leaves the click listeners on the views.
 */
package com.welrato.ui.home;

import android.content.res.Resources;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;
import com.welrato.ui.base.BaseFragment$$ViewBinder;

/**
 * T is limited to HomeFragment or a subtype, and every field and handler used below is reached
 * directly from this package. Making one of them private would stop this class from compiling.
 */
public class HomeFragment$$ViewBinder<T extends HomeFragment> extends BaseFragment$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The superclass binds the fields BaseFragment declares. Calling it first means a failure
    // there stops binding before any HomeFragment field is touched.
    super.bind(finder, target, source);

    // One local is reused for every lookup. The listeners capture target and receive the clicked
    // view as p0, so reassigning view does not change what an earlier listener calls.
    View view;
    // findRequiredView throws, naming the quoted description, when the id is missing from source.
    // castView throws the same way when the view is not the field's declared type. So a layout
    // change that drops or retypes one of these views fails at bind time rather than later.
    view = (View) finder.findRequiredView(source, R.id.layoutGiveFeedback, "field 'mLayoutGiveFeedback'");
    target.mLayoutGiveFeedback = finder.castView(view, R.id.layoutGiveFeedback, "field 'mLayoutGiveFeedback'");
    view = (View) finder.findRequiredView(source, R.id.feedbackContainer, "field 'mFeedbackContainerLayout'");
    target.mFeedbackContainerLayout = finder.castView(view, R.id.feedbackContainer, "field 'mFeedbackContainerLayout'");
    view = (View) finder.findRequiredView(source, R.id.feedback_title, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, R.id.feedback_title, "field 'mTitleTv'");
    // The description names both the field and the handler because this one view serves both
    // roles: the same view object gets the field assignment and the listener.
    view = (View) finder.findRequiredView(source, R.id.btnNegative, "field 'mNegativeButtonTv' and method 'onClickNegative'");
    target.mNegativeButtonTv = finder.castView(view, R.id.btnNegative, "field 'mNegativeButtonTv'");
    // DebouncingOnClickListener keeps one enabled flag shared by every instance and re-enables it
    // by posting to the clicked view. After any debounced tap, all debounced views here ignore
    // clicks until the main thread reaches that posted message.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This handler receives the clicked view, unlike most handlers below, which take no
        // argument.
        target.onClickNegative(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btnPositive, "field 'mPositiveButtonTv' and method 'onClickPositive'");
    target.mPositiveButtonTv = finder.castView(view, R.id.btnPositive, "field 'mPositiveButtonTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPositive(p0);
      }
    });
    // The notification button's handler takes no argument, so the clicked view p0 is dropped here.
    view = (View) finder.findRequiredView(source, R.id.notificationButton, "field 'mNotificationButton' and method 'onClickNotificationButtons'");
    target.mNotificationButton = finder.castView(view, R.id.notificationButton, "field 'mNotificationButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNotificationButtons();
      }
    });
    // buttonsLayout, commentBoxContainer and emptyViewForKeyboard are kept as fields because the
    // fragment's feedback flow switches their visibility together.
    view = (View) finder.findRequiredView(source, R.id.buttonsLayout, "field 'mButtonsLayout'");
    target.mButtonsLayout = finder.castView(view, R.id.buttonsLayout, "field 'mButtonsLayout'");
    view = (View) finder.findRequiredView(source, R.id.commentBoxContainer, "field 'mCommentBoxLayout'");
    target.mCommentBoxLayout = finder.castView(view, R.id.commentBoxContainer, "field 'mCommentBoxLayout'");
    view = (View) finder.findRequiredView(source, R.id.etCommentBox, "field 'mCommentBoxEt'");
    target.mCommentBoxEt = finder.castView(view, R.id.etCommentBox, "field 'mCommentBoxEt'");
    view = (View) finder.findRequiredView(source, R.id.emptyViewForKeyboard, "field 'mKeyboardView'");
    // mKeyboardView is declared as a plain View, so no cast check is needed and the found view is
    // stored directly.
    target.mKeyboardView = view;
    view = (View) finder.findRequiredView(source, R.id.scrollView, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.scrollView, "field 'mScrollView'");
    view = (View) finder.findRequiredView(source, R.id.notificationContainer, "field 'mNotificationContainer'");
    target.mNotificationContainer = finder.castView(view, R.id.notificationContainer, "field 'mNotificationContainer'");
    view = (View) finder.findRequiredView(source, R.id.maintenanceNotificationContainer, "field 'mMaintenanceNotificationContainer'");
    target.mMaintenanceNotificationContainer = finder.castView(view, R.id.maintenanceNotificationContainer, "field 'mMaintenanceNotificationContainer'");
    // Its click goes to onClickAskIEHP, a different handler from onAskIEHPClicked, which is bound
    // to contact_iehp further down. The two must not be swapped.
    view = (View) finder.findRequiredView(source, R.id.txtAskIEHP, "field 'txtAskIEHP' and method 'onClickAskIEHP'");
    target.txtAskIEHP = finder.castView(view, R.id.txtAskIEHP, "field 'txtAskIEHP'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAskIEHP();
      }
    });
    // From here on, views are bound for clicks only. No field keeps them, so unbind clears nothing
    // for them.
    view = (View) finder.findRequiredView(source, R.id.txtSettings, "method 'onClickAppSettings'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAppSettings();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.menu, "method 'onMenuClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClicked();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.item_my_doc, "method 'onMyDocClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyDocClicked();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.item_my_iehp_card, "method 'onMyIEHPCardClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyIEHPCardClicked();
      }
    });
    // The id is spelled item_my_eligibilty in the layout, and the lookup must use that exact
    // spelling.
    view = (View) finder.findRequiredView(source, R.id.item_my_eligibilty, "method 'onMyEligibilityClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyEligibilityClicked();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.item_my_benefits, "method 'onMyBenefitsClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyBenefitsClicked();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.item_my_info, "method 'onMyInfoClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyInfoClicked();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.item_pharm_info, "method 'onPharmInfoClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPharmInfoClicked();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.item_med_claims, "method 'onMedClaimsClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMedClaimsClicked();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.item_immu_record, "method 'onImmunizationRecordClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImmunizationRecordClicked();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.item_lab_result, "method 'onLabResultClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLabResultClicked();
      }
    });
    // A handler's name need not match its id: item_authorization calls onReferralsClicked, and
    // each pairing here is what decides which fragment method a tap reaches.
    view = (View) finder.findRequiredView(source, R.id.item_authorization, "method 'onReferralsClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReferralsClicked();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.item_my_courses, "method 'onMyCoursesClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyCoursesClicked();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.item_available_courses, "method 'onAvailableCoursesClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvailableCoursesClicked();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.item_health_assessment, "method 'onHealthAssessmentClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHealthAssessmentClicked();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.item_my_eob, "method 'onClickMyEOB'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMyEOB();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.contact_iehp, "method 'onAskIEHPClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAskIEHPClicked();
      }
    });
    // closeGiveFeedback passes the clicked view through, matching the View parameter of
    // onClickCloseFeedback.
    view = (View) finder.findRequiredView(source, R.id.closeGiveFeedback, "method 'onClickCloseFeedback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCloseFeedback(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.non_discrimination_notice_tv, "method 'onClickNonDiscriminationNotice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNonDiscriminationNotice();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.grievance_notice_tv, "method 'onClickGrievanceNotice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGrievanceNotice();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.item_request_ccr, "method 'onClickConfidentialCommunication'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfidentialCommunication();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.txtGiveFeedback, "method 'onClickGiveFeedback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGiveFeedback();
      }
    });
    // tv_submit also passes the clicked view, to onClickSubmit.
    view = (View) finder.findRequiredView(source, R.id.tv_submit, "method 'onClickSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.item_my_makepayment, "method 'onClickMyMakePayment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMyMakePayment();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.item_my_costcalc, "method 'onClickMyCostCalc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMyCostCalc();
      }
    });
    // The strings come from the resources of the context that source belongs to, so they reflect
    // that context's configuration when bind runs. They change only if bind runs again.
    Resources res = finder.getContext(source).getResources();
    target.mFindDoctorURL = res.getString(R.string.find_doctor_url);
    target.mFindDoctorTitle = res.getString(R.string.find_doctor);
  }

  @Override
  public void unbind(T target) {
    // The base binder clears its fields first. This one then clears the fourteen view fields
    // assigned in bind.
    super.unbind(target);

    // Only view references are cleared. mFindDoctorURL and mFindDoctorTitle keep their values
    // after unbind, and code that reads one of these view fields after unbind gets null.
    target.mLayoutGiveFeedback = null;
    target.mFeedbackContainerLayout = null;
    target.mTitleTv = null;
    target.mNegativeButtonTv = null;
    target.mPositiveButtonTv = null;
    target.mNotificationButton = null;
    target.mButtonsLayout = null;
    target.mCommentBoxLayout = null;
    target.mCommentBoxEt = null;
    target.mKeyboardView = null;
    target.mScrollView = null;
    target.mNotificationContainer = null;
    target.mMaintenanceNotificationContainer = null;
    target.txtAskIEHP = null;
  }
}
