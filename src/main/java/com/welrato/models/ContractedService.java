/*
 * Holds one JSON object in public fields that Gson fills by annotated key, and implements
 * java.io.Serializable so an instance can be written with Java serialization. Fields are read
 * directly, except the two that have getters.
 */
package com.welrato.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContractedService implements Serializable {

    /**
     * This and the other Object fields take whatever JSON value arrives, such as a String, a
     * Double for any number, a map, or null. Readers must check the type before casting.
     */
    @SerializedName("AgeLimit")
    public Object AgeLimit;

    @SerializedName("Distance")
    public Object Distance;

    @SerializedName("EffDate")
    public String EffDate;

    @SerializedName("Hospital")
    public String Hospital;

    @SerializedName("HospitalName")
    public Object HospitalName;

    @SerializedName("IpaCode")
    public String IpaCode;

    @SerializedName("NewMbrs")
    public String NewMbrs;

    @SerializedName("ParFlag")
    public String ParFlag;

    @SerializedName("RawAgeLimit")
    public Object RawAgeLimit;

    @SerializedName("TermDate")
    public String TermDate;

    @SerializedName("IpaName")
    public String IpaName;

    @SerializedName("DocType")
    public String DocType;

    @SerializedName("PlanDesc")
    public String PlanDesc;

    @SerializedName("Panel")
    public String Panel;

    @SerializedName("DirectoryId")
    public String DirectoryId;

    @SerializedName("Lob")
    public String Lob;

    public String getHospital() {
        return Hospital;
    }

    public String getIpaName() {
        return IpaName;
    }
}
