/*
 * Dagger members injector that holds one fixed instance of each dependency and writes them into
 * the fragment's package-private service, dataSource and presenter fields. Unlike the
 * provider-based injectors, it gives every fragment it injects the same three objects that were
 * passed to the constructor. The static setters let each field be set on its own, and they must
 * stay in the fragment's package.
 */
package com.welrato.ui.mycorrespondence;

import app.api.facade.ApiService;
import app.ui.correspondence.CorrespondencePresenter;
import com.welrato.ui.base.BaseView;
import app.home.HomePresenter;
import app.home.HomeView;
import dagger.MembersInjector;

public final class correspondenceDialogFragmentInjector implements MembersInjector<correspondenceDialogFragment> {
  private final ApiService service;
  private final HomePresenter<HomeView> dataSource;
  private final CorrespondencePresenter<BaseView> presenter;

  public correspondenceDialogFragmentInjector(ApiService service, HomePresenter<HomeView> dataSource, CorrespondencePresenter<BaseView> presenter) {
    this.service = service;
    this.dataSource = dataSource;
    this.presenter = presenter;
  }

  @Override
  public void injectMembers(correspondenceDialogFragment instance) {
    // The three setters are independent, so their order has no effect; all must run before
    // onCreateView uses service and presenter.
    injectService(instance, service);
    injectDataSource(instance, dataSource);
    injectPresenter(instance, presenter);
  }

  public static void injectService(correspondenceDialogFragment instance, ApiService service) {
    instance.service = service;
  }

  public static void injectDataSource(correspondenceDialogFragment instance,
      HomePresenter<HomeView> dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectPresenter(correspondenceDialogFragment instance,
      CorrespondencePresenter<BaseView> presenter) {
    instance.presenter = presenter;
  }
}
