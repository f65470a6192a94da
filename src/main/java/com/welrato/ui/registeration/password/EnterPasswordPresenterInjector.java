/*
 * Dagger members injector that sets the fragment's presenter field. injectMembers takes one
 * presenter from the provider on each call and passes it to the static injectPresenter, which
 * assigns the package-private field directly.
 */
package com.welrato.ui.registeration.password;

import dagger.MembersInjector;

import presenters.BasePresenter;
import presenters.PasswordView;

import javax.inject.Provider;

public final class EnterPasswordPresenterInjector implements MembersInjector<EnterPasswordFragment> {
    private final Provider<BasePresenter<PasswordView>> presenterProvider;

    public EnterPasswordPresenterInjector(Provider<BasePresenter<PasswordView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(EnterPasswordFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(
            EnterPasswordFragment EnterPasswordFragment, BasePresenter<PasswordView> presenter) {
        EnterPasswordFragment.presenter = presenter;
    }
}
