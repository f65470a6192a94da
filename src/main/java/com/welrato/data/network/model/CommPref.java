/*
 * Gson model for communication preferences. It holds the available channels, the member's contact
 * details and the per-topic contact preferences, each read from the JSON key named in its
 * SerializedName.
 */
package com.welrato.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welrato.data.network.model.CommPrefModels.AvailableChannel;
import java.util.List;

public class CommPref {

    /**
     * The Expose annotations matter only when the Gson instance is built with
     * excludeFieldsWithoutExposeAnnotation. The null initializers mean that a missing JSON key
     * leaves the list null rather than empty, so callers must check for null before iterating.
     */
    @Expose
    @SerializedName("availableChannels")
    private List<AvailableChannel> availableChannels = null;
    @Expose
    @SerializedName("contactDetail")
    private ContactDetail contactDetail;
    @Expose
    @SerializedName("contactPreference")
    private List<ContactPreference> contactPreference = null;

    public List<AvailableChannel> getAvailableChannels() {
        return availableChannels;
    }

    public void setAvailableChannels(List<AvailableChannel> availableChannels) {
        this.availableChannels = availableChannels;
    }

    public ContactDetail getContactDetail() {
        return contactDetail;
    }

    public void setContactDetail(ContactDetail contactDetail) {
        this.contactDetail = contactDetail;
    }

    public List<ContactPreference> getContactPreference() {
        return contactPreference;
    }

    public void setContactPreference(List<ContactPreference> contactPreference) {
        this.contactPreference = contactPreference;
    }

}
