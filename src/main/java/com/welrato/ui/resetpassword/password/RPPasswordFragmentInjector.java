package com.welrato.ui.resetpassword.password;

import feedback.FeedbackPresenter;
import feedback.FeedbackView;

import u9.a_2;

public final class RPPasswordFragmentInjector implements a_2<RPPasswordFragment> {
  /**
   * Sets the presenter field that attachView, stop and the submit call all read.
   */
  public static void injectPresenter(RPPasswordFragment instance, FeedbackPresenter<FeedbackView> presenter) {
    instance.presenter = presenter;
  }
}
