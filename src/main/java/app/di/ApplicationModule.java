/*
 * Holds the one Activity it was built with and offers it as both Activity and Context. Each
 * provide method takes a concrete presenter and returns that same object typed as its presenter
 * interface. The generic V lets one method serve any view subtype. None of these methods creates
 * or changes anything; the object that comes in is the one that goes out.
 */
package app.di;

import android.app.Activity;
import android.content.Context;

import app.claims.ClaimsPresenter;
import app.claims.ClaimsPresenterImpl;
import app.claims.ClaimsView;
import app.course.CoursePresenter;
import app.course.CoursePresenterImpl;
import app.course.CourseView;
import app.home.HomePresenter;
import app.home.HomePresenterImpl;
import app.home.HomeView;
import app.ui.choice.ChoicePresenter;
import app.ui.choice.ChoicePresenterImpl;
import app.ui.choice.ChoiceView;
import app.ui.contact.ContactPresenter;
import app.ui.contact.ContactPresenterImpl;
import app.ui.contact.ContactView;
import app.ui.correspondence.CorrespondencePresenter;
import app.ui.correspondence.CorrespondencePresenterImpl;
import app.ui.correspondence.CorrespondenceView;
import app.ui.email.EmailPresenter;
import app.ui.email.EmailPresenterImpl;
import app.ui.email.EmailView;
import idcard.IdCardPresenter;
import idcard.IdCardPresenterImpl;
import idcard.IdCardView;
import app.melsato.MelsatoPresenter;
import app.melsato.MelsatoPresenterImpl;
import app.melsato.MelsatoView;
import changerace.PresenterView;
import changereal.ChangeRealPresenter;
import changereal.ChangeRealView;
import com.welrato.ui.myinformation.MyInformationPresenter;
import com.welrato.ui.myinformation.dialogs.changeracedialog.ChangeRacePresenterImpl;
import com.welrato.ui.myinformation.dialogs.changerealdialog.ChangeRealPresenterImpl;
import contract.MyInformationPresenterContract;
import contract.MyInformationView;
import filter.FilterDialogPresenter;
import filter.FilterDialogPresenterImpl;
import filter.FilterDialogView;
import mydoctor.MyDoctorPresenter;
import mydoctor.MyDoctorPresenterImpl;
import mydoctor.MyDoctorView;
import urgentcaredetails.UrgentCareDetailsPresenter;
import urgentcaredetails.UrgentCareDetailsPresenterImpl;
import urgentcaredetails.UrgentCareDetailsView;
import urgentcaremap.UrgentCarePresenter;
import urgentcaremap.UrgentCarePresenterImpl;
import urgentcaremap.UrgentCareView;
import app.ui.surveysummary.SurveySummaryPresenterImpl;
import com.welrato.ui.webviewlink.WebLinkPresenterImpl;
import com.welrato.ui.webviewlink.WebLinkView;
import contract.SurveySummaryPresenter;
import contract.SurveySummaryView;
import presenter.Presenter;

/**
 * The activity's module: holds the activity that BaseActivity builds it with, and binds each
 * presenter implementation to its interface for the providers in this package.
 */
public class ApplicationModule {

    /**
     * Fixed at construction, so every binding from this module sees the same activity.
     */
    private final Activity activity;

    public ApplicationModule(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * The activity itself is returned as the Context, so anything injected with Context from here
     * receives the activity rather than some other context.
     */
    public Context getContext() {
        return activity;
    }

    /**
     * Returns its argument unchanged, now typed as CorrespondencePresenter<V>. The methods below
     * follow the same pattern.
     */
    public <V extends CorrespondenceView> CorrespondencePresenter<V> provideCorrespondence(CorrespondencePresenterImpl<V> presenter) {
        return presenter;
    }

    /**
     * The parameter and return types tie this method to the claims presenter; its name says
     * nothing about what it returns.
     */
    public <V extends ClaimsView> ClaimsPresenter<V> provideNetworkMonitor(ClaimsPresenterImpl<V> presenter) {
        return presenter;
    }

    /**
     * Binds the course presenter; as above, only the types say what is bound.
     */
    public <V extends CourseView> CoursePresenter<V> provideRewardsService(CoursePresenterImpl<V> presenter) {
        return presenter;
    }

    public <V extends ChoiceView> ChoicePresenter<V> provideWebSocketClient(ChoicePresenterImpl<V> presenter) {
        return presenter;
    }

    /**
     * Binds the ID-card presenter from the idcard package.
     */
    public <V extends IdCardView> IdCardPresenter<V> provideRouteGuard(IdCardPresenterImpl<V> presenter) {
        return presenter;
    }

    public <V extends ContactView> ContactPresenter<V> provideAudioRecorder(ContactPresenterImpl<V> presenter) {
        return presenter;
    }

    public <V extends EmailView> EmailPresenter<V> provideMapController(EmailPresenterImpl<V> presenter) {
        return presenter;
    }

    public <V extends HomeView> HomePresenter<V> provideVideoPlayer(HomePresenterImpl<V> presenter) {
        return presenter;
    }

    /**
     * Binds MelsatoPresenterImpl to MelsatoPresenter for any MelsatoView subtype.
     */
    public <V extends MelsatoView> MelsatoPresenter<V> provideUserSettings(MelsatoPresenterImpl<V> presenter) {
        return presenter;
    }

    public <V extends SurveySummaryView> SurveySummaryPresenter<V> provideSoundPool(SurveySummaryPresenterImpl<V> presenter) {
        return presenter;
    }

    /**
     * Unlike the others, this one is not generic: the web-link presenter is bound only for
     * WebLinkView, through the general Presenter interface.
     */
    public Presenter<WebLinkView> provideWebViewLinkHandler(WebLinkPresenterImpl presenter) {
        return presenter;
    }

    public <V extends MyDoctorView> MyDoctorPresenter<V> provideAccountSync(MyDoctorPresenterImpl<V> presenter) {
        return presenter;
    }

    /**
     * The concrete class comes from the myinformation dialogs package and is exposed as
     * ChangeRealPresenter.
     */
    public <V extends ChangeRealView> ChangeRealPresenter<V> provideMediaSession(ChangeRealPresenterImpl<V> presenter) {
        return presenter;
    }

    public <V extends UrgentCareView> UrgentCarePresenter<V> provideSubscriptionManager(UrgentCarePresenterImpl<V> presenter) {
        return presenter;
    }

    public <V extends UrgentCareDetailsView> UrgentCareDetailsPresenter<V> provideCameraCapture(UrgentCareDetailsPresenterImpl<V> presenter) {
        return presenter;
    }

    public <V extends FilterDialogView> FilterDialogPresenter<V> provideQrCodeGenerator(FilterDialogPresenterImpl<V> presenter) {
        return presenter;
    }

    /**
     * Here the concrete type is MyInformationPresenter, and it is exposed as
     * MyInformationPresenterContract.
     */
    public <V extends MyInformationView> MyInformationPresenterContract<V> provideMyInformation(MyInformationPresenter<V> presenter) {
        return presenter;
    }

    /**
     * The return type is written changerace.Presenter in full, because the simple name Presenter
     * already refers to the imported presenter.Presenter.
     */
    public <V extends PresenterView> changerace.Presenter<V> provideBillingClient(ChangeRacePresenterImpl<V> presenter) {
        return presenter;
    }
}
