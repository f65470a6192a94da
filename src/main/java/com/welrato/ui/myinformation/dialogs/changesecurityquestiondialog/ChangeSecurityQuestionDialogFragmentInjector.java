/*
 * Supplies a ChangeSecurityQuestionDialogFragment with its ApiService and presenter. injectMembers
 * copies both held values onto the fragment, accountManager first, and each static method sets one
 * field.
 */
package com.welrato.ui.myinformation.dialogs.changesecurityquestiondialog;

import app.api.facade.ApiService;

import changesecurityquestion.ChangeSecurityQuestionPresenter;
import changesecurityquestion.ChangeSecurityQuestionView;

import dagger.MembersInjector;

public final class ChangeSecurityQuestionDialogFragmentInjector implements MembersInjector<ChangeSecurityQuestionDialogFragment> {
  private final ApiService accountManager;
  private final ChangeSecurityQuestionPresenter<ChangeSecurityQuestionView> presenter;

  public ChangeSecurityQuestionDialogFragmentInjector(ApiService accountManager, ChangeSecurityQuestionPresenter<ChangeSecurityQuestionView> presenter) {
    this.accountManager = accountManager;
    this.presenter = presenter;
  }

  /**
   * The fragment's onCreateView uses both fields right after its component inject call, so both
   * must be set by then.
   */
  @Override
  public void injectMembers(ChangeSecurityQuestionDialogFragment instance) {
    injectAccountManager(instance, accountManager);
    injectPresenter(instance, presenter);
  }

  public static void injectAccountManager(ChangeSecurityQuestionDialogFragment instance,
      ApiService accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectPresenter(ChangeSecurityQuestionDialogFragment instance,
      ChangeSecurityQuestionPresenter<ChangeSecurityQuestionView> presenter) {
    // Every fragment injected through one injector receives the same presenter instance.
    instance.presenter = presenter;
  }
}
