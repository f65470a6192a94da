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

    public void inject(com.welrato.ui.mybenefits.MyBenefitsFragment fragment) {
        new com.welrato.ui.mybenefits.MyBenefitsFragmentInjector(() -> new eligibility.EligibilityPresenterProvider<>(apiService())).injectMembers(fragment);
    }

    public void inject(com.welrato.ui.myeligibility.MyEligibilityFragment fragment) {
        new com.welrato.ui.myeligibility.MyEligibilityFragmentInjector(() -> new eligibility.EligibilityPresenterProvider<>(apiService())).injectMembers(fragment);
    }

    public void inject(com.welrato.ui.myeob.MyEOBFragment fragment) {
        new com.welrato.ui.myeob.MyEOBFragmentInjector(() -> new eob.AskIEHPPresenterImpl<>(apiService()), this::apiService).injectMembers(fragment);
    }

    public void injectMyMakePaymentFragment(com.welrato.ui.mymakepayment.MyMakePaymentFragment fragment) {
        new com.welrato.ui.mymakepayment.MyMakePaymentFragmentInjector(() -> new payment.MakePaymentPresenterImpl<>(apiService()), this::apiService).injectMembers(fragment);
    }

    public void inject(com.welrato.ui.myhealthrecords.MyHealthRecordFragment fragment) {
        new com.welrato.ui.myhealthrecords.MyHealthRecordFragmentInjector(healthrecord.MyHealthRecordPresenterImpl::new).injectMembers(fragment);
    }

    public void inject(com.welrato.ui.pharmacybenefits.PharmacyBenefitFragment fragment) {
        new com.welrato.ui.pharmacybenefits.PharmacyBenefitFragmentInjector(() -> new pharmacy.PharmacyBenefitPresenter<>(apiService())).injectMembers(fragment);
    }

    public void inject(com.welrato.ui.pharmacybenefits.pharmacyexception.addmedication.AddMedicationDialogFragment fragment) {
        new com.welrato.ui.pharmacybenefits.pharmacyexception.addmedication.AddMedicationDialogFragmentMembersInjector(addmedicationdialog.AddMedicationDialogPresenterImpl::new).injectMembers(fragment);
    }

    public void inject(com.welrato.ui.pharmacybenefits.pharmacyexception.addmedication.medication.MedicationFragment fragment) {
        new com.welrato.ui.pharmacybenefits.pharmacyexception.addmedication.medication.MedicationFragmentInjector(medicationentry.MedicationPresenterImpl::new).injectMembers(fragment);
    }

    public void injectMedicalClaimsFragment(com.welrato.ui.medicalclaims.MedicalClaimsFragment fragment) {
        new com.welrato.ui.medicalclaims.MedicalClaimsFragmentInjector(() -> new app.claims.ClaimsPresenterImpl<>(apiService())).injectMembers(fragment);
    }

    public void inject(com.welrato.ui.immunizationsrecords.ImmunizationRecordFragment fragment) {
        new com.welrato.ui.immunizationsrecords.ImmunizationRecordFragmentMembersInjector(() -> new records.ImmunizationRecordPresenterImpl<>(apiService())).injectMembers(fragment);
    }

    public void inject(com.welrato.ui.labresults.LabResultsFragment fragment) {
        new com.welrato.ui.labresults.LabResultsFragmentMembersInjector(() -> new labs.LabResultsPresenterImpl<>(apiService())).injectMembers(fragment);
    }

    public void injectAuthorizations(com.welrato.ui.authorizationreferrals.AuthorizationsFragment fragment) {
        new com.welrato.ui.authorizationreferrals.AuthorizationsFragmentMembersInjector(() -> new authorization.AuthorizationsPresenterImpl<>(apiService())).injectMembers(fragment);
    }

    public void injectAboutReferrals(com.welrato.ui.aboutreferrals.AboutReferralsWebViewFragment fragment) {
        new com.welrato.ui.aboutreferrals.AboutReferralsWebViewFragmentMembersInjector(i6.AboutReferralsPresenterImpl::new).injectMembers(fragment);
    }

    public void inject(com.welrato.ui.mydoctor.MyDoctorFragment fragment) {
        new com.welrato.ui.mydoctor.MyDoctorFragmentInjector(mydoctor.MyDoctorPresenterImpl::new).injectMembers(fragment);
    }

    public void inject(com.welrato.ui.mydoctor.mydoctordetails.DoctorDetailsFragment fragment) {
        new com.welrato.ui.mydoctor.mydoctordetails.DoctorDetailsFragmentInjector(() -> new doctordetails.DoctorDetailsPresenterImpl<>(apiService())).injectMembers(fragment);
    }

    public void inject(com.welrato.ui.mydoctor.changedoctor.ChangeDoctorFragment fragment) {
        new com.welrato.ui.mydoctor.changedoctor.ChangeDoctorFragmentInjector(() -> new app.pcp.presenter.PcpPresenterImpl<>(apiService())).injectMembers(fragment);
    }

    public void inject(app.pcp.mapsearch.PcpMapSearchFragment fragment) {
        new app.pcp.mapsearch.PcpMapSearchFragmentInjector(() -> new app.pcp.mapsearch.MapSearchPresenterImpl<>(apiService())).injectMembers(fragment);
    }

    public void inject(com.welrato.ui.urgentcare.MapSearchUrgentCareFragment fragment) {
        new com.welrato.ui.urgentcare.MapSearchUrgentCareFragmentMembersInjector(() -> new urgentcaremap.UrgentCarePresenterImpl<>(apiService())).injectMembers(fragment);
    }

    public void inject(com.welrato.ui.urgentcare.detailsdialog.UrgentCareDetailsDialogFragment fragment) {
        new com.welrato.ui.urgentcare.detailsdialog.UrgentCareDetailsDialogFragmentMembersInjector(urgentcaredetails.UrgentCareDetailsPresenterImpl::new).injectMembers(fragment);
    }

    public void injectFilterDialog(com.welrato.ui.urgentcare.filterdialog.UrgentCareFilterDialogFragment fragment) {
        new com.welrato.ui.urgentcare.filterdialog.UrgentCareFilterDialogFragmentInjector(filter.FilterDialogPresenterImpl::new).injectMembers(fragment);
    }
}
