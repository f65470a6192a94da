/*
 * Sets the presenter field of a SettingsFragment from a Dagger Provider. injectMembers takes an
 * instance from the provider on each call and passes it to injectPresenter, which callers that
 * already hold a presenter can also use directly.
 */
package com.welrato.ui.settings;

import settingscontract.SettingsPresenter;
import settingscontract.SettingsView;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SettingsFragmentMembersInjector
    implements MembersInjector<SettingsFragment> {
  private final Provider<SettingsPresenter<SettingsView>> presenterProvider;

  public SettingsFragmentMembersInjector(Provider<SettingsPresenter<SettingsView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      SettingsFragment instance, SettingsPresenter<SettingsView> presenter) {
    instance.presenter = presenter;
  }
}
