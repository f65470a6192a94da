/*
 * Gson model grouping a preference code with the list of CommPreferences Channel entries that
 * apply to it. The getter returns the stored list itself, and an absent channels key leaves null.
 */
package com.welrato.data.network.model.CommPreferences;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContactPreference {

@Expose
@SerializedName("channels")
private List<Channel> channels;
@Expose
@SerializedName("code")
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
