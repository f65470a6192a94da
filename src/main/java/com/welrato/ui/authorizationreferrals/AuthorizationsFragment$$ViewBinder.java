/*
 * Binds the authorizations fragment to its layout after the base fragment's own bindings. It
 * stores the list, the IPA label, the drug-history layout, the empty-state text and four filter
 * buttons in the fragment. It also wires seven clickable views to the fragment's handlers and
 * reads two strings from resources. unbind nulls the stored view fields in the same order.
 */
package com.welrato.ui.authorizationreferrals;

import android.content.res.Resources;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;
import com.welrato.ui.base.BaseFragment$$ViewBinder;

public class AuthorizationsFragment$$ViewBinder<T extends AuthorizationsFragment> extends BaseFragment$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first, so the base fragment's bindings exist before these are added.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.rv_authorizations, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.rv_authorizations, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.currentIPA, "field 'mCurrentIpaTv'");
    target.mCurrentIpaTv = finder.castView(view, R.id.currentIPA, "field 'mCurrentIpaTv'");
    // A single lookup serves both the field and the click listener, which is why the description
    // string names both uses.
    view = finder.findRequiredView(source, R.id.medimpactLayout, "field 'mMedImpactDrugHistoryLayout' and method 'onClickDrugHistoryButton'");
    target.mMedImpactDrugHistoryLayout = finder.castView(view, R.id.medimpactLayout, "field 'mMedImpactDrugHistoryLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClickDrugHistoryButton();
      }
    });
    view = finder.findRequiredView(source, R.id.no_authorizations, "field 'mNoAuthorizationsTv'");
    target.mNoAuthorizationsTv = finder.castView(view, R.id.no_authorizations, "field 'mNoAuthorizationsTv'");
    // Each of the four filter buttons is stored and wired to its own handler; each handler passes
    // a filter code and that button to the presenter.
    view = finder.findRequiredView(source, R.id.authorizations_all, "field 'allAuthorizationRadioButton' and method 'onClickAuthTypeALL'");
    target.allAuthorizationRadioButton = finder.castView(view, R.id.authorizations_all, "field 'allAuthorizationRadioButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClickAuthTypeALL();
      }
    });
    view = finder.findRequiredView(source, R.id.authorizations_medical, "field 'medicalAuthorizationRadioButton' and method 'onClickAuthTypeMedical'");
    target.medicalAuthorizationRadioButton = finder.castView(view, R.id.authorizations_medical, "field 'medicalAuthorizationRadioButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClickAuthTypeMedical();
      }
    });
    view = finder.findRequiredView(source, R.id.authorizations_pharmacy, "field 'pharmacyAuthorizationRadioButton' and method 'onClickAuthTypePharmacy'");
    target.pharmacyAuthorizationRadioButton = finder.castView(view, R.id.authorizations_pharmacy, "field 'pharmacyAuthorizationRadioButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClickAuthTypePharmacy();
      }
    });
    view = finder.findRequiredView(source, R.id.authorizations_vision, "field 'visionAuthorizationRadioButton' and method 'onClickAuthTypeVision'");
    target.visionAuthorizationRadioButton = finder.castView(view, R.id.authorizations_vision, "field 'visionAuthorizationRadioButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClickAuthTypeVision();
      }
    });
    // The IPA section and the about link are looked up only to attach listeners, and no field
    // holds them, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.ipa_section, "method 'onClickIpaSection'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClickIpaSection();
      }
    });
    view = finder.findRequiredView(source, R.id.about_authorizations, "method 'onClickAboutAuthorizations'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClickAboutAuthorizations();
      }
    });
    // The two string fields are read from the resources of the source's context at bind time
    // rather than through a view lookup.
    Resources res = finder.getContext(source).getResources();
    target.mAboutIpa = res.getString(R.string.authorizations_about_ipa);
    target.mMed_impactTitle = res.getString(R.string.med_impact);
  }

  @Override
  public void unbind(T target) {
    // Only view fields are nulled; the two strings stay set after unbind.
    super.unbind(target);

    target.mRecyclerView = null;
    target.mCurrentIpaTv = null;
    target.mMedImpactDrugHistoryLayout = null;
    target.mNoAuthorizationsTv = null;
    target.allAuthorizationRadioButton = null;
    target.medicalAuthorizationRadioButton = null;
    target.pharmacyAuthorizationRadioButton = null;
    target.visionAuthorizationRadioButton = null;
  }
}
