package app.di;

import app.ui.correspondence.CorrespondencePresenter;
import app.ui.correspondence.CorrespondencePresenterImpl;
import app.ui.correspondence.CorrespondenceView;

/**
 * Binds CorrespondencePresenterImpl to CorrespondencePresenter through
 * module.provideCorrespondence.
 */
public final class BenefitProvider implements w9.a_2<CorrespondencePresenter<CorrespondenceView>> {
    private final ApplicationModule module;
    private final w9.a_2<CorrespondencePresenterImpl<CorrespondenceView>> p;

    public BenefitProvider(ApplicationModule module, w9.a_2<CorrespondencePresenterImpl<CorrespondenceView>> p) {
        this.module = module;
        this.p = p;
    }

    /**
     * p is consulted on each call rather than once at construction, so every get() repeats the
     * module call.
     */
    @Override
    public CorrespondencePresenter<CorrespondenceView> get() {
        return provide(module, p.get());
    }

    public static CorrespondencePresenter<CorrespondenceView> provide(ApplicationModule module, CorrespondencePresenterImpl<CorrespondenceView> p) {
        return v9.b_2.d(module.provideCorrespondence(p));
    }
}
