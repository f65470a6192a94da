package com.welrato.data.network.model.CommPreferences;

import json.Exposed;
import json.JsonKey;

import java.util.List;

/**
 * Channel is not imported, so it resolves to CommPreferences.Channel, the two-field version.
 */
public class ContactPreference {

/**
 * The list may be null when the key was absent.
 */
@Exposed
@JsonKey("channels")
private List<Channel> channels;
@Exposed
@JsonKey("code")
private String code;

public List<Channel> getChannels() {
return channels;
}

public String getCode() {
return code;
}

public void setChannels(List<Channel> channels) {
this.channels = channels;
}

public void setCode(String code) {
this.code = code;
}

}
