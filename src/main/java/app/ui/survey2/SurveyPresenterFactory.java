/*
 * Injection provider for survey presenters. Each get call pulls a fresh ApiService from the
 * wrapped provider and passes it to create, which builds a new presenter. create can also be
 * called directly with an explicit service.
 */
package app.ui.survey2;

import app.api.facade.ApiService;

import javax.inject.Provider;

public final class SurveyPresenterFactory<V extends SurveyView> implements Provider<SurveyPresenterImpl<V>> {
  private final Provider<ApiService> dataManagerProvider;

  public SurveyPresenterFactory(Provider<ApiService> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SurveyPresenterImpl<V> get() {
    return create(dataManagerProvider.get());
  }

  /**
   * Creates new {@link SurveyPresenterImpl} instances.
   */
  public static <V extends SurveyView> SurveyPresenterImpl<V> create(
      ApiService dataManager) {
    return new SurveyPresenterImpl<>(dataManager);
  }
}
