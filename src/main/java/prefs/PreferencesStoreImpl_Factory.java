/*
 * Dependency-injection provider for PreferencesStoreImpl. Each get call takes a Context from the
 * given provider.
 */
package prefs;

import android.content.Context;

import javax.inject.Provider;

public final class PreferencesStoreImpl_Factory implements Provider {

    private final Provider<Context> contextProvider;

    public PreferencesStoreImpl_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static PreferencesStoreImpl_Factory create(Provider<Context> contextProvider) {
        return new PreferencesStoreImpl_Factory(contextProvider);
    }

    public static PreferencesStoreImpl newInstance(Context context) {
        return new PreferencesStoreImpl(context);
    }

    @Override
    public PreferencesStoreImpl get() {
        // Builds a new PreferencesStoreImpl on every call, separate from the getInstance
        // singleton; all instances still share the same preferences file.
        return newInstance(contextProvider.get());
    }
}
