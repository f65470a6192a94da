package com.welrato.ui.myinformation.dialogs.changelanguage;

import app.language.LanguageEditPresenter;
import app.language.LanguageEditView;

/**
 * Sets the presenter field directly, so the field must stay package-visible.
 */
public final class ChangeLanguagePresenterInjector implements u9.a_2<ChangeLanguageDialogFragment> {
  public static void injectPresenter(ChangeLanguageDialogFragment target,
      LanguageEditPresenter<LanguageEditView> presenter) {
    target.presenter = presenter;
  }
}
