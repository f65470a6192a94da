/*
 * Supplies InsurancePresenter<InsuranceView>: get() obtains an InsurancePresenterImpl from p and
 * returns what ApplicationModule.provideCameraController returns for it.
 */
package app.di;

import app.insurance.InsurancePresenter;
import app.insurance.InsurancePresenterImpl;
import app.insurance.InsuranceView;

public final class InsuranceProvider implements javax.inject.Provider<InsurancePresenter<InsuranceView>> {
    private final ApplicationModule module;
    private final javax.inject.Provider<InsurancePresenterImpl<InsuranceView>> p;

    public InsuranceProvider(ApplicationModule module, javax.inject.Provider<InsurancePresenterImpl<InsuranceView>> p) {
        this.module = module;
        this.p = p;
    }

    @Override
    public InsurancePresenter<InsuranceView> get() {
        return provide(module, p.get());
    }

    public static InsurancePresenter<InsuranceView> provide(ApplicationModule module, InsurancePresenterImpl<InsuranceView> p) {
        // The null check throws a NullPointerException if the module method returns null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideCameraController(p));
    }
}
