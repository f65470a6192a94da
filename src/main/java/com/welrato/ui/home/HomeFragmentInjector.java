/*
 * Dagger member injector for HomeFragment that asks its Provider for a presenter on each
 * injectMembers call and stores it in the fragment's presenter field.
 */
package com.welrato.ui.home;

import app.home.HomePresenter;
import app.home.HomeView;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomeFragmentInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter<HomeView>> presenterProvider;

  public HomeFragmentInjector(Provider<HomePresenter<HomeView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Whether each call gets a new presenter depends on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(HomeFragment instance, HomePresenter<HomeView> presenter) {
    instance.presenter = presenter;
  }
}
