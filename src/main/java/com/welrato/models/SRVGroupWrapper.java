/*
 * Groups LabRequestWrapper entries under a year string; both are stored as passed, with no
 * setters, so the list is shared with the caller.
 */
package com.welrato.models;

import java.util.ArrayList;

public class SRVGroupWrapper {

    private String mYear;
    private ArrayList<LabRequestWrapper> mData;

    public SRVGroupWrapper(String year, ArrayList<LabRequestWrapper> data) {
        this.mYear = year;
        this.mData = data;
    }

    public ArrayList<LabRequestWrapper> getData() {
        return mData;
    }

    public String getYear() {
        return mYear;
    }
}
