/*
 * Contact-channel entry with a code, a numeric id and three flags, mapped to JSON keys of the same
 * names. Every field carries @Expose, so a Gson configured to exclude unexposed fields still reads
 * and writes all of them.
 */
package com.welrato.data.network.model;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class Channel {
    @Expose
    @SerializedName("code") private String code;
    @Expose
    @SerializedName("contactChannelId") private int contactChannelId;
    /**
     * The primitive flags default to false when their key is missing.
     */
    @Expose
    @SerializedName("isApplicable") private boolean isApplicable;
    @Expose
    @SerializedName("isReadOnly") private boolean isReadOnly;
    @Expose
    @SerializedName("isSet") private boolean isSet;



    public String getCode() {
        return code;
    }

    public int getContactChannelId() {
        return contactChannelId;
    }

    public boolean isIsApplicable() {
        return isApplicable;
    }

    public boolean isIsReadOnly() {
        return isReadOnly;
    }

    public boolean isIsSet() {
        return isSet;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContactChannelId(int contactChannelId) {
        this.contactChannelId = contactChannelId;
    }

    public void setIsApplicable(boolean isApplicable) {
        this.isApplicable = isApplicable;
    }

    public void setIsReadOnly(boolean isReadOnly) {
        this.isReadOnly = isReadOnly;
    }

    public void setIsSet(boolean isSet) {
        this.isSet = isSet;
    }
}
