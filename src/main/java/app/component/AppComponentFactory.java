/*
 * Builds the application graph by hand with Dagger's runtime helpers. The builder requires an
 * AppModule, and the Component constructor wires every provider at once, in this order: the
 * context, then the API client, analytics, the preferences store, eight service bindings and
 * finally the ApiService facade built over them. Each binding is wrapped in DoubleCheck, so it is
 * computed on its first get() and the same instance is returned after that. The getters and
 * injectApplication only read those providers.
 */
package app.component;

import android.app.Application;
import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welrato.ApplicationMembersInjector;
import com.welrato.IEHPApplication;

import javax.inject.Provider;

import api.ApiClient;
import app.api.facade.ApiService;
import app.api.facade.ApiServiceFactory;
import app.api.facade.DelegatingApiService;
import app.di.AnalyticsBindingFactory;
import app.di.AppModule;
import app.di.ClaimsBindingFactory;
import app.di.ConfigBindingFactory;
import app.di.ContextFactory;
import app.di.EventsBindingFactory;
import app.di.FirebaseAnalyticsFactory;
import app.di.HandlerBindingFactory;
import app.di.LoggerBindingFactory;
import app.di.NavigationBindingFactory;
import app.di.SettingsBindingFactory;
import app.di.TrackerBindingFactory;
import app.member.AccountServiceImpl;
import app.member.ContactServiceImpl;
import app.member.MemberDataPresenter;
import app.member.PatientRecordServiceImpl;
import app.member.PresenterProvider;
import app.member.SurveyServiceImpl;
import app.member.TalsaZoServiceImpl;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import prefs.PreferencesStore;
import prefs.PreferencesStoreImpl;
import prefs.PreferencesStoreImpl_Factory;
import share.ShareActionsFactory;
import share.ShareActionsImpl;

/**
 * Builds the AppComponent over an AppModule: AppComponentFactory.builder().appModule(m).build().
 * The services, the store and the facade are created once, on first use, and kept.
 */
public final class AppComponentFactory {

    private AppComponentFactory() {
    }

    /**
     * Each call returns a fresh builder, and builders share no state.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppModule appModule;

        private Builder() {
        }

        public Builder appModule(AppModule appModule) {
            // A null module fails at once with a NullPointerException instead of surfacing later
            // in build().
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public AppComponent build() {
            // Throws IllegalStateException if appModule(...) was never called, so a Component is
            // never constructed without a module.
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            return new Component(appModule);
        }
    }

    private static final class Component implements AppComponent {
        private final Provider<Context> contextProvider;
        private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
        private final Provider<PreferencesStore> preferencesStoreProvider;
        private final Provider<ApiService> apiServiceProvider;

        Component(AppModule module) {
            // The context is read eagerly, because ApiClient.init needs it, so build() resolves
            // the module's context immediately instead of on first use.
            contextProvider = ContextFactory.create(module);
            // The services fetch their API handles as they are built, so the client is set up
            // from the app's settings before anything else.
            ApiClient.init(contextProvider.get());
            firebaseAnalyticsProvider = FirebaseAnalyticsFactory.create(module);
            // The method reference adapts the generated factory to javax.inject.Provider. The
            // inner DoubleCheck keeps one PreferencesStoreImpl, and the outer one keeps the single
            // PreferencesStore that EventsBindingFactory derives from it.
            Provider<PreferencesStoreImpl> storeImpl = PreferencesStoreImpl_Factory.create(contextProvider)::get;
            preferencesStoreProvider = DoubleCheck.provider(EventsBindingFactory.create(module, DoubleCheck.provider(storeImpl)));
            Provider<ShareActionsImpl> shareImpl = ShareActionsFactory.create(contextProvider)::get;
            // These constructor references make a new service object on every get(). Caching
            // happens one level up, where each binding is wrapped in DoubleCheck.
            Provider<PatientRecordServiceImpl> records = PatientRecordServiceImpl::new;
            Provider<SurveyServiceImpl> surveys = SurveyServiceImpl::new;
            Provider<ContactServiceImpl> contacts = ContactServiceImpl::new;
            Provider<AccountServiceImpl> accounts = AccountServiceImpl::new;
            Provider<TalsaZoServiceImpl> forms = TalsaZoServiceImpl::new;
            Provider<MemberDataPresenter> memberData = PresenterProvider.getInstance();
            // The facade is given the already-cached preferencesStoreProvider, so it shares the
            // store that getPreferencesStore() returns. The argument order follows
            // ApiServiceFactory.create's parameters.
            Provider<DelegatingApiService> facade = ApiServiceFactory.create(
                    DoubleCheck.provider(ClaimsBindingFactory.create(module, records)),
                    DoubleCheck.provider(NavigationBindingFactory.create(module, memberData)),
                    DoubleCheck.provider(SettingsBindingFactory.create(module, surveys)),
                    preferencesStoreProvider,
                    DoubleCheck.provider(HandlerBindingFactory.create(module, contacts)),
                    DoubleCheck.provider(AnalyticsBindingFactory.create(module, accounts)),
                    DoubleCheck.provider(TrackerBindingFactory.create(module, shareImpl)),
                    DoubleCheck.provider(ConfigBindingFactory.create(module, forms)))::get;
            // The exposed ApiService is the LoggerBindingFactory result over the facade. It is
            // memoized, so every caller of getApiService() receives that one object.
            apiServiceProvider = DoubleCheck.provider(LoggerBindingFactory.create(module, facade));
        }

        @Override
        public void injectApplication(IEHPApplication application) {
            // A new members injector is built on each call, but it reads the cached providers, so
            // repeated injection gives the application the same ApiService and analytics
            // instances.
            ApplicationMembersInjector.create(apiServiceProvider, firebaseAnalyticsProvider).injectMembers(application);
        }

        @Override
        public ApiService getApiService() {
            return apiServiceProvider.get();
        }

        @Override
        public FirebaseAnalytics getFirebaseAnalytics() {
            return firebaseAnalyticsProvider.get();
        }

        @Override
        public PreferencesStore getPreferencesStore() {
            return preferencesStoreProvider.get();
        }

        @Override
        public Application getApplication() {
            // Throws ClassCastException if the module's context is not an Application.
            return (Application) contextProvider.get();
        }
    }
}
