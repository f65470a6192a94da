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

    public void inject(app.splash.SplashFragment fragment) {
        new app.splash.SplashFragmentInjector(
                () -> new app.splash.SplashPresenterImpl<app.splash.SplashView>(activity())).injectMembers(fragment);
    }

    // ---- splash, language, landing, login, registration, reset password, settings

    public void inject(com.welrato.ui.login.LoginFragment fragment) {
        new com.welrato.ui.login.LoginFragmentInjector(() -> new app.login.LoginPresenter<>(apiService(),
                new app.presenter.FingerprintAuthenticator(activity()))).injectMembers(fragment);
    }

    public void inject(com.welrato.ui.login.loginlanding.LoginLandingFragment fragment) {
        new com.welrato.ui.login.loginlanding.LoginLandingFragmentInjector(
                app.ui.nav.NavPresenterFactory::create).injectMembers(fragment);
    }

    public void inject(com.welrato.ui.login.languageselection.LanguageSelectionFragment fragment) {
        new com.welrato.ui.login.languageselection.LanguageSelectionFragmentInjector(
                () -> new app.selection.SelectablePresenterImpl<>(apiService())).injectMembers(fragment);
    }

    public void inject(com.welrato.ui.registeration.RegistrationActivity activity) {
        new com.welrato.ui.registeration.RegistrationActivityInjector(
                com.welrato.ui.registeration.RegistrationPresenterImpl::new).injectMembers(activity);
    }

    public void inject(com.welrato.ui.registeration.memberdetails.MemberDetailFragment fragment) {
        new com.welrato.ui.registeration.memberdetails.MemberDetailFragmentInjector(
                () -> new com.welrato.ui.registeration.memberdetails.MemberDetailPresenterImpl<>(apiService()))
                .injectMembers(fragment);
    }

    public void inject(com.welrato.ui.registeration.password.EnterPasswordFragment fragment) {
        new com.welrato.ui.registeration.password.EnterPasswordPresenterInjector(
                () -> new com.welrato.ui.registeration.password.PasswordPresenterImpl<>(apiService()))
                .injectMembers(fragment);
    }

    public void inject(com.welrato.ui.registeration.email.EmailCodeFragment fragment) {
        new com.welrato.ui.registeration.email.EmailCodeFragmentInjector(
                () -> new com.welrato.ui.registeration.email.EmailCodePresenterImpl<>(apiService()))
                .injectMembers(fragment);
    }

    public void inject(com.welrato.ui.registeration.securityquestions.SecurityQuestionFragment fragment) {
        new com.welrato.ui.registeration.securityquestions.SecurityQuestionFragment_MembersInjector(
                () -> new com.welrato.ui.registeration.securityquestions.SecurityQuestionsPresenterImpl<>(apiService()))
                .injectMembers(fragment);
    }

    public void inject(com.welrato.ui.resetpassword.ResetPasswordFragment fragment) {
        new com.welrato.ui.resetpassword.ResetPasswordFragmentMembersInjector(
                com.welrato.ui.resetpassword.ResetPasswordPresenterImpl::new).injectMembers(fragment);
    }

    public void inject(com.welrato.ui.resetpassword.memberdetails.RPMemberDetailFragment fragment) {
        new com.welrato.ui.resetpassword.memberdetails.RPMemberDetailFragmentMembersInjector(
                () -> new app.account.AccountPresenterImpl<>(apiService())).injectMembers(fragment);
    }

    public void injectSecurityQuestionFragment(
            com.welrato.ui.resetpassword.securityquestions.RPSecurityQuestionFragment fragment) {
        new com.welrato.ui.resetpassword.securityquestions.RPSecurityQuestionFragmentInjector(
                () -> new com.welrato.ui.resetpassword.securityquestions.SecurityQuestionPresenterImpl<>(apiService()))
                .injectMembers(fragment);
    }

    public void injectPasswordFragment(com.welrato.ui.resetpassword.password.RPPasswordFragment fragment) {
        new com.welrato.ui.resetpassword.password.RPPasswordFragmentInjector(
                () -> new feedback.FeedbackPresenterImpl<>(apiService())).injectMembers(fragment);
    }

    public void inject(com.welrato.ui.resetpassword.temppass.TempResetPasswordFragment fragment) {
        new com.welrato.ui.resetpassword.temppass.TempResetPasswordFragmentInjector(
                () -> new feedback.FeedbackPresenterImpl<>(apiService())).injectMembers(fragment);
    }

    public void inject(com.welrato.ui.settings.SettingsFragment fragment) {
        new com.welrato.ui.settings.SettingsFragmentMembersInjector(
                () -> new com.welrato.ui.settings.SettingsPresenterImpl<>(apiService(),
                        new app.presenter.FingerprintAuthenticator(activity()))).injectMembers(fragment);
    }

    // ---- my information and its dialogs, ID card, correspondence, PDF viewer, help, contact

    // ---- health education, courses, assessments, confidential communications

    public void inject(com.welrato.ui.myhealtheducation.MyHealthEductionFragment fragment) {
        new com.welrato.ui.myhealtheducation.MyHealthEductionFragmentInjector(
                () -> new education.EducationPresenterImpl<>()).injectMembers(fragment);
    }

    public void inject(com.welrato.ui.mycourses.MyCoursesFragment fragment) {
        new com.welrato.ui.mycourses.MyCoursesFragmentMembersInjector(
                () -> new app.course.CoursePresenterImpl<>(apiService())).injectMembers(fragment);
    }

    public void injectAvailableCourses(com.welrato.ui.availablecourses.AvailableCoursesFragment fragment) {
        new com.welrato.ui.availablecourses.AvailableCoursesFragmentMembersInjector(
                () -> new app.course.AvailableCoursesPresenterImpl<>(apiService())).injectMembers(fragment);
    }

    public void inject(com.welrato.ui.myhealtheducation.assessment.HealthAssessmentFragment fragment) {
        new com.welrato.ui.myhealtheducation.assessment.HealthAssessmentFragmentInjector(
                () -> new app.survey.SurveyHistoryPresenter<>(apiService())).injectMembers(fragment);
    }

    public void inject(com.welrato.ui.survey.SurveyFragment fragment) {
        new com.welrato.ui.survey.SurveyFragmentMembersInjector(
                () -> app.ui.survey2.SurveyPresenterFactory.create(apiService())).injectMembers(fragment);
    }

    public void inject(com.welrato.ui.myhealtheducation.assessment.surveys.survey1.OpenDisclosureSurveyFragment fragment) {
        new com.welrato.ui.myhealtheducation.assessment.surveys.survey1.OpenDisclosureSurveyFragmentInjector(
                () -> new app.ui.survey.SurveyPresenterImpl<>(apiService())).injectMembers(fragment);
    }

    public void inject(com.welrato.ui.myhealtheducation.assessment.surveys.survey2.SurveySection2Fragment fragment) {
        new com.welrato.ui.myhealtheducation.assessment.surveys.survey2.SurveySection2FragmentInjector(
                () -> new app.ui.survey2.SurveySectionPresenterImpl<>(apiService())).injectMembers(fragment);
    }

    public void inject(com.welrato.ui.surveysummary.SurveySummaryFragment fragment) {
        new com.welrato.ui.surveysummary.SurveySummaryInjector(
                () -> new app.ui.surveysummary.SurveySummaryPresenterImpl<>(apiService())).injectMembers(fragment);
    }

    public void inject(com.welrato.ui.mycostcalc.MyCostCalcFragment fragment) {
        new com.welrato.ui.mycostcalc.MyCostCalcFragmentMembersInjector(
                () -> new app.melsato.MelsatoPresenterImpl<>(apiService()), this::apiService).injectMembers(fragment);
    }

    // ---- benefits, eligibility, EOB, payment, health records, pharmacy, doctor, urgent care
}
