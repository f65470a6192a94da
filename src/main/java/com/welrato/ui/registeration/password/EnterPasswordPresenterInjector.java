package com.welrato.ui.registeration.password;

import injection.FieldInjector;

import presenters.BasePresenter;
import presenters.PasswordView;

/**
 * Sets the package-private presenter field, which is why it sits in this package. It must run
 * before attachView.
 */
public final class EnterPasswordPresenterInjector implements FieldInjector<EnterPasswordFragment> {
    public static void injectPresenter(
            EnterPasswordFragment EnterPasswordFragment, BasePresenter<PasswordView> presenter) {
        EnterPasswordFragment.presenter = presenter;
    }
}
