/*
 * Stores the fragment's one required argument in a Bundle and reads it back. The constructor puts
 * respondentTransId under the key "respondentTransId", and build attaches that Bundle to a new
 * fragment. injectArguments later copies the value into the fragment's field.
 */
package com.welrato.ui.myhealtheducation.assessment.surveys.survey1;

import android.os.Bundle;

public final class OpenDisclosureSurveyFragmentBuilder {
  private final Bundle mArguments;

  public OpenDisclosureSurveyFragmentBuilder(int respondentTransId) {
    mArguments = new Bundle();
    mArguments.putInt("respondentTransId", respondentTransId);
  }

  /**
   * Throws if the fragment has no arguments or lacks the key, instead of leaving the field at 0.
   */
  public static final void injectArguments(OpenDisclosureSurveyFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("respondentTransId")) {
      throw new IllegalStateException("required argument respondentTransId is not set");
    }
    fragment.respondentTransId = args.getInt("respondentTransId");
  }

  public OpenDisclosureSurveyFragment build() {
    OpenDisclosureSurveyFragment fragment = new OpenDisclosureSurveyFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
