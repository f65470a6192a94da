package app.di;

import app.talsazo.TalsaZoPresenter;
import app.talsazo.TalsaZoPresenterImpl;
import app.talsazo.TalsaZoView;

/**
 * Exposes TalsaZoPresenterImpl as TalsaZoPresenter through module.provideUserSettings.
 */
public final class ProviderDirectoryProvider implements javax.inject.Provider<TalsaZoPresenter<TalsaZoView>> {
    private final ApplicationModule module;
    private final javax.inject.Provider<TalsaZoPresenterImpl<TalsaZoView>> p;

    public ProviderDirectoryProvider(ApplicationModule module, javax.inject.Provider<TalsaZoPresenterImpl<TalsaZoView>> p) {
        this.module = module;
        this.p = p;
    }

    /**
     * p is resolved lazily on each call; the constructor stores references only.
     */
    @Override
    public TalsaZoPresenter<TalsaZoView> get() {
        return provide(module, p.get());
    }

    public static TalsaZoPresenter<TalsaZoView> provide(ApplicationModule module, TalsaZoPresenterImpl<TalsaZoView> p) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideUserSettings(p));
    }
}
