/*
 * Supplies the AnalyticsPresenter<Object> binding: get() pulls an AnalyticsPresenterImpl<Object>
 * from p and routes it through ApplicationModule.provideSettingsStore.
 */
package app.di;

import app.analytics.AnalyticsPresenter;
import app.analytics.AnalyticsPresenterImpl;

public final class AnalyticsProvider implements javax.inject.Provider<AnalyticsPresenter<Object>> {
    private final ApplicationModule module;
    private final javax.inject.Provider<AnalyticsPresenterImpl<Object>> p;

    public AnalyticsProvider(ApplicationModule module, javax.inject.Provider<AnalyticsPresenterImpl<Object>> p) {
        this.module = module;
        this.p = p;
    }

    @Override
    public AnalyticsPresenter<Object> get() {
        return provide(module, p.get());
    }

    public static AnalyticsPresenter<Object> provide(ApplicationModule module, AnalyticsPresenterImpl<Object> p) {
        // A null from provideSettingsStore raises a NullPointerException here instead of reaching
        // the injection site.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideSettingsStore(p));
    }
}
