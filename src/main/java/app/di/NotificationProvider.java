package app.di;

import app.changereal.ChangeRealPresenter;
import app.changereal.ChangeRealPresenterImpl;
import app.changereal.ChangeRealView;

/**
 * Exposes ChangeRealPresenterImpl as ChangeRealPresenter through module.provideMediaSession.
 */
public final class NotificationProvider implements w9.a_2<ChangeRealPresenter<ChangeRealView>> {
    private final ApplicationModule module;
    private final w9.a_2<ChangeRealPresenterImpl<ChangeRealView>> p;

    public NotificationProvider(ApplicationModule module, w9.a_2<ChangeRealPresenterImpl<ChangeRealView>> p) {
        this.module = module;
        this.p = p;
    }

    @Override
    public ChangeRealPresenter<ChangeRealView> get() {
        return provide(module, p.get());
    }

    /**
     * Static entry point that binds a given implementation directly, without going through the
     * stored provider p.
     */
    public static ChangeRealPresenter<ChangeRealView> provide(ApplicationModule module, ChangeRealPresenterImpl<ChangeRealView> p) {
        return v9.b_2.d(module.provideMediaSession(p));
    }
}
