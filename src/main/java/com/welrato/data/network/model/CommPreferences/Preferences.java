/*
 * Gson model holding a username and a list of contact preferences, each giving a code and its
 * channel flags. It uses the same contactPreference key as CommPref but the CommPreferences types.
 */
package com.welrato.data.network.model.CommPreferences;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Preferences {

@Expose
@SerializedName("contactPreference")
private List<ContactPreference> contactPreference;
@Expose
@SerializedName("username")
private String username;

public List<ContactPreference> getContactPreference() {
return contactPreference;
}

public String getUsername() {
return username;
}

public void setContactPreference(List<ContactPreference> contactPreference) {
this.contactPreference = contactPreference;
}

public void setUsername(String username) {
this.username = username;
}

}
