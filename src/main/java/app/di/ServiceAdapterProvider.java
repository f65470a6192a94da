/*
 * Supplies SurveySummaryPresenter<SurveySummaryView>, whose interface and view live in the
 * contract package. get() takes a SurveySummaryPresenterImpl from p and passes it to
 * ApplicationModule.provideSoundPool.
 */
package app.di;

import contract.SurveySummaryPresenter;
import app.ui.surveysummary.SurveySummaryPresenterImpl;
import contract.SurveySummaryView;

public final class ServiceAdapterProvider implements javax.inject.Provider<SurveySummaryPresenter<SurveySummaryView>> {
    private final ApplicationModule module;
    private final javax.inject.Provider<SurveySummaryPresenterImpl<SurveySummaryView>> p;

    public ServiceAdapterProvider(ApplicationModule module, javax.inject.Provider<SurveySummaryPresenterImpl<SurveySummaryView>> p) {
        this.module = module;
        this.p = p;
    }

    @Override
    public SurveySummaryPresenter<SurveySummaryView> get() {
        return provide(module, p.get());
    }

    public static SurveySummaryPresenter<SurveySummaryView> provide(ApplicationModule module, SurveySummaryPresenterImpl<SurveySummaryView> p) {
        // A null from provideSoundPool throws a NullPointerException rather than being handed to
        // the survey summary view.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideSoundPool(p));
    }
}
