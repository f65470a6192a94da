/*
 * Request body that names one member ID card request by its key and marks whether it is cancelled.
 * Both values are fixed by the constructor and sent under the Gson keys shown.
 */
package com.welrato.data.network.model;

import com.google.gson.annotations.SerializedName;

public class CardUpdate
{
    @SerializedName("MemberIdCardRequestKey") private int memberIdCardRequestKey;
    @SerializedName("IsCancelled") private boolean isCancelled;

    public CardUpdate(int memberIdCardRequestKey, boolean isCancelled)
    {
        this.memberIdCardRequestKey = memberIdCardRequestKey;
        this.isCancelled = isCancelled;
    }

    public boolean getIsCancelled()
    {
        return isCancelled;
    }
    public int getMemberIdCardRequestKey()
    {
        return memberIdCardRequestKey;
    }
}
