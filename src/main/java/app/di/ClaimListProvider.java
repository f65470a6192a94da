/*
 * Supplies the ClaimsPresenter<ClaimsView> by passing a ClaimsPresenterImpl from p through
 * ApplicationModule.provideNetworkMonitor.
 */
package app.di;

import app.claims.ClaimsPresenter;
import app.claims.ClaimsPresenterImpl;
import app.claims.ClaimsView;

public final class ClaimListProvider implements javax.inject.Provider<ClaimsPresenter<ClaimsView>> {
    private final ApplicationModule module;
    private final javax.inject.Provider<ClaimsPresenterImpl<ClaimsView>> p;

    public ClaimListProvider(ApplicationModule module, javax.inject.Provider<ClaimsPresenterImpl<ClaimsView>> p) {
        this.module = module;
        this.p = p;
    }

    @Override
    public ClaimsPresenter<ClaimsView> get() {
        return provide(module, p.get());
    }

    public static ClaimsPresenter<ClaimsView> provide(ApplicationModule module, ClaimsPresenterImpl<ClaimsView> p) {
        // The module method's result, not p's instance, is what callers receive; a null result
        // throws a NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideNetworkMonitor(p));
    }
}
