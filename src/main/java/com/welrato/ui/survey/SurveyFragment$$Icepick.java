/*
 * Saves and restores SurveyFragment's mSurveyAPIResponse in the instance state Bundle through
 * SurveyResponseBundler. Saving runs the parent's save first and then writes this field. Restoring
 * reads this field first and then runs the parent's restore.
 */
package com.welrato.ui.survey;

import android.os.Bundle;

import app.survey.helpers.SurveyResponseBundler;

import com.welrato.data.network.model.SurveyAPIResponse;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class SurveyFragment$$Icepick<T extends com.welrato.ui.survey.SurveyFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H;
  static {
      BUNDLERS.put("mSurveyAPIResponse", new SurveyResponseBundler());
      // The class name prefix keeps these keys apart from keys that other classes write into the
      // same Bundle.
      H = new Injector.Helper("com.welrato.ui.survey.SurveyFragment$$Icepick.", BUNDLERS);
  }
  @Override public void restore(T target, Bundle state) {
    // A null state means a fresh start, so the field keeps its initial null.
    if (state == null) {
      return;
    }
    target.mSurveyAPIResponse = (SurveyAPIResponse) H.getWithBundler(state, "mSurveyAPIResponse");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putWithBundler(state, "mSurveyAPIResponse", target.mSurveyAPIResponse);
  }
}
