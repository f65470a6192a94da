/*
 * Supplies custom map info windows for urgent care markers. Each time the map asks for a window,
 * the adapter looks up the marker in the shared marker-to-model map and inflates a fresh layout.
 * It then writes the provider's name, address and formatted distance into three text views.
 */
package app.ui.urgentcare;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.welrato.R;
import com.welrato.models.UrgentCareProviders.UrgentCareModel;
import com.welrato.views.FontTextView;

import java.util.HashMap;

public class UrgentCareInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
    private final Context context;
    private final HashMap<Marker, UrgentCareModel> markerModels;

    public UrgentCareInfoWindowAdapter(Context context, HashMap<Marker, UrgentCareModel> markerModels) {
        this.context = context;
        this.markerModels = markerModels;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Returning null means the default info window contents are used.
        return null;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // The map is read on every call, so markers added to it after construction are found too.
        UrgentCareModel uc = markerModels.get(marker);
        LayoutInflater lui = LayoutInflater.from(context);
        // Returning a non-null view here replaces the whole default window, so the map does not
        // consult getInfoContents.
        View myContentView = lui.inflate(R.layout.urgent_care_map_info_window, null, true);
        fillInfoWindow(uc, myContentView);
        return myContentView;
    }

    private void fillInfoWindow(UrgentCareModel uc, View infoWindow) {
        // Street, city and zip code are joined as "street, city zip".
        String address = String.format("%s, %s %s", uc.getStreetAddress(), uc.getCity(), uc.getZipCode());
        // The distance is boxed to a Double for the placeholder in the string resource.
        String distance = String.format(context.getString(R.string.uc_distance_placeholder), Double.valueOf(uc.getDistance()));
        setInfoTexts(infoWindow, uc.getOrganizationName(), address, distance);
    }

    private void setInfoTexts(View window, String name, String address, String distance) {
        FontTextView infoName = window.findViewById(R.id.txtUCName);
        infoName.setText(name);

        FontTextView infoAddress = window.findViewById(R.id.txtAddress);
        infoAddress.setText(address);

        FontTextView infoDistance = window.findViewById(R.id.txtDistance);
        infoDistance.setText(distance);
    }
}
