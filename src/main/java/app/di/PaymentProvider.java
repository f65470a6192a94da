package app.di;

import app.urgentcare.UrgentCarePresenter;
import app.urgentcare.UrgentCarePresenterImpl;
import app.urgentcare.UrgentCareView;

/**
 * Exposes UrgentCarePresenterImpl as UrgentCarePresenter through
 * module.provideSubscriptionManager.
 */
public final class PaymentProvider implements w9.a_2<UrgentCarePresenter<UrgentCareView>> {
    private final ApplicationModule module;
    private final w9.a_2<UrgentCarePresenterImpl<UrgentCareView>> p;

    public PaymentProvider(ApplicationModule module, w9.a_2<UrgentCarePresenterImpl<UrgentCareView>> p) {
        this.module = module;
        this.p = p;
    }

    /**
     * Nothing is resolved in the constructor; p is read here, once per call.
     */
    @Override
    public UrgentCarePresenter<UrgentCareView> get() {
        return provide(module, p.get());
    }

    public static UrgentCarePresenter<UrgentCareView> provide(ApplicationModule module, UrgentCarePresenterImpl<UrgentCareView> p) {
        return v9.b_2.d(module.provideSubscriptionManager(p));
    }
}
