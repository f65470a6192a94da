/*
 * Turns actions on the urgent care details screen into view calls. Directions first show a prompt,
 * then open a maps URI built from the model's coordinates. A phone number is reduced to dialable
 * characters before the dialer opens, and cancel dismisses the screen. Every method uses the view
 * stored by attachView.
 */
package urgentcaredetails;

import android.net.Uri;
import android.text.TextUtils;

import com.welrato.models.UrgentCareProviders.UrgentCareModel;

import java.util.Locale;

/**
 * Directions open the maps app on the urgent care's coordinates; phone numbers open the dialer.
 */
public class UrgentCareDetailsPresenterImpl<V extends UrgentCareDetailsView> implements UrgentCareDetailsPresenter<V> {

    private V view;

    static Uri directionsUri(UrgentCareModel urgentCare) {
        // Locale.ENGLISH keeps the decimal separator a dot, so a latitude of 34.05 and a longitude
        // of -117.2 print as 34.050000,-117.200000 even where the device's locale would print a
        // comma. %f always gives six decimals.
        return Uri.parse(String.format(Locale.ENGLISH, "http://maps.google.com/maps?daddr=%f,%f",
                urgentCare.getLatitude(), urgentCare.getLongitude()));
    }

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    @Override
    public void onDirectionsPromptRequested() {
        view.showDirectionsPrompt();
    }

    @Override
    public void confirmDirections(UrgentCareModel urgentCare) {
        // A null model is ignored, so nothing opens.
        if (urgentCare != null) {
            view.openUri(directionsUri(urgentCare));
        }
    }

    /**
     * Formatting characters are dropped, so "(555) 123-4567" dials 5551234567.
     */
    @Override
    public void callPhone(CharSequence phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) return;
        // Only digits and plus signs survive. Input made only of punctuation becomes empty, and
        // then nothing is dialled.
        String digits = phoneNumber.toString().replaceAll("[^0-9+]", "");
        if (!digits.isEmpty()) {
            view.dialPhone(Uri.parse("tel:" + digits));
        }
    }

    @Override
    public void cancel() {
        view.dismiss();
    }
}
