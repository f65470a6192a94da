package com.welrato.ui.myinformation.dialogs.changeaddress;

public final class EditAddressDialogFragmentPresenterInjector implements dagger.MembersInjector<com
.iehp.ui.myinformation
.dialogs.changeaddress.EditAddressDialogFragment> {
  /**
   * Assigns the presenter field directly, so that field must not be private.
   */
  public static void injectPresenter(EditAddressDialogFragment object,
      demographic.DemographicPresenter<demographic.DemographicView> presenter) {
    object.presenter = presenter;
  }
}
