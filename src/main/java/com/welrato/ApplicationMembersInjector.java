/*
 * Copies dependencies from two providers into an IEHPApplication instance: injectMembers takes one
 * ApiService and one FirebaseAnalytics from the providers and passes each to a static setter that
 * assigns the matching field directly. The static setters can also be called on their own to set a
 * single field.
 */
package com.welrato;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.api.facade.ApiService;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * The static setters write straight into IEHPApplication's package-private fields, which requires
 * this class to live in com.welrato.
 */
public final class ApplicationMembersInjector implements
    MembersInjector<IEHPApplication> {

  private final Provider<ApiService> mDataManagerProvider;

  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  public ApplicationMembersInjector(Provider<ApiService> mDataManagerProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
  }

  public static MembersInjector<IEHPApplication> create(Provider<ApiService> mDataManagerProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    return new ApplicationMembersInjector(mDataManagerProvider, mFirebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(IEHPApplication instance) {
    // Every injectMembers call invokes get() on both providers, so whether the same objects are
    // reused depends on how the providers are bound.
    injectMDataManager(instance, mDataManagerProvider.get());
    injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
  }

  public static void injectMDataManager(final IEHPApplication instance,
      final ApiService mDataManager) {
    instance.mDataManager = mDataManager;
  }

  public static void injectMFirebaseAnalytics(final IEHPApplication instance,
      final FirebaseAnalytics mFirebaseAnalytics) {
    instance.mFirebaseAnalytics = mFirebaseAnalytics;
  }
}
