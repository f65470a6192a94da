package app.di;

import idcard.IdCardPresenter;
import idcard.IdCardPresenterImpl;
import idcard.IdCardView;

/**
 * Exposes IdCardPresenterImpl as IdCardPresenter through module.provideRouteGuard.
 */
public final class PlanProvider implements w9.a_2<IdCardPresenter<IdCardView>> {
    private final ApplicationModule module;
    private final w9.a_2<IdCardPresenterImpl<IdCardView>> p;

    public PlanProvider(ApplicationModule module, w9.a_2<IdCardPresenterImpl<IdCardView>> p) {
        this.module = module;
        this.p = p;
    }

    @Override
    public IdCardPresenter<IdCardView> get() {
        return provide(module, p.get());
    }

    /**
     * Binds an implementation already at hand statically.
     */
    public static IdCardPresenter<IdCardView> provide(ApplicationModule module, IdCardPresenterImpl<IdCardView> p) {
        return v9.b_2.d(module.provideRouteGuard(p));
    }
}
