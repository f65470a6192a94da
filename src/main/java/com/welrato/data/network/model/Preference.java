/*
 * Gson-mapped bean for one communication preference. It holds a category, code, name and
 * description, plus a list of available channels and a list of opted-in channels. Getters and
 * setters access the fields directly with no copying or validation.
 */
package com.welrato.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Preference {

    @Expose
    @SerializedName("Category")
    private String category;

    @Expose
    @SerializedName("Channels")
    private List<Channel> channels;

    @Expose
    @SerializedName("Code")
    private String code;

    /**
     * Gson matches this key literally, so changing the annotation string changes which JSON
     * property fills the field.
     */
    @Expose
    @SerializedName("Descritpion")
    private String descritpion;

    @Expose
    @SerializedName("Name")
    private String name;

    /**
     * Stays null when the JSON omits the key, so callers must check for null before iterating.
     */
    @Expose
    @SerializedName("OptedInChannels")
    private List<OptedInChannel> optedInChannels;

    public String getCategory() {
        return category;
    }

    public List<Channel> getChannels() {
        return channels;
    }

    public String getCode() {
        return code;
    }

    public String getDescritpion() {
        return descritpion;
    }

    public String getName() {
        return name;
    }

    public List<OptedInChannel> getOptedInChannels() {
        return optedInChannels;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Stores the caller's list itself, so later changes to that list are visible through
     * getChannels.
     */
    public void setChannels(List<Channel> channels) {
        this.channels = channels;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescritpion(String descritpion) {
        this.descritpion = descritpion;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOptedInChannels(List<OptedInChannel> optedInChannels) {
        this.optedInChannels = optedInChannels;
    }
}
