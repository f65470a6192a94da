package com.welrato.ui.myinformation.dialogs.commprefdialog.commprefMail;

import app.home.HomePresenter;
import app.home.HomeView;
import app.api.facade.ApiService;
import presenter.Presenter;

import u9.a_2;

/**
 * Static setters for the fragment's package-private dependency fields; each assigns whatever it
 * receives, null included.
 */
public final class CommPrefMailDialogFragmentMembersInjector implements a_2<com.welrato.ui.myinformation.dialogs.commprefdialog.commprefMail.CommPrefMailDialogFragment> {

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
