/*
 * Supplies the Context on demand by asking the module each time; no Context is cached in this
 * class.
 */
package app.di;

import android.content.Context;

/**
 * Provides the Application as the Context through AppModule.provideContext.
 */
public final class ContextFactory implements javax.inject.Provider<Context> {
    private final AppModule module;

    public ContextFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        // Delegates to the static method, so both routes share the null check.
        return provideContext(module);
    }

    public static ContextFactory create(AppModule module) {
        return new ContextFactory(module);
    }

    public static Context provideContext(AppModule module) {
        // The module's context is checked for null before it is returned.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideContext());
    }
}
