/*
 * Gson model for one contact preference entry. It holds the entry's category, code, description,
 * name and numeric preferenceId, plus the channels it can use, each read from the JSON key in its
 * SerializedName.
 */
package com.welrato.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ContactPreference {

    @Expose
    @SerializedName("category")
    private String category;
    /**
     * Stays null, not empty, when the JSON has no channels key, so iterate only after a null
     * check.
     */
    @Expose
    @SerializedName("channels")
    private List<Channel> channels = null;
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * This is a primitive int, so a missing or null preferenceId in the JSON reads as 0. That
     * cannot be told apart from a real id of 0.
     */
    @Expose
    @SerializedName("preferenceId")
    private int preferenceId;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public List<Channel> getChannels() {
        return channels;
    }

    public void setChannels(List<Channel> channels) {
        this.channels = channels;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPreferenceId() {
        return preferenceId;
    }

    public void setPreferenceId(int preferenceId) {
        this.preferenceId = preferenceId;
    }

}
