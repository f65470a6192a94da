/*
 * Supplies EmailPresenter<EmailView> by passing an EmailPresenterImpl from p to
 * ApplicationModule.provideMapController.
 */
package app.di;

import app.ui.email.EmailPresenter;
import app.ui.email.EmailPresenterImpl;
import app.ui.email.EmailView;

public final class ResponseCacheProvider implements javax.inject.Provider<EmailPresenter<EmailView>> {
    private final ApplicationModule module;
    private final javax.inject.Provider<EmailPresenterImpl<EmailView>> p;

    public ResponseCacheProvider(ApplicationModule module, javax.inject.Provider<EmailPresenterImpl<EmailView>> p) {
        this.module = module;
        this.p = p;
    }

    @Override
    public EmailPresenter<EmailView> get() {
        return provide(module, p.get());
    }

    public static EmailPresenter<EmailView> provide(ApplicationModule module, EmailPresenterImpl<EmailView> p) {
        // If provideMapController returns null, a NullPointerException is thrown here.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideMapController(p));
    }
}
