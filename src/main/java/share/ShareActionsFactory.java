/*
 * Provides ShareActionsImpl instances for injection, and each get builds a new one from the
 * Context the wrapped provider returns at that moment.
 */
package share;

import android.content.Context;

public final class ShareActionsFactory implements javax.inject.Provider {
    private final javax.inject.Provider<Context> contextProvider;

    public ShareActionsFactory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ShareActionsFactory create(javax.inject.Provider<Context> contextProvider) {
        return new ShareActionsFactory(contextProvider);
    }

    /**
     * The static builder that get delegates to, usable without a factory instance.
     */
    public static ShareActionsImpl provideShareActions(Context context) {
        return new ShareActionsImpl(context);
    }

    @Override
    public ShareActionsImpl get() {
        return provideShareActions(contextProvider.get());
    }
}
