package app.di;

import app.talsazo.TalsaZoPresenter;
import app.talsazo.TalsaZoPresenterImpl;
import app.talsazo.TalsaZoView;

/**
 * Exposes TalsaZoPresenterImpl as TalsaZoPresenter through module.provideUserSettings.
 */
public final class ProviderDirectoryProvider implements w9.a_2<TalsaZoPresenter<TalsaZoView>> {
    private final ApplicationModule module;
    private final w9.a_2<TalsaZoPresenterImpl<TalsaZoView>> p;

    public ProviderDirectoryProvider(ApplicationModule module, w9.a_2<TalsaZoPresenterImpl<TalsaZoView>> p) {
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
        return v9.b_2.d(module.provideUserSettings(p));
    }
}
