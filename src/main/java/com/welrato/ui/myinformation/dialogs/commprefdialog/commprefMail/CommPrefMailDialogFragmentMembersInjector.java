/*
 * Writes the API service, the home presenter and the generic presenter into a
 * CommPrefMailDialogFragment's package-private fields. The constructor holds one instance of each
 * dependency, and injectMembers passes them to the three static setters, which can also be called
 * on their own. This must run before onCreateView uses presenter and preferenceRepository.
 */
package com.welrato.ui.myinformation.dialogs.commprefdialog.commprefMail;

import app.home.HomePresenter;
import app.home.HomeView;
import app.api.facade.ApiService;
import presenter.Presenter;

import dagger.MembersInjector;

public final class CommPrefMailDialogFragmentMembersInjector implements MembersInjector<com.welrato.ui.myinformation.dialogs.commprefdialog.commprefMail.CommPrefMailDialogFragment> {
  private final ApiService preferenceRepository;
  private final HomePresenter<HomeView> eventSource;
  private final Presenter<Object> presenter;

  public CommPrefMailDialogFragmentMembersInjector(ApiService preferenceRepository, HomePresenter<HomeView> eventSource, Presenter<Object> presenter) {
    this.preferenceRepository = preferenceRepository;
    this.eventSource = eventSource;
    this.presenter = presenter;
  }

  /**
   * Every call sets all three fields, so re-injecting replaces earlier values. The assignments are
   * independent, so their order doesn't matter.
   */
  @Override
  public void injectMembers(CommPrefMailDialogFragment instance) {
    injectPreferenceRepository(instance, preferenceRepository);
    injectEventSource(instance, eventSource);
    injectPresenter(instance, presenter);
  }


  public static void injectPreferenceRepository(com.welrato.ui.myinformation.dialogs.commprefdialog.commprefMail.CommPrefMailDialogFragment instance, ApiService preferenceRepository) {
    instance.preferenceRepository = preferenceRepository;
  }

  public static void injectEventSource(com.welrato.ui.myinformation.dialogs.commprefdialog.commprefMail.CommPrefMailDialogFragment instance, HomePresenter<HomeView> eventSource) {
    instance.eventSource = eventSource;
  }

  public static void injectPresenter(com.welrato.ui.myinformation.dialogs.commprefdialog.commprefMail.CommPrefMailDialogFragment instance, Presenter<Object> presenter) {
    instance.presenter = presenter;
  }
}
