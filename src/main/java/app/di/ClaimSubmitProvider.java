package app.di;

import app.mydoctor.MyDoctorPresenter;
import app.mydoctor.MyDoctorPresenterImpl;
import app.mydoctor.MyDoctorView;

/**
 * Exposes MyDoctorPresenterImpl as MyDoctorPresenter through module.provideAccountSync.
 */
public final class ClaimSubmitProvider implements w9.a_2<MyDoctorPresenter<MyDoctorView>> {
    private final ApplicationModule module;
    private final w9.a_2<MyDoctorPresenterImpl<MyDoctorView>> p;

    public ClaimSubmitProvider(ApplicationModule module, w9.a_2<MyDoctorPresenterImpl<MyDoctorView>> p) {
        this.module = module;
        this.p = p;
    }

    @Override
    public MyDoctorPresenter<MyDoctorView> get() {
        return provide(module, p.get());
    }

    /**
     * Binds an existing implementation statically; get() calls this after resolving p.
     */
    public static MyDoctorPresenter<MyDoctorView> provide(ApplicationModule module, MyDoctorPresenterImpl<MyDoctorView> p) {
        return v9.b_2.d(module.provideAccountSync(p));
    }
}
