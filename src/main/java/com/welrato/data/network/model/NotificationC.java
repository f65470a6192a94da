package com.welrato.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationC {

    @SerializedName("Category")
    @Expose
    private String category;

    @SerializedName("Channels")
    @Expose
    private List<Channel> channels;

    @SerializedName("Code")
    @Expose
    private String code;

    /**
     * Gson matches this key exactly, so correcting the spelling "Descritpion" here would stop the
     * description from being read.
     */
    @SerializedName("Descritpion")
    @Expose
    private String descritpion;

    @SerializedName("Name")
    @Expose
    private String name;

    /**
     * This list comes from its own JSON key and is not cross-checked against Channels here.
     */
    @SerializedName("OptedInChannels")
    @Expose
    private List<OptedInChannel> optedInChannels;


    /**
     * @return The category
     */
    public String getCategory() {
        return category;
    }

    /**
     * @return The channels
     */
    public List<Channel> getChannels() {
        return channels;
    }

    /**
     * @return The code
     */
    public String getCode() {
        return code;
    }

    /**
     * @return The descritpion
     */
    public String getDescritpion() {
        return descritpion;
    }

    /**
     * @return The name
     */
    public String getName() {
        return name;
    }

    /**
     * @return The optedInChannels
     */
    public List<OptedInChannel> getOptedInChannels() {
        return optedInChannels;
    }

    /**
     * @param category The Category
     */
    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * @param channels The Channels
     */
    public void setChannels(List<Channel> channels) {
        this.channels = channels;
    }

    /**
     * @param code The Code
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * @param descritpion The Descritpion
     */
    public void setDescritpion(String descritpion) {
        this.descritpion = descritpion;
    }

    /**
     * @param name The Name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @param optedInChannels The OptedInChannels
     */
    public void setOptedInChannels(List<OptedInChannel> optedInChannels) {
        this.optedInChannels = optedInChannels;
    }

}
