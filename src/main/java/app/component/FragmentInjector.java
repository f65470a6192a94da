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

    public void inject(MyInformationFragment fragment) {
        new MyInformationFragmentInjector(apiService(), new MyInformationPresenter<>(apiService())).injectMembers(fragment);
    }

    public void injectChangePasswordDialog(ChangePasswordDialogFragment fragment) {
        new ChangePasswordDialogFragmentInjector(new ChangePasswordPresenterImpl<>(apiService())).injectMembers(fragment);
    }

    public void injectChangeEmailDialogFragment(ChangeEmailDialogFragment fragment) {
        new ChangeEmailDialogFragmentInjector(new EmailDialogPresenterImpl<>(apiService())).injectMembers(fragment);
    }

    public void injectChangePhoneDialog(ChangePhoneDialogFragment fragment) {
        new ChangePhoneDialogFragmentInjector(new ChangePhonePresenterImpl<>(apiService())).injectMembers(fragment);
    }

    public void inject(EditAddressDialogFragment fragment) {
        new EditAddressDialogFragmentPresenterInjector(new DemographicPresenterImpl<>(apiService())).injectMembers(fragment);
    }

    public void inject(ChangeLanguageDialogFragment fragment) {
        new ChangeLanguagePresenterInjector(new LanguageEditPresenterImpl<>(apiService())).injectMembers(fragment);
    }

    public void inject(ChangeSecurityQuestionDialogFragment fragment) {
        new ChangeSecurityQuestionDialogFragmentInjector(apiService(), new ChangeSecurityQuestionPresenterImpl<>(apiService()))
                .injectMembers(fragment);
    }

    public void inject(ChangeRealDialogFragment fragment) {
        new ChangeRealDialogFragmentInjector(apiService(), new ChangeRealPresenterImpl<>(apiService())).injectMembers(fragment);
    }

    public void inject(ChangeRaceDialogFragment fragment) {
        new ChangeRaceDialogFragmentInjector(apiService(), new ChangeRacePresenterImpl<>(apiService())).injectMembers(fragment);
    }

    public void inject(ChangeSOGIDialogFragment fragment) {
        new ChangeSOGIDialogFragmentInjector(new SogiPresenterImpl<>(apiService()), apiService()).injectMembers(fragment);
    }

    public void inject(ChangeAFSDialogFragment fragment) {
        new ChangeAFSDialogFragmentPresenterInjector(new ChangeAFSPresenterImpl<>(apiService())).injectMembers(fragment);
    }

    public void injectChangeInterpreterDialogFragment(ChangeInterpreterDialogFragment fragment) {
        new ChangeInterpreterDialogFragmentInjector(new InterpreterDialogPresenterImpl<>(apiService())).injectMembers(fragment);
    }

    public void inject(ChangeProficiencyDialogFragment fragment) {
        new ChangeProficiencyPresenterInjector(new EmailPresenterImpl<>(apiService())).injectMembers(fragment);
    }

    public void inject(CommPrefDialogFragment fragment) {
        new CommPrefDialogFragmentInjector(new HomePresenterImpl<>(apiService()), new ChoicePresenterImpl<>(apiService()), apiService())
                .injectMembers(fragment);
    }

    public void inject(CommPrefEmailDialogFragment fragment) {
        new CommPrefEmailDialogFragmentInjector(new HomePresenterImpl<>(apiService()), new CommPrefEmailPresenterImpl<>(), apiService())
                .injectMembers(fragment);
    }

    /**
     * The SMS dialog's view injector restores its arguments.
     */
    public void inject(CommPrefSMSDialogFragment fragment) {
        new CommPrefSMSDialogFragmentInjector(apiService(), new HomePresenterImpl<>(apiService()), FragmentArgs::inject)
                .injectMembers(fragment);
    }

    public void inject(CommPrefMailDialogFragment fragment) {
        CommPrefMailDialogFragmentMembersInjector.injectPreferenceRepository(fragment, apiService());
        CommPrefMailDialogFragmentMembersInjector.injectEventSource(fragment, new HomePresenterImpl<>(apiService()));
    }

    public void inject(MyIEHPCardFragment fragment) {
        new MyIEHPCardFragmentInjector(apiService(), new IdCardPresenterFactory<IdCardView>(apiService()).get()).injectMembers(fragment);
    }

    public void inject(TalsaZoIOFragment fragment) {
        new TalsaZoIOFragmentInjector(new MelsatoPresenterImpl<>(apiService()), apiService()).injectMembers(fragment);
    }

    public void inject(MyCorrFragment fragment) {
        MyCorrFragmentMembersInjector.setPresenter(fragment, new CorrespondencePresenterImpl<>(apiService()));
        MyCorrFragmentMembersInjector.setRequestManager(fragment, apiService());
    }

    public void inject(CorrDocumentsDialogFragment fragment) {
        new CorrDocumentsDialogFragmentMembersInjector(apiService(), new HomePresenterImpl<>(apiService()),
                new CorrDocumentsPresenter<>(apiService())).injectMembers(fragment);
    }

    public void injectCorrespondenceFragment(correspondenceDialogFragment fragment) {
        correspondenceDialogFragmentInjector.injectService(fragment, apiService());
        correspondenceDialogFragmentInjector.injectDataSource(fragment, new HomePresenterImpl<>(apiService()));
    }

    public void injectPdfViewerFragment(PdfViewerFragment fragment) {
        new PdfViewerFragmentInjector(new PdfViewerPresenterImpl<>(apiService())).injectMembers(fragment);
    }

    public void inject(HelpFragment fragment) {
        new HelpFragmentMembersInjector(new ContactPresenterImpl<>(apiService())).injectMembers(fragment);
    }

    // ---- health education, courses, assessments, confidential communications

    // ---- benefits, eligibility, EOB, payment, health records, pharmacy, doctor, urgent care
}
