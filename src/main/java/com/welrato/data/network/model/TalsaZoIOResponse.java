package com.welrato.data.network.model;

import com.welrato.models.TalsaZoDataStatus;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

/**
 * Both fields are public. getDataList and setDataList access a single TalsaZoDataStatus, not a
 * list.
 */
public class TalsaZoIOResponse implements Serializable {

    @SerializedName("_id")
    public String m_id;

    @SerializedName("data")
    public TalsaZoDataStatus data;

    public String getM_id() {
        return m_id;
    }

    public void setM_id(String m_id) {
        this.m_id = m_id;
    }

    public TalsaZoDataStatus getDataList() {
        return data;
    }

    public void setDataList(TalsaZoDataStatus data) {
        this.data = data;
    }
}
