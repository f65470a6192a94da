/*
 * Dagger members injector that fills a DoctorDetailsFragment's presenter field from a provider.
 * injectMembers takes one presenter per call and hands it to the static setter, which can also be
 * called directly with a ready presenter.
 */
package com.welrato.ui.mydoctor.mydoctordetails;

import dagger.MembersInjector;
import javax.inject.Provider;
import doctordetails.DoctorDetailsPresenter;
import doctordetails.DoctorDetailsPresenterProvider;

public final class DoctorDetailsFragmentInjector
  implements MembersInjector<DoctorDetailsFragment>
{
  private final Provider<DoctorDetailsPresenterProvider<DoctorDetailsPresenter>> presenterProvider;

  public DoctorDetailsFragmentInjector(Provider<DoctorDetailsPresenterProvider<DoctorDetailsPresenter>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static void injectPresenter(DoctorDetailsFragment instance, DoctorDetailsPresenterProvider<DoctorDetailsPresenter> presenter)
  {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(DoctorDetailsFragment instance) {
    // Whether repeated calls share one presenter depends on how the provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }
}
