package com.welrato.ui.myinformation.dialogs.changeproficiencydialog;

import app.ui.email.EmailPresenter;
import app.ui.email.EmailView;

/**
 * Sets the presenter field directly on the fragment.
 */
public final class ChangeProficiencyPresenterInjector implements u9.a_2<ChangeProficiencyDialogFragment> {
  public static void injectPresenter(ChangeProficiencyDialogFragment target,
      EmailPresenter<EmailView> presenter) {
    target.presenter = presenter;
  }
}
