package app.di;

import app.surveysummary.SurveySummaryPresenter;
import app.surveysummary.SurveySummaryPresenterImpl;
import app.surveysummary.SurveySummaryView;

/**
 * Exposes SurveySummaryPresenterImpl as SurveySummaryPresenter through module.provideSoundPool.
 * The constructor only stores references.
 */
public final class ServiceAdapterProvider implements w9.a_2<SurveySummaryPresenter<SurveySummaryView>> {
    private final ApplicationModule module;
    private final w9.a_2<SurveySummaryPresenterImpl<SurveySummaryView>> p;

    public ServiceAdapterProvider(ApplicationModule module, w9.a_2<SurveySummaryPresenterImpl<SurveySummaryView>> p) {
        this.module = module;
        this.p = p;
    }

    /**
     * p is resolved on each call, not at construction, so the implementation is requested lazily.
     */
    @Override
    public SurveySummaryPresenter<SurveySummaryView> get() {
        return provide(module, p.get());
    }

    public static SurveySummaryPresenter<SurveySummaryView> provide(ApplicationModule module, SurveySummaryPresenterImpl<SurveySummaryView> p) {
        return v9.b_2.d(module.provideSoundPool(p));
    }
}
