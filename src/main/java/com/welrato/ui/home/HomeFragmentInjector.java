package com.welrato.ui.home;

import app.home.HomePresenter;
import app.home.HomeView;

import u9.a_2;

/**
 * Writes the presenter straight into HomeFragment's field, so that field must stay non-private.
 */
public final class HomeFragmentInjector implements a_2<HomeFragment> {
  public static void injectPresenter(HomeFragment instance, HomePresenter<HomeView> presenter) {
    instance.presenter = presenter;
  }
}
