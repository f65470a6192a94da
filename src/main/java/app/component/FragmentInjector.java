/*
 * Connects each screen to its presenter: every public method builds the screen's generated
 * injector with a presenter, or with a Provider that makes one, and runs injectMembers on the
 * screen. Presenters get their data from the ApiService obtained through the AppComponent, and a
 * few take the current activity from the ApplicationModule instead. Two styles are used. Lambdas
 * and constructor references delay construction until the injector calls get(), while methods that
 * pass a ready presenter create it during the inject call itself. A few screens are filled through
 * static setters, one field per call, instead of through an injector object.
 */
package app.component;

import android.app.Activity;

import app.api.facade.ApiService;
import app.di.ApplicationModule;
import app.home.HomePresenterImpl;
import app.language.LanguageEditPresenterImpl;
import app.melsato.MelsatoPresenterImpl;
import app.password.ChangePasswordPresenterImpl;
import com.welrato.ui.myinformation.changephone.ChangePhonePresenterImpl;
import app.ui.choice.ChoicePresenterImpl;
import app.ui.correspondence.CorrDocumentsPresenter;
import app.ui.correspondence.CorrespondencePresenterImpl;
import app.ui.email.CommPrefEmailPresenterImpl;
import app.ui.email.EmailPresenterImpl;
import com.welrato.ui.myinformation.dialogs.changeafsdialog.ChangeAFSPresenterImpl;
import com.welrato.ui.myinformation.dialogs.changeemaildialog.EmailDialogPresenterImpl;
import com.welrato.ui.myinformation.dialogs.changeinterpreterdialog.InterpreterDialogPresenterImpl;
import com.welrato.ui.myinformation.dialogs.changeracedialog.ChangeRacePresenterImpl;
import com.welrato.ui.myinformation.dialogs.changerealdialog.ChangeRealPresenterImpl;
import com.welrato.ui.myinformation.dialogs.changesecurityquestiondialog.ChangeSecurityQuestionPresenterImpl;
import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.welrato.ui.MyCorr.CorrDocuments.CorrDocumentsDialogFragment;
import com.welrato.ui.MyCorr.CorrDocuments.CorrDocumentsDialogFragmentMembersInjector;
import com.welrato.ui.MyCorr.MyCorrFragment;
import com.welrato.ui.MyCorr.MyCorrFragmentMembersInjector;
import com.welrato.ui.confidentialcommunication.TalsaZoIOFragment;
import com.welrato.ui.confidentialcommunication.TalsaZoIOFragmentInjector;
import com.welrato.ui.iehphelp.HelpFragment;
import com.welrato.ui.iehphelp.HelpFragmentMembersInjector;
import com.welrato.ui.mycorrespondence.correspondenceDialogFragment;
import com.welrato.ui.mycorrespondence.correspondenceDialogFragmentInjector;
import com.welrato.ui.myiehpcard.MyIEHPCardFragment;
import com.welrato.ui.myiehpcard.MyIEHPCardFragmentInjector;
import com.welrato.ui.myinformation.MyInformationFragment;
import com.welrato.ui.myinformation.MyInformationFragmentInjector;
import com.welrato.ui.myinformation.MyInformationPresenter;
import com.welrato.ui.myinformation.changephone.ChangePhoneDialogFragment;
import com.welrato.ui.myinformation.changephone.ChangePhoneDialogFragmentInjector;
import com.welrato.ui.myinformation.dialogs.ChangePasswordDialogFragment;
import com.welrato.ui.myinformation.dialogs.ChangePasswordDialogFragmentInjector;
import com.welrato.ui.myinformation.dialogs.changeaddress.EditAddressDialogFragment;
import com.welrato.ui.myinformation.dialogs.changeaddress.EditAddressDialogFragmentPresenterInjector;
import com.welrato.ui.myinformation.dialogs.changeafsdialog.ChangeAFSDialogFragment;
import com.welrato.ui.myinformation.dialogs.changeafsdialog.ChangeAFSDialogFragmentPresenterInjector;
import com.welrato.ui.myinformation.dialogs.changeemaildialog.ChangeEmailDialogFragment;
import com.welrato.ui.myinformation.dialogs.changeemaildialog.ChangeEmailDialogFragmentInjector;
import com.welrato.ui.myinformation.dialogs.changeinterpreterdialog.ChangeInterpreterDialogFragment;
import com.welrato.ui.myinformation.dialogs.changeinterpreterdialog.ChangeInterpreterDialogFragmentInjector;
import com.welrato.ui.myinformation.dialogs.changelanguage.ChangeLanguageDialogFragment;
import com.welrato.ui.myinformation.dialogs.changelanguage.ChangeLanguagePresenterInjector;
import com.welrato.ui.myinformation.dialogs.changeproficiencydialog.ChangeProficiencyDialogFragment;
import com.welrato.ui.myinformation.dialogs.changeproficiencydialog.ChangeProficiencyPresenterInjector;
import com.welrato.ui.myinformation.dialogs.changeracedialog.ChangeRaceDialogFragment;
import com.welrato.ui.myinformation.dialogs.changeracedialog.ChangeRaceDialogFragmentInjector;
import com.welrato.ui.myinformation.dialogs.changerealdialog.ChangeRealDialogFragment;
import com.welrato.ui.myinformation.dialogs.changerealdialog.ChangeRealDialogFragmentInjector;
import com.welrato.ui.myinformation.dialogs.changesecurityquestiondialog.ChangeSecurityQuestionDialogFragment;
import com.welrato.ui.myinformation.dialogs.changesecurityquestiondialog.ChangeSecurityQuestionDialogFragmentInjector;
import com.welrato.ui.myinformation.dialogs.changesogidialog.ChangeSOGIDialogFragment;
import com.welrato.ui.myinformation.dialogs.changesogidialog.ChangeSOGIDialogFragmentInjector;
import com.welrato.ui.myinformation.dialogs.commprefdialog.CommPrefDialogFragment;
import com.welrato.ui.myinformation.dialogs.commprefdialog.CommPrefDialogFragmentInjector;
import com.welrato.ui.myinformation.dialogs.commprefdialog.commprefEmail.CommPrefEmailDialogFragment;
import com.welrato.ui.myinformation.dialogs.commprefdialog.commprefEmail.CommPrefEmailDialogFragmentInjector;
import com.welrato.ui.myinformation.dialogs.commprefdialog.commprefMail.CommPrefMailDialogFragment;
import com.welrato.ui.myinformation.dialogs.commprefdialog.commprefMail.CommPrefMailDialogFragmentMembersInjector;
import com.welrato.ui.myinformation.dialogs.commprefdialog.commprefSMS.CommPrefSMSDialogFragment;
import com.welrato.ui.myinformation.dialogs.commprefdialog.commprefSMS.CommPrefSMSDialogFragmentInjector;
import com.welrato.ui.pdfviewer.PdfViewerFragment;
import com.welrato.ui.pdfviewer.PdfViewerFragmentInjector;
import contactus.ContactPresenterImpl;
import demographic.DemographicPresenterImpl;
import idcard.IdCardPresenterFactory;
import idcard.IdCardView;
import com.welrato.ui.pdfviewer.PdfViewerPresenterImpl;
import com.welrato.ui.myinformation.dialogs.changesogidialog.SogiPresenterImpl;

/**
 * The per-activity injector that BaseActivity builds through ActivityComponent: one method for each screen
 * that asks for injection, under the name the screen calls. Each creates the screen's presenter over
 * the application's ApiService and hands it, with the other injected fields, to the screen's *Injector.
 */
public class FragmentInjector {

    /**
     * Read on every injection rather than copied, so each presenter gets whatever service the
     * component holds at that moment.
     */
    private final AppComponent appComponent;
    /**
     * Supplies the current activity to the presenters that need one, such as splash and
     * fingerprint authentication.
     */
    private final ApplicationModule applicationModule;

    /**
     * Package-private, so instances come from within app.component. Both arguments are stored as
     * given and are first read when an inject method runs.
     */
    FragmentInjector(AppComponent appComponent, ApplicationModule applicationModule) {
        this.appComponent = appComponent;
        this.applicationModule = applicationModule;
    }

    /**
     * Delegates to appComponent.getApiService() every time. With the component from
     * AppComponentFactory that is one cached instance, so repeated calls within a method return
     * the same object.
     */
    private ApiService apiService() {
        return appComponent.getApiService();
    }

    /**
     * Returns the activity the ApplicationModule holds when the presenter is built. For deferred
     * providers, that is the moment the injector calls get().
     */
    private Activity activity() {
        return applicationModule.getActivity();
    }

    // ---- shell, home, shared activities and dialogs

    public void inject(com.welrato.ui.home.HomeFragment fragment) {
        // The lambda calls apiService() inside get(), so the service is resolved when the
        // presenter is made, not when inject runs. Each get() yields a new HomePresenterImpl.
        new com.welrato.ui.home.HomeFragmentInjector(
                () -> new app.home.HomePresenterImpl<app.home.HomeView>(apiService())).injectMembers(fragment);
    }

    public void inject(com.welrato.ui.webviewlink.WebViewLinkFragment fragment) {
        // WebLinkPresenterImpl::new uses a no-argument constructor, so this presenter receives no
        // ApiService.
        new com.welrato.ui.webviewlink.WebViewLinkFragmentMembersInjector(
                com.welrato.ui.webviewlink.WebLinkPresenterImpl::new).injectMembers(fragment);
    }

    public void injectWebViewDialog(com.welrato.ui.webview.WebViewDialogFragment fragment) {
        // The web-view dialog is given the app.ui.contact presenter over the ApiService.
        new com.welrato.ui.webview.WebViewDialogFragmentInjector(
                () -> new app.ui.contact.ContactPresenterImpl<app.ui.contact.ContactView>(apiService())).injectMembers(fragment);
    }

    public void inject(app.splash.SplashFragment fragment) {
        // The splash presenter depends on the activity, not on the ApiService.
        new app.splash.SplashFragmentInjector(
                () -> new app.splash.SplashPresenterImpl<app.splash.SplashView>(activity())).injectMembers(fragment);
    }

    // ---- splash, language, landing, login, registration, reset password, settings

    public void inject(com.welrato.ui.login.LoginFragment fragment) {
        // Each presenter built here gets its own FingerprintAuthenticator over the activity that
        // is current at get() time, alongside the shared ApiService.
        new com.welrato.ui.login.LoginFragmentInjector(() -> new app.login.LoginPresenter<>(apiService(),
                new app.presenter.FingerprintAuthenticator(activity()))).injectMembers(fragment);
    }

    public void inject(com.welrato.ui.login.loginlanding.LoginLandingFragment fragment) {
        // NavPresenterFactory::create is passed unevaluated, so the factory runs once for each
        // presenter the injector requests.
        new com.welrato.ui.login.loginlanding.LoginLandingFragmentInjector(
                app.ui.nav.NavPresenterFactory::create).injectMembers(fragment);
    }

    public void inject(com.welrato.ui.login.languageselection.LanguageSelectionFragment fragment) {
        // Language selection uses the generic selectable presenter over the ApiService, with the
        // type argument inferred from the injector.
        new com.welrato.ui.login.languageselection.LanguageSelectionFragmentInjector(
                () -> new app.selection.SelectablePresenterImpl<>(apiService())).injectMembers(fragment);
    }

    /**
     * This method fills an activity rather than a fragment, and its presenter is built with a
     * no-argument constructor.
     */
    public void inject(com.welrato.ui.registeration.RegistrationActivity activity) {
        new com.welrato.ui.registeration.RegistrationActivityInjector(
                com.welrato.ui.registeration.RegistrationPresenterImpl::new).injectMembers(activity);
    }

    public void inject(com.welrato.ui.registeration.memberdetails.MemberDetailFragment fragment) {
        // The registration steps that follow (member details, password, email code, security
        // questions) each build their own presenter over the shared ApiService on every get().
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
        // The reset-password member-detail step uses the account presenter, not a registration
        // presenter.
        new com.welrato.ui.resetpassword.memberdetails.RPMemberDetailFragmentMembersInjector(
                () -> new app.account.AccountPresenterImpl<>(apiService())).injectMembers(fragment);
    }

    public void injectSecurityQuestionFragment(
            com.welrato.ui.resetpassword.securityquestions.RPSecurityQuestionFragment fragment) {
        // This presenter class is separate from the registration flow's
        // SecurityQuestionsPresenterImpl, although both are built over the same ApiService.
        new com.welrato.ui.resetpassword.securityquestions.RPSecurityQuestionFragmentInjector(
                () -> new com.welrato.ui.resetpassword.securityquestions.SecurityQuestionPresenterImpl<>(apiService()))
                .injectMembers(fragment);
    }

    public void injectPasswordFragment(com.welrato.ui.resetpassword.password.RPPasswordFragment fragment) {
        // The reset-password and temporary-password screens both use FeedbackPresenterImpl, and
        // each injector makes its own instances.
        new com.welrato.ui.resetpassword.password.RPPasswordFragmentInjector(
                () -> new feedback.FeedbackPresenterImpl<>(apiService())).injectMembers(fragment);
    }

    public void inject(com.welrato.ui.resetpassword.temppass.TempResetPasswordFragment fragment) {
        new com.welrato.ui.resetpassword.temppass.TempResetPasswordFragmentInjector(
                () -> new feedback.FeedbackPresenterImpl<>(apiService())).injectMembers(fragment);
    }

    public void inject(com.welrato.ui.settings.SettingsFragment fragment) {
        // Built like the login presenter: the ApiService plus a fresh FingerprintAuthenticator
        // tied to the current activity.
        new com.welrato.ui.settings.SettingsFragmentMembersInjector(
                () -> new com.welrato.ui.settings.SettingsPresenterImpl<>(apiService(),
                        new app.presenter.FingerprintAuthenticator(activity()))).injectMembers(fragment);
    }

    // ---- my information and its dialogs, ID card, correspondence, PDF viewer, help, contact

    public void inject(MyInformationFragment fragment) {
        // The presenter is built eagerly during this call. apiService() is evaluated twice but
        // returns the same cached service, so the fragment and its presenter work against one
        // service instance.
        new MyInformationFragmentInjector(apiService(), new MyInformationPresenter<>(apiService())).injectMembers(fragment);
    }

    public void injectChangePasswordDialog(ChangePasswordDialogFragment fragment) {
        // From here the dialogs receive ready presenters that are constructed now, so an exception
        // from a presenter constructor surfaces inside inject rather than later in the screen.
        new ChangePasswordDialogFragmentInjector(new ChangePasswordPresenterImpl<>(apiService())).injectMembers(fragment);
    }

    public void injectChangeEmailDialogFragment(ChangeEmailDialogFragment fragment) {
        new ChangeEmailDialogFragmentInjector(new EmailDialogPresenterImpl<>(apiService())).injectMembers(fragment);
    }

    public void injectChangePhoneDialog(ChangePhoneDialogFragment fragment) {
        new ChangePhoneDialogFragmentInjector(new ChangePhonePresenterImpl<>(apiService())).injectMembers(fragment);
    }

    public void inject(EditAddressDialogFragment fragment) {
        // The address dialog is given a demographic presenter over the ApiService.
        new EditAddressDialogFragmentPresenterInjector(new DemographicPresenterImpl<>(apiService())).injectMembers(fragment);
    }

    public void inject(ChangeLanguageDialogFragment fragment) {
        // The language dialog gets the language-edit presenter, built now.
        new ChangeLanguagePresenterInjector(new LanguageEditPresenterImpl<>(apiService())).injectMembers(fragment);
    }

    public void inject(ChangeSecurityQuestionDialogFragment fragment) {
        // The service goes both to the dialog itself and to its presenter.
        new ChangeSecurityQuestionDialogFragmentInjector(apiService(), new ChangeSecurityQuestionPresenterImpl<>(apiService()))
                .injectMembers(fragment);
    }

    public void inject(ChangeRealDialogFragment fragment) {
        // As with the security-question dialog, the service is passed both directly and through
        // the presenter.
        new ChangeRealDialogFragmentInjector(apiService(), new ChangeRealPresenterImpl<>(apiService())).injectMembers(fragment);
    }

    public void inject(ChangeRaceDialogFragment fragment) {
        new ChangeRaceDialogFragmentInjector(apiService(), new ChangeRacePresenterImpl<>(apiService())).injectMembers(fragment);
    }

    public void inject(ChangeSOGIDialogFragment fragment) {
        // Unlike its neighbours, this injector takes the presenter before the service, because
        // that is the order its constructor declares.
        new ChangeSOGIDialogFragmentInjector(new SogiPresenterImpl<>(apiService()), apiService()).injectMembers(fragment);
    }

    public void inject(ChangeAFSDialogFragment fragment) {
        // The AFS dialog receives only its presenter, with the service reachable through it.
        new ChangeAFSDialogFragmentPresenterInjector(new ChangeAFSPresenterImpl<>(apiService())).injectMembers(fragment);
    }

    public void injectChangeInterpreterDialogFragment(ChangeInterpreterDialogFragment fragment) {
        // The interpreter dialog gets its own presenter over the ApiService.
        new ChangeInterpreterDialogFragmentInjector(new InterpreterDialogPresenterImpl<>(apiService())).injectMembers(fragment);
    }

    public void inject(ChangeProficiencyDialogFragment fragment) {
        new ChangeProficiencyPresenterInjector(new EmailPresenterImpl<>(apiService())).injectMembers(fragment);
    }

    public void inject(CommPrefDialogFragment fragment) {
        // The dialog receives three collaborators: a home presenter, a choice presenter and the
        // service itself, all created for this dialog alone.
        new CommPrefDialogFragmentInjector(new HomePresenterImpl<>(apiService()), new ChoicePresenterImpl<>(apiService()), apiService())
                .injectMembers(fragment);
    }

    public void inject(CommPrefEmailDialogFragment fragment) {
        // CommPrefEmailPresenterImpl takes no service, so the dialog gets the ApiService
        // separately as the injector's third argument.
        new CommPrefEmailDialogFragmentInjector(new HomePresenterImpl<>(apiService()), new CommPrefEmailPresenterImpl<>(), apiService())
                .injectMembers(fragment);
    }

    /**
     * The SMS dialog's view injector restores its arguments.
     */
    public void inject(CommPrefSMSDialogFragment fragment) {
        // FragmentArgs::inject is handed over as a callback, so the injector decides when argument
        // restoration runs.
        new CommPrefSMSDialogFragmentInjector(apiService(), new HomePresenterImpl<>(apiService()), FragmentArgs::inject)
                .injectMembers(fragment);
    }

    public void inject(CommPrefMailDialogFragment fragment) {
        // Three static setters fill the fields one at a time, and a new home presenter serves as
        // the event source.
        CommPrefMailDialogFragmentMembersInjector.injectPreferenceRepository(fragment, apiService());
        CommPrefMailDialogFragmentMembersInjector.injectEventSource(fragment, new HomePresenterImpl<>(apiService()));
        // Each dialog gets a fresh ViewHolderPresenter, so no view reference is shared between
        // dialog instances.
        CommPrefMailDialogFragmentMembersInjector.injectPresenter(fragment, new ViewHolderPresenter());
    }

    /** The postal dialog's presenter only holds its view: the dialog builds itself from its argument. */
    private static final class ViewHolderPresenter implements presenter.Presenter<Object> {
        /**
         * Set by attachView and checked by start.
         */
        private Object view;

        @Override
        public void attachView(Object view) {
            // Rejects null with a NullPointerException, so a later start() can rely on the field
            // being set.
            this.view = java.util.Objects.requireNonNull(view);
        }

        @Override
        public void start() {
            // Calling start before attachView throws a NullPointerException with this message;
            // otherwise start does nothing.
            java.util.Objects.requireNonNull(view, "start before attachView");
        }
    }

    public void inject(MyIEHPCardFragment fragment) {
        // The factory's get() is called here, so the ID-card presenter exists before injection,
        // and a new factory is created on every call.
        new MyIEHPCardFragmentInjector(apiService(), new IdCardPresenterFactory<IdCardView>(apiService()).get()).injectMembers(fragment);
    }

    public void inject(TalsaZoIOFragment fragment) {
        // Presenter first and service second, as this injector's constructor expects.
        new TalsaZoIOFragmentInjector(new MelsatoPresenterImpl<>(apiService()), apiService()).injectMembers(fragment);
    }

    public void inject(MyCorrFragment fragment) {
        // Static setters assign the presenter, and then the ApiService in the role of request
        // manager.
        MyCorrFragmentMembersInjector.setPresenter(fragment, new CorrespondencePresenterImpl<>(apiService()));
        MyCorrFragmentMembersInjector.setRequestManager(fragment, apiService());
    }

    public void inject(CorrDocumentsDialogFragment fragment) {
        // Three values are built now: the service, a home presenter and a correspondence-documents
        // presenter, with both presenters over that same service.
        new CorrDocumentsDialogFragmentMembersInjector(apiService(), new HomePresenterImpl<>(apiService()),
                new CorrDocumentsPresenter<>(apiService())).injectMembers(fragment);
    }

    public void injectCorrespondenceFragment(correspondenceDialogFragment fragment) {
        // Static setters fill the service and, as the data source, a new home presenter.
        correspondenceDialogFragmentInjector.injectService(fragment, apiService());
        correspondenceDialogFragmentInjector.injectDataSource(fragment, new HomePresenterImpl<>(apiService()));
    }

    public void injectPdfViewerFragment(PdfViewerFragment fragment) {
        // The PDF viewer gets a presenter built now over the ApiService.
        new PdfViewerFragmentInjector(new PdfViewerPresenterImpl<>(apiService())).injectMembers(fragment);
    }

    public void inject(HelpFragment fragment) {
        // The help screen uses the contact presenter from the contactus package, which is a
        // different class from the app.ui.contact one given to the web-view dialog.
        new HelpFragmentMembersInjector(new ContactPresenterImpl<>(apiService())).injectMembers(fragment);
    }

    // ---- health education, courses, assessments, confidential communications

    public void inject(com.welrato.ui.myhealtheducation.MyHealthEductionFragment fragment) {
        // EducationPresenterImpl is built without the service, and each get() makes a new one.
        new com.welrato.ui.myhealtheducation.MyHealthEductionFragmentInjector(
                () -> new education.EducationPresenterImpl<>()).injectMembers(fragment);
    }

    public void inject(com.welrato.ui.mycourses.MyCoursesFragment fragment) {
        // From here the screens go back to deferred providers, so each presenter is created when
        // its injector asks for it.
        new com.welrato.ui.mycourses.MyCoursesFragmentMembersInjector(
                () -> new app.course.CoursePresenterImpl<>(apiService())).injectMembers(fragment);
    }

    public void injectAvailableCourses(com.welrato.ui.availablecourses.AvailableCoursesFragment fragment) {
        // The available-courses screen has its own presenter class, separate from the my-courses
        // one above, and both are built over the ApiService.
        new com.welrato.ui.availablecourses.AvailableCoursesFragmentMembersInjector(
                () -> new app.course.AvailableCoursesPresenterImpl<>(apiService())).injectMembers(fragment);
    }

    public void inject(com.welrato.ui.myhealtheducation.assessment.HealthAssessmentFragment fragment) {
        // The health assessment screen shows survey history through SurveyHistoryPresenter.
        new com.welrato.ui.myhealtheducation.assessment.HealthAssessmentFragmentInjector(
                () -> new app.survey.SurveyHistoryPresenter<>(apiService())).injectMembers(fragment);
    }

    public void inject(com.welrato.ui.survey.SurveyFragment fragment) {
        // SurveyPresenterFactory.create is called inside the lambda, so a new presenter is made on
        // each get() rather than shared.
        new com.welrato.ui.survey.SurveyFragmentMembersInjector(
                () -> app.ui.survey2.SurveyPresenterFactory.create(apiService())).injectMembers(fragment);
    }

    public void inject(com.welrato.ui.myhealtheducation.assessment.surveys.survey1.OpenDisclosureSurveyFragment fragment) {
        // The first survey section uses app.ui.survey's presenter, while the second section below
        // uses app.ui.survey2's section presenter.
        new com.welrato.ui.myhealtheducation.assessment.surveys.survey1.OpenDisclosureSurveyFragmentInjector(
                () -> new app.ui.survey.SurveyPresenterImpl<>(apiService())).injectMembers(fragment);
    }

    public void inject(com.welrato.ui.myhealtheducation.assessment.surveys.survey2.SurveySection2Fragment fragment) {
        new com.welrato.ui.myhealtheducation.assessment.surveys.survey2.SurveySection2FragmentInjector(
                () -> new app.ui.survey2.SurveySectionPresenterImpl<>(apiService())).injectMembers(fragment);
    }

    public void inject(com.welrato.ui.surveysummary.SurveySummaryFragment fragment) {
        // The survey summary gets its own presenter over the ApiService on each get().
        new com.welrato.ui.surveysummary.SurveySummaryInjector(
                () -> new app.ui.surveysummary.SurveySummaryPresenterImpl<>(apiService())).injectMembers(fragment);
    }

    public void inject(com.welrato.ui.mycostcalc.MyCostCalcFragment fragment) {
        // this::apiService is a Provider of the service itself: each get() asks the component
        // again, which returns the cached instance.
        new com.welrato.ui.mycostcalc.MyCostCalcFragmentMembersInjector(
                () -> new app.melsato.MelsatoPresenterImpl<>(apiService()), this::apiService).injectMembers(fragment);
    }

    // ---- benefits, eligibility, EOB, payment, health records, pharmacy, doctor, urgent care

    public void inject(com.welrato.ui.mybenefits.MyBenefitsFragment fragment) {
        // Each get() builds a new EligibilityPresenterProvider, so the benefits and eligibility
        // screens use the same presenter type but separate instances.
        new com.welrato.ui.mybenefits.MyBenefitsFragmentInjector(() -> new eligibility.EligibilityPresenterProvider<>(apiService())).injectMembers(fragment);
    }

    public void inject(com.welrato.ui.myeligibility.MyEligibilityFragment fragment) {
        new com.welrato.ui.myeligibility.MyEligibilityFragmentInjector(() -> new eligibility.EligibilityPresenterProvider<>(apiService())).injectMembers(fragment);
    }

    public void inject(com.welrato.ui.myeob.MyEOBFragment fragment) {
        // As with the cost calculator, the EOB screen gets both a presenter provider and a
        // provider of the ApiService.
        new com.welrato.ui.myeob.MyEOBFragmentInjector(() -> new eob.AskIEHPPresenterImpl<>(apiService()), this::apiService).injectMembers(fragment);
    }

    public void injectMyMakePaymentFragment(com.welrato.ui.mymakepayment.MyMakePaymentFragment fragment) {
        // The payment screen follows the same two-provider pattern.
        new com.welrato.ui.mymakepayment.MyMakePaymentFragmentInjector(() -> new payment.MakePaymentPresenterImpl<>(apiService()), this::apiService).injectMembers(fragment);
    }

    public void inject(com.welrato.ui.myhealthrecords.MyHealthRecordFragment fragment) {
        // MyHealthRecordPresenterImpl::new needs no arguments, so this presenter receives no
        // ApiService.
        new com.welrato.ui.myhealthrecords.MyHealthRecordFragmentInjector(healthrecord.MyHealthRecordPresenterImpl::new).injectMembers(fragment);
    }

    public void inject(com.welrato.ui.pharmacybenefits.PharmacyBenefitFragment fragment) {
        // The pharmacy benefit presenter is created over the service on each get().
        new com.welrato.ui.pharmacybenefits.PharmacyBenefitFragmentInjector(() -> new pharmacy.PharmacyBenefitPresenter<>(apiService())).injectMembers(fragment);
    }

    public void inject(com.welrato.ui.pharmacybenefits.pharmacyexception.addmedication.AddMedicationDialogFragment fragment) {
        // Both pharmacy-exception screens take presenters built with no-argument constructors.
        new com.welrato.ui.pharmacybenefits.pharmacyexception.addmedication.AddMedicationDialogFragmentMembersInjector(addmedicationdialog.AddMedicationDialogPresenterImpl::new).injectMembers(fragment);
    }

    public void inject(com.welrato.ui.pharmacybenefits.pharmacyexception.addmedication.medication.MedicationFragment fragment) {
        new com.welrato.ui.pharmacybenefits.pharmacyexception.addmedication.medication.MedicationFragmentInjector(medicationentry.MedicationPresenterImpl::new).injectMembers(fragment);
    }

    public void injectMedicalClaimsFragment(com.welrato.ui.medicalclaims.MedicalClaimsFragment fragment) {
        // The claims presenter is made on each get() over the ApiService.
        new com.welrato.ui.medicalclaims.MedicalClaimsFragmentInjector(() -> new app.claims.ClaimsPresenterImpl<>(apiService())).injectMembers(fragment);
    }

    public void inject(com.welrato.ui.immunizationsrecords.ImmunizationRecordFragment fragment) {
        // The immunization, lab-result and authorization screens each build their own presenter
        // over the shared service.
        new com.welrato.ui.immunizationsrecords.ImmunizationRecordFragmentMembersInjector(() -> new records.ImmunizationRecordPresenterImpl<>(apiService())).injectMembers(fragment);
    }

    public void inject(com.welrato.ui.labresults.LabResultsFragment fragment) {
        new com.welrato.ui.labresults.LabResultsFragmentMembersInjector(() -> new labs.LabResultsPresenterImpl<>(apiService())).injectMembers(fragment);
    }

    public void injectAuthorizations(com.welrato.ui.authorizationreferrals.AuthorizationsFragment fragment) {
        new com.welrato.ui.authorizationreferrals.AuthorizationsFragmentMembersInjector(() -> new authorization.AuthorizationsPresenterImpl<>(apiService())).injectMembers(fragment);
    }

    public void injectAboutReferrals(com.welrato.ui.aboutreferrals.AboutReferralsWebViewFragment fragment) {
        // The about-referrals web view's presenter is constructed with no arguments.
        new com.welrato.ui.aboutreferrals.AboutReferralsWebViewFragmentMembersInjector(com.welrato.ui.aboutreferrals.AboutReferralsPresenterImpl::new).injectMembers(fragment);
    }

    public void inject(com.welrato.ui.mydoctor.MyDoctorFragment fragment) {
        // MyDoctorPresenterImpl::new takes no service, while the details and change-doctor screens
        // below build their presenters over the ApiService.
        new com.welrato.ui.mydoctor.MyDoctorFragmentInjector(mydoctor.MyDoctorPresenterImpl::new).injectMembers(fragment);
    }

    public void inject(com.welrato.ui.mydoctor.mydoctordetails.DoctorDetailsFragment fragment) {
        new com.welrato.ui.mydoctor.mydoctordetails.DoctorDetailsFragmentInjector(() -> new doctordetails.DoctorDetailsPresenterImpl<>(apiService())).injectMembers(fragment);
    }

    public void inject(com.welrato.ui.mydoctor.changedoctor.ChangeDoctorFragment fragment) {
        new com.welrato.ui.mydoctor.changedoctor.ChangeDoctorFragmentInjector(() -> new app.pcp.presenter.PcpPresenterImpl<>(apiService())).injectMembers(fragment);
    }

    public void inject(app.pcp.mapsearch.PcpMapSearchFragment fragment) {
        // The PCP map search uses app.pcp's map-search presenter, separate from the urgent-care
        // map presenter that follows.
        new app.pcp.mapsearch.PcpMapSearchFragmentInjector(() -> new app.pcp.mapsearch.MapSearchPresenterImpl<>(apiService())).injectMembers(fragment);
    }

    public void inject(com.welrato.ui.urgentcare.MapSearchUrgentCareFragment fragment) {
        // The urgent-care map presenter is built over the service on each get().
        new com.welrato.ui.urgentcare.MapSearchUrgentCareFragmentMembersInjector(() -> new urgentcaremap.UrgentCarePresenterImpl<>(apiService())).injectMembers(fragment);
    }

    public void inject(com.welrato.ui.urgentcare.detailsdialog.UrgentCareDetailsDialogFragment fragment) {
        // Urgent-care details and the filter dialog below both use no-argument presenters.
        new com.welrato.ui.urgentcare.detailsdialog.UrgentCareDetailsDialogFragmentMembersInjector(urgentcaredetails.UrgentCareDetailsPresenterImpl::new).injectMembers(fragment);
    }

    public void injectFilterDialog(com.welrato.ui.urgentcare.filterdialog.UrgentCareFilterDialogFragment fragment) {
        // The filter dialog's presenter is created through FilterDialogPresenterImpl::new, one per
        // get().
        new com.welrato.ui.urgentcare.filterdialog.UrgentCareFilterDialogFragmentInjector(filter.FilterDialogPresenterImpl::new).injectMembers(fragment);
    }
}
