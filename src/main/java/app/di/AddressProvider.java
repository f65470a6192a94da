/*
 * Supplies a BaseInterfacePresenter<BaseInterfaceView> by taking a BaseInterfacePresenterImpl from
 * the injected provider p and passing it to ApplicationModule.provideCrashLogger. The value
 * returned is the module method's result after a null check.
 */
package app.di;

import app.baseinterface.BaseInterfacePresenter;
import app.baseinterface.BaseInterfacePresenterImpl;
import app.baseinterface.BaseInterfaceView;

public final class AddressProvider implements javax.inject.Provider<BaseInterfacePresenter<BaseInterfaceView>> {
    private final ApplicationModule module;
    private final javax.inject.Provider<BaseInterfacePresenterImpl<BaseInterfaceView>> p;

    public AddressProvider(ApplicationModule module, javax.inject.Provider<BaseInterfacePresenterImpl<BaseInterfaceView>> p) {
        this.module = module;
        this.p = p;
    }

    @Override
    public BaseInterfacePresenter<BaseInterfaceView> get() {
        // Nothing is cached here, so every call goes back to p; whether that yields a new
        // presenter depends on how p is scoped.
        return provide(module, p.get());
    }

    public static BaseInterfacePresenter<BaseInterfaceView> provide(ApplicationModule module, BaseInterfacePresenterImpl<BaseInterfaceView> p) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideCrashLogger(p));
    }
}
