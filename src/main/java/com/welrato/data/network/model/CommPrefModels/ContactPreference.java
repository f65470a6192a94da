/*
 * Read-only Gson model for one preference entry, filled by key. getChannels returns the parsed
 * list itself, which is null when the key is missing. No setter exists, so the entry is changed
 * only by parsing a new payload.
 */
package com.welrato.data.network.model.CommPrefModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One preference (a kind of notice) with the channels it can go out on. The code is what is sent
 * back when the member changes it; the name is shown beside its checkbox.
 */
public class ContactPreference {

@Expose
@SerializedName("channels")
private List<Channel> channels;
@Expose
@SerializedName("code")
private String code;
@Expose
@SerializedName("name")
private String name;

public List<Channel> getChannels() {
return channels;
}

public String getCode() {
return code;
}

public String getName() {
return name;
}

}
