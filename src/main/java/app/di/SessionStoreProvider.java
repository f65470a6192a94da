package app.di;

import app.session.Presenter;
import app.session.PresenterImpl;
import app.session.PresenterView;

/**
 * Binds PresenterImpl to the session Presenter through module.provideBillingClient.
 */
public final class SessionStoreProvider implements w9.a_2<Presenter<PresenterView>> {
    private final ApplicationModule module;
    private final w9.a_2<PresenterImpl<PresenterView>> p;

    public SessionStoreProvider(ApplicationModule module, w9.a_2<PresenterImpl<PresenterView>> p) {
        this.module = module;
        this.p = p;
    }

    @Override
    public Presenter<PresenterView> get() {
        return provide(module, p.get());
    }

    /**
     * Usable without an instance of this class when the implementation is already at hand.
     */
    public static Presenter<PresenterView> provide(ApplicationModule module, PresenterImpl<PresenterView> p) {
        return v9.b_2.d(module.provideBillingClient(p));
    }
}
