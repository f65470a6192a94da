/*
 * Implements Dagger's MembersInjector for CommPrefEmailDialogFragment, keeping a HomePresenter, a
 * CommPrefEmailPresenter and an ApiService passed in once at construction. injectMembers hands
 * each one to its own public static setter, which writes it straight into the fragment's
 * package-visible field. The fragment needs presenter and dataManager set before it attaches the
 * presenter and reads the subscriber id in onCreateView.
 */
package com.welrato.ui.myinformation.dialogs.commprefdialog.commprefEmail;

import dagger.MembersInjector;

import app.api.facade.ApiService;
import app.home.HomePresenter;
import app.home.HomeView;
import app.ui.email.CommPrefEmailPresenter;

/**
 * Field injection helpers for {@link CommPrefEmailDialogFragment}.
 */
public final class CommPrefEmailDialogFragmentInjector implements MembersInjector<CommPrefEmailDialogFragment> {
  private final HomePresenter<HomeView> provider;
  private final CommPrefEmailPresenter<Object> presenter;
  private final ApiService dataManager;

  public CommPrefEmailDialogFragmentInjector(HomePresenter<HomeView> provider, CommPrefEmailPresenter<Object> presenter, ApiService dataManager) {
    this.provider = provider;
    this.presenter = presenter;
    this.dataManager = dataManager;
  }

  @Override
  public void injectMembers(CommPrefEmailDialogFragment instance) {
    // The three fields are independent, so the order of these calls does not matter.
    injectProvider(instance, provider);
    injectPresenter(instance, presenter);
    injectDataManager(instance, dataManager);
  }

  public static void injectProvider(CommPrefEmailDialogFragment fragment, HomePresenter<HomeView> provider) {
    fragment.provider = provider;
  }

  public static void injectPresenter(CommPrefEmailDialogFragment fragment, CommPrefEmailPresenter<Object> presenter) {
    fragment.presenter = presenter;
  }

  public static void injectDataManager(CommPrefEmailDialogFragment f, ApiService dataManager) {
    f.dataManager = dataManager;
  }
}
