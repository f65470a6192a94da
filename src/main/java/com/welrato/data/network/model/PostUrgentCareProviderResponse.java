/*
 * Search result for urgent care providers, holding a total count, a page count and the current
 * provider list. @Parcel lets the generated wrapper copy these three fields by name. There are no
 * setters, so only reflective code fills the fields.
 */
package com.welrato.data.network.model;

import com.welrato.models.UrgentCareProviders.ProviderModel;

import java.util.ArrayList;

import org.parceler.Parcel;

@Parcel
public class PostUrgentCareProviderResponse {

    private int totalCount;
    private int totalPages;
    /**
     * May be null, and the parcel wrapper keeps null distinct from an empty list.
     */
    private ArrayList<ProviderModel> providers;

    public ArrayList<ProviderModel> getProviders() {
        return providers;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getTotalPages() {
        return totalPages;
    }
}
