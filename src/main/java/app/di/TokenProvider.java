/*
 * Supplies ViewInjector<Object>: get() obtains a ViewInjectorImpl<Object> from p and returns the
 * result of ApplicationModule.provideNetworkCache.
 */
package app.di;

import app.viewinjector.ViewInjector;
import app.viewinjector.ViewInjectorImpl;

public final class TokenProvider implements javax.inject.Provider<ViewInjector<Object>> {
    private final ApplicationModule module;
    private final javax.inject.Provider<ViewInjectorImpl<Object>> p;

    public TokenProvider(ApplicationModule module, javax.inject.Provider<ViewInjectorImpl<Object>> p) {
        this.module = module;
        this.p = p;
    }

    @Override
    public ViewInjector<Object> get() {
        return provide(module, p.get());
    }

    public static ViewInjector<Object> provide(ApplicationModule module, ViewInjectorImpl<Object> p) {
        // A null module result throws a NullPointerException here.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideNetworkCache(p));
    }
}
