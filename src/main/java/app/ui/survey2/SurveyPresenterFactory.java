package app.ui.survey2;

import app.api.facade.ApiService;

public final class SurveyPresenterFactory<V extends SurveyView> implements w9.a_2 {
  /**
   * Creates new {@link SurveyPresenterImpl} instances.
   */
  public static <V extends SurveyView> SurveyPresenterImpl<V> create(
      ApiService dataManager) {
    // Returns a new presenter on every call.
    return new SurveyPresenterImpl<>(dataManager);
  }
}
