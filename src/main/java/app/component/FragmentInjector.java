package app.component;

import android.app.Activity;

import app.api.facade.ApiService;
import app.di.ApplicationModule;

/**
 * The per-activity injector that BaseActivity builds through AppComponent2: one method for each screen
 * that asks for injection, under the name the screen calls. Each creates the screen's presenter over
 * the application's ApiService and hands it, with the other injected fields, to the screen's *Injector.
 */
public class FragmentInjector {

    private final AppComponent appComponent;
    private final ApplicationModule applicationModule;

    FragmentInjector(AppComponent appComponent, ApplicationModule applicationModule) {
        this.appComponent = appComponent;
        this.applicationModule = applicationModule;
    }

    private ApiService apiService() {
        return appComponent.getApiService();
    }

    private Activity activity() {
        return applicationModule.getActivity();
    }

    // ---- shell, home, shared activities and dialogs

    // ---- splash, language, landing, login, registration, reset password, settings

    // ---- my information and its dialogs, ID card, correspondence, PDF viewer, help, contact

    // ---- health education, courses, assessments, confidential communications

    // ---- benefits, eligibility, EOB, payment, health records, pharmacy, doctor, urgent care
}
