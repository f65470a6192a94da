package app.di;

import app.home.HomePresenter;
import app.home.HomePresenterImpl;
import app.home.HomeView;

/**
 * Exposes HomePresenterImpl as HomePresenter through module.provideVideoPlayer.
 */
public final class SearchProvider implements w9.a_2<HomePresenter<HomeView>> {
    private final ApplicationModule module;
    private final w9.a_2<HomePresenterImpl<HomeView>> p;

    public SearchProvider(ApplicationModule module, w9.a_2<HomePresenterImpl<HomeView>> p) {
        this.module = module;
        this.p = p;
    }

    /**
     * Reads p on every call instead of keeping its result.
     */
    @Override
    public HomePresenter<HomeView> get() {
        return provide(module, p.get());
    }

    public static HomePresenter<HomeView> provide(ApplicationModule module, HomePresenterImpl<HomeView> p) {
        return v9.b_2.d(module.provideVideoPlayer(p));
    }
}
