package com.welrato.ui.myinformation.dialogs.changerealdialog;

import app.api.facade.ApiService;

import changereal.ChangeRealPresenter;
import changereal.ChangeRealView;

import u9.a_2;

/**
 * Static field setters for injection; each overwrites its field directly with no null check.
 */
public final class ChangeRealDialogFragmentInjector implements a_2<ChangeRealDialogFragment> {
  public static void injectDataManager(ChangeRealDialogFragment instance, ApiService dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectPresenter(ChangeRealDialogFragment instance,
      ChangeRealPresenter<ChangeRealView> presenter) {
    instance.presenter = presenter;
  }
}
