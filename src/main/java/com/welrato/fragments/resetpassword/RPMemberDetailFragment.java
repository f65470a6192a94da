/*
 * Collects a member id, an email and a date for a forgot-password request. Next is enabled only
 * when both fields validate and a date has been picked. Tapping next shows loading and sends all
 * three values through the API, and on success the member id is passed on to
 * ResetPasswordActivity. Field texts and date parts live in @State fields that Icepick saves in
 * onSaveInstanceState and restores in onCreate. onResume writes them back into the views and
 * rebuilds the date picker.
 */
package com.welrato.fragments.resetpassword;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.core.content.res.ResourcesCompat;

import app.survey.helpers.DateUtils;
import app.survey.helpers.DialogUtils;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.R;
import com.welrato.data.network.model.WebResponse;
import com.welrato.ui.base.BaseFragment;
import com.welrato.ui.resetpassword.ResetPasswordActivity;
import com.welrato.views.AdvancedEditText;
import com.welrato.views.FontTextView;

import icepick.Icepick;
import icepick.State;

import retrofit2.Call;
import retrofit2.Response;

import api.ApiClient;

import callback.ApiCallback;

import listeners.AdvancedEditTextListener;

public class RPMemberDetailFragment extends BaseFragment implements AdvancedEditTextListener {

    @Bind(R.id.aet_memberid)
    AdvancedEditText memberId;

    @Bind(R.id.aet_email)
    AdvancedEditText email;

    @Bind(R.id.date_picker)
    FontTextView mDateTextView;

    @Bind(R.id.txtHelpMemberId)
    FontTextView mHelpTextView;

    @Bind(R.id.tv_next)
    FontTextView mNextTextView;

    /**
     * Holds the latest request so onDestroyView can cancel it. Each tap on next replaces it.
     */
    private Call<WebResponse<Object>> request;
    /**
     * This dialog is rebuilt in every onResume so it opens at the stored date. onClickDate depends
     * on onResume having created it.
     */
    private DatePickerDialog datePickerDialog;

    @State
    String mMemberId = "";

    @State
    String mEmail = "";

    @State
    int mDateYear = 1990;

    /**
     * The month is zero-based, as DatePicker expects, so the defaults open the picker at 1 January
     * 1990.
     */
    @State
    int mDateMonth = 0;

    @State
    int mDateDay = 1;

    /**
     * Gates both the next button and whether onResume redraws the date text.
     */
    @State
    boolean mDateSelected = false;

    private void cancelRequest() {
        // isExecuted is true once the call has been enqueued, so only a request that was actually
        // sent gets cancelled.
        if (request != null && request.isExecuted()) {
            request.cancel();
        }
    }

    /**
     * Called by the DatePickerDialog. Marking the date as chosen and re-running validation lets
     * next become enabled.
     */
    private void onDateSet(DatePicker view, int year, int month, int day) {
        updateDate(year, month, day);
        mDateSelected = true;
        onValidationChanged();
    }

    private void sendRequest() {
        // The date is sent as the text shown in the date view, which is the string built by
        // DateUtils.formatDateFromParts.
        request = ApiClient.getInstance().getApiService().forgotPassword(email.getText(), memberId.getText(), mDateTextView.getText().toString());
        request.enqueue(new MemberDetailCallback());
    }

    private void updateDate(int year, int month, int day) {
        mDateYear = year;
        mDateMonth = month;
        mDateDay = day;
        String dateString = DateUtils.formatDateFromParts(year, month, day);
        mDateTextView.setText(dateString);
        // The tick icon at the end and the corrected background mark the date field as filled in.
        mDateTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_tick_et, null), null);
        mDateTextView.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.adv_et_corrected_background, null));
    }

    private void createDatePicker() {
        datePickerDialog = new DatePickerDialog(
                getContext(),
                R.style.HoloDialog,
                this::onDateSet,
                mDateYear,
                mDateMonth,
                mDateDay
        );
        // Caps selection at the current time, so future dates cannot be picked.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
    }

    @Override
    public void onValidationChanged() {
        // All three conditions must hold. For example, two valid fields with no date picked leave
        // next disabled.
        boolean nextEnabled = memberId.isValid() && mDateSelected && email.isValid();
        mNextTextView.setEnabled(nextEnabled);
    }

    @Override
    protected String getTrackerScreenName() {
        return "Recover Member Details";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.date_picker)
    public void onClickDate(View v) {
        // Both keyboards are hidden so the date dialog is not covered by the soft keyboard.
        email.dismissKeyboard();
        memberId.dismissKeyboard();
        datePickerDialog.show();
    }

    @OnClick(R.id.tv_next)
    public void onClickNext() {
        // Every path through MemberDetailCallback calls loadingFinished to end this loading state.
        loadingStarted();
        sendRequest();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            Icepick.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_rp_memeber_details, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        cancelRequest();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pushes the saved texts back into the fields. On first display they are empty strings.
        memberId.setText(mMemberId);
        email.setText(mEmail);
        if (mDateSelected) {
            updateDate(mDateYear, mDateMonth, mDateDay);
        }
        // Rebuilt after updateDate so the picker starts from the restored year, month and day.
        createDatePicker();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The texts are copied into the @State fields first, because Icepick saves only those
        // fields, not the views.
        mMemberId = memberId.getText();
        mEmail = email.getText();
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers this fragment so validation changes and help taps from both fields reach
        // onValidationChanged and onHelpClicked.
        memberId.setAdvancedETListner(this);
        email.setAdvancedETListner(this);
    }

    @Override
    public void onHelpClicked(int id) {
        // Help text shows only after the member id field's help icon is tapped. A tap on any other
        // field's icon hides it.
        boolean shouldShowHelpText = id == R.id.aet_memberid;
        mHelpTextView.setVisibility(shouldShowHelpText ? View.VISIBLE : View.GONE);
    }

    private class MemberDetailCallback extends ApiCallback<WebResponse<Object>> {

        @Override
        protected void onFailure(Throwable err, String failMessage, int statusCode) {
            // Loading ends before the activity check, so the spinner stops even when the fragment
            // is detached and no toast can be shown.
            loadingFinished();
            if (getActivity() != null) {
                // When statusCode equals the api_error_text_400 resource id, a fixed short message
                // is shown. Any other value shows failMessage in a long toast, with statusCode
                // passed along.
                if (statusCode == R.string.api_error_text_400) {
                    DialogUtils.showShortToast(getActivity(), "Invalid fields.");
                } else {
                    DialogUtils.showPrefixedLongToast(getActivity(), failMessage, statusCode);
                }
            }
        }

        @Override
        protected void onSuccess(Response<WebResponse<Object>> res) {
            WebResponse<Object> formResponse = res.body();
            loadingFinished();
            // A missing body, an unsuccessful response or a detached fragment ends loading with no
            // message and no navigation.
            if (formResponse != null && formResponse.isSuccess() && getActivity() != null) {
                DialogUtils.showShortToast(getActivity(), formResponse.getDescription());
                ((ResetPasswordActivity) getActivity()).forwardSubscriptionNumber(memberId.getText());
            }
        }
    }
}
