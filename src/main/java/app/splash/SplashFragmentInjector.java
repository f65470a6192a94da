/*
 * Dagger member injector that sets SplashFragment's package-private presenter field to whatever
 * the provider returns on each injectMembers call.
 */
package app.splash;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SplashFragmentInjector implements MembersInjector<SplashFragment> {
    private final Provider<SplashPresenter<SplashView>> presenterProvider;

    public SplashFragmentInjector(Provider<SplashPresenter<SplashView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(SplashFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(SplashFragment instance, SplashPresenter<SplashView> presenter) {
        instance.presenter = presenter;
    }
}
