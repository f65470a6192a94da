/*
 * A Dagger MembersInjector that holds one EmailPresenter and assigns that same instance to every
 * fragment it injects. The static method sets the field without needing an injector.
 */
package com.welrato.ui.myinformation.dialogs.changeproficiencydialog;

import dagger.MembersInjector;

import app.ui.email.EmailPresenter;
import app.ui.email.EmailView;

public final class ChangeProficiencyPresenterInjector implements MembersInjector<ChangeProficiencyDialogFragment> {
  private final EmailPresenter<EmailView> presenter;

  public ChangeProficiencyPresenterInjector(EmailPresenter<EmailView> presenter) {
    this.presenter = presenter;
  }

  @Override
  public void injectMembers(ChangeProficiencyDialogFragment instance) {
    injectPresenter(instance, presenter);
  }

  public static void injectPresenter(ChangeProficiencyDialogFragment target,
      EmailPresenter<EmailView> presenter) {
    target.presenter = presenter;
  }
}
