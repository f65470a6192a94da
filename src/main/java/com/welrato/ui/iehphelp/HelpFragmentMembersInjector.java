/*
 * Sets HelpFragment.presenter for Dagger. The injector holds one presenter object and gives that
 * same instance to every fragment passed to injectMembers.
 */
package com.welrato.ui.iehphelp;

import contactus.ContactPresenter;
import contactus.ContactView;

import dagger.MembersInjector;

public final class HelpFragmentMembersInjector implements MembersInjector<HelpFragment> {
    private final ContactPresenter<ContactView> presenter;

    public HelpFragmentMembersInjector(ContactPresenter<ContactView> presenter) {
        this.presenter = presenter;
    }

    @Override
    public void injectMembers(HelpFragment instance) {
        injectPresenter(instance, presenter);
    }

    /**
     * Static, so the field can be set without an injector instance.
     */
    public static void injectPresenter(HelpFragment instance, ContactPresenter<ContactView> presenter) {
        instance.presenter = presenter;
    }

}
