/*
 * Defines the navigation menu entries. Each constant holds a label string resource, an icon
 * drawable, header and home flags, and usually an Activity class to launch. Depending on the
 * constructor it picks, it may also hold a tab index, a secondary label with a visibility flag, or
 * a base URL; each constructor that takes arguments builds on the four-argument one. Enum
 * constants are single shared instances, so values changed through the setters, such as the
 * selected flag, are seen by every caller in the process. Parceling through
 * NavigationItemEnum$$Parcelable sends only the constant's name, so such changes are not carried
 * across a Parcel.
 */
package com.welrato.models;

import com.welrato.R;
import com.welrato.ui.MyCorr.MyCorrActivity;
import com.welrato.ui.confidentialcommunication.TalsaZoIOActivity;
import com.welrato.ui.home.HomeActivity;
import com.welrato.ui.iehphelp.HelpActivity;
import com.welrato.ui.mybenefits.MyBenefitsActivity;
import com.welrato.ui.mydoctor.MyDoctorActivity;
import com.welrato.ui.myeligibility.MyEligibilityActivity;
import com.welrato.ui.myeob.MyEOBActivity;
import com.welrato.ui.myhealtheducation.MyHealthEductionActivity;
import com.welrato.ui.myhealthrecords.MyHealthRecordActivity;
import com.welrato.ui.myiehpcard.MyIEHPCardActivity;
import com.welrato.ui.myinformation.MyInformationActivity;
import com.welrato.ui.mymakepayment.MyMakePaymentActivity;
import com.welrato.ui.settings.SettingsActivity;
import com.welrato.ui.webviewlink.WebViewLinkActivity;

import org.parceler.Parcel;

@Parcel
public enum NavigationItemEnum {
    /**
     * HOME is the only constant with the home flag set.
     */
    HOME(R.string.home, R.drawable.ic_home_selector, false, true, HomeActivity.class),
    MY_INFORMATION(R.string.my_info, R.drawable.ic_my_info_selector, false, false, MyInformationActivity.class),
    MY_ELIGIBILITY(R.string.my_eligibity, R.drawable.ic_my_eligibility_selector, false, false, MyEligibilityActivity.class),
    MY_BENEFITS(R.string.my_benefits, R.drawable.ic_my_benefits_selector, false, false, MyBenefitsActivity.class),
    MY_MAKEPAYMENT(R.string.my_makepay, R.drawable.ic_my_makepayment_selector, false, false, MyMakePaymentActivity.class),
    MY_COSTCALC(R.string.my_costcalc, R.drawable.icon_eob_gray_desktop2, false, false, MyCorrActivity.class),
    MY_DOCTOR(R.string.my_doctor, R.drawable.ic_my_doc_selector, false, false, MyDoctorActivity.class),
    MY_IEHD_CARD(R.string.my_iehp_card, R.drawable.ic_my_iehp_card_selector, false, false, MyIEHPCardActivity.class),
    /**
     * A header entry built with the four-argument constructor, so it launches no class and keeps
     * tab index 0; MY_HEATH_EDUCATION is the other such entry.
     */
    MY_HEALTH_RECORD(R.string.my_heath_record, R.drawable.ic_home, true, false),
    MY_EOB(R.string.eob_iehp, R.drawable.icon_eob_gray_desktop2, false, false, MyEOBActivity.class),
    /**
     * These five share MyHealthRecordActivity and differ only by the tabIndex passed, 0 through 4.
     */
    PHARMA_BENEFIT_INFORMATION(R.string.pharm_benefit_information, R.drawable.ic_pharm_benefit_selector, false, false, MyHealthRecordActivity.class, 0),
    MEDICAL_CLAIMS(R.string.medical_claims, R.drawable.ic_med_claim_selector, false, false, MyHealthRecordActivity.class, 1),
    IMMUNIZATION_RECORD(R.string.immunization_record, R.drawable.ic_immu_record_selector, false, false, MyHealthRecordActivity.class, 2),
    LAB_RESULTS(R.string.lab_results, R.drawable.ic_lab_result_selector, false, false, MyHealthRecordActivity.class, 3),
    AUTHORIZATION(R.string.authorization_title, R.drawable.ic_authorization_selector, false, false, MyHealthRecordActivity.class, 4),
    /**
     * The trailing int matches the tab-index constructor, so 4 is a tab index for
     * TalsaZoIOActivity, not a secondary label.
     */
    CONFIDENTIAL_COMMUNICATION(R.string.confidential_communications, R.drawable.ic_ccr_selector, false, false, TalsaZoIOActivity.class, 4),
    MY_HEATH_EDUCATION(R.string.health_wellness, R.drawable.ic_home, true, false),
    /**
     * The course and assessment entries share MyHealthEductionActivity, with tab indexes 0 to 2.
     */
    MY_COURSES(R.string.course_history, R.drawable.ic_mycourses_selector, false, false, MyHealthEductionActivity.class, 0),
    AVAILABLE_COURSES(R.string.available_courses, R.drawable.ic_available_courses_selector, false, false, MyHealthEductionActivity.class, 1),
    HEALTH_ASSESSMENTS(R.string.health_assessments, R.drawable.ic_health_assessment_selector, false, false, MyHealthEductionActivity.class, 2),
    /**
     * Both pass -1 in place of the label and icon resource ids, so getLabelResourceId and
     * getIconResourceId return -1 for them.
     */
    SETTINGS(-1, -1, false, false, SettingsActivity.class),
    HELP(-1, -1, false, false, HelpActivity.class),

    /**
     * The boolean after the int selects the seven-argument constructor, so the URL string resource
     * lands in secondaryLabelId, not tabIndex, with secondaryVisible false.
     */
    NON_DISCRIMINATION_NOTICE(R.string.non_disc_notice, -1, false, false, WebViewLinkActivity.class, R.string.non_discrimination_notice_url, false),
    /**
     * The only constant given a baseURL, through the eight-argument constructor; for every other
     * constant, getBaseURL returns an empty string.
     */
    GRIEVANCE_NOTICE(R.string.grievance_notice, -1, false, false, WebViewLinkActivity.class, "https://memberportal.example/MemberPortal/", R.string.grievance_form_url, false),
    BEHAVIORAL_HEALTH_SERVICES(R.string.behavioral_health, -1, false, false, WebViewLinkActivity.class, R.string.behavioral_form_url, false);

    private int labelResourceId;
    private int iconResourceId;
    private boolean header;
    private boolean home;
    private Class classToLaunch;
    /**
     * No constructor sets this, so it stays false until setFinishCurrentActivity is called.
     */
    private boolean finishCurrentActivity;
    private int tabIndex;
    private boolean selected;
    private int secondaryLabelId;
    private boolean secondaryVisible;
    private String baseURL;



    NavigationItemEnum() {
    }

    /**
     * Base constructor; each other argument-taking constructor reaches it directly or through the
     * five-argument one, leaving tabIndex and secondaryLabelId at 0 unless they are set later.
     */
    NavigationItemEnum(int labelResourceId, int iconResourceId, boolean header, boolean home) {
        this.labelResourceId = labelResourceId;
        this.iconResourceId = iconResourceId;
        this.header = header;
        this.home = home;
        this.selected = false;
    }

    NavigationItemEnum(int labelResourceId, int iconResourceId, boolean header, boolean home, Class classToLaunch) {
        this(labelResourceId, iconResourceId, header, home);
        this.classToLaunch = classToLaunch;
        this.selected = false;
    }

    /**
     * Chains to the four-argument form rather than the five-argument one, so it assigns
     * classToLaunch itself.
     */
    NavigationItemEnum(int labelResourceId, int iconResourceId, boolean header, boolean home, Class classToLaunch, int tabIndex) {
        this(labelResourceId, iconResourceId, header, home);
        this.classToLaunch = classToLaunch;
        this.tabIndex = tabIndex;
        this.selected = false;
    }

    NavigationItemEnum(int labelResourceId, int iconResourceId, boolean header, boolean home, Class classToLaunch, int secondaryLabelId, boolean secondaryVisible) {
        this(labelResourceId, iconResourceId, header, home, classToLaunch);
        this.secondaryLabelId = secondaryLabelId;
        this.secondaryVisible = secondaryVisible;
    }

    /**
     * Same as the seven-argument form plus a base URL kept as given; getBaseURL maps a null URL to
     * an empty string.
     */
    NavigationItemEnum(int labelResourceId, int iconResourceId, boolean header, boolean home, Class classToLaunch, String baseUrl, int secondaryLabelId, boolean secondaryVisible) {
        this(labelResourceId, iconResourceId, header, home, classToLaunch);
        this.secondaryLabelId = secondaryLabelId;
        this.secondaryVisible = secondaryVisible;
        this.baseURL = baseUrl;
    }

    /**
     * Zero for constants built without a secondary label.
     */
    public int getSecondaryLabelId() {
        return secondaryLabelId;
    }

    public void setSecondaryLabelId(int secondaryLabelId) {
        this.secondaryLabelId = secondaryLabelId;
    }

    public boolean isSecondaryVisible() {
        return secondaryVisible;
    }

    public void setSecondaryVisible(boolean secondaryVisible) {
        this.secondaryVisible = secondaryVisible;
    }

    public int getLabelResourceId() {
        return labelResourceId;
    }

    public void setLabelResourceId(int labelResourceId) {
        this.labelResourceId = labelResourceId;
    }

    public int getIconResourceId() {
        return iconResourceId;
    }

    public void setIconResourceId(int iconResourceId) {
        this.iconResourceId = iconResourceId;
    }

    public boolean isHeader() {
        return header;
    }

    public void setHeader(boolean header) {
        this.header = header;
    }

    public boolean isHome() {
        return home;
    }

    public void setHome(boolean home) {
        this.home = home;
    }

    /**
     * Null for the header entries MY_HEALTH_RECORD and MY_HEATH_EDUCATION, which set no class.
     */
    public Class getClassToLaunch() {
        return classToLaunch;
    }

    public void setClassToLaunch(Class classToLaunch) {
        this.classToLaunch = classToLaunch;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Sets only this constant's flag; marking one entry selected leaves every other entry's flag
     * as it was.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getTabIndex() {
        return tabIndex;
    }

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public boolean isFinishCurrentActivity() {
        return finishCurrentActivity;
    }

    public void setFinishCurrentActivity(boolean finishCurrentActivity) {
        this.finishCurrentActivity = finishCurrentActivity;
    }

    public String getBaseURL() {
        return baseURL == null ? "" : baseURL;
    }


}
