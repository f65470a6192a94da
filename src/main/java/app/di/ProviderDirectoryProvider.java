/*
 * Holds only the module and the implementation provider; each get() pulls a fresh value from p,
 * passes it through the module, and rejects a null result.
 */
package app.di;

import app.melsato.MelsatoPresenter;
import app.melsato.MelsatoPresenterImpl;
import app.melsato.MelsatoView;

/**
 * Exposes MelsatoPresenterImpl as MelsatoPresenter through module.provideUserSettings.
 */
public final class ProviderDirectoryProvider implements javax.inject.Provider<MelsatoPresenter<MelsatoView>> {
    private final ApplicationModule module;
    private final javax.inject.Provider<MelsatoPresenterImpl<MelsatoView>> p;

    public ProviderDirectoryProvider(ApplicationModule module, javax.inject.Provider<MelsatoPresenterImpl<MelsatoView>> p) {
        this.module = module;
        this.p = p;
    }

    @Override
    public MelsatoPresenter<MelsatoView> get() {
        return provide(module, p.get());
    }

    public static MelsatoPresenter<MelsatoView> provide(ApplicationModule module, MelsatoPresenterImpl<MelsatoView> p) {
        // Null from provideUserSettings raises a NullPointerException here rather than reaching
        // the injection site.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideUserSettings(p));
    }
}
