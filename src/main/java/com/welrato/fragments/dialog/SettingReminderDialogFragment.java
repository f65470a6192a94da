/*
 * Shows a full-screen dialog where the user picks a day count and a repeat option for one
 * prescription's reminder, then saves it or removes it on the server. newInstance packs a wrapped
 * prescription and a mode into arguments, and onCreate unpacks them. onCreateView binds the views
 * and takes the parent fragment as listener, and onViewCreated fills in the drug name, the expiry
 * line and any stored radio selections. Each successful callback writes the new values into the
 * prescription, dismisses the dialog and passes the wrapper to the parent. A counter of checked
 * radio buttons decides whether Save and Done are enabled.
 */
package com.welrato.fragments.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioButton;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import app.survey.helpers.DialogUtils;

import com.welrato.R;
import com.welrato.data.network.model.Prescription;
import com.welrato.data.network.model.RemoveRxReminderRequest;
import com.welrato.data.network.model.SaveRxReminderRequest;
import com.welrato.data.network.model.WebResponse;
import com.welrato.models.ExpandableGroupWrapper;
import com.welrato.ui.base.BaseDialogFragment;
import com.welrato.utils.GridRadioGroup;
import com.welrato.utils.Utils;
import com.welrato.views.FontTextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import api.ApiClient;
import callback.ApiCallback;
import retrofit2.Response;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import contract.AuthView;

public class SettingReminderDialogFragment extends BaseDialogFragment implements AuthView {

    /**
     * Running total of checked-state events from the seven bound radio buttons: +1 on check and -1
     * on uncheck. It starts at 0 for each new instance and is not kept in the arguments.
     */
    private int checkedCount;
    /**
     * The parent fragment, cast in onCreateView. It is null when there is no parent and is cleared
     * again in onDetach.
     */
    private ReminderDialogListener listener;
    private ReminderMode mode;
    private ExpandableGroupWrapper<Prescription> prescriptionGroup;
    private Prescription prescription;

    @Bind(R.id.tv_drug_name)
    FontTextView mDrugNameTv;
    @Bind(R.id.tv_expires_by)
    FontTextView mExpiryDateTv;
    @Bind(R.id.rg_days_reminder)
    GridRadioGroup mReminderDaysRg;
    @Bind(R.id.tv_save)
    FontTextView mSaveTv;
    @Bind(R.id.tvDone)
    FontTextView mDoneTv;
    @Bind(R.id.rg_how_often)
    GridRadioGroup mOftenRg;
    @Bind(R.id.tv_remove_reminder)
    FontTextView mRemoveReminderTv;

    /**
     * onCreate reads these same two keys back. Because the values live in the arguments, a
     * recreated fragment gets the same prescription and mode.
     */
    public static SettingReminderDialogFragment newInstance(ExpandableGroupWrapper<Prescription> prescriptionGroup, ReminderMode mode) {
        SettingReminderDialogFragment fragment = new SettingReminderDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("key_group_wrapper", prescriptionGroup);
        arguments.putSerializable("key_mode", mode);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected String getTrackerScreenName() {
        return "Setting reminder";
    }

    @OnCheckedChanged({R.id.days_reminder_btn_1, R.id.days_reminder_btn_2, R.id.days_reminder_btn_3,
            R.id.days_reminder_btn_4, R.id.days_reminder_btn_5, R.id.how_often_btn_2, R.id.how_often_btn_1})
    public void checkRadioButtons(RadioButton rb){
        // Example: checking a day button takes the count from 0 to 1, and then checking a
        // frequency button takes it to 2, enabling both buttons. If a group unchecks its old
        // button when another one is picked, that pair of events leaves the count at 2 again. Any
        // other count disables Save and Done.
        checkedCount = rb.isChecked() ? ++checkedCount : --checkedCount;

        // one option from each group must be selected
        final boolean ENABLED = checkedCount == 2;

        mSaveTv.setEnabled(ENABLED);
        mDoneTv.setEnabled(ENABLED);
    }

    /**
     * Casting a null parent succeeds and leaves listener null, so no results are delivered. A
     * non-null parent that does not implement ReminderDialogListener gets a ClassCastException
     * with a readable message instead.
     */
    private void attachListener(Fragment fragment) {
        try {
            this.listener = (ReminderDialogListener) fragment;
        } catch (ClassCastException e) {
            throw new ClassCastException(fragment.toString() + " must implement OnSettingReminderDialogInteraction");
        }
    }

    /**
     * Called from onActivityCreated, once getDialog() exists. It stretches the window to fill the
     * screen, gives it a light grey background and applies the dialog animation style. A null
     * window is skipped.
     */
    private void styleDialogWindow() {
        Window window = getDialog().getWindow();

        if (window != null) {
            final int MATCH_PARENT = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setLayout(MATCH_PARENT, MATCH_PARENT);

            window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.light_grey)));

            window.getAttributes().windowAnimations = R.style.DialogAnimation;
        }
    }

    /**
     * Mirrors onRequestSuccess for removal: it stops loading, dismisses, stores the cleared
     * prescription in the wrapper and reports it through onReminderRemoved.
     */
    private void finishRemoval() {
        loadingFinished();
        dismiss();
        prescription = getPrescription();
        prescriptionGroup.set(prescription);
        if (listener != null) {
            listener.onReminderRemoved(prescriptionGroup);
        }
    }

    /**
     * Every success and error path of both callbacks ends in loadingFinished, which balances this
     * call.
     */
    private void requestSave() {
        loadingStarted();
        sendSaveRequest();
    }

    private void requestRemoval() {
        loadingStarted();
        sendRemoveRequest();
    }

    /**
     * Maps the checked day button to the value sent to the server: buttons 1 to 5 give 1, 3, 5, 7
     * and 14. With no button checked it returns an empty string. findDaysButtonId is the inverse
     * mapping.
     */
    private String getDaysValue() {
        String days = "";

        switch (mReminderDaysRg.getCheckedRadioButtonId()) {
            case R.id.days_reminder_btn_1:
                days = "1";
                break;
            case R.id.days_reminder_btn_2:
                days = "3";
                break;
            case R.id.days_reminder_btn_3:
                days = "5";
                break;
            case R.id.days_reminder_btn_4:
                days = "7";
                break;
            case R.id.days_reminder_btn_5:
                days = "14";
                break;
        }
        return days;
    }

    /**
     * Returns null when no frequency is checked (-1), the true string for how_often_btn_2 and the
     * false string for any other checked id. This string is what gets stored on the prescription,
     * while sendSaveRequest sends a plain boolean.
     */
    private String getRepeatValue() {
        String isReminderRepeated = null;

        switch (mOftenRg.getCheckedRadioButtonId()) {
            case -1:
                break;
            case R.id.how_often_btn_2:
                isReminderRepeated = Utils.booleanToString(true);
                break;
            default:
                isReminderRepeated = Utils.booleanToString(false);
                break;
        }
        return isReminderRepeated;
    }

    /**
     * Save and remove share one visibility, so in add mode both are invisible. Done is enabled
     * only when both stored selections were restored.
     */
    private void updateButtons(boolean enabled, int removeReminderVisible) {
        mSaveTv.setVisibility(removeReminderVisible);
        mDoneTv.setEnabled(enabled);
        mRemoveReminderTv.setVisibility(removeReminderVisible);
    }

    private void onRemoveConfirmed(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
        requestRemoval();
    }

    private static void onRemoveCancelled(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
    }

    /**
     * Delete runs onRemoveConfirmed, which closes the confirmation and calls requestRemoval.
     * Cancel only closes it, so no request is sent.
     */
    private void showRemoveConfirmation() {
        new MaterialDialog.Builder(getContext())
                .title(R.string.remove_reminder_dialog_title)
                .content(R.string.remove_reminder_dialog_description)
                .positiveColorRes(R.color.pharmacy_exception_rb_bg_checked)
                .positiveText(R.string.delete)
                .onPositive(this::onRemoveConfirmed)
                .negativeColorRes(R.color.delete_dialog_negative)
                .negativeText(R.string.cancel)
                .onNegative(SettingReminderDialogFragment::onRemoveCancelled)
                .show();
    }

    /**
     * The expiry date is the order date plus the days supply. With a supply of 30, the calendar
     * moves 30 days past the order date, crossing a month boundary if needed, and prints as month
     * abbreviation, day and year in the default locale. A null supply counts as 0 days, a
     * non-numeric one makes Integer.parseInt throw NumberFormatException, and a null order date
     * returns null.
     */
    private String formatExpiryDate(Prescription prescription) {

        String date = null;

        String prodDuration = prescription.getDaysSupply();

        int days = 0;

        if (prodDuration != null) {
            days = Integer.parseInt(prodDuration);
        }

        Date orderDate = prescription.getOrderDate();

        if (orderDate != null) {

            @SuppressLint("SimpleDateFormat")
            SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());


            Calendar calendar = Calendar.getInstance();
            calendar.setTime(orderDate);
            calendar.add(Calendar.DAY_OF_MONTH, days);

            date = sdf.format(calendar.getTime());
        }
        return date;
    }

    private void showExpiryDate(Context context) {
        String expiryDate = formatExpiryDate(prescription);
        if (expiryDate != null) {
            expiryDate = String.format(context.getString(R.string.expires_by_place_holder), expiryDate);
            mExpiryDateTv.setText(expiryDate);
        }
    }

    /**
     * Writes the reminder state into the shared prescription object. The save callback passes the
     * current selections and the remove callback passes null for both.
     */
    private void setReminderValues(@Nullable String numberOfDays, @Nullable String userPreferredFrequency) {
        prescription.setDaysBack(numberOfDays);
        prescription.setIsNotificationRepeated(userPreferredFrequency);
    }

    /**
     * Inverse of getDaysValue: "7" maps to days_reminder_btn_4, while null or any other string
     * gives -1, meaning no button.
     */
    private int findDaysButtonId(Prescription prescription) {
        int radioButtonId = -1;

        String selectedDays = prescription.getDaysBack();

        if (selectedDays != null) {
            switch (selectedDays) {
                case "1":
                    radioButtonId = R.id.days_reminder_btn_1;
                    break;
                case "3":
                    radioButtonId = R.id.days_reminder_btn_2;
                    break;
                case "5":
                    radioButtonId = R.id.days_reminder_btn_3;
                    break;
                case "7":
                    radioButtonId = R.id.days_reminder_btn_4;
                    break;
                case "14":
                    radioButtonId = R.id.days_reminder_btn_5;
                    break;
            }
        }
        return radioButtonId;
    }

    /**
     * Boolean.valueOf is true only for "true", ignoring case, so any other non-null string selects
     * how_often_btn_1. A null value gives -1.
     */
    private int findRepeatButtonId(Prescription prescription) {
        int radioButtonId = -1;

        String isNotificationRepeated = prescription.getIsNotificationRepeated();

        if (isNotificationRepeated != null) {

            boolean isRepeated = Boolean.valueOf(isNotificationRepeated);

            radioButtonId = isRepeated ? R.id.how_often_btn_2 : R.id.how_often_btn_1;
        }
        return radioButtonId;
    }

    /**
     * Returns true only when both stored selections were found, which is what enables Done.
     * ButterKnife has already attached the radio listeners by the time these check calls run, so
     * any checked-state change they cause also reaches checkRadioButtons.
     */
    private boolean restoreRadioSelections() {

        int repeatId = findRepeatButtonId(prescription);
        int daysId = findDaysButtonId(prescription);

        if (repeatId != -1) {
            mOftenRg.check(repeatId);
        }

        if (daysId != -1) {
            mReminderDaysRg.check(daysId);
        }

        return daysId != -1 && repeatId != -1;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        styleDialogWindow();
    }

    @OnClick(R.id.close_btn)
    public void onCloseBtnPressed() {
        dismiss();
    }

    /**
     * Theme 0 keeps the default theme and only drops the title. Prescription and mode are set only
     * when the wrapper holds a prescription; otherwise both stay null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);

        Bundle arguments = getArguments();
        if (arguments != null) {
            prescriptionGroup = arguments.getParcelable("key_group_wrapper");
            ReminderMode serializable = (ReminderMode) arguments.getSerializable("key_mode");

            Prescription prescription = prescriptionGroup.get();
            if (prescription != null) {
                setPrescription(prescription);
                setMode(serializable);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final int LAYOUT_RES = R.layout.fragment_setting_reminder_dialog;
        View view = inflater.inflate(LAYOUT_RES, container, false);
        ButterKnife.bind(this, view);
        // getParentFragment is non-null only when this dialog is shown through a fragment's child
        // manager, and only then can a listener be attached.
        Fragment fragment = getParentFragment();
        attachListener(fragment);
        return view;
    }

    @OnClick(R.id.tv_remove_reminder)
    public void onDeleteBtnPressed() {
        showRemoveConfirmation();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // onRequestSuccess and finishRemoval check for this null, because a response can arrive
        // after the dialog has detached.
        listener = null;
    }

    @OnClick(R.id.tvDone)
    public void onDoneBtnPressed() {
        requestSave();
    }

    @OnClick(R.id.tv_save)
    public void onSaveBtnPressed() {
        requestSave();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        populateViews(getContext());
    }

    /**
     * Only EDIT_REMINDER shows Save and remove; ADD_REMINDER or a null mode hides them.
     */
    public void populateViews(Context context) {
        mDrugNameTv.setText(prescription.getDrugName());
        boolean shouldEnable = mode == SettingReminderDialogFragment.ReminderMode.EDIT_REMINDER;
        boolean isRadioSelectionRestored = restoreRadioSelections();
        updateButtons(isRadioSelectionRestored, shouldEnable ? View.VISIBLE : View.INVISIBLE);
        showExpiryDate(context);
    }

    public Prescription getPrescription() {
        return prescription;
    }

    /**
     * Dismisses before notifying. The save callback has already updated the prescription, so
     * storing it in the wrapper lets the listener see the new days and repeat values. The map
     * argument is not read.
     */
    @Override
    public void onRequestSuccess(Map abvalues) {
        loadingFinished();
        dismiss();
        prescription = getPrescription();
        prescriptionGroup.set(prescription);
        if (listener != null) {
            listener.onReminderSaved(prescriptionGroup);
        }
    }

    /**
     * The dialog stays open on failure; only the loading state ends and a toast appears.
     */
    @Override
    public void onRequestFailed() {
        loadingFinished();
        DialogUtils.showShortToast(getContext(), getString(com.welrato.R.string.reminder_save_failed));
    }

    /**
     * Reads the selections at send time, and the success callback reads them again. Any selection
     * changed while the request is pending is therefore what gets stored locally.
     */
    public void sendSaveRequest() {
        String memberId = prescription.getMemberId();
        String ndc = prescription.getNDC();
        String days = getDaysValue();
        boolean isReminderRepeated = mOftenRg.getCheckedRadioButtonId() == R.id.how_often_btn_2;
        SaveRxReminderRequest request = new SaveRxReminderRequest(memberId, ndc, days, isReminderRepeated);
        ApiClient.getInstance().getService().saveRxReminder(request).enqueue(new SaveReminderCallback());
    }

    /**
     * The prescription's reminder fields are cleared only after the server reports success.
     */
    public void sendRemoveRequest() {
        String memberId = prescription.getMemberId();
        String ndc = prescription.getNDC();
        RemoveRxReminderRequest removeRxReminderRequest = new RemoveRxReminderRequest(memberId, ndc);

        ApiClient.getInstance().getService().removeRxReminder(removeRxReminderRequest).enqueue(new RemoveReminderCallback());
    }

    public void setMode(ReminderMode mode) {
        this.mode = mode;
    }

    public void setPrescription(Prescription prescription) {
        this.prescription = prescription;
    }

    public enum ReminderMode {
        ADD_REMINDER, EDIT_REMINDER
    }

    private class SaveReminderCallback extends ApiCallback<WebResponse<Object>> {
        @Override
        protected void onError(Throwable e, String error, int code) {
            onRequestFailed();
        }

        @Override
        protected void onSuccess(Response<WebResponse<Object>> response) {
            String daysValue = getDaysValue();
            String repeatValue = getRepeatValue();
            setReminderValues(daysValue, repeatValue);
            onRequestSuccess(null);
        }
    }

    private class RemoveReminderCallback extends ApiCallback<WebResponse<Object>> {
        @Override
        protected void onError(Throwable e, String error, int code) {
            showRemoveError();
        }

        @Override
        protected void onSuccess(Response<WebResponse<Object>> response) {
            setReminderValues(null, null);
            finishRemoval();
        }
    }

    private void showRemoveError() {
        loadingFinished();
        DialogUtils.showShortToast(getContext(), getString(R.string.reminder_delete_failed));
    }

    /**
     * Implemented by the parent fragment. Both methods receive the wrapper that was passed in,
     * which now holds the updated prescription.
     */
    public interface ReminderDialogListener {
        void onReminderSaved(ExpandableGroupWrapper<Prescription> prescriptionGroup);

        void onReminderRemoved(ExpandableGroupWrapper<Prescription> prescriptionGroup);
    }
}
