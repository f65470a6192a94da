/*
 * Supplies CorrespondencePresenter<CorrespondenceView>: get() obtains a
 * CorrespondencePresenterImpl from p and returns whatever ApplicationModule.provideCorrespondence
 * makes of it.
 */
package app.di;

import app.ui.correspondence.CorrespondencePresenter;
import app.ui.correspondence.CorrespondencePresenterImpl;
import app.ui.correspondence.CorrespondenceView;

public final class BenefitProvider implements javax.inject.Provider<CorrespondencePresenter<CorrespondenceView>> {
    private final ApplicationModule module;
    private final javax.inject.Provider<CorrespondencePresenterImpl<CorrespondenceView>> p;

    public BenefitProvider(ApplicationModule module, javax.inject.Provider<CorrespondencePresenterImpl<CorrespondenceView>> p) {
        this.module = module;
        this.p = p;
    }

    @Override
    public CorrespondencePresenter<CorrespondenceView> get() {
        return provide(module, p.get());
    }

    /**
     * Static so that code already holding the implementation can reach the same binding without a
     * provider instance. A null result from the module throws a NullPointerException.
     */
    public static CorrespondencePresenter<CorrespondenceView> provide(ApplicationModule module, CorrespondencePresenterImpl<CorrespondenceView> p) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideCorrespondence(p));
    }
}
