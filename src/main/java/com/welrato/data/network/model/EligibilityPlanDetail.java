/*
 * Describes one subscriber's plan: billing status, paid-through date, plan identifiers, a premium,
 * a list of Covered entries and family and individual accumulators. Gson fills the fields from
 * JSON whose keys are given by the SerializedName annotations. Expose marks each field for Gson
 * configurations that skip unannotated fields. For parceling, writeToParcel writes the 11 fields
 * in a fixed order, and the protected Parcel constructor reads them back in that same order.
 * Scalars and nested objects go through writeValue/readValue, which write a type tag before each
 * value so nulls survive. The list uses writeList/readList.
 */
package com.welrato.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class EligibilityPlanDetail implements Parcelable{

    @Expose
    @SerializedName("SubscriberNumber")
    private String subscriberNumber;
    @Expose
    @SerializedName("SubscriberName")
    private String subscriberName;
    @Expose
    @SerializedName("BillingStatus")
    private String billingStatus;
    @Expose
    @SerializedName("PaidThroughDate")
    private String paidThroughDate;
    @Expose
    @SerializedName("PlanName")
    private String planName;
    @Expose
    @SerializedName("PlanNumber")
    private String planNumber;
    @Expose
    @SerializedName("ProductType")
    private String productType;
    /**
     * A boxed Double, so a missing premium stays null instead of defaulting to 0.
     */
    @Expose
    @SerializedName("Premium")
    private Double premium;
    /**
     * Stays null when the JSON has no "Covered" key. After a trip through a Parcel it is always a
     * list, possibly empty.
     */
    @Expose
    @SerializedName("Covered")
    private List<Covered> covered = null;
    @Expose
    @SerializedName("FamilyAccumulator")
    private FamilyAccumulator familyAccumulator;
    @Expose
    @SerializedName("IndividualAccumulator")
    private IndividualAccumulator individualAccumulator;

    /**
     * Gives Gson and callers a no-argument constructor; declaring the Parcel constructor would
     * otherwise remove the implicit one.
     */
    public EligibilityPlanDetail() {
    }

    public static final Creator<EligibilityPlanDetail> CREATOR = new Creator<EligibilityPlanDetail>() {
        @Override
        public EligibilityPlanDetail createFromParcel(Parcel in) {
            return new EligibilityPlanDetail(in);
        }

        @Override
        public EligibilityPlanDetail[] newArray(int size) {
            return new EligibilityPlanDetail[size];
        }
    };

    protected EligibilityPlanDetail(Parcel in) {
        // readValue reads the type tag written by writeValue, so a field written as null is
        // restored as null.
        subscriberNumber = ((String) in.readValue((String.class.getClassLoader())));
        subscriberName = ((String) in.readValue((String.class.getClassLoader())));
        billingStatus = ((String) in.readValue((String.class.getClassLoader())));
        paidThroughDate = ((String) in.readValue((String.class.getClassLoader())));
        planName = ((String) in.readValue((String.class.getClassLoader())));
        planNumber = ((String) in.readValue((String.class.getClassLoader())));
        productType = ((String) in.readValue((String.class.getClassLoader())));
        // The premium was written with writeValue as a boxed Double and is read back the same way,
        // so a missing premium stays null.
        premium = ((Double) in.readValue((Double.class.getClassLoader())));
        // readList fills an existing list, so one must exist first
        this.covered = new ArrayList<>();
        // Reads the element count and then each element, appending them to the list. Each element
        // is resolved with the given class loader.
        in.readList(this.covered, (com.welrato.data.network.model.Covered.class.getClassLoader()));
        // Nested objects written with writeValue are rebuilt through their own CREATOR. The class
        // loader passed here lets the Parcel find that class by name.
        familyAccumulator = ((FamilyAccumulator) in.readValue((FamilyAccumulator.class.getClassLoader())));
        individualAccumulator = ((IndividualAccumulator) in.readValue((IndividualAccumulator.class.getClassLoader())));
    }

    /**
     * 
     * @return
     *     The subscriberNumber
     */
    public String getSubscriberNumber() {
        return subscriberNumber;
    }

    /**
     * 
     * @param subscriberNumber
     *     The SubscriberNumber
     */
    public void setSubscriberNumber(String subscriberNumber) {
        this.subscriberNumber = subscriberNumber;
    }

    /**
     * 
     * @return
     *     The subscriberName
     */
    public String getSubscriberName() {
        return subscriberName;
    }

    /**
     * 
     * @param subscriberName
     *     The SubscriberName
     */
    public void setSubscriberName(String subscriberName) {
        this.subscriberName = subscriberName;
    }

    /**
     * 
     * @return
     *     The billingStatus
     */
    public String getBillingStatus() {
        return billingStatus;
    }

    /**
     * 
     * @param billingStatus
     *     The BillingStatus
     */
    public void setBillingStatus(String billingStatus) {
        this.billingStatus = billingStatus;
    }

    /**
     * 
     * @return
     *     The paidThroughDate
     */
    public String getPaidThroughDate() {
        return paidThroughDate;
    }

    /**
     * 
     * @param paidThroughDate
     *     The PaidThroughDate
     */
    public void setPaidThroughDate(String paidThroughDate) {
        this.paidThroughDate = paidThroughDate;
    }

    /**
     * 
     * @return
     *     The planName
     */
    public String getPlanName() {
        return planName;
    }

    /**
     * 
     * @param planName
     *     The PlanName
     */
    public void setPlanName(String planName) {
        this.planName = planName;
    }

    /**
     * 
     * @return
     *     The planNumber
     */
    public String getPlanNumber() {
        return planNumber;
    }

    /**
     * 
     * @param planNumber
     *     The PlanNumber
     */
    public void setPlanNumber(String planNumber) {
        this.planNumber = planNumber;
    }

    /**
     * 
     * @return
     *     The productType
     */
    public String getProductType() {
        return productType;
    }

    /**
     * 
     * @param productType
     *     The ProductType
     */
    public void setProductType(String productType) {
        this.productType = productType;
    }

    /**
     * 
     * @return
     *     The premium
     */
    public Double getPremium() {
        return premium;
    }

    /**
     * 
     * @param premium
     *     The Premium
     */
    public void setPremium(Double premium) {
        this.premium = premium;
    }

    /**
     * 
     * @return
     *     The covered
     */
    public List<Covered> getCovered() {
        // Returns the stored list itself, so changes made by the caller affect this object.
        return covered;
    }

    /**
     * 
     * @param covered
     *     The Covered
     */
    public void setCovered(List<Covered> covered) {
        // Keeps the caller's reference without copying it; a null here is written by writeList and
        // comes back as an empty list.
        this.covered = covered;
    }

    /**
     * 
     * @return
     *     The familyAccumulator
     */
    public FamilyAccumulator getFamilyAccumulator() {
        return familyAccumulator;
    }

    /**
     * 
     * @param familyAccumulator
     *     The FamilyAccumulator
     */
    public void setFamilyAccumulator(FamilyAccumulator familyAccumulator) {
        this.familyAccumulator = familyAccumulator;
    }

    /**
     * 
     * @return
     *     The individualAccumulator
     */
    public IndividualAccumulator getIndividualAccumulator() {
        return individualAccumulator;
    }

    /**
     * 
     * @param individualAccumulator
     *     The IndividualAccumulator
     */
    public void setIndividualAccumulator(IndividualAccumulator individualAccumulator) {
        this.individualAccumulator = individualAccumulator;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is what the Parcel constructor relies on. The list goes
        // eighth, after premium and before the two accumulators.
        dest.writeValue(subscriberNumber);
        dest.writeValue(subscriberName);
        dest.writeValue(billingStatus);
        dest.writeValue(paidThroughDate);
        dest.writeValue(planName);
        dest.writeValue(planNumber);
        dest.writeValue(productType);
        dest.writeValue(premium);
        // writeList writes the element count and then passes each element through writeValue, so
        // every Covered item must be a type that writeValue accepts.
        dest.writeList(covered);
        // The accumulator is written as a tagged Parcelable, so its own writeToParcel produces the
        // nested content.
        dest.writeValue(familyAccumulator);
        dest.writeValue(individualAccumulator);
    }

}
