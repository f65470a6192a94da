/*
 * Supplies the Context by asking ApplicationModule.getContext on each call, and throws a
 * NullPointerException if that returns null.
 */
package app.di;

import android.content.Context;

public final class ContextProvider implements javax.inject.Provider<Context> {
    private final ApplicationModule module;

    public ContextProvider(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return provide(module);
    }

    public static Context provide(ApplicationModule module) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.getContext());
    }
}
