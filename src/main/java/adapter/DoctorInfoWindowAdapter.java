/*
 * Fills a map marker's info window with details of the doctor tied to that marker: name, joined
 * specialties, the first location's address and rounded distance, and an avatar. One view is
 * inflated in the constructor and refilled on every getInfoContents call. The detailsByMarker map
 * from the caller supplies the data for each marker.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.welrato.R;
import com.welrato.data.network.model.PcpDetail;
import com.welrato.utils.Utils;

import java.util.HashMap;

public class DoctorInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

    private final View infoWindowView;
    private final HashMap<Marker, PcpDetail> detailsByMarker;
    /**
     * Captured from the layout before any change, so a non-female doctor gets this image back
     * after a female one replaced it in the shared view.
     */
    private final Drawable defaultAvatar;

    public DoctorInfoWindowAdapter(Context fragmentContext, HashMap<Marker, PcpDetail> detailsByMarker) {
        infoWindowView = LayoutInflater.from(fragmentContext).inflate(R.layout.custom_map_info_window, null);
        defaultAvatar = ((ImageView) infoWindowView.findViewById(R.id.avatar)).getDrawable();
        this.detailsByMarker = detailsByMarker;
    }

    private View renderInfoWindow(Marker marker) {
        // Each marker shown must have an entry; a missing one yields null and the field reads
        // below throw.
        PcpDetail pcpDetail = this.detailsByMarker.get(marker);

        TextView docName = infoWindowView.findViewById(R.id.txtDocName);
        docName.setText(pcpDetail.FullName);

        TextView specialities= infoWindowView.findViewById(R.id.txtSpecialities);
        // Specialty 1 is always shown; 2 and 3 are appended only when non-empty, so "A", "", "C"
        // gives "A, C".
        String specString = pcpDetail.Specialty1Desc;
        if (Utils.isNonEmptyString(pcpDetail.Specialty2Desc)) {
            specString += ", " + pcpDetail.Specialty2Desc;
        }
        if (Utils.isNonEmptyString(pcpDetail.Specialty3Desc)) {
            specString += ", " + pcpDetail.Specialty3Desc;
        }
        specialities.setText(specString);

        TextView address = infoWindowView.findViewById(R.id.txtAddress);
        // Only the first location is used, so Locations must hold at least one entry.
        String addrStr = pcpDetail.Locations.get(0).StreetAddr + "\n" + pcpDetail.Locations.get(0).CityStZip;
        address.setText(addrStr);

        TextView distance = infoWindowView.findViewById(R.id.txtDistance);
        Double distanceDouble = Double.valueOf(pcpDetail.Locations.get(0).Distance);
        // Two decimal places are passed to Utils.round, and " mi" is appended to its result.
        String distanceStr = Utils.round(distanceDouble, 2) + " mi";
        distance.setText(distanceStr);

        ImageView doctorProfileImage = infoWindowView.findViewById(R.id.avatar);
        if (pcpDetail.isFemale()) {
            doctorProfileImage.setImageResource(R.drawable.doctorprofile_female);
        } else {
            doctorProfileImage.setImageDrawable(defaultAvatar);
        }

        return infoWindowView;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Null keeps the default frame; its content comes from getInfoContents
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Every call overwrites each field, so nothing from the previous marker lingers in the
        // reused view.
        return renderInfoWindow(marker);
    }
}
