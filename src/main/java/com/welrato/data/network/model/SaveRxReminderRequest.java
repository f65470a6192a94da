/*
 * Request body for saving a reminder: Gson writes the private fields under their annotated keys,
 * and the constructor sets every one of them, always marking the reminder active.
 */
package com.welrato.data.network.model;

import com.google.gson.annotations.SerializedName;

public class SaveRxReminderRequest {

    @SerializedName("SubscriberId")
    private String subscriberId;

    @SerializedName("NDC")
    private String ndc;

    @SerializedName("DaysBack")
    private String daysBack;

    @SerializedName("IsNotificationRepeated")
    private boolean isNotificationRepeated;

    @SerializedName("IsActive")
    private boolean isActive;

    /**
     * Static, so Gson leaves it out; only the isActive field reaches the JSON.
     */
    private static final boolean IS_ACTIVE = true;


    /**
     * memberId is sent as SubscriberId, and daysBack is sent as the string passed, with no check
     * that it is numeric.
     */
    public SaveRxReminderRequest(String memberId, String ndc, String daysBack, boolean isNotificationRepeated) {
        this.subscriberId = memberId;
        this.ndc = ndc;
        this.daysBack = daysBack;
        this.isNotificationRepeated = isNotificationRepeated;
        this.isActive = IS_ACTIVE;
    }

    private String getSubscriberId() {
        return subscriberId;
    }

    private String getNdc() {
        return ndc;
    }

    private String getDaysBack() {
        return daysBack;
    }

    private boolean getIsNotificationRepeated() {
        return isNotificationRepeated;
    }

    private boolean getIsActive() {
        return isActive;
    }
}
