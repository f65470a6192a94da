/*
 * Supplies MyDoctorPresenter<MyDoctorView>: get() takes a MyDoctorPresenterImpl from p and returns
 * the value ApplicationModule.provideAccountSync produces for it.
 */
package app.di;

import mydoctor.MyDoctorPresenter;
import mydoctor.MyDoctorPresenterImpl;
import mydoctor.MyDoctorView;

public final class ClaimSubmitProvider implements javax.inject.Provider<MyDoctorPresenter<MyDoctorView>> {
    private final ApplicationModule module;
    private final javax.inject.Provider<MyDoctorPresenterImpl<MyDoctorView>> p;

    public ClaimSubmitProvider(ApplicationModule module, javax.inject.Provider<MyDoctorPresenterImpl<MyDoctorView>> p) {
        this.module = module;
        this.p = p;
    }

    @Override
    public MyDoctorPresenter<MyDoctorView> get() {
        // The instance from p is fetched on every call, and this class keeps no copy of it.
        return provide(module, p.get());
    }

    public static MyDoctorPresenter<MyDoctorView> provide(ApplicationModule module, MyDoctorPresenterImpl<MyDoctorView> p) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideAccountSync(p));
    }
}
