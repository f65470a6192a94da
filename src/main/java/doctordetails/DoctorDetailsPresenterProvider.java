/*
 * Declares the doctor details click handlers plus cancelPendingRequest, the one action here that
 * takes data for a server request.
 */
package doctordetails;

import android.view.View;

import com.welrato.ui.base.BasePresenter;
import com.welrato.views.FontTextView;

/**
 * The presenter side of the doctor details pair.
 */
public interface DoctorDetailsPresenterProvider<V extends DoctorDetailsPresenter> extends BasePresenter<V> {

    void handleCancelPendingRequest(View view);

    void handleChangeMyDoctor();

    void handlePhoneClick(FontTextView phone);

    void handleMapClick(View view);

    void handleViewMoreDetails();

    void cancelPendingRequest(Integer requestId);
}
