/*
 * Supplies UrgentCarePresenter<UrgentCareView> by passing an UrgentCarePresenterImpl from p to
 * ApplicationModule.provideSubscriptionManager and returning its result.
 */
package app.di;

import urgentcaremap.UrgentCarePresenter;
import urgentcaremap.UrgentCarePresenterImpl;
import urgentcaremap.UrgentCareView;

public final class PaymentProvider implements javax.inject.Provider<UrgentCarePresenter<UrgentCareView>> {
    private final ApplicationModule module;
    private final javax.inject.Provider<UrgentCarePresenterImpl<UrgentCareView>> p;

    public PaymentProvider(ApplicationModule module, javax.inject.Provider<UrgentCarePresenterImpl<UrgentCareView>> p) {
        this.module = module;
        this.p = p;
    }

    @Override
    public UrgentCarePresenter<UrgentCareView> get() {
        return provide(module, p.get());
    }

    public static UrgentCarePresenter<UrgentCareView> provide(ApplicationModule module, UrgentCarePresenterImpl<UrgentCareView> p) {
        // A null return from provideSubscriptionManager throws a NullPointerException instead of
        // being injected.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideSubscriptionManager(p));
    }
}
