/*
 * Lets callers depend on PreferencesStore while the object is built as PreferencesStoreImpl. Each
 * get passes a fresh impl instance through the module's binding method.
 */
package app.di;

import prefs.PreferencesStore;
import prefs.PreferencesStoreImpl;

/**
 * Exposes PreferencesStoreImpl as PreferencesStore through AppModule.bindEvents.
 */
public final class EventsBindingFactory implements javax.inject.Provider<PreferencesStore> {
    private final AppModule module;
    private final javax.inject.Provider<PreferencesStoreImpl> impl;

    public EventsBindingFactory(AppModule module, javax.inject.Provider<PreferencesStoreImpl> impl) {
        this.module = module;
        this.impl = impl;
    }

    @Override
    public PreferencesStore get() {
        // How often a new store is created depends on the impl provider, not on this class.
        return provideEvents(module, impl.get());
    }

    public static EventsBindingFactory create(AppModule module, javax.inject.Provider<PreferencesStoreImpl> impl) {
        return new EventsBindingFactory(module, impl);
    }

    public static PreferencesStore provideEvents(AppModule module, PreferencesStoreImpl impl) {
        // Throws NullPointerException if module.bindEvents returns null, so a null store is never
        // handed out.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.bindEvents(impl));
    }
}
