/*
 * Declares what the application graph exposes: one method that fills an IEHPApplication's injected
 * fields, and getters that give activity-level code the shared ApiService, analytics, preferences
 * store and Application.
 */
package app.component;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welrato.IEHPApplication;

import app.api.facade.ApiService;
import prefs.PreferencesStore;

/**
 * The application-level graph: one ApiService (with one member-data repository) and one
 * preferences store for the app's life. Activity components take what they need from here.
 */
public interface AppComponent {

    void injectApplication(IEHPApplication application);

    ApiService getApiService();

    FirebaseAnalytics getFirebaseAnalytics();

    PreferencesStore getPreferencesStore();

    Application getApplication();
}
