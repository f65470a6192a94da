/*
 * Gives a RegistrationActivity its presenter: injectMembers asks the Provider for a
 * Presenter<RegistrationView> on each call and passes it to injectPresenter, which assigns the
 * activity's presenter field.
 */
package com.welrato.ui.registeration;

import registrationmvp.Presenter;
import registrationmvp.RegistrationView;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RegistrationActivityInjector implements MembersInjector<RegistrationActivity> {
    private final Provider<Presenter<RegistrationView>> presenterProvider;

    public RegistrationActivityInjector(Provider<Presenter<RegistrationView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(RegistrationActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Can be called directly, without a Provider, to set the presenter.
     */
    public static void injectPresenter(RegistrationActivity instance,
                                       Presenter<RegistrationView> presenter) {
        instance.presenter = presenter;
    }
}
