package com.welrato.ui.login.languageselection;

import app.selection.SelectablePresenter;
import app.selection.SelectableView;

/**
 * Writes the presenter straight into the fragment's package-visible field.
 */
public final class LanguageSelectionFragmentInjector implements u9.a_2<LanguageSelectionFragment> {
  /**
   * This must run before onCreateView calls attachView.
   */
  public static void injectPresenter(LanguageSelectionFragment instance, SelectablePresenter<SelectableView> presenter) {
    instance.presenter = presenter;
  }
}
