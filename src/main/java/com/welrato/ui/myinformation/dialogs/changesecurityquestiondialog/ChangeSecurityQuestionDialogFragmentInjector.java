package com.welrato.ui.myinformation.dialogs.changesecurityquestiondialog;

import app.api.facade.ApiService;

import changesecurityquestion.ChangeSecurityQuestionPresenter;
import changesecurityquestion.ChangeSecurityQuestionView;

import u9.a_2;

/**
 * Both fields are read in onCreateView right after the activity component injects them, so neither
 * may be left unset.
 */
public final class ChangeSecurityQuestionDialogFragmentInjector implements a_2<ChangeSecurityQuestionDialogFragment> {
  public static void injectAccountManager(ChangeSecurityQuestionDialogFragment instance,
      ApiService accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectPresenter(ChangeSecurityQuestionDialogFragment instance,
      ChangeSecurityQuestionPresenter<ChangeSecurityQuestionView> presenter) {
    instance.presenter = presenter;
  }
}
