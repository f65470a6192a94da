/*
 * Holds the Application and maps implementation classes to the interfaces the rest of the app asks
 * for. The binding factories in this package call its bind methods by name; for example,
 * ClaimsBindingFactory calls bindClaims to get a PatientRecordService.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.api.facade.DelegatingApiService;
import app.member.AccountService;
import app.member.AccountServiceImpl;
import app.member.TalsaZoService;
import app.member.TalsaZoServiceImpl;
import app.member.ContactService;
import app.member.ContactServiceImpl;
import app.member.MemberDataPresenter;
import app.member.PatientRecordService;
import app.member.PatientRecordServiceImpl;
import app.member.ProfileService;
import app.member.SurveyService;
import app.member.SurveyServiceImpl;
import prefs.PreferencesStoreImpl;
import prefs.PreferencesStore;
import share.ShareActionsImpl;

public class AppModule {

    /**
     * Set once in the constructor and read by provideContext and provideFirebaseAnalytics, so both
     * work from the same application-wide Context.
     */
    private final Application application;

    public AppModule(final Application application) {
        this.application = application;
    }

    Context provideContext() {
        return application;
    }

    FirebaseAnalytics provideFirebaseAnalytics() {
        // getInstance returns the analytics instance tied to the application, so repeated calls
        // share one tracker.
        return FirebaseAnalytics.getInstance(application);
    }

    /**
     * Each bind method returns its argument unchanged and only widens the concrete type to the
     * interface. Factories find a binding by its method name, not its type, so a rename here must
     * be matched in the factory that calls it.
     */
    app.api.facade.ApiService bindLogger(final DelegatingApiService apiService) {
        return apiService;
    }

    PreferencesStore bindEvents(final PreferencesStoreImpl events) {
        return events;
    }

    ContactService bindHandler(final ContactServiceImpl handler) {
        return handler;
    }

    SurveyService bindSettings(final SurveyServiceImpl settings) {
        return settings;
    }

    share.ShareActions bindTracker(final ShareActionsImpl tracker) {
        return tracker;
    }

    PatientRecordService bindClaims(final PatientRecordServiceImpl claims) {
        return claims;
    }

    ProfileService bindNavigation(final MemberDataPresenter navigation) {
        return navigation;
    }

    AccountService bindAnalytics(final AccountServiceImpl accountService) {
        return accountService;
    }

    TalsaZoService bindConfig(final TalsaZoServiceImpl config) {
        return config;
    }


}
