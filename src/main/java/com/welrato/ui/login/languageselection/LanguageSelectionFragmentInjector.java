/*
 * Fills LanguageSelectionFragment's presenter field from a Provider. injectMembers fetches a
 * presenter and passes it to the static injectPresenter, which can also be called directly.
 */
package com.welrato.ui.login.languageselection;

import app.selection.SelectablePresenter;
import app.selection.SelectableView;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LanguageSelectionFragmentInjector implements MembersInjector<LanguageSelectionFragment> {
  private final Provider<SelectablePresenter<SelectableView>> presenterProvider;

  public LanguageSelectionFragmentInjector(Provider<SelectablePresenter<SelectableView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(LanguageSelectionFragment instance) {
    // Whether each call yields a new presenter depends on the Provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LanguageSelectionFragment instance, SelectablePresenter<SelectableView> presenter) {
    instance.presenter = presenter;
  }
}
