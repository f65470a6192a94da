package com.welrato.ui.medicalclaims;

import app.claims.ClaimsPresenter;
import app.claims.ClaimsView;
import injection.MembersInjector;

/**
 * Sets the package-visible presenter field that MedicalClaimsFragment uses in onCreateView.
 */
public final class MedicalClaimsFragmentInjector implements MembersInjector<MedicalClaimsFragment> {
  public static void injectPresenter(MedicalClaimsFragment instance,
      ClaimsPresenter<ClaimsView> presenter) {
    instance.presenter = presenter;
  }
}
