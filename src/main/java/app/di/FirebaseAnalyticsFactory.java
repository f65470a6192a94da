/*
 * Supplies the FirebaseAnalytics instance by calling the module each time get is used.
 */
package app.di;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Provides the analytics instance through AppModule.provideFirebaseAnalytics.
 */
public final class FirebaseAnalyticsFactory implements javax.inject.Provider<FirebaseAnalytics> {
    private final AppModule module;

    public FirebaseAnalyticsFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public FirebaseAnalytics get() {
        // No caching here; whether callers share an instance is up to the module method.
        return provideFirebaseAnalytics(module);
    }

    public static FirebaseAnalyticsFactory create(AppModule module) {
        return new FirebaseAnalyticsFactory(module);
    }

    public static FirebaseAnalytics provideFirebaseAnalytics(AppModule module) {
        // A null from provideFirebaseAnalytics is turned into a NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideFirebaseAnalytics());
    }
}
