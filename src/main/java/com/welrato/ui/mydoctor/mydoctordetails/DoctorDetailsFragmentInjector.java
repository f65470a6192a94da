package com.welrato.ui.mydoctor.mydoctordetails;

import doctordetails.DoctorDetailsPresenter;
import doctordetails.DoctorDetailsPresenterProvider;

public final class DoctorDetailsFragmentInjector
  implements u9.a_2<DoctorDetailsFragment>
{
  public static void injectPresenter(DoctorDetailsFragment instance, DoctorDetailsPresenterProvider<DoctorDetailsPresenter> presenter)
  {
    // Replaces any presenter already set; a null argument is stored as-is.
    instance.presenter = presenter;
  }
}
