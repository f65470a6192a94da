/*
 * A Dagger MembersInjector that writes a presenter into the presenter field of
 * EditAddressDialogFragment. injectMembers always applies the instance given to the constructor,
 * while the static injectPresenter sets whatever presenter the caller passes.
 */
package com.welrato.ui.myinformation.dialogs.changeaddress;

import dagger.MembersInjector;

public final class EditAddressDialogFragmentPresenterInjector implements MembersInjector<EditAddressDialogFragment> {
  private final demographic.DemographicPresenter<demographic.DemographicView> presenter;

  public EditAddressDialogFragmentPresenterInjector(demographic.DemographicPresenter<demographic.DemographicView> presenter) {
    this.presenter = presenter;
  }

  @Override
  public void injectMembers(EditAddressDialogFragment instance) {
    injectPresenter(instance, presenter);
  }

  public static void injectPresenter(EditAddressDialogFragment object,
      demographic.DemographicPresenter<demographic.DemographicView> presenter) {
    object.presenter = presenter;
  }
}
