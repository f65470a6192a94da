/*
 * Holds the module and the implementation provider, with no cache between calls; each get() asks
 * p, passes the result through the module, and rejects a null.
 */
package app.di;

import changerace.Presenter;
import changerace.PresenterView;
import com.welrato.ui.myinformation.dialogs.changeracedialog.ChangeRacePresenterImpl;

/**
 * Binds ChangeRacePresenterImpl to the race dialog's Presenter through module.provideBillingClient.
 */
public final class SessionStoreProvider implements javax.inject.Provider<Presenter<PresenterView>> {
    private final ApplicationModule module;
    private final javax.inject.Provider<ChangeRacePresenterImpl<PresenterView>> p;

    public SessionStoreProvider(ApplicationModule module, javax.inject.Provider<ChangeRacePresenterImpl<PresenterView>> p) {
        this.module = module;
        this.p = p;
    }

    @Override
    public Presenter<PresenterView> get() {
        return provide(module, p.get());
    }

    public static Presenter<PresenterView> provide(ApplicationModule module, ChangeRacePresenterImpl<PresenterView> p) {
        // Here the Presenter and PresenterView types come from the changerace package, while the
        // implementation comes from the race dialog package. A null result throws a
        // NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideBillingClient(p));
    }
}
