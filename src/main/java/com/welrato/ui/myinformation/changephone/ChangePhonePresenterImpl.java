/*
 * One dialog edits the mobile, primary or secondary number, chosen by phoneType; phoneType and the
 * demographic are set before start. initialize picks the titles and the stored number, formats it,
 * and seeds the share-data flag. Each text change re-formats the number and enables Send by the
 * view's validity check. save puts the digits into the matching field of a request built from the
 * demographic and sends it under this presenter's tag. PhoneUpdateCallback closes the dialog on
 * success or re-enables Send on failure.
 */
package com.welrato.ui.myinformation.changephone;

import app.phone.ChangePhonePresenter;
import app.phone.ChangePhoneView;

import android.widget.Toast;

import app.api.facade.ApiService;
import callback.ApiCallback;

import com.welrato.data.network.model.ChangeDemographicRequest;
import com.welrato.data.network.model.ResponseDemographic;
import com.welrato.ui.base.BasePresenterImpl;
import com.welrato.utils.Utils;

import retrofit2.Response;

/**
 * The number is typed as digits and shown as 000-000-0000; it is sent as digits only, with the
 * rest of the demographic copied unchanged and the share-data flag from the checkbox.
 */
public class ChangePhonePresenterImpl<V extends ChangePhoneView> extends BasePresenterImpl<V> implements ChangePhonePresenter<V> {

    /**
     * Any phoneType other than 2 or 3, including the default 0, is treated as mobile in both
     * initialize and save.
     */
    public static final int PHONE_MOBILE = 1;
    public static final int PHONE_PRIMARY = 2;
    public static final int PHONE_SECONDARY = 3;

    private ResponseDemographic demographic;
    private int phoneType;
    /**
     * Local copy of the checkbox state. Toggling changes only this field; its value is sent with
     * save.
     */
    private boolean shareDataWithState;

    public ChangePhonePresenterImpl(ApiService dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void setDemographic(ResponseDemographic demographic) {
        // Must be set before start, because initialize dereferences it.
        this.demographic = demographic;
    }

    @Override
    public void setPhoneType(int phoneType) {
        this.phoneType = phoneType;
    }

    /**
     * Nothing is loaded when the dialog starts; initialize fills the form from the demographic.
     */
    @Override
    public void start() {
        initialize();
    }

    @Override
    public void initialize() {
        String number;
        if (phoneType == PHONE_PRIMARY) {
            view.showEditPrimaryPhoneTitle();
            view.showPrimaryPhoneLabel();
            number = demographic.getPrimaryNumber();
        } else if (phoneType == PHONE_SECONDARY) {
            view.showEditSecondaryPhoneTitle();
            view.showSecondaryPhoneLabel();
            number = demographic.getSecondaryNumber();
        } else {
            view.showEditMobilePhoneTitle();
            view.showMobilePhoneLabel();
            number = demographic.getMobileNumber();
        }
        // A stored "(909) 555-0100" is stripped to "9095550100" before formatting. A null number
        // shows an empty field.
        view.setPhoneText(number != null ? Utils.formatUSPhone(digits(number)) : "");
        shareDataWithState = demographic.isShareDataWithState();
        refreshCheckbox();
        // The Send state follows the view's own validity check.
        view.setSendEnabled(view.isPhoneValid());
    }

    /**
     * Re-formats the typed digits; setting the text fires this again, which then finds nothing to
     * change.
     */
    @Override
    public void onPhoneTextChanged() {
        String text = view.getPhoneText();
        String formatted = Utils.formatUSPhone(digits(text));
        // The cursor is moved to the end only when the text actually changes, since dashes that
        // were added or removed would otherwise leave it mid-number.
        if (!formatted.equals(text)) {
            view.setPhoneText(formatted);
            view.setPhoneSelection(formatted.length());
        }
        view.setSendEnabled(view.isPhoneValid());
    }

    @Override
    public void cancel() {
        view.hideKeyboard();
        view.dismiss();
    }

    @Override
    public void save() {
        // Re-checks the view rather than relying on the Send button's state.
        if (!view.isPhoneValid()) {
            view.showInvalidInputError();
            return;
        }
        ChangeDemographicRequest request = new ChangeDemographicRequest(demographic);
        String number = digits(view.getPhoneText());
        if (phoneType == PHONE_PRIMARY) {
            request.setPrimaryPhone(number);
        } else if (phoneType == PHONE_SECONDARY) {
            request.setSecondaryPhone(number);
        } else {
            request.setMobileNumber(number);
        }
        request.setSharedDataWithState(shareDataWithState);
        // Send stays disabled until the callback fails; on success the dialog closes instead.
        view.setSendEnabled(false);
        view.hideKeyboard();
        view.showLoading();
        dataManager.changeDemographics(tag, request, new PhoneUpdateCallback());
    }

    @Override
    public void toggleCheck() {
        shareDataWithState = !shareDataWithState;
        refreshCheckbox();
    }

    private void refreshCheckbox() {
        if (shareDataWithState) {
            view.showCheckedCheckbox();
        } else {
            view.showUncheckedCheckbox();
        }
    }

    private static String digits(String text) {
        // Strips every non-digit. Null becomes an empty string, so callers never get null.
        return text == null ? "" : text.replaceAll("\\D", "");
    }

    /**
     * As an inner class it reads the presenter's current view. Both paths return early when the
     * view is inactive.
     */
    private class PhoneUpdateCallback extends ApiCallback<ResponseDemographic> {
        @Override
        protected void onSuccess(Response<ResponseDemographic> response) {
            if (!view.isActive()) {
                return;
            }
            view.hideLoading();
            view.showEmailUpdatedToast();
            view.notifyParentResult();
            view.dismiss();
        }

        @Override
        protected void onError(Throwable e, String message, int code) {
            if (!view.isActive()) {
                return;
            }
            view.hideLoading();
            view.setSendEnabled(true);
            view.showToastMessage(getErrorMessage(code, message), Toast.LENGTH_LONG);
        }
    }
}
