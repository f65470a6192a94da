/*
 * Fills a ChangeRealDialogFragment's dataManager and presenter fields from the values given to the
 * constructor; injectMembers sets both in that order, and each static method sets one field.
 */
package com.welrato.ui.myinformation.dialogs.changerealdialog;

import app.api.facade.ApiService;

import changereal.ChangeRealPresenter;
import changereal.ChangeRealView;

import dagger.MembersInjector;

public final class ChangeRealDialogFragmentInjector implements MembersInjector<ChangeRealDialogFragment> {
  private final ApiService dataManager;
  private final ChangeRealPresenter<ChangeRealView> presenter;

  public ChangeRealDialogFragmentInjector(ApiService dataManager, ChangeRealPresenter<ChangeRealView> presenter) {
    this.dataManager = dataManager;
    this.presenter = presenter;
  }

  @Override
  public void injectMembers(ChangeRealDialogFragment instance) {
    injectDataManager(instance, dataManager);
    injectPresenter(instance, presenter);
  }

  public static void injectDataManager(ChangeRealDialogFragment instance, ApiService dataManager) {
    instance.dataManager = dataManager;
  }

  /**
   * Every fragment injected through one injector receives the same presenter instance, since
   * injectMembers always passes the held reference.
   */
  public static void injectPresenter(ChangeRealDialogFragment instance,
      ChangeRealPresenter<ChangeRealView> presenter) {
    instance.presenter = presenter;
  }
}
