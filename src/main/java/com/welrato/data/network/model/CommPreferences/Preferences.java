package com.welrato.data.network.model.CommPreferences;

import json.Exposed;
import json.JsonKey;

import java.util.List;

/**
 * Top-level preference model pairing a username with its per-code contact preferences.
 */
public class Preferences {

/**
 * The key is singular ("contactPreference") but maps to a list. Renaming it breaks the JSON
 * mapping.
 */
@Exposed
@JsonKey("contactPreference")
private List<ContactPreference> contactPreference;
@Exposed
@JsonKey("username")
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
