/*
 * Supplies IdCardPresenter<IdCardView>: get() takes an IdCardPresenterImpl from p and routes it
 * through ApplicationModule.provideRouteGuard.
 */
package app.di;

import idcard.IdCardPresenter;
import idcard.IdCardPresenterImpl;
import idcard.IdCardView;

public final class PlanProvider implements javax.inject.Provider<IdCardPresenter<IdCardView>> {
    private final ApplicationModule module;
    private final javax.inject.Provider<IdCardPresenterImpl<IdCardView>> p;

    public PlanProvider(ApplicationModule module, javax.inject.Provider<IdCardPresenterImpl<IdCardView>> p) {
        this.module = module;
        this.p = p;
    }

    @Override
    public IdCardPresenter<IdCardView> get() {
        return provide(module, p.get());
    }

    public static IdCardPresenter<IdCardView> provide(ApplicationModule module, IdCardPresenterImpl<IdCardView> p) {
        // The module's result is null-checked; null throws a NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideRouteGuard(p));
    }
}
