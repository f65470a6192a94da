/*
 * Supplies UrgentCareDetailsPresenter<UrgentCareDetailsView>: get() obtains an
 * UrgentCareDetailsPresenterImpl from p and returns what ApplicationModule.provideCameraCapture
 * returns for it.
 */
package app.di;

import urgentcaredetails.UrgentCareDetailsPresenter;
import urgentcaredetails.UrgentCareDetailsPresenterImpl;
import urgentcaredetails.UrgentCareDetailsView;

public final class ProfileRepositoryProvider implements javax.inject.Provider<UrgentCareDetailsPresenter<UrgentCareDetailsView>> {
    private final ApplicationModule module;
    private final javax.inject.Provider<UrgentCareDetailsPresenterImpl<UrgentCareDetailsView>> p;

    public ProfileRepositoryProvider(ApplicationModule module, javax.inject.Provider<UrgentCareDetailsPresenterImpl<UrgentCareDetailsView>> p) {
        this.module = module;
        this.p = p;
    }

    @Override
    public UrgentCareDetailsPresenter<UrgentCareDetailsView> get() {
        return provide(module, p.get());
    }

    public static UrgentCareDetailsPresenter<UrgentCareDetailsView> provide(ApplicationModule module, UrgentCareDetailsPresenterImpl<UrgentCareDetailsView> p) {
        // The static form lets code already holding the implementation reach the same binding.
        // checkNotNullFromProvides throws a NullPointerException if the module returns null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideCameraCapture(p));
    }
}
