/*
 * Carries a subscriber number, a code and an optional name, which Gson serializes under the keys
 * SubscriberNumber, Code and name. The two-argument constructor leaves name null, and Gson by
 * default omits null fields from its output.
 */
package com.welrato.data.network.model;

import com.google.gson.annotations.SerializedName;

public class VerifyEmailCode
{
    @SerializedName("SubscriberNumber")
    private String mSubscriberNumber;
    @SerializedName("Code")
    private String mCode;
    @SerializedName("name")
    private String mName;
    public VerifyEmailCode(String SubscriberNumber, String Code)
    {
        this(SubscriberNumber, Code, null);
    }
    public VerifyEmailCode(String SubscriberNumber, String Code, String name)
    {
        this.mSubscriberNumber = SubscriberNumber;
        this.mCode = Code;
        this.mName = name;
    }

    public String getCode() {
        return mCode;
    }

    public String getName() {
        return mName;
    }

    public String getSubscriberNumber() {
        return mSubscriberNumber;
    }
}
