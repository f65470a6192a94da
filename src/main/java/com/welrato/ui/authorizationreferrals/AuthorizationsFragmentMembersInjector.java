package com.welrato.ui.authorizationreferrals;

import authorization.AuthorizationsPresenter;
import authorization.AuthorizationsView;

import u9.MembersInjector;

public final class AuthorizationsFragmentMembersInjector 
        implements MembersInjector<AuthorizationsFragment> {
    /**
     * Writes the package-private field directly; presenter is null until this runs, which
     * onCreateView triggers before attachView.
     */
    public static void injectPresenter(AuthorizationsFragment instance, 
            AuthorizationsPresenter<AuthorizationsView> presenter) {
        instance.presenter = presenter;
    }
}
