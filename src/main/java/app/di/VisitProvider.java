package app.di;

import app.visit.VisitPresenter;
import app.visit.VisitPresenterImpl;
import app.visit.VisitView;

/**
 * Exposes VisitPresenterImpl as VisitPresenter through module.provideLocationService.
 */
public final class VisitProvider implements w9.a_2<VisitPresenter<VisitView>> {
    private final ApplicationModule module;
    private final w9.a_2<VisitPresenterImpl<VisitView>> p;

    public VisitProvider(ApplicationModule module, w9.a_2<VisitPresenterImpl<VisitView>> p) {
        this.module = module;
        this.p = p;
    }

    /**
     * p is read on every call, not at construction.
     */
    @Override
    public VisitPresenter<VisitView> get() {
        return provide(module, p.get());
    }

    public static VisitPresenter<VisitView> provide(ApplicationModule module, VisitPresenterImpl<VisitView> p) {
        return v9.b_2.d(module.provideLocationService(p));
    }
}
