/*
 * Saves five of the fragment's state fields (the question lists, selected index, answered count
 * and language index) into a Bundle, and reads them back on restore. Each value is stored under
 * its field name through the shared helper. A null Bundle restores nothing and leaves the
 * fragment's initial values in place.
 */
package com.welrato.ui.registeration.securityquestions;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class SecurityQuestionFragment$$Icepick<T extends SecurityQuestionFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.welrato.ui.registeration.securityquestions.SecurityQuestionFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    target.mAnsweredQuestions = H.getParcelableArrayList(state, "mAnsweredQuestions");
    target.mQuestions = H.getParcelableArrayList(state, "mQuestions");
    target.mSelectedQuestionIndex = H.getInt(state, "mSelectedQuestionIndex");
    target.mNumberOfAnsweredQuestions = H.getInt(state, "mNumberOfAnsweredQuestions");
    target.mLanguageIndex = H.getInt(state, "mLanguageIndex");
    // The subclass fields are restored before the superclass state. In save the order is reversed,
    // and the superclass goes first.
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelableArrayList(state, "mAnsweredQuestions", target.mAnsweredQuestions);
    H.putParcelableArrayList(state, "mQuestions", target.mQuestions);
    H.putInt(state, "mSelectedQuestionIndex", target.mSelectedQuestionIndex);
    H.putInt(state, "mNumberOfAnsweredQuestions", target.mNumberOfAnsweredQuestions);
    H.putInt(state, "mLanguageIndex", target.mLanguageIndex);
  }
}
