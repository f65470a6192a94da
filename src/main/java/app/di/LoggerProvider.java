package app.di;

import app.logger.LoggerPresenter;
import app.logger.LoggerPresenterImpl;

/**
 * Binds LoggerPresenterImpl to LoggerPresenter through module.provideCalendarSync. The type
 * parameter is Object.
 */
public final class LoggerProvider implements w9.a_2<LoggerPresenter<Object>> {
    private final ApplicationModule module;
    private final w9.a_2<LoggerPresenterImpl<Object>> p;

    public LoggerProvider(ApplicationModule module, w9.a_2<LoggerPresenterImpl<Object>> p) {
        this.module = module;
        this.p = p;
    }

    /**
     * p is resolved once per call.
     */
    @Override
    public LoggerPresenter<Object> get() {
        return provide(module, p.get());
    }

    public static LoggerPresenter<Object> provide(ApplicationModule module, LoggerPresenterImpl<Object> p) {
        return v9.b_2.d(module.provideCalendarSync(p));
    }
}
