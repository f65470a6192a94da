/*
 * Wraps a provider of TalsaZoServiceImpl so callers can ask for the TalsaZoService interface. Each
 * request runs the instance through the module's binding method.
 */
package app.di;

import app.member.TalsaZoService;
import app.member.TalsaZoServiceImpl;

/**
 * Exposes TalsaZoServiceImpl as TalsaZoService through AppModule.bindConfig.
 */
public final class ConfigBindingFactory implements javax.inject.Provider<TalsaZoService> {
    private final AppModule module;
    private final javax.inject.Provider<TalsaZoServiceImpl> impl;

    public ConfigBindingFactory(AppModule module, javax.inject.Provider<TalsaZoServiceImpl> impl) {
        this.module = module;
        this.impl = impl;
    }

    @Override
    public TalsaZoService get() {
        // Each get fetches a fresh instance from impl, unless impl itself reuses one.
        return provideConfig(module, impl.get());
    }

    public static ConfigBindingFactory create(AppModule module, javax.inject.Provider<TalsaZoServiceImpl> impl) {
        return new ConfigBindingFactory(module, impl);
    }

    public static TalsaZoService provideConfig(AppModule module, TalsaZoServiceImpl impl) {
        // A null from module.bindConfig fails right here with NullPointerException rather than
        // reaching the caller.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.bindConfig(impl));
    }
}
