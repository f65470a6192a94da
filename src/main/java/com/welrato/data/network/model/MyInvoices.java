/*
 * Describes one premium invoice as ten values keyed as in the JSON that Gson reads: nine strings
 * plus the total premium as a Double. Objects can be stored by Java serialization or passed
 * through a Parcel. The Parcel constructor reads the ten fields in exactly the order writeToParcel
 * writes them, from premiumInvoiceId to invoiceStatus. Since most slots are strings, changing one
 * list but not the other would not fail, only put values in the wrong fields.
 */
package com.welrato.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyInvoices implements Serializable, Parcelable
{
    /**
     * Each key matches the JSON name exactly, capital first letter included; the Java names start
     * lowercase, so the annotation is what links them.
     */
    @SerializedName("PremiumInvoiceId")
    @Expose
    private String premiumInvoiceId;
    @SerializedName("SubscriberId")
    @Expose
    private String subscriberId;
    /**
     * This is kept apart from subscriberId, and each is set independently from its own key.
     */
    @SerializedName("IssuerSubscriberId")
    @Expose
    private String issuerSubscriberId;
    @SerializedName("AccountNumber")
    @Expose
    private String accountNumber;
    @SerializedName("InvoiceId")
    @Expose
    private String invoiceId;
    /**
     * Dates and the billing period stay as the raw strings from the JSON; nothing here parses
     * them.
     */
    @SerializedName("BillDate")
    @Expose
    private String billDate;
    @SerializedName("BillingPeriod")
    @Expose
    private String billingPeriod;
    @SerializedName("PaidThroughDate")
    @Expose
    private String paidThroughDate;
    /**
     * This is a boxed Double, so a missing "TotalPremium" key leaves it null, and any caller that
     * unboxes it must check for null first.
     */
    @SerializedName("TotalPremium")
    @Expose
    private Double totalPremium;
    /**
     * The status is free text; nothing here limits it to a fixed set of values.
     */
    @SerializedName("InvoiceStatus")
    @Expose
    private String invoiceStatus;

    /**
     * Java serialization compares this number on read; changing it stops previously serialized
     * invoices from loading.
     */
    private final static long serialVersionUID = 4467111215677067270L;

    /**
     *
     * @return
     * The premiumInvoiceId
     */
    public String getPremiumInvoiceId() {
        return premiumInvoiceId;
    }

    /**
     *
     * @param premiumInvoiceId
     * The PremiumInvoiceId
     */
    public void setPremiumInvoiceId(String premiumInvoiceId) {
        this.premiumInvoiceId = premiumInvoiceId;
    }

    /**
     *
     * @return
     * The subscriberId
     */
    public String getSubscriberId() {
        return subscriberId;
    }

    /**
     *
     * @param subscriberId
     * The SubscriberId
     */
    public void setSubscriberId(String subscriberId) {
        this.subscriberId = subscriberId;
    }

    /**
     *
     * @return
     * The issuerSubscriberId
     */
    public String getIssuerSubscriberId() {
        return issuerSubscriberId;
    }

    /**
     *
     * @param issuerSubscriberId
     * The IssuerSubscriberId
     */
    public void setIssuerSubscriberId(String issuerSubscriberId) {
        this.issuerSubscriberId = issuerSubscriberId;
    }

    /**
     *
     * @return
     * The accountNumber
     */
    public String getAccountNumber() {
        return accountNumber;
    }

    /**
     *
     * @param accountNumber
     * The AccountNumber
     */
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    /**
     *
     * @return
     * The invoiceId
     */
    public String getInvoiceId() {
        return invoiceId;
    }

    /**
     *
     * @param invoiceId
     * The InvoiceId
     */
    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    /**
     *
     * @return
     * The billDate
     */
    public String getBillDate() {
        return billDate;
    }

    /**
     *
     * @param billDate
     * The BillDate
     */
    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    /**
     *
     * @return
     * The billingPeriod
     */
    public String getBillingPeriod() {
        return billingPeriod;
    }

    /**
     *
     * @param billingPeriod
     * The BillingPeriod
     */
    public void setBillingPeriod(String billingPeriod) {
        this.billingPeriod = billingPeriod;
    }

    /**
     *
     * @return
     * The paidThroughDate
     */
    public String getPaidThroughDate() {
        return paidThroughDate;
    }

    /**
     *
     * @param paidThroughDate
     * The PaidThroughDate
     */
    public void setPaidThroughDate(String paidThroughDate) {
        this.paidThroughDate = paidThroughDate;
    }

    /**
     *
     * @return
     * The totalPremium
     */
    public Double getTotalPremium() {
        // Returns the same Double instance held in the field, or null.
        return totalPremium;
    }

    /**
     *
     * @param totalPremium
     * The TotalPremium
     */
    public void setTotalPremium(Double totalPremium) {
        this.totalPremium = totalPremium;
    }

    /**
     *
     * @return
     * The invoiceStatus
     */
    public String getInvoiceStatus() {
        return invoiceStatus;
    }

    /**
     *
     * @param invoiceStatus
     * The InvoiceStatus
     */
    public void setInvoiceStatus(String invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    /**
     * Gson uses this no-argument constructor when it is present; all fields start null until they
     * are filled.
     */
    public MyInvoices() {
    }

    /**
     * Each readValue returns Object, so each result is cast to the field's type; a slot written as
     * null reads back as null.
     */
    protected MyInvoices(Parcel in) {
        this.premiumInvoiceId = (String)in.readValue((String.class.getClassLoader()));
        this.subscriberId = (String)in.readValue((String.class.getClassLoader()));
        this.issuerSubscriberId = (String)in.readValue((String.class.getClassLoader()));
        this.accountNumber = (String)in.readValue((String.class.getClassLoader()));
        this.invoiceId = (String)in.readValue((String.class.getClassLoader()));
        this.billDate = (String)in.readValue((String.class.getClassLoader()));
        this.billingPeriod = (String)in.readValue((String.class.getClassLoader()));
        this.paidThroughDate = (String)in.readValue((String.class.getClassLoader()));
        // The ninth slot holds the Double; if its position changed on only one side, this cast
        // would meet a String and throw a ClassCastException.
        this.totalPremium = (Double)in.readValue((Double.class.getClassLoader()));
        this.invoiceStatus = (String)in.readValue((String.class.getClassLoader()));
    }

    public static final Parcelable.Creator<com.welrato.data.network.model.MyInvoices> CREATOR = new Parcelable.Creator<com.welrato.data.network.model.MyInvoices>() {

        public com.welrato.data.network.model.MyInvoices createFromParcel(Parcel in) {
            return new com.welrato.data.network.model.MyInvoices(in);
        }

        public com.welrato.data.network.model.MyInvoices[] newArray(int size) {

            // Array entries start as null, and Parcel fills them when unmarshalling arrays of
            // invoices.
            return new com.welrato.data.network.model.MyInvoices[size];
        }
    };

    /**
     * writeValue tags each value with its type so that readValue knows how to read it back; the
     * write order here is the layout the constructor depends on.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(premiumInvoiceId);
        dest.writeValue(subscriberId);
        dest.writeValue(issuerSubscriberId);
        dest.writeValue(accountNumber);
        dest.writeValue(invoiceId);
        dest.writeValue(billDate);
        dest.writeValue(billingPeriod);
        dest.writeValue(paidThroughDate);
        // This is written as a boxed Double, or as a null marker when it is null.
        dest.writeValue(totalPremium);
        dest.writeValue(invoiceStatus);
    }

    public int describeContents() {
        // Zero tells Android that the parcelled content has no file descriptors.
        return 0;
    }

}
