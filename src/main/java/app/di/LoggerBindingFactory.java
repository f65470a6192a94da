/*
 * Turns a provider of DelegatingApiService into a provider of ApiService. Each get passes a new
 * impl instance through the module's binding method.
 */
package app.di;

import app.api.facade.ApiService;
import app.api.facade.DelegatingApiService;

/**
 * Exposes DelegatingApiService as ApiService through AppModule.bindLogger.
 */
public final class LoggerBindingFactory implements javax.inject.Provider<ApiService> {
    private final AppModule module;
    private final javax.inject.Provider<DelegatingApiService> impl;

    public LoggerBindingFactory(AppModule module, javax.inject.Provider<DelegatingApiService> impl) {
        this.module = module;
        this.impl = impl;
    }

    @Override
    public ApiService get() {
        // The ApiService used by the presenters comes through here; one is fetched from impl on
        // every call.
        return provideLogger(module, impl.get());
    }

    public static LoggerBindingFactory create(AppModule module, javax.inject.Provider<DelegatingApiService> impl) {
        return new LoggerBindingFactory(module, impl);
    }

    public static ApiService provideLogger(AppModule module, DelegatingApiService impl) {
        // Throws NullPointerException if module.bindLogger returns null, so get never returns
        // null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.bindLogger(impl));
    }
}
