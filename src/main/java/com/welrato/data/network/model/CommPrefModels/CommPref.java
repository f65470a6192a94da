/*
 * Gson model of the communication preference response: the available channels, the contact detail
 * and the list of contact preferences, each read from its matching JSON key.
 */
package com.welrato.data.network.model.CommPrefModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommPref {

@Expose
@SerializedName("availableChannels")
private List<AvailableChannel> availableChannels;
@Expose
@SerializedName("contactDetail")
private ContactDetail contactDetail;
@Expose
@SerializedName("contactPreference")
private List<ContactPreference> contactPreference;

/**
 * Getters return the stored list references and setters store the given ones, so a change to a
 * returned list is seen by this object. A key absent from the JSON leaves its field null.
 */
public List<AvailableChannel> getAvailableChannels() {
return availableChannels;
}

public ContactDetail getContactDetail() {
return contactDetail;
}

public List<ContactPreference> getContactPreference() {
return contactPreference;
}

public void setAvailableChannels(List<AvailableChannel> availableChannels) {
this.availableChannels = availableChannels;
}

public void setContactDetail(ContactDetail contactDetail) {
this.contactDetail = contactDetail;
}

public void setContactPreference(List<ContactPreference> contactPreference) {
this.contactPreference = contactPreference;
}

}
