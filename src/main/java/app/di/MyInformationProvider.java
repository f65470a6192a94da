/*
 * Supplies MyInformationPresenterContract<MyInformationView>. The implementation type here is
 * MyInformationPresenter, not an Impl class: get() takes one from p and passes it to
 * ApplicationModule.provideMyInformation.
 */
package app.di;

import com.welrato.ui.myinformation.MyInformationPresenter;

import contract.MyInformationPresenterContract;
import contract.MyInformationView;

public final class MyInformationProvider implements javax.inject.Provider<MyInformationPresenterContract<MyInformationView>> {
    private final ApplicationModule module;
    private final javax.inject.Provider<MyInformationPresenter<MyInformationView>> p;

    public MyInformationProvider(ApplicationModule module, javax.inject.Provider<MyInformationPresenter<MyInformationView>> p) {
        this.module = module;
        this.p = p;
    }

    @Override
    public MyInformationPresenterContract<MyInformationView> get() {
        return provide(module, p.get());
    }

    public static MyInformationPresenterContract<MyInformationView> provide(ApplicationModule module, MyInformationPresenter<MyInformationView> p) {
        // The contract type is what injection sites see; the module's return value is null-checked
        // before it is handed out.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideMyInformation(p));
    }
}
