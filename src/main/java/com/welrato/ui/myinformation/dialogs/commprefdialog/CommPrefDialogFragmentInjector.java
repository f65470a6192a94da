package com.welrato.ui.myinformation.dialogs.commprefdialog;

import app.api.facade.ApiService;
import app.home.HomePresenter;
import app.home.HomeView;
import app.ui.choice.ChoicePresenter;
import app.ui.choice.ChoiceView;

/**
 * Field injection helpers for {@link CommPrefDialogFragment}.
 */
public final class CommPrefDialogFragmentInjector implements u9.a_2<CommPrefDialogFragment> {
  /**
   * Despite the method name, this sets demographicPresenter. injectPresenter sets
   * commPrefPresenter and injectDataManager sets commPrefApi, each with no null check.
   */
  public static void injectProvider(CommPrefDialogFragment fragment, HomePresenter<HomeView> demographicPresenter) {
    fragment.demographicPresenter = demographicPresenter;
  }

  public static void injectPresenter(CommPrefDialogFragment fragment, ChoicePresenter<ChoiceView> commPrefPresenter) {
    fragment.commPrefPresenter = commPrefPresenter;
  }

  public static void injectDataManager(CommPrefDialogFragment f, ApiService commPrefApi) {
    f.commPrefApi = commPrefApi;
  }
}
