/*
 * Request body for an urgent care provider search. Radius, coordinates, line of business and the
 * federally-qualified flag come from the caller. The provider type, miles modifier and search
 * method are fixed constants set in the constructor, so every request sends the same three values
 * for them.
 */
package com.welrato.data.network.model;

import com.google.gson.annotations.SerializedName;

public class PostUrgentCareProvidersRequest {

    /**
     * Sent unchanged as intMilesModifier. This class does no arithmetic with it.
     */
    private static final int MILES_MODIFIER = 3959;
    private static final String PROVIDER_TYPE = "UC";
    private static final String SEARCH_METHOD = "L";

    @SerializedName("Radius") private int mRadius;
    @SerializedName("ProvLatitude") private double mProviderLatitude;
    @SerializedName("ProvLongitude") private double mProviderLongitude;
    @SerializedName("LOB") private String mLob;
    /**
     * Stored as a boxed Boolean from a primitive argument, so the constructor never leaves it
     * null.
     */
    @SerializedName("FederallyQualifiedHc") private Boolean mFqhc;
    @SerializedName("ProviderType") private String mProviderType;
    @SerializedName("intMilesModifier") private int mMilesModifier;
    @SerializedName("SearchMethod") private String mSearchMethod;

    /**
     * There are no getters or setters. Gson reads the fields directly when it serializes the
     * object.
     */
    public PostUrgentCareProvidersRequest(int mRadius, double mProviderLatitude, double mProviderLongitude, String mLob,
            boolean mFqhc) {
        this.mRadius = mRadius;
        this.mProviderLatitude = mProviderLatitude;
        this.mProviderLongitude = mProviderLongitude;
        this.mLob = mLob;
        this.mFqhc = mFqhc;
        this.mProviderType = PROVIDER_TYPE;
        this.mMilesModifier = MILES_MODIFIER;
        this.mSearchMethod = SEARCH_METHOD;
    }
}
