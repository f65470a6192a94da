/*
 * Holds one prescription record, or a list section entry, and passes it between Android components
 * as a Parcel. The private Parcel constructor reads the fields in exactly the order writeToParcel
 * writes them: strings and dates in the declared order, then one byte for isSection. compareTo
 * sorts records with the newest order date first. getPhysicianFullName builds a labelled physician
 * name, and isReminderActive reads the text reminder flag as a boolean.
 */
package com.welrato.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class Prescription implements Parcelable, Comparable<Prescription> {

    /**
     * The framework calls this to rebuild instances from a Parcel; newArray only allocates an
     * empty array of the requested size.
     */
    public static Creator<Prescription> CREATOR = new Creator<Prescription>() {

        @Override public Prescription createFromParcel(Parcel parcel) {
            return new Prescription(parcel);
        }

        @Override public Prescription[] newArray(int i) {
            return new Prescription[i];
        }
    };

    private String MemberId;
    private String DrugName;
    private Date OrderDate;
    private String PhysFirstName;
    private String PhysLastName;
    private String PhrmName;
    private String MetricQuantity;
    private String NMetricQuantity;
    private String DaysSupply;
    private String NDaysSupply;
    private String Type;
    private String NDC;
    private String RefillReminderId;
    private String DaysBack;
    /**
     * Reminder flags are kept as text; isReminderActive turns IsReminderActive into a boolean when
     * one is needed.
     */
    private String IsNotificationRepeated;
    private String IsReminderActive;
    private Date NotificationStartDate;
    private Date NotificationEndDate;
    private Date PrescriptionEndDate;
    /**
     * Marks an entry whose only content is header text in DrugName instead of prescription data;
     * it is false for ordinary records.
     */
    private boolean isSection;

    public Prescription() {
        isSection = false;
    }

    /**
     * Reads must match writeToParcel in both position and type, or every later field is shifted.
     * The final byte counts as a section only when it equals 1.
     */
    private Prescription(Parcel parcel) {
        MemberId = parcel.readString();
        DrugName = parcel.readString();
        OrderDate = (Date) parcel.readSerializable();
        PhysFirstName = parcel.readString();
        PhysLastName = parcel.readString();
        PhrmName = parcel.readString();
        MetricQuantity = parcel.readString();
        NMetricQuantity = parcel.readString();
        DaysSupply = parcel.readString();
        NDaysSupply = parcel.readString();
        Type = parcel.readString();
        NDC = parcel.readString();
        RefillReminderId = parcel.readString();
        DaysBack = parcel.readString();
        IsNotificationRepeated = parcel.readString();
        IsReminderActive = parcel.readString();
        NotificationStartDate = (Date) parcel.readSerializable();
        NotificationEndDate = (Date) parcel.readSerializable();
        PrescriptionEndDate = (Date) parcel.readSerializable();
        isSection = parcel.readByte() == 1;
    }

    /**
     * Builds an entry whose only content is sectionText in DrugName; every other field stays null.
     * Calling compareTo or getPhysicianFullName on such an entry throws a NullPointerException.
     */
    public Prescription(boolean isSection, String sectionText){
        this.isSection = isSection;
        this.DrugName = sectionText;
    }

    /**
     * Compares the other record's date to this one's, which reverses natural Date order, so a
     * later OrderDate sorts first. Both OrderDate values must be non-null, or a
     * NullPointerException is thrown.
     */
    @Override
    public int compareTo(Prescription prescription) {
        return prescription.OrderDate.compareTo(this.OrderDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDaysBack() {
        return DaysBack;
    }

    public String getDaysSupply() {
        return DaysSupply;
    }

    public String getDrugName() {
        return DrugName;
    }

    public String getIsNotificationRepeated() {
        return IsNotificationRepeated;
    }

    public String getIsReminderActive() {
        return IsReminderActive;
    }

    public String getMemberId() {
        return MemberId;
    }

    public String getMetricQuantity() {
        return MetricQuantity;
    }

    public String getNDC() {
        return NDC;
    }

    public String getNDaysSupply() {
        return NDaysSupply;
    }

    public String getNMetricQuantity() {
        return NMetricQuantity;
    }

    public Date getNotificationEndDate() {
        return NotificationEndDate;
    }

    public Date getNotificationStartDate() {
        return NotificationStartDate;
    }

    public Date getOrderDate() {
        return OrderDate;
    }

    public String getPhrmName() {
        return PhrmName;
    }

    public String getPhysFirstName() {
        return PhysFirstName;
    }

    public String getPhysLastName() {
        return PhysLastName;
    }

    /**
     * Both name fields must be non-null. The emptiness test uses the untrimmed names, so a name
     * made only of spaces still produces output. Example: label "Dr.", first " A " and last ""
     * give "Dr. A " with a trailing space; when both names are empty the result is "".
     */
    public String getPhysicianFullName(String physicianLabel) {

        String firstName = getPhysFirstName();
        String lastName = getPhysLastName();
        String fullName = "";

        if (!firstName.isEmpty() || !lastName.isEmpty()) {
            fullName = physicianLabel + " " + firstName.trim() + " " + lastName.trim();
        }

        return fullName;
    }

    public Date getPrescriptionEndDate() {
        return PrescriptionEndDate;
    }

    public String getRefillReminderId() {
        return RefillReminderId;
    }

    public String getType() {
        return Type;
    }

    /**
     * Boolean.parseBoolean returns true only for "true" in any letter case; null, "1" and "yes"
     * all give false.
     */
    public boolean isReminderActive() {
        return Boolean.parseBoolean(IsReminderActive);
    }


    public boolean isSection() {
        return isSection;
    }

    public void setDaysBack(String daysBack) {
        DaysBack = daysBack;
    }

    public void setDaysSupply(String daysSupply) {
        DaysSupply = daysSupply;
    }

    public void setDrugName(String drugName) {
        DrugName = drugName;
    }

    public void setIsNotificationRepeated(String isNotificationRepeated) {
        IsNotificationRepeated = isNotificationRepeated;
    }

    public void setIsReminderActive(String isReminderActive) {
        IsReminderActive = isReminderActive;
    }

    public void setMemberId(String memberId) {
        MemberId = memberId;
    }

    public void setMetricQuantity(String metricQuantity) {
        MetricQuantity = metricQuantity;
    }

    public void setNDC(String NDC) {
        this.NDC = NDC;
    }

    public void setNDaysSupply(String NDaysSupply) {
        this.NDaysSupply = NDaysSupply;
    }

    public void setNMetricQuantity(String NMetricQuantity) {
        this.NMetricQuantity = NMetricQuantity;
    }

    public void setNotificationEndDate(Date notificationEndDate) {
        NotificationEndDate = notificationEndDate;
    }

    public void setNotificationStartDate(Date notificationStartDate) {
        NotificationStartDate = notificationStartDate;
    }

    public void setOrderDate(Date orderDate) {
        OrderDate = orderDate;
    }

    public void setPhrmName(String phrmName) {
        PhrmName = phrmName;
    }

    public void setPhysFirstName(String physFirstName) {
        PhysFirstName = physFirstName;
    }

    public void setPhysLastName(String physLastName) {
        PhysLastName = physLastName;
    }

    public void setPrescriptionEndDate(Date prescriptionEndDate) {
        PrescriptionEndDate = prescriptionEndDate;
    }

    public void setRefillReminderId(String refillReminderId) {
        RefillReminderId = refillReminderId;
    }

    public void setSection(boolean section) {
        isSection = section;
    }

    public void setType(String type) {
        Type = type;
    }

    /**
     * Dates go through writeSerializable and the section flag through a single byte, 1 or 0. Keep
     * this sequence identical to the Parcel constructor whenever fields are added.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(MemberId);
        parcel.writeString(DrugName);
        parcel.writeSerializable(OrderDate);
        parcel.writeString(PhysFirstName);
        parcel.writeString(PhysLastName);
        parcel.writeString(PhrmName);
        parcel.writeString(MetricQuantity);
        parcel.writeString(NMetricQuantity);
        parcel.writeString(DaysSupply);
        parcel.writeString(NDaysSupply);
        parcel.writeString(Type);
        parcel.writeString(NDC);
        parcel.writeString(RefillReminderId);
        parcel.writeString(DaysBack);
        parcel.writeString(IsNotificationRepeated);
        parcel.writeString(IsReminderActive);
        parcel.writeSerializable(NotificationStartDate);
        parcel.writeSerializable(NotificationEndDate);
        parcel.writeSerializable(PrescriptionEndDate);
        parcel.writeByte((byte) (isSection ? 1 : 0));
    }
}
