package com.welrato;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.api.facade.ApiService;
import injection.MembersInjector;

/**
 * The static setters write straight into IEHPApplication's package-private fields, which requires
 * this class to live in com.welrato.
 */
public final class ApplicationMembersInjector implements
    MembersInjector<IEHPApplication> {

  public static void injectMDataManager(final IEHPApplication instance,
      final ApiService mDataManager) {
    instance.mDataManager = mDataManager;
  }

  public static void injectMFirebaseAnalytics(final IEHPApplication instance,
      final FirebaseAnalytics mFirebaseAnalytics) {
    instance.mFirebaseAnalytics = mFirebaseAnalytics;
  }
}
