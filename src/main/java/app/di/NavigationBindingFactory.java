/*
 * Supplies ProfileService by taking a MemberDataPresenter from the navigation provider and passing
 * it to AppModule.bindNavigation. That method returns the same object typed as ProfileService.
 */
package app.di;

import app.member.MemberDataPresenter;
import app.member.ProfileService;

public final class NavigationBindingFactory implements javax.inject.Provider<ProfileService> {
    private final AppModule module;
    private final javax.inject.Provider<MemberDataPresenter> navigation;

    public NavigationBindingFactory(AppModule module, javax.inject.Provider<MemberDataPresenter> navigation) {
        this.module = module;
        this.navigation = navigation;
    }

    @Override
    public ProfileService get() {
        return provideNavigation(module, navigation.get());
    }

    public static NavigationBindingFactory create(AppModule module, javax.inject.Provider<MemberDataPresenter> navigation) {
        return new NavigationBindingFactory(module, navigation);
    }

    public static ProfileService provideNavigation(AppModule module, MemberDataPresenter navigation) {
        // bindNavigation returns its argument, so this check throws only when navigation.get()
        // produced null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.bindNavigation(navigation));
    }
}
