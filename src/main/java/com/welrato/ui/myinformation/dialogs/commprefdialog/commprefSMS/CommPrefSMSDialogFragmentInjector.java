/*
 * Supplies CommPrefSMSDialogFragment with its ApiService, HomePresenter and ViewInjector. The
 * constructor captures the three instances once, and injectMembers assigns them to the fragment's
 * fields in that order. The static inject methods let a caller set any single field. The class
 * must stay in the fragment's package, since those fields are package-private.
 */
package com.welrato.ui.myinformation.dialogs.commprefdialog.commprefSMS;

import dagger.MembersInjector;
import app.home.HomePresenter;
import app.home.HomeView;
import app.injection.ViewInjector;
import app.api.facade.ApiService;

public final class CommPrefSMSDialogFragmentInjector implements MembersInjector<CommPrefSMSDialogFragment> {
  private final ApiService repository;
  private final HomePresenter<HomeView> presenter;
  private final ViewInjector<Object> viewInjector;

  public CommPrefSMSDialogFragmentInjector(ApiService repository, HomePresenter<HomeView> presenter, ViewInjector<Object> viewInjector) {
    this.repository = repository;
    this.presenter = presenter;
    this.viewInjector = viewInjector;
  }

  @Override
  public void injectMembers(CommPrefSMSDialogFragment instance) {
    injectRepository(instance, repository);
    injectPresenter(instance, presenter);
    injectViewInjector(instance, viewInjector);
  }

  public static void injectRepository(CommPrefSMSDialogFragment instance,
      ApiService repository) {
    // The repository is stored as commPrefRepository, which onCreateView reads right after
    // injection to get the subscriber id.
    instance.commPrefRepository = repository;
  }

  public static void injectPresenter(CommPrefSMSDialogFragment instance,
      HomePresenter<HomeView> presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewInjector(CommPrefSMSDialogFragment instance,
      ViewInjector<Object> viewInjector) {
    instance.viewInjector = viewInjector;
  }
}
