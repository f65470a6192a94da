/*
 * Saves and restores the security question fragment's question list, current index and subscriber
 * number in a Bundle, with keys qualified by the prefix given to H.
 */
package com.welrato.ui.resetpassword.securityquestions;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

/**
 * Generated code from Icepick. Do not modify!
 */
public class RPSecurityQuestionFragment$$Icepick<T extends RPSecurityQuestionFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.welrato.ui.resetpassword.securityquestions.RPSecurityQuestionFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null state returns early and leaves all three fields as they are.
    if (state == null) {
      return;
    }
    // The list goes through the parcelable path, so its QuestionWrapper elements travel as
    // Parcelable values.
    target.mQuestions = H.getParcelableArrayList(state, "mQuestions");
    target.mQuestionIndex = H.getInt(state, "mQuestionIndex");
    target.mSubscriberNumber = H.getString(state, "mSubscriberNumber");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelableArrayList(state, "mQuestions", target.mQuestions);
    H.putInt(state, "mQuestionIndex", target.mQuestionIndex);
    H.putString(state, "mSubscriberNumber", target.mSubscriberNumber);
  }
}
