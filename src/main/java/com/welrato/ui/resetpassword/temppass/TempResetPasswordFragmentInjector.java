/*
 * Sets the fragment's presenter field from a Provider. injectMembers fetches one presenter per
 * call and passes it to the static injectPresenter, which can also be called directly with a ready
 * presenter.
 */
package com.welrato.ui.resetpassword.temppass;

import feedback.FeedbackPresenter;
import feedback.FeedbackView;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TempResetPasswordFragmentInjector implements MembersInjector<TempResetPasswordFragment> {
    private final Provider<FeedbackPresenter<FeedbackView>> presenterProvider;

    public TempResetPasswordFragmentInjector(Provider<FeedbackPresenter<FeedbackView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(TempResetPasswordFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }


    public static void injectPresenter(TempResetPasswordFragment instance, FeedbackPresenter<FeedbackView> presenter) {
        instance.presenter = presenter;
    }
}
