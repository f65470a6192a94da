/*
 * Supplies VisitPresenter<VisitView> by passing a VisitPresenterImpl from p through
 * ApplicationModule.provideLocationService.
 */
package app.di;

import app.visit.VisitPresenter;
import app.visit.VisitPresenterImpl;
import app.visit.VisitView;

public final class VisitProvider implements javax.inject.Provider<VisitPresenter<VisitView>> {
    private final ApplicationModule module;
    private final javax.inject.Provider<VisitPresenterImpl<VisitView>> p;

    public VisitProvider(ApplicationModule module, javax.inject.Provider<VisitPresenterImpl<VisitView>> p) {
        this.module = module;
        this.p = p;
    }

    @Override
    public VisitPresenter<VisitView> get() {
        return provide(module, p.get());
    }

    public static VisitPresenter<VisitView> provide(ApplicationModule module, VisitPresenterImpl<VisitView> p) {
        // The module decides the returned object; a null return throws a NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideLocationService(p));
    }
}
