package com.welrato.ui.settings;

import settingscontract.SettingsPresenter;
import settingscontract.SettingsView;

public final class SettingsFragmentMembersInjector
    implements u9.a_2<SettingsFragment> {

  /**
   * Assigns the package-visible presenter field directly, which is why this class shares the
   * fragment's package.
   */
  public static void injectPresenter(
      SettingsFragment instance, SettingsPresenter<SettingsView> presenter) {
    instance.presenter = presenter;
  }
}
