/*
 * A Parceler-annotated pair of private strings with getters only, which the wrapper sets by field
 * name.
 */
package com.welrato.models.UrgentCareProviders;

import org.parceler.Parcel;

@Parcel
class AddressAccessibilityModel {

    private String accessibilityName;
    private String description;

    public String getAccessibilityName() {
        return accessibilityName;
    }

    public String getDescription() {
        return description;
    }

}
