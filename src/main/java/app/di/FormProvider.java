/*
 * Supplies ChoicePresenter<ChoiceView> by passing a ChoicePresenterImpl from p to
 * ApplicationModule.provideWebSocketClient.
 */
package app.di;

import app.ui.choice.ChoicePresenter;
import app.ui.choice.ChoicePresenterImpl;
import app.ui.choice.ChoiceView;

public final class FormProvider implements javax.inject.Provider<ChoicePresenter<ChoiceView>> {
    private final ApplicationModule module;
    private final javax.inject.Provider<ChoicePresenterImpl<ChoiceView>> p;

    public FormProvider(ApplicationModule module, javax.inject.Provider<ChoicePresenterImpl<ChoiceView>> p) {
        this.module = module;
        this.p = p;
    }

    @Override
    public ChoicePresenter<ChoiceView> get() {
        // Holds no instance of its own; every call asks p again and reruns the module method.
        return provide(module, p.get());
    }

    public static ChoicePresenter<ChoiceView> provide(ApplicationModule module, ChoicePresenterImpl<ChoiceView> p) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideWebSocketClient(p));
    }
}
