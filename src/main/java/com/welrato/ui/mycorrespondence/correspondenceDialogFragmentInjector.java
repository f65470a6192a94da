package com.welrato.ui.mycorrespondence;

import app.api.facade.ApiService;
import correspondence.CorrespondencePresenter;
import app.home.HomePresenter;
import app.home.HomeView;
import injection.MembersInjector;

/**
 * Field setters for correspondenceDialogFragment. onCreateView calls service and presenter
 * directly, so injection has to happen before those calls.
 */
public final class correspondenceDialogFragmentInjector implements MembersInjector<correspondenceDialogFragment> {
  public static void injectService(correspondenceDialogFragment instance, ApiService service) {
    instance.service = service;
  }

  public static void injectDataSource(correspondenceDialogFragment instance,
      HomePresenter<HomeView> dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectPresenter(correspondenceDialogFragment instance,
      CorrespondencePresenter<Object> presenter) {
    instance.presenter = presenter;
  }
}
