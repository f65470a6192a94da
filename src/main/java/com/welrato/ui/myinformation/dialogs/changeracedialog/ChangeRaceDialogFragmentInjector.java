package com.welrato.ui.myinformation.dialogs.changeracedialog;

import app.api.facade.ApiService;

import changerace.Presenter;
import changerace.PresenterView;

import u9.a_2;

/**
 * Static setters used during injection; they only assign the fields and never check for null.
 */
public final class ChangeRaceDialogFragmentInjector implements a_2<ChangeRaceDialogFragment> {
  public static void injectAccountManager(ChangeRaceDialogFragment instance,
      ApiService accountManager) {
    instance.answerRepository = accountManager;
  }

  public static void injectPresenter(ChangeRaceDialogFragment instance,
      Presenter<PresenterView> presenter) {
    instance.presenter = presenter;
  }
}
