package com.welrato.ui.resetpassword.temppass;

import feedback.FeedbackPresenter;
import feedback.FeedbackView;

public final class TempResetPasswordFragmentInjector implements u9.a_2<TempResetPasswordFragment> {

    /**
     * Assigns the field directly, so presenter must stay non-private.
     */
    public static void injectPresenter(TempResetPasswordFragment instance, FeedbackPresenter<FeedbackView> presenter) {
        instance.presenter = presenter;
    }
}
