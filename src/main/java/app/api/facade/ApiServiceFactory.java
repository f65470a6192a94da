/*
 * Builds DelegatingApiService instances from eight Providers: one for each member service, one for
 * the preference store and one for the share actions. The constructor or create() only stores the
 * providers. Each get() call asks every provider for a fresh value and passes all eight to
 * newInstance. A new DelegatingApiService is therefore built on each get(), and whether the
 * services inside it are shared depends entirely on the providers passed in.
 */
package app.api.facade;

import javax.inject.Provider;
import app.member.AccountService;
import app.member.TalsaZoService;
import app.member.ContactService;
import app.member.PatientRecordService;
import app.member.ProfileService;
import app.member.SurveyService;
import prefs.PreferencesStore;
import share.ShareActions;

/**
 * Implementing the raw Provider type lets get() declare DelegatingApiService as its covariant
 * return type instead of Object.
 */
public final class ApiServiceFactory implements Provider {
  /**
   * Field names follow the constructor parameters, not the supplied types: accountApiProvider
   * yields a PatientRecordService, documentApiProvider an AccountService, imageApiProvider the
   * ShareActions and notificationApiProvider the TalsaZoService.
   */
  private final Provider<PatientRecordService> accountApiProvider;

  private final Provider<ProfileService> profileApiProvider;

  private final Provider<SurveyService> surveyApiProvider;

  private final Provider<PreferencesStore> sessionStoreProvider;

  private final Provider<ContactService> contactApiProvider;

  private final Provider<AccountService> documentApiProvider;

  private final Provider<ShareActions> imageApiProvider;

  private final Provider<TalsaZoService> notificationApiProvider;

  public ApiServiceFactory(
      Provider<PatientRecordService> accountApiProvider,
      Provider<ProfileService> profileApiProvider,
      Provider<SurveyService> surveyApiProvider,
      Provider<PreferencesStore> sessionStoreProvider,
      Provider<ContactService> contactApiProvider,
      Provider<AccountService> documentApiProvider,
      Provider<ShareActions> imageApiProvider,
      Provider<TalsaZoService> notificationApiProvider) {
    this.accountApiProvider = accountApiProvider;
    this.profileApiProvider = profileApiProvider;
    this.surveyApiProvider = surveyApiProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.contactApiProvider = contactApiProvider;
    this.documentApiProvider = documentApiProvider;
    this.imageApiProvider = imageApiProvider;
    this.notificationApiProvider = notificationApiProvider;
  }

  public static ApiServiceFactory create(
      Provider<PatientRecordService> accountApiProvider,
      Provider<ProfileService> profileApiProvider,
      Provider<SurveyService> surveyApiProvider,
      Provider<PreferencesStore> sessionStoreProvider,
      Provider<ContactService> contactApiProvider,
      Provider<AccountService> documentApiProvider,
      Provider<ShareActions> imageApiProvider,
      Provider<TalsaZoService> notificationApiProvider) {
    return new ApiServiceFactory(accountApiProvider, profileApiProvider, surveyApiProvider,
        sessionStoreProvider, contactApiProvider, documentApiProvider, imageApiProvider, notificationApiProvider);
  }

  /**
   * Parameter order here matches the DelegatingApiService constructor (surveyApi third,
   * sessionStore fourth). Because all eight types differ, a swapped argument fails to compile
   * rather than misrouting calls.
   */
  public static DelegatingApiService newInstance(PatientRecordService accountApi,
      ProfileService profileApi, SurveyService surveyApi, PreferencesStore sessionStore,
      ContactService contactApi, AccountService documentApi,
      ShareActions imageApi, TalsaZoService notificationApi) {
    return new DelegatingApiService(accountApi, profileApi, surveyApi, sessionStore, contactApi, documentApi, imageApi, notificationApi);
  }

  @Override
  public DelegatingApiService get() {
    // The providers are asked in parameter order on every call, and nothing is cached here.
    return newInstance(accountApiProvider.get(), profileApiProvider.get(), surveyApiProvider.get(), sessionStoreProvider.get(), contactApiProvider.get(), documentApiProvider.get(), imageApiProvider.get(), notificationApiProvider.get());
  }
}
