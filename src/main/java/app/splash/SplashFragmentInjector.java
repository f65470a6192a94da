package app.splash;

import u9.a_2;

public final class SplashFragmentInjector implements a_2<SplashFragment> {
    /**
     * Sets the field directly, which is why presenter is not private.
     */
    public static void injectPresenter(SplashFragment instance, SplashPresenter<SplashView> presenter) {
        instance.presenter = presenter;
    }
}
