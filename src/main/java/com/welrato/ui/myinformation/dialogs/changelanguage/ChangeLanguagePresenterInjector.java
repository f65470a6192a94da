/*
 * A Dagger MembersInjector that holds one presenter and assigns that same instance to every
 * fragment it injects. The static method sets the field without needing an injector.
 */
package com.welrato.ui.myinformation.dialogs.changelanguage;

import dagger.MembersInjector;

import app.language.LanguageEditPresenter;
import app.language.LanguageEditView;

public final class ChangeLanguagePresenterInjector implements MembersInjector<ChangeLanguageDialogFragment> {
  private final LanguageEditPresenter<LanguageEditView> presenter;

  public ChangeLanguagePresenterInjector(LanguageEditPresenter<LanguageEditView> presenter) {
    this.presenter = presenter;
  }

  @Override
  public void injectMembers(ChangeLanguageDialogFragment instance) {
    injectPresenter(instance, presenter);
  }

  public static void injectPresenter(ChangeLanguageDialogFragment target,
      LanguageEditPresenter<LanguageEditView> presenter) {
    target.presenter = presenter;
  }
}
