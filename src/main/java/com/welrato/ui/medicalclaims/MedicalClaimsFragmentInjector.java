/*
 * Dagger members injector that sets the fragment's presenter field, asking the provider for a
 * value on each injectMembers call. The static injectPresenter writes the package-private field
 * directly, so it must stay in the fragment's package.
 */
package com.welrato.ui.medicalclaims;

import app.claims.ClaimsPresenter;
import app.claims.ClaimsView;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MedicalClaimsFragmentInjector implements MembersInjector<MedicalClaimsFragment> {
  private final Provider<ClaimsPresenter<ClaimsView>> presenterProvider;

  public MedicalClaimsFragmentInjector(Provider<ClaimsPresenter<ClaimsView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static void injectPresenter(MedicalClaimsFragment instance,
      ClaimsPresenter<ClaimsView> presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(MedicalClaimsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
