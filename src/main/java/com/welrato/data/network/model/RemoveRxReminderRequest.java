/*
 * Request body for switching a reminder off. Gson writes SubscriberId, NDC and IsActive, and
 * IsActive is always false because the constructor fixes it.
 */
package com.welrato.data.network.model;

import com.google.gson.annotations.SerializedName;

public class RemoveRxReminderRequest {
    private static final boolean IS_ACTIVE = false;

    @SerializedName("SubscriberId")
    private String mSubscriberId;

    @SerializedName("NDC")
    private String mNDC;

    @SerializedName("IsActive")
    private boolean mIsActive;

    /**
     * The only constructor, so every request carries IsActive set to false.
     */
    public RemoveRxReminderRequest(String subscriberId, String NDC) {
        mSubscriberId = subscriberId;
        mNDC = NDC;
        mIsActive = IS_ACTIVE;
    }

    private String getSubscriberId() {
        return mSubscriberId;
    }

    private String getNDC() {
        return mNDC;
    }

    private boolean getIsActive() {
        return mIsActive;
    }

}
