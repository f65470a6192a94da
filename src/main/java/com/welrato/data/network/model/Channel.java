package com.welrato.data.network.model;

/**
 * Absent values leave contactChannelId at 0 and the flags false. Accessor names repeat the "is"
 * prefix of the boolean fields, for example isIsSet and setIsSet.
 */
public class Channel {
    @b5.a_2
    @b5.c_2("code") private String code;
    @b5.a_2
    @b5.c_2("contactChannelId") private int contactChannelId;
    @b5.a_2
    @b5.c_2("isApplicable") private boolean isApplicable;
    @b5.a_2
    @b5.c_2("isReadOnly") private boolean isReadOnly;
    @b5.a_2
    @b5.c_2("isSet") private boolean isSet;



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
