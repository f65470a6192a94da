package com.welrato;

import android.content.Context;

import com.welrato.activities.CourseDetailActivity$$IntentBuilder;
import com.welrato.activities.DoctorDetailActivity$$IntentBuilder;
import com.welrato.activities.EligibilityHistoryActivity$$IntentBuilder;
import com.welrato.activities.PharmacyExceptionActivity$$IntentBuilder;
import com.welrato.ui.confidentialcommunication.TalsaZoIOActivity$$IntentBuilder;
import com.welrato.ui.home.HomeActivity$$IntentBuilder;
import com.welrato.ui.iehphelp.HelpActivity$$IntentBuilder;
import com.welrato.ui.login.LoginActivity$$IntentBuilder;
import com.welrato.ui.login.languageselection.LanguageSelectionActivity$$IntentBuilder;
import com.welrato.ui.login.loginlanding.LoginLandingActivity$$IntentBuilder;
import com.welrato.ui.mydoctor.MyDoctorActivity$$IntentBuilder;
import com.welrato.ui.myhealtheducation.MyHealthEductionActivity$$IntentBuilder;
import com.welrato.ui.myhealthrecords.MyHealthRecordActivity$$IntentBuilder;
import com.welrato.ui.myiehpcard.MyIEHPCardActivity$$IntentBuilder;
import com.welrato.ui.myinformation.MyInformationActivity$$IntentBuilder;
import com.welrato.ui.pdfviewer.PdfViewerActivity$$IntentBuilder;
import com.welrato.ui.registeration.RegistrationActivity$$IntentBuilder;
import com.welrato.ui.settings.SettingsActivity$$IntentBuilder;
import com.welrato.ui.webviewlink.WebViewLinkActivity$$IntentBuilder;

/**
 * Entry point for building Intents to the activities of this module.
 */
public class Henson { private Henson() { }

  /** Start building a new Intent to navigate. */
  public static Navigator with(Context context) { return new Navigator(context); }

  /** A set of factories for each destination this module can navigate to. */
  public static class Navigator {
    /**
     * The Context handed to with(); every factory method below passes this same Context to the
     * builder it creates. One Navigator can therefore produce several intents, and each call
     * returns a new builder rather than a shared one.
     */
    private Context context;

    /**
     * Private, so a Navigator is obtained only through Henson.with(). Henson can still call it
     * because Navigator is nested inside it.
     */
    private Navigator(Context context) {
      this.context = context;
    }

    /** Obtain an {@link TalsaZoIOActivity$$IntentBuilder} for this destination. */
    public TalsaZoIOActivity$$IntentBuilder gotoTalsaZoIOActivity() {return new TalsaZoIOActivity$$IntentBuilder(context);}
    /** Obtain an {@link CourseDetailActivity$$IntentBuilder} for this destination. */
    public CourseDetailActivity$$IntentBuilder gotoCourseDetailActivity() {return new CourseDetailActivity$$IntentBuilder(context);}
    /** Obtain an {@link DoctorDetailActivity$$IntentBuilder} for this destination. */
    public DoctorDetailActivity$$IntentBuilder gotoDoctorDetailActivity() {return new DoctorDetailActivity$$IntentBuilder(context);}
    /** Obtain an {@link EligibilityHistoryActivity$$IntentBuilder} for this destination. */
    public EligibilityHistoryActivity$$IntentBuilder eligibilityHistory() {return new EligibilityHistoryActivity$$IntentBuilder(context);}
    /** Obtain an {@link HelpActivity$$IntentBuilder} for this destination. */
    public HelpActivity$$IntentBuilder gotoHelpActivity() {return new HelpActivity$$IntentBuilder(context);}
    /** Obtain an {@link HomeActivity$$IntentBuilder} for this destination. */
    public HomeActivity$$IntentBuilder gotoHomeActivity() {return new HomeActivity$$IntentBuilder(context);}
    /** Obtain an {@link LanguageSelectionActivity$$IntentBuilder} for this destination. */
    public LanguageSelectionActivity$$IntentBuilder gotoLanguageSelectionActivity() {return new LanguageSelectionActivity$$IntentBuilder(context);}
    /** Obtain an {@link LoginActivity$$IntentBuilder} for this destination. */
    public LoginActivity$$IntentBuilder gotoLoginActivity() {return new LoginActivity$$IntentBuilder(context);}
    /** Obtain an {@link LoginLandingActivity$$IntentBuilder} for this destination. */
    public LoginLandingActivity$$IntentBuilder gotoLoginLandingActivity() {return new LoginLandingActivity$$IntentBuilder(context);}
    /** Obtain an {@link MyDoctorActivity$$IntentBuilder} for this destination. */
    public MyDoctorActivity$$IntentBuilder gotoMyDoctorActivity() {return new MyDoctorActivity$$IntentBuilder(context);}
    /** Obtain an {@link MyHealthEductionActivity$$IntentBuilder} for this destination. */
    public MyHealthEductionActivity$$IntentBuilder myHealthEductionActivity() {return new MyHealthEductionActivity$$IntentBuilder(context);}
    /** Obtain an {@link MyHealthRecordActivity$$IntentBuilder} for this destination. */
    public MyHealthRecordActivity$$IntentBuilder gotoMyHealthRecordActivity() {return new MyHealthRecordActivity$$IntentBuilder(context);}
    /** Obtain an {@link MyIEHPCardActivity$$IntentBuilder} for this destination. */
    public MyIEHPCardActivity$$IntentBuilder gotoMyIEHPCardActivity() {return new MyIEHPCardActivity$$IntentBuilder(context);}
    /** Obtain an {@link MyInformationActivity$$IntentBuilder} for this destination. */
    public MyInformationActivity$$IntentBuilder gotoMyInformationActivity() {return new MyInformationActivity$$IntentBuilder(context);}
    /** Obtain an {@link PdfViewerActivity$$IntentBuilder} for this destination. */
    public PdfViewerActivity$$IntentBuilder gotoPdfViewerActivity() {return new PdfViewerActivity$$IntentBuilder(context);}
    /** Obtain an {@link PharmacyExceptionActivity$$IntentBuilder} for this destination. */
    public PharmacyExceptionActivity$$IntentBuilder gotoPharmacyExceptionActivity() {return new PharmacyExceptionActivity$$IntentBuilder(context);}
    /** Obtain an {@link RegistrationActivity$$IntentBuilder} for this destination. */
    public RegistrationActivity$$IntentBuilder gotoRegistrationActivity() {return new RegistrationActivity$$IntentBuilder(context);}
    /** Obtain an {@link SettingsActivity$$IntentBuilder} for this destination. */
    public SettingsActivity$$IntentBuilder gotoSettingsActivity() {return new SettingsActivity$$IntentBuilder(context);}
    /** Obtain an {@link WebViewLinkActivity$$IntentBuilder} for this destination. */
    public WebViewLinkActivity$$IntentBuilder webViewLinkActivity() {return new WebViewLinkActivity$$IntentBuilder(context);}
  }
}
