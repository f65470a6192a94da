package app.splash;

import dagger.MembersInjector;

public final class SplashFragmentInjector implements MembersInjector<SplashFragment> {
    /**
     * Sets the field directly, which is why presenter is not private.
     */
    public static void injectPresenter(SplashFragment instance, SplashPresenter<SplashView> presenter) {
        instance.presenter = presenter;
    }
}
