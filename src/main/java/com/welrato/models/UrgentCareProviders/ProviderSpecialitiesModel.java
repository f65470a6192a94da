/*
 * Fieldless @Parcel type; a parcel carries it as only a key.
 */
package com.welrato.models.UrgentCareProviders;

import org.parceler.Parcel;

@Parcel
class ProviderSpecialitiesModel {
}
