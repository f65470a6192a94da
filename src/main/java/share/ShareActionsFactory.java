package share;

import android.content.Context;

/**
 * Every get() builds a new ShareActionsImpl with the Context that contextProvider returns at that
 * moment.
 */
public final class ShareActionsFactory implements w9.a_2 {
    private final w9.a_2<Context> contextProvider;

    public ShareActionsFactory(w9.a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ShareActionsFactory create(w9.a_2<Context> contextProvider) {
        return new ShareActionsFactory(contextProvider);
    }

    public static ShareActionsImpl provideShareActions(Context context) {
        return new ShareActionsImpl(context);
    }

    @Override
    public ShareActionsImpl get() {
        return provideShareActions(contextProvider.get());
    }
}
