/*
 * Form operations the address presenter uses: reading and filling address, city, state and ZIP
 * fields, toggling the submit button and share checkbox, showing the USPS mismatch dialog, and
 * closing after success.
 */
package demographic;

import com.welrato.data.network.model.ResponseUspsValidation;
import com.welrato.ui.base.BaseView;

public interface DemographicView extends BaseView {
    void setupForm();

    String getAddress2();

    void setState(String state);

    void setAddress2(String address);

    void setZip(String zip);

    void setMaxLength(int length);

    void setCity(String city);

    void onUpdateSuccess();

    String getZip();

    String getCity();

    void setSubmitEnabled(boolean enabled);

    void dismiss();

    String getAddress();

    void setShareDataUnchecked();

    void setShareDataChecked();

    void showValidationDialog(ResponseUspsValidation validation);

    void setAddress(String address);

    String getState();
}
