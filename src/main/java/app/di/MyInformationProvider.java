package app.di;

import com.welrato.ui.myinformation.MyInformationPresenter;

import app.myinformation.MyInformationMvpPresenter;
import app.myinformation.MyInformationView;

/**
 * Binds MyInformationPresenter, from a different package, to the MyInformationMvpPresenter
 * interface through module.provideMyInformation.
 */
public final class MyInformationProvider implements javax.inject.Provider<MyInformationMvpPresenter<MyInformationView>> {
    private final ApplicationModule module;
    private final javax.inject.Provider<MyInformationPresenter<MyInformationView>> p;

    public MyInformationProvider(ApplicationModule module, javax.inject.Provider<MyInformationPresenter<MyInformationView>> p) {
        this.module = module;
        this.p = p;
    }

    /**
     * p is resolved on each call; construction stores references only.
     */
    @Override
    public MyInformationMvpPresenter<MyInformationView> get() {
        return provide(module, p.get());
    }

    public static MyInformationMvpPresenter<MyInformationView> provide(ApplicationModule module, MyInformationPresenter<MyInformationView> p) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideMyInformation(p));
    }
}
