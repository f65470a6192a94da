/*
 * Holds a list of LabRequest objects under a long key; there are no setters, but the list is the
 * caller's own reference, not a copy.
 */
package com.welrato.models;

import com.welrato.data.network.model.LabRequest;

import java.util.ArrayList;

public class LabRequestWrapper {
    private long mKey;
    private ArrayList<LabRequest> mLabRequests;

    public LabRequestWrapper(long key, ArrayList<LabRequest> labRequests) {
        this.mKey = key;
        this.mLabRequests = labRequests;
    }

    public long getKey() {
        return mKey;
    }

    public ArrayList<LabRequest> getLabRequests() {
        return mLabRequests;
    }
}
