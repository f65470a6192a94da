/*
 * Holds one member's eligibility record as flat public string fields and offers formatted views
 * over it. The getters getCoPays, getDetails, getMember and getDoctor each return a new
 * inner-class object. That object reads this record's fields directly, so it always sees their
 * current values rather than a snapshot. Specialty codes are translated through the static
 * SpecialtyMap, using the language held by SessionManager at call time. The record moves between
 * Android components as a single 63-element string array, written in writeToParcel and read back
 * in the Parcel constructor.
 */
package com.welrato.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.welrato.IEHPApplication;
import com.welrato.R;

import app.survey.helpers.DateUtils;
import session.SessionManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

public class Eligibility implements Parcelable{
    public String HospitalZip;

    public String Phone;

    public String IehpId;

    public String HospitalId;

    public String PcpCity;

    public String EffectiveDate;

    public String PcpPhone;

    public String LastName;

    public String PlanCat;

    public String DateOfService;

    public String SubscriberId;

    public String CoPayGeneric;

    public String CoPayBrand;

    public String EligibilityStatusCode;

    public String Address2;

    public String Address1;

    public String HospitalAddress1;

    public String HospitalAddress2;

    public String FirstName;

    public String LobDescription;

    public String Zip;

    public String PersonNumber;

    /**
     * Raw emergency copay as received; CoPays.getCoPayEr normalizes it into a dollar string.
     */
    public String CoPayEr;

    public String AidCode;

    public String PcpPhoneAfterHours;

    public String CoPayWell;

    public String Cin;

    public String PcpIpa;

    public String IpaDescription;

    public String CoPayHosp;

    public String Ipa;

    public String PcpName;

    public String Lob;

    public String City;

    public String CoPaySick;

    public String Ssn;

    public String HospitalCity;

    public String EligibilityStatusDescription;

    public String DateOfBirth;

    public String HospitalName;

    public String PcpPanel;

    public String County;

    public String State;

    public String PcpZip;

    public String PcpId;

    public String Gender;

    /**
     * An empty or null value is how Doctor.isActive recognizes a current provider, and
     * Details.getDateInterval shows the localized "present" text in its place.
     */
    public String TerminationDate;

    public String Info;

    public String PcpAddress1;

    public String PcpAddress2;

    /**
     * Raw specialty code; getPcpSpecialty1 returns its translated label when the code is a key of
     * SpecialtyMap.
     */
    public String PcpSpecialty1;

    public String PcpSpecialty2;

    public String PcpSpecialty3;

    public String EvidenceOfCoverageUrl;

    public String SummaryOfBenefitsUrl;

    public String ScheduleOfBenefitsUrl;

    public String RenewalStatus;

    public String PcpFax;

    public String PlanCode;

    public String PcpNpi;

    public String PlanDisplayName;

    public String PcpGender;

    public String PcpState;

    /**
     * Maps a specialty code to a table of labels keyed "English" and "Spanish". Only the outer map
     * is made unmodifiable; each inner table is a separate anonymous HashMap.
     */
    public static final Map<String, Map<String, String>> SpecialtyMap;

    static {

        // Built in a local Hashtable and published only after every entry is added, so readers
        // never see a partly filled map. Hashtable rejects null keys and values.
        Map<String, Map<String, String>> specialtyMap = new Hashtable<>();

        specialtyMap.put("FP", new HashMap<String, String>() {{
            put("English", "Family Practice");
            put("Spanish", "Medicina Familiar");
        }});

        specialtyMap.put("FP-1", new HashMap<String, String>() {{
            put("English", "Family Practice Outpatient OB only");
            put("Spanish", "Medicina Familiar y Servicios de Obstetricia Ambulatoria Solamente");
        }});

        specialtyMap.put("FP-2", new HashMap<String, String>() {{
            put("English", "Family Practice Full OB");
            put("Spanish", "Medicina Familiar y Servicios Completos de Obstetricia");
        }});

        specialtyMap.put("GP-1", new HashMap<String, String>() {{
            put("English", "General Practice Outpatient OB only");
            put("Spanish", "Medicina General y Servicios de Obstetricia Ambulatoria Solamente");
        }});

        specialtyMap.put("GP", new HashMap<String, String>() {{
            put("English", "General Practice");
            put("Spanish", "Medicina General");
        }});

        specialtyMap.put("IM", new HashMap<String, String>() {{
            put("English", "Internal Medicine");
            put("Spanish", "Medicina Interna");
        }});

        specialtyMap.put("PALLFM", new HashMap<String, String>() {{
            put("English", "Hospice and Palliative Medicine");
            put("Spanish", "Hospicio y Medicina Paliativa");
        }});

        specialtyMap.put("PED", new HashMap<String, String>() {{
            put("English", "Pediatrics");
            put("Spanish", "Pediatría");
        }});

        specialtyMap.put("PCP", new HashMap<String, String>() {{
            put("English", "Primary Care Clinic");
            put("Spanish", "Primary Care Clinic");
        }});

        specialtyMap.put("MOBPCP", new HashMap<String, String>() {{
            put("English", "Mobile Provider Care Physician");
            put("Spanish", "Mobile Provider Care Physician");
        }});

        specialtyMap.put("TELEMED", new HashMap<String, String>() {{
            put("English", "Telemedicine");
            put("Spanish", "telemedicina");
        }});

        specialtyMap.put("FQHC", new HashMap<String, String>() {{
            put("English", "Federal Qualified Health Clinic");
            put("Spanish", "Federal Qualified Health Clinic");
        }});

        specialtyMap.put("PHLEBO", new HashMap<String, String>() {{
            put("English", "Mobile Phlebotomy Services");
            put("Spanish", "Servicios Móviles de Flebotomía");
        }});

        specialtyMap.put("PBHLT", new HashMap<String, String>() {{
            put("English", "Preventive Medicine-Public Health");
            put("Spanish", "Salud Pública");
        }});

        // Any put on SpecialtyMap now throws UnsupportedOperationException.
        SpecialtyMap = Collections.unmodifiableMap(specialtyMap);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each call creates a fresh view bound to this record; these views hold no state of their own.
     */
    public CoPays getCoPays(){
        return new CoPays();
    }

    public Details getDetails(){
        return new Details();
    }

    public Member getMember(){
        return new Member();
    }

    public Doctor getDoctor(){
        return new Doctor();
    }

    public String getEligibilityStatusDescription() {
        return EligibilityStatusDescription;
    }

    public String getPcpPhoneAfterHours() {
        return PcpPhoneAfterHours;
    }

    public String getPcpName() {
        return PcpName;
    }

    public String getPcpId() {
        return PcpId;
    }

    public String getIpa() {
        return Ipa;
    }

    public String getIpaDescription() {
        return IpaDescription;
    }

    public String getPcpPhone() {
        return PcpPhone;
    }

    public String getPcpAddress1() {
        return PcpAddress1;
    }

    public String getPcpAddress2() {
        return PcpAddress2;
    }

    public String getPcpCity() {
        return PcpCity;
    }

    public String getPcpZip() {
        return PcpZip;
    }

    public String getPcpState() {
        return PcpState;
    }

    public String getPcpSpecialty1() {
        return getPcpSpecialty(PcpSpecialty1);
    }

    public String getPcpSpecialty2() {
        return getPcpSpecialty(PcpSpecialty2);
    }

    public String getPcpSpecialty3() {
        return getPcpSpecialty(PcpSpecialty3);
    }

    /**
     * A known code is translated into the session language. For example, "PED" with language value
     * "Spanish" gives "Pediatría". An unknown code comes back unchanged, and null comes back as
     * null. A language value other than "English" or "Spanish" finds no entry in the inner map and
     * yields null.
     */
    private String getPcpSpecialty(String PcpSpecialty){
        if(PcpSpecialty != null && SpecialtyMap.containsKey(PcpSpecialty)) {
            return SpecialtyMap.get(PcpSpecialty).get(SessionManager.getInstance().getLanguage().getValue());
        }

        return PcpSpecialty;
    }

    public String getSummaryOfBenefitsUrl() {
        return SummaryOfBenefitsUrl;
    }

    public String getScheduleOfBenefitsUrl() {
        return ScheduleOfBenefitsUrl;
    }

    public String getEvidenceOfCoverageUrl() {
        return EvidenceOfCoverageUrl;
    }

    public String getRenewalStatus() {
        return RenewalStatus;
    }

    public String getPlanCode() {
        return PlanCode;
    }

    public String getPlanDisplayName() {
        return PlanDisplayName;
    }

    @Override
    public String toString() {
        // Lists the first 50 fields that writeToParcel carries, in the same order. It does not list
        // the specialty, URL, plan or later PCP fields.
        return "ClassPojo [HospitalZip = " + HospitalZip + ", Phone = " + Phone + ", IehpId = " + IehpId + ", HospitalId = " + HospitalId + ", PcpCity = " + PcpCity + ", EffectiveDate = " + EffectiveDate + ", PcpPhone = " + PcpPhone + ", LastName = " + LastName + ", PlanCat = " + PlanCat + ", DateOfService = " + DateOfService + ", SubscriberId = " + SubscriberId + ", CoPayGeneric = " + CoPayGeneric + ", CoPayBrand = " + CoPayBrand + ", EligibilityStatusCode = " + EligibilityStatusCode + ", Address2 = " + Address2 + ", Address1 = " + Address1 + ", HospitalAddress1 = " + HospitalAddress1 + ", HospitalAddress2 = " + HospitalAddress2 + ", FirstName = " + FirstName + ", LobDescription = " + LobDescription + ", Zip = " + Zip + ", PersonNumber = " + PersonNumber + ", CoPayEr = " + CoPayEr + ", AidCode = " + AidCode + ", PcpPhoneAfterHours = " + PcpPhoneAfterHours + ", CoPayWell = " + CoPayWell + ", Cin = " + Cin + ", PcpIpa = " + PcpIpa + ", IpaDescription = " + IpaDescription + ", CoPayHosp = " + CoPayHosp + ", Ipa = " + Ipa + ", PcpName = " + PcpName + ", Lob = " + Lob + ", City = " + City + ", CoPaySick = " + CoPaySick + ", Ssn = " + Ssn + ", HospitalCity = " + HospitalCity + ", EligibilityStatusDescription = " + EligibilityStatusDescription + ", DateOfBirth = " + DateOfBirth + ", HospitalName = " + HospitalName + ", PcpPanel = " + PcpPanel + ", County = " + County + ", State = " + State + ", PcpZip = " + PcpZip + ", PcpId = " + PcpId + ", Gender = " + Gender + ", TerminationDate = " + TerminationDate + ", Info = " + Info + ", PcpAddress1 = " + PcpAddress1 + ", PcpAddress2 = " + PcpAddress2 + "]";
    }

    /**
     * A name and id view whose private constructor lets only Eligibility create it, through
     * getMember.
     */
    public class Member {
        private Member() {}

        public String getSubscriberId(){
            return SubscriberId;
        }

        public String getId(){
            return IehpId;
        }

        /**
         * String.format prints a null field as the text "null". A null LastName therefore gives
         * "<first> null".
         */
        public String getFullName(){
            return String.format("%s %s", FirstName, LastName);
        }
    }

    /**
     * A view that turns the raw date strings into display text through DateUtils.
     */
    public class Details {
        private Details() {}

        public String getEffectiveDate() {
            return DateUtils.isoToUsDate(EffectiveDate);
        }

        /**
         * The termination date is formatted first so that a "-" result can be swapped for the
         * localized "present" string. The effective date gets no such substitution and is shown
         * exactly as formatDate returns it.
         */
        public String getDateInterval(){
            String endDate = DateUtils.formatDate(TerminationDate, "LLL dd, yyyy");

            if(endDate.equals("-")){
                endDate = IEHPApplication.getStringFrom(R.string.present);
            }

            return String.format("%s to %s", DateUtils.formatDate(EffectiveDate, "LLL dd, yyyy"), endDate);
        }

        public String getStatusDescription() {
            return EligibilityStatusDescription;
        }

        public String getLobDescription() {
            return LobDescription;
        }

        public String getDateOfService(){
            return DateUtils.isoToUsDate(DateOfService);
        }
    }

    /**
     * Only the emergency, hospital and sick copays are normalized; the brand and generic values
     * are passed through raw.
     */
    public class CoPays{
        private CoPays() {}

        public String getCoPayBrand() {
            return CoPayBrand;
        }

        /**
         * An empty, null or "N/A" value becomes "$0". Text already containing "$" is kept as it
         * is, and anything else gets a "$" prefix. For example, "25" gives "$25" and "$10" stays
         * "$10".
         */
        private String maybeZero(String copay){
            if(TextUtils.isEmpty(copay) || copay.equals("N/A")){
                return "$0";
            }else if(copay.contains("$")){
                return copay;
            }else{
                return "$" + copay;
            }
        }

        public String getCoPayEr() {
            return maybeZero(CoPayEr);
        }

        public String getCoPayGeneric() {
            return CoPayGeneric;
        }

        public String getCoPayHosp() {
            return maybeZero(CoPayHosp);
        }

        public String getCoPaySick() {
            return maybeZero(CoPaySick);
        }
    }

    /**
     * Unlike the other views this one declares no private constructor, so it has the implicit one.
     */
    public class Doctor{
        public String getPcpName() {
            return PcpName;
        }

        public String getPcpId(){
            return PcpId;
        }

        /**
         * True for a null or empty termination date; any non-empty text counts as terminated.
         */
        public boolean isActive(){
            return TextUtils.isEmpty(TerminationDate);
        }
    }

    /**
     * Returns "" in place of a null or empty name, so callers can display it without a null check.
     * getHospitalName returns the raw value.
     */
    public String getHospital() {
        if(HospitalName == null || HospitalName.isEmpty()){
            return "";
        }

        return HospitalName;
    }

    public String getHospitalName() {
        return HospitalName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The 63 fields go out as one string array. The Parcel constructor reads them back purely
        // by array position, so order and count must stay identical on both sides.
        dest.writeStringArray(new String[]{
            HospitalZip,Phone,IehpId,HospitalId,PcpCity,EffectiveDate,PcpPhone,LastName,PlanCat,DateOfService,SubscriberId,CoPayGeneric,
                    CoPayBrand,EligibilityStatusCode,Address2,Address1,HospitalAddress1,HospitalAddress2,FirstName,LobDescription,Zip,PersonNumber,
                    CoPayEr,AidCode,PcpPhoneAfterHours,CoPayWell,Cin,PcpIpa,IpaDescription,CoPayHosp,Ipa,PcpName,Lob,City,CoPaySick,Ssn,
                    HospitalCity,EligibilityStatusDescription,DateOfBirth,HospitalName,PcpPanel,County,State,PcpZip,PcpId,Gender,TerminationDate,
                    Info,PcpAddress1,PcpAddress2,PcpSpecialty1,PcpSpecialty2,PcpSpecialty3,EvidenceOfCoverageUrl,SummaryOfBenefitsUrl,
                    ScheduleOfBenefitsUrl,RenewalStatus,PcpFax,PlanCode,PcpNpi,PlanDisplayName,PcpGender,PcpState});
    }

    /**
     * Uses the raw Creator type, so createFromParcel and newArray are not checked against
     * Eligibility by the compiler.
     */
    public static final Creator CREATOR = new Creator() {
        public Eligibility createFromParcel(Parcel in) {
            return new Eligibility(in);
        }

        public Eligibility[] newArray(int size) {
            return new Eligibility[size];
        }
    };

    /**
     * The array must be sized 63 before reading, because readStringArray fills a caller-supplied
     * array and expects the written length to match it. Each case number in the switch is the
     * field's position in the array written by writeToParcel; an element written as null comes
     * back as null.
     */
    public Eligibility(Parcel pc){
        String[] data = new String[63];

        pc.readStringArray(data);

        for(int i = 0; i < data.length; ++i){
            switch (i){
                case 0: HospitalZip = data[i]; break;
                case 1: Phone = data[i];break;
                case 2: IehpId = data[i];break;
                case 3: HospitalId = data[i];break;
                case 4: PcpCity = data[i];break;
                case 5: EffectiveDate = data[i];break;
                case 6: PcpPhone = data[i];break;
                case 7: LastName = data[i];break;
                case 8: PlanCat = data[i];break;
                case 9: DateOfService = data[i];break;
                case 10: SubscriberId = data[i];break;
                case 11: CoPayGeneric = data[i];break;
                case 12: CoPayBrand = data[i];break;
                case 13: EligibilityStatusCode = data[i];break;
                case 14: Address2 = data[i];break;
                case 15: Address1 = data[i];break;
                case 16: HospitalAddress1 = data[i];break;
                case 17: HospitalAddress2 = data[i];break;
                case 18: FirstName = data[i];break;
                case 19: LobDescription = data[i];break;
                case 20: Zip = data[i];break;
                case 21: PersonNumber = data[i];break;
                case 22: CoPayEr = data[i];break;
                case 23: AidCode = data[i];break;
                case 24: PcpPhoneAfterHours = data[i];break;
                case 25: CoPayWell = data[i];break;
                case 26: Cin = data[i];break;
                case 27: PcpIpa = data[i];break;
                case 28: IpaDescription = data[i];break;
                case 29: CoPayHosp = data[i];break;
                case 30: Ipa = data[i];break;
                case 31: PcpName = data[i];break;
                case 32: Lob = data[i];break;
                case 33: City = data[i];break;
                case 34: CoPaySick = data[i];break;
                case 35: Ssn = data[i];break;
                case 36: HospitalCity = data[i];break;
                case 37: EligibilityStatusDescription = data[i];break;
                case 38: DateOfBirth = data[i];break;
                case 39: HospitalName = data[i];break;
                case 40: PcpPanel = data[i];break;
                case 41: County = data[i];break;
                case 42: State = data[i];break;
                case 43: PcpZip = data[i];break;
                case 44: PcpId = data[i];break;
                case 45: Gender = data[i];break;
                case 46: TerminationDate = data[i];break;
                case 47: Info = data[i];break;
                case 48: PcpAddress1 = data[i];break;
                case 49: PcpAddress2 = data[i];break;
                case 50: PcpSpecialty1 = data[i];break;
                case 51: PcpSpecialty2 = data[i];break;
                case 52: PcpSpecialty3 = data[i];break;
                case 53: EvidenceOfCoverageUrl = data[i];break;
                case 54: SummaryOfBenefitsUrl = data[i];break;
                case 55: ScheduleOfBenefitsUrl = data[i];break;
                case 56: RenewalStatus = data[i];break;
                case 57: PcpFax = data[i];break;
                case 58: PlanCode = data[i];break;
                case 59: PcpNpi = data[i];break;
                case 60: PlanDisplayName = data[i];break;
                case 61: PcpGender = data[i];break;
                case 62: PcpState = data[i];break;
            }
        }
    }

}
