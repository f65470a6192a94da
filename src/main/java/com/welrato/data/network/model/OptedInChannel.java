package com.welrato.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Opt-in state for one channel, as listed in a NotificationC.
 */
public class OptedInChannel {

    @SerializedName("Channel")
    @Expose
    private String channel;

    /**
     * All three flags are Boolean wrappers and stay null when their key is missing. Unboxing a
     * getter result directly can throw, while Boolean.TRUE.equals(...) treats null as false.
     */
    @SerializedName("IsApplicable")
    @Expose
    private Boolean isApplicable;

    @SerializedName("IsReadonly")
    @Expose
    private Boolean isReadonly;

    @SerializedName("IsSet")
    @Expose
    private Boolean isSet;


    /**
     * @return The channel
     */
    public String getChannel() {
        return channel;
    }

    /**
     * @return The isApplicable
     */
    public Boolean getIsApplicable() {
        return isApplicable;
    }

    /**
     * @return The isReadonly
     */
    public Boolean getIsReadonly() {
        return isReadonly;
    }

    /**
     * @return The isSet
     */
    public Boolean getIsSet() {
        return isSet;
    }

    /**
     * @param channel The Channel
     */
    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * @param isApplicable The IsApplicable
     */
    public void setIsApplicable(Boolean isApplicable) {
        this.isApplicable = isApplicable;
    }

    /**
     * @param isReadonly The IsReadonly
     */
    public void setIsReadonly(Boolean isReadonly) {
        this.isReadonly = isReadonly;
    }

    /**
     * @param isSet The IsSet
     */
    public void setIsSet(Boolean isSet) {
        this.isSet = isSet;
    }

}
