/*
 * Supplies HomePresenter<HomeView>: get() takes a HomePresenterImpl from p and routes it through
 * ApplicationModule.provideVideoPlayer.
 */
package app.di;

import app.home.HomePresenter;
import app.home.HomePresenterImpl;
import app.home.HomeView;

public final class SearchProvider implements javax.inject.Provider<HomePresenter<HomeView>> {
    private final ApplicationModule module;
    private final javax.inject.Provider<HomePresenterImpl<HomeView>> p;

    public SearchProvider(ApplicationModule module, javax.inject.Provider<HomePresenterImpl<HomeView>> p) {
        this.module = module;
        this.p = p;
    }

    @Override
    public HomePresenter<HomeView> get() {
        return provide(module, p.get());
    }

    public static HomePresenter<HomeView> provide(ApplicationModule module, HomePresenterImpl<HomeView> p) {
        // The module's result is null-checked before it is returned.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideVideoPlayer(p));
    }
}
