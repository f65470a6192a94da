/*
 * Supplies ErrorHandlerPresenter<Object>: get() takes an ErrorHandlerPresenterImpl<Object> from p
 * and routes it through ApplicationModule.provideGeoCoder.
 */
package app.di;

import app.errorhandler.ErrorHandlerPresenter;
import app.errorhandler.ErrorHandlerPresenterImpl;

public final class ErrorHandlerProvider implements javax.inject.Provider<ErrorHandlerPresenter<Object>> {
    private final ApplicationModule module;
    private final javax.inject.Provider<ErrorHandlerPresenterImpl<Object>> p;

    public ErrorHandlerProvider(ApplicationModule module, javax.inject.Provider<ErrorHandlerPresenterImpl<Object>> p) {
        this.module = module;
        this.p = p;
    }

    @Override
    public ErrorHandlerPresenter<Object> get() {
        return provide(module, p.get());
    }

    public static ErrorHandlerPresenter<Object> provide(ApplicationModule module, ErrorHandlerPresenterImpl<Object> p) {
        // If provideGeoCoder returns null, checkNotNullFromProvides throws a NullPointerException
        // instead of passing null on.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideGeoCoder(p));
    }
}
