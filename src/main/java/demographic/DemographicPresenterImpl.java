/*
 * Edits a member's mailing address. The presenter is given the current demographic record and
 * fills the form from it. It validates the typed address with USPS, then sends a change request
 * that copies the record's other contact fields and the share-with-state choice.
 * UspsValidationCallback picks the official address, the typed one, or a dialog;
 * DemographicUpdateCallback finishes or reports failure. setDemographic must run before
 * initShareData or any submit, since both read the stored record.
 */
package demographic;

import app.api.facade.ApiService;
import app.survey.helpers.TextUtils;
import com.welrato.R;
import com.welrato.data.network.model.Address;
import com.welrato.data.network.model.ChangeDemographicRequest;
import com.welrato.data.network.model.ResponseDemographic;
import com.welrato.data.network.model.ResponseUspsValidation;
import com.welrato.ui.base.BasePresenterImpl;
import retrofit2.Response;
import callback.ApiCallback;

public class DemographicPresenterImpl<V extends DemographicView> extends BasePresenterImpl<V> implements DemographicPresenter<V> {

    /**
     * Record set by setDemographic; the source of every non-address field in the change request.
     */
    private ResponseDemographic demographic;
    /**
     * Local copy of the sharing flag, seeded by initShareData and flipped by toggleShareData; only
     * this copy is sent.
     */
    private boolean shareDataWithState;

    public DemographicPresenterImpl(ApiService apiService) {
        this.dataManager = apiService;
    }

    /**
     * Builds the change request from the stored record plus the given address and sends it. The
     * ZIP is getZip and getZip2 joined with no separator, e.g. 12345 and 6789 become 123456789.
     */
    private void sendAddressUpdate(Address address) {
        ChangeDemographicRequest request = new ChangeDemographicRequest(
                demographic.getEmail(),
                demographic.getPreferredWrittenLanguage(),
                demographic.getPreferredSpokenLanguage());
        request.setSharedDataWithState(shareDataWithState);
        request.setMobileNumber(demographic.getMobileNumber());
        request.setPrimaryPhone(demographic.getPrimaryNumber());
        request.setSecondaryPhone(demographic.getSecondaryNumber());
        request.setAddressFields(
                address.getAddress(),
                address.getAddress2(),
                address.getCity(),
                address.getState(),
                address.getZip() + address.getZip2());
        request.setSubscriberId(demographic.getSubscriberId());

        // Loading is hidden by whichever DemographicUpdateCallback method runs, unless the view is
        // no longer active.
        view.showLoading();
        dataManager.changeDemographic(tag, request, new DemographicUpdateCallback());
    }

    @Override
    public void start() {
        view.setupForm();
        view.setMaxLength(10);
    }
    /**
     * Address line one, city, state and ZIP must all be non-empty; address line two is optional.
     */
    private boolean isFormValid() {
        return view.getAddress().length() > 0 &&
                view.getCity().length() > 0 &&
                view.getState().length() > 0 &&
                view.getZip().length() > 0;
    }

    private void refreshShareDataView() {
        if (shareDataWithState) {
            view.setShareDataChecked();
        } else {
            view.setShareDataUnchecked();
        }
    }

    @Override
    public void updateAddress(Address address) {
        // A null address is ignored; otherwise submit stays disabled until the update callback
        // re-enables it on error or dismisses on success.
        if (address != null) {
            view.setSubmitEnabled(false);
            sendAddressUpdate(address);
        }
    }

    @Override
    public void populateAddress() {
        // Without a record this does nothing; null fields are shown as empty text.
        if (demographic != null) {
            view.setAddress(demographic.getAddress() != null ? demographic.getAddress() : "");
            view.setAddress2(demographic.getAddress2() != null ? demographic.getAddress2() : "");
            view.setCity(demographic.getCity() != null ? demographic.getCity() : "");
            view.setState(demographic.getState() != null ? demographic.getState() : "");
            view.setZip(demographic.getZip() != null ? demographic.getZip(): "");
        }
    }

    @Override
    public void validateAddress() {
        if (isFormValid()) {
            // Submit stays disabled while the request is in flight; the callbacks re-enable it on
            // a mismatch or an empty reply.
            view.setSubmitEnabled(false);
            view.hideKeyboard();
            // TextUtils splits the typed ZIP into a prefix and a suffix for the USPS request.
            String strZip = view.getZip();
            Address address = new Address(
                    view.getAddress(),
                    view.getAddress2(),
                    view.getCity(),
                    view.getState(),
                    TextUtils.getPrefix(strZip),
                    TextUtils.getSuffix(strZip)
            );
            view.showLoading();
            dataManager.validateUspsAddress(tag, address, new UspsValidationCallback());
        } else {
            view.showMessage(R.string.input_all_required_fields);
        }
    }

    @Override
    public void setDemographic(ResponseDemographic demographic) {
        this.demographic = demographic;
    }

    @Override
    public void onCancel() {
        view.hideKeyboard();
        view.dismiss();
    }

    @Override
    public void initShareData() {
        // Reads the stored record, so setDemographic must have been called with a non-null value.
        shareDataWithState = demographic.isShareDataWithState();
        refreshShareDataView();
    }

    @Override
    public void toggleShareData() {
        shareDataWithState = !shareDataWithState;
        refreshShareDataView();
    }

    /**
     * Decides what to submit after USPS validation. An undetermined result or a failed call
     * submits the typed address, a match submits the official one, and a mismatch shows a dialog.
     */
    private class UspsValidationCallback extends ApiCallback<ResponseUspsValidation> {
        @Override
        protected void onSuccess(Response<ResponseUspsValidation> response) {
            if (!view.isActive()) {
                return;
            }

            view.hideLoading();

            ResponseUspsValidation body = response.body();
            if (body != null) {
                // Validity -1 is checked before isMatch, so an undetermined result never uses
                // officialAddress.
                if (body.validity == -1) {
                    // Validity undetermined: submit the address as the user typed it
                    sendAddressUpdate(new Address(
                            view.getAddress(),
                            view.getAddress2(),
                            view.getCity(),
                            view.getState(),
                            view.getZip()
                    ));
                } else if (body.isMatch) {
                    // hideLoading above is followed by showLoading inside sendAddressUpdate, so
                    // the indicator reappears for the update.
                    sendAddressUpdate(body.officialAddress);
                } else {
                    view.setSubmitEnabled(true);
                    view.showValidationDialog(body);
                }
            } else {
                // An empty body submits nothing; only the button is re-enabled.
                view.setSubmitEnabled(true);
            }
        }

        @Override
        protected void onError(Throwable e, String msg, int status) {
            if (!view.isActive()) {
                return;
            }

            view.hideLoading();

            // Validation failed: submit the address as the user typed it
            sendAddressUpdate(new Address(
                    view.getAddress(),
                    view.getAddress2(),
                    view.getCity(),
                    view.getState(),
                    view.getZip()
            ));
        }
    }

    private class DemographicUpdateCallback extends ApiCallback<ResponseDemographic> {
        @Override
        protected void onError(Throwable e, String msg, int status) {
            if (!view.isActive()) {
                return;
            }
            view.hideLoading();
            view.setSubmitEnabled(true);
            // The raw message is replaced by getErrorMessage's text for the status before display.
            msg = getErrorMessage(status, msg);
            view.showMessage(msg);
        }

        @Override
        protected void onSuccess(Response<ResponseDemographic> response) {
            if (!view.isActive()) {
                return;
            }

            view.hideLoading();

            // Tells the data layer the record changed before the screen reports success and
            // dismisses.
            dataManager.onDemographicChanged();

            view.showMessage(R.string.toast_message_email_updated);
            view.onUpdateSuccess();
            view.dismiss();
        }
    }
}
