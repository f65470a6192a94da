/*
 * Adapts a provider of the concrete account service into a provider of its interface. Each get
 * asks impl for an instance and passes it through the module's binding method.
 */
package app.di;

import app.member.AccountService;
import app.member.AccountServiceImpl;

/**
 * Exposes AccountServiceImpl as AccountService through AppModule.bindAnalytics.
 */
public final class AnalyticsBindingFactory implements javax.inject.Provider<AccountService> {
    private final AppModule module;
    private final javax.inject.Provider<AccountServiceImpl> impl;

    public AnalyticsBindingFactory(AppModule module, javax.inject.Provider<AccountServiceImpl> impl) {
        this.module = module;
        this.impl = impl;
    }

    @Override
    public AccountService get() {
        // impl.get() is called on every get, so whether callers share one instance depends only on
        // how impl is scoped.
        return provideAnalytics(module, impl.get());
    }

    public static AnalyticsBindingFactory create(AppModule module, javax.inject.Provider<AccountServiceImpl> impl) {
        return new AnalyticsBindingFactory(module, impl);
    }

    public static AccountService provideAnalytics(AppModule module, AccountServiceImpl impl) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // so get never hands out null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.bindAnalytics(impl));
    }
}
