package com.welrato.ui.registeration;

import registrationmvp.Presenter;
import registrationmvp.RegistrationView;

/**
 * Sets the field directly, so RegistrationActivity.presenter must not become private.
 */
public final class RegistrationActivityInjector implements u9.a_2<RegistrationActivity> {
    public static void injectPresenter(RegistrationActivity instance,
                                       Presenter<RegistrationView> presenter) {
        instance.presenter = presenter;
    }
}
