/*
 * Lets callers ask for ShareActions while the object is built as ShareActionsImpl, passing each
 * instance through the module's binding method.
 */
package app.di;

import share.ShareActions;
import share.ShareActionsImpl;

/**
 * Exposes ShareActionsImpl as ShareActions through AppModule.bindTracker.
 */
public final class TrackerBindingFactory implements javax.inject.Provider<ShareActions> {
    private final AppModule module;
    private final javax.inject.Provider<ShareActionsImpl> impl;

    public TrackerBindingFactory(AppModule module, javax.inject.Provider<ShareActionsImpl> impl) {
        this.module = module;
        this.impl = impl;
    }

    @Override
    public ShareActions get() {
        // Asks impl for an instance on every call and returns it through the binding.
        return provideTracker(module, impl.get());
    }

    public static TrackerBindingFactory create(AppModule module, javax.inject.Provider<ShareActionsImpl> impl) {
        return new TrackerBindingFactory(module, impl);
    }

    public static ShareActions provideTracker(AppModule module, ShareActionsImpl impl) {
        // A null result from module.bindTracker fails with NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.bindTracker(impl));
    }
}
