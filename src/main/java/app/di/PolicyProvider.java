/*
 * Supplies CacheController<CacheView> by passing a CacheControllerImpl from p through
 * ApplicationModule.provideImageCache.
 */
package app.di;

import app.cache.CacheController;
import app.cache.CacheControllerImpl;
import app.cache.CacheView;

public final class PolicyProvider implements javax.inject.Provider<CacheController<CacheView>> {
    private final ApplicationModule module;
    private final javax.inject.Provider<CacheControllerImpl<CacheView>> p;

    public PolicyProvider(ApplicationModule module, javax.inject.Provider<CacheControllerImpl<CacheView>> p) {
        this.module = module;
        this.p = p;
    }

    @Override
    public CacheController<CacheView> get() {
        // Keeps no instance between calls, so each call fetches from p and reruns the module
        // method.
        return provide(module, p.get());
    }

    public static CacheController<CacheView> provide(ApplicationModule module, CacheControllerImpl<CacheView> p) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideImageCache(p));
    }
}
