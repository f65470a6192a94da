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

    public void inject(com.welrato.ui.home.HomeFragment fragment) {
        new com.welrato.ui.home.HomeFragmentInjector(
                () -> new app.home.HomePresenterImpl<app.home.HomeView>(apiService())).injectMembers(fragment);
    }

    public void inject(com.welrato.ui.webviewlink.WebViewLinkFragment fragment) {
        new com.welrato.ui.webviewlink.WebViewLinkFragmentMembersInjector(
                com.welrato.ui.webviewlink.WebLinkPresenterImpl::new).injectMembers(fragment);
    }

    public void injectWebViewDialog(com.welrato.ui.webview.WebViewDialogFragment fragment) {
        new com.welrato.ui.webview.WebViewDialogFragmentInjector(
                () -> new app.ui.contact.ContactPresenterImpl<app.ui.contact.ContactView>(apiService())).injectMembers(fragment);
    }

    // ---- splash, language, landing, login, registration, reset password, settings

    // ---- my information and its dialogs, ID card, correspondence, PDF viewer, help, contact

    // ---- health education, courses, assessments, confidential communications

    // ---- benefits, eligibility, EOB, payment, health records, pharmacy, doctor, urgent care
}
