/*
 * Sets a ChangeRaceDialogFragment's injected fields from the two dependencies this injector holds;
 * injectMembers applies both, and each static method sets one field on its own.
 */
package com.welrato.ui.myinformation.dialogs.changeracedialog;

import app.api.facade.ApiService;

import changerace.Presenter;
import changerace.PresenterView;

import dagger.MembersInjector;

public final class ChangeRaceDialogFragmentInjector implements MembersInjector<ChangeRaceDialogFragment> {
  private final ApiService accountManager;
  private final Presenter<PresenterView> presenter;

  public ChangeRaceDialogFragmentInjector(ApiService accountManager, Presenter<PresenterView> presenter) {
    this.accountManager = accountManager;
    this.presenter = presenter;
  }

  @Override
  public void injectMembers(ChangeRaceDialogFragment instance) {
    injectAccountManager(instance, accountManager);
    injectPresenter(instance, presenter);
  }

  /**
   * The ApiService is stored in the fragment's answerRepository field.
   */
  public static void injectAccountManager(ChangeRaceDialogFragment instance,
      ApiService accountManager) {
    instance.answerRepository = accountManager;
  }

  public static void injectPresenter(ChangeRaceDialogFragment instance,
      Presenter<PresenterView> presenter) {
    // Every fragment injected through one injector receives the same presenter instance.
    instance.presenter = presenter;
  }
}
