/*
 * Supplies LoggerPresenter<Object> by passing a LoggerPresenterImpl<Object> from p through
 * ApplicationModule.provideCalendarSync.
 */
package app.di;

import app.logger.LoggerPresenter;
import app.logger.LoggerPresenterImpl;

public final class LoggerProvider implements javax.inject.Provider<LoggerPresenter<Object>> {
    private final ApplicationModule module;
    private final javax.inject.Provider<LoggerPresenterImpl<Object>> p;

    public LoggerProvider(ApplicationModule module, javax.inject.Provider<LoggerPresenterImpl<Object>> p) {
        this.module = module;
        this.p = p;
    }

    @Override
    public LoggerPresenter<Object> get() {
        return provide(module, p.get());
    }

    public static LoggerPresenter<Object> provide(ApplicationModule module, LoggerPresenterImpl<Object> p) {
        // A null from provideCalendarSync fails here with a NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideCalendarSync(p));
    }
}
