package app.di;

import app.ui.choice.ChoicePresenter;
import app.ui.choice.ChoicePresenterImpl;
import app.ui.choice.ChoiceView;

/**
 * Binds ChoicePresenterImpl to ChoicePresenter through module.provideWebSocketClient.
 */
public final class FormProvider implements w9.a_2<ChoicePresenter<ChoiceView>> {
    private final ApplicationModule module;
    private final w9.a_2<ChoicePresenterImpl<ChoiceView>> p;

    public FormProvider(ApplicationModule module, w9.a_2<ChoicePresenterImpl<ChoiceView>> p) {
        this.module = module;
        this.p = p;
    }

    @Override
    public ChoicePresenter<ChoiceView> get() {
        return provide(module, p.get());
    }

    /**
     * Static so an existing implementation can be bound without this provider.
     */
    public static ChoicePresenter<ChoiceView> provide(ApplicationModule module, ChoicePresenterImpl<ChoiceView> p) {
        return v9.b_2.d(module.provideWebSocketClient(p));
    }
}
