/*
 * Implements Dagger's MembersInjector for CommPrefDialogFragment, holding a HomePresenter, a
 * ChoicePresenter and an ApiService that are supplied once at construction. injectMembers passes
 * each one to its own setter, which writes it straight into the matching package-visible field of
 * the fragment. The setters are public and static, so the same assignment can be made without an
 * injector instance.
 */
package com.welrato.ui.myinformation.dialogs.commprefdialog;

import dagger.MembersInjector;

import app.api.facade.ApiService;
import app.home.HomePresenter;
import app.home.HomeView;
import app.ui.choice.ChoicePresenter;
import app.ui.choice.ChoiceView;

/**
 * Field injection helpers for {@link CommPrefDialogFragment}.
 */
public final class CommPrefDialogFragmentInjector implements MembersInjector<CommPrefDialogFragment> {
  private final HomePresenter<HomeView> demographicPresenter;
  private final ChoicePresenter<ChoiceView> commPrefPresenter;
  private final ApiService commPrefApi;

  public CommPrefDialogFragmentInjector(HomePresenter<HomeView> demographicPresenter, ChoicePresenter<ChoiceView> commPrefPresenter, ApiService commPrefApi) {
    this.demographicPresenter = demographicPresenter;
    this.commPrefPresenter = commPrefPresenter;
    this.commPrefApi = commPrefApi;
  }

  @Override
  public void injectMembers(CommPrefDialogFragment instance) {
    // Each call writes one separate field, so the order does not matter; the same three instances
    // go to every fragment this injector processes.
    injectProvider(instance, demographicPresenter);
    injectPresenter(instance, commPrefPresenter);
    injectDataManager(instance, commPrefApi);
  }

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
