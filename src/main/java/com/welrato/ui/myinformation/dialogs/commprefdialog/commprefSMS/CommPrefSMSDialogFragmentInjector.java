package com.welrato.ui.myinformation.dialogs.commprefdialog.commprefSMS;

import app.di.Injector;
import app.home.HomePresenter;
import app.home.HomeView;
import app.injection.ViewInjector;
import app.api.facade.ApiService;

/**
 * Static setters for the collaborators. They must all be applied before onCreateView, which uses
 * commPrefRepository right away.
 */
public final class CommPrefSMSDialogFragmentInjector implements Injector<CommPrefSMSDialogFragment> {
  public static void injectRepository(CommPrefSMSDialogFragment instance,
      ApiService repository) {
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
