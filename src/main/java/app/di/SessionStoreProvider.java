package app.di;

import app.session.Presenter;
import app.session.PresenterImpl;
import app.session.PresenterView;

/**
 * Binds PresenterImpl to the session Presenter through module.provideBillingClient.
 */
public final class SessionStoreProvider implements javax.inject.Provider<Presenter<PresenterView>> {
    private final ApplicationModule module;
    private final javax.inject.Provider<PresenterImpl<PresenterView>> p;

    public SessionStoreProvider(ApplicationModule module, javax.inject.Provider<PresenterImpl<PresenterView>> p) {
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
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideBillingClient(p));
    }
}
