package com.welrato.ui.iehphelp;

import contactus.ContactPresenter;
import contactus.ContactView;

import inject.MembersInjector;

public final class HelpFragmentMembersInjector implements MembersInjector<HelpFragment> {
    /**
     * Writes straight into the package-private presenter field, so that field cannot be private.
     */
    public static void injectPresenter(HelpFragment instance, ContactPresenter<ContactView> presenter) {
        instance.presenter = presenter;
    }

}
