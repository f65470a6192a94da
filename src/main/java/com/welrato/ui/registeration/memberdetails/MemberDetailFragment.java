/*
 * Collects a member id and a date as the first registration step and passes them to a presenter.
 * The date is picked in a DatePickerDialog capped at the current moment. Picking one stores year,
 * month and day, shows the formatted date with a tick and corrected background, and marks the date
 * as selected. Next is enabled only when the id field is valid and a date has been picked, and
 * tapping it submits the id and the displayed date with spaces removed. When the presenter reports
 * loaded details, the fragment hands them, with a trimmed id, to RegistrationActivity and moves to
 * page 1.
 */
package com.welrato.ui.registeration.memberdetails;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import app.survey.helpers.DateUtils;
import app.survey.helpers.DialogUtils;

import butterknife.Bind;
import butterknife.BindDrawable;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.R;
import com.welrato.data.network.model.ResponseRegistrationMemberDetail;
import com.welrato.fragments.dialog.ToSDialogFragment;
import com.welrato.ui.base.BaseFragment;
import com.welrato.ui.registeration.RegistrationActivity;
import com.welrato.utils.TrackerUtils;
import com.welrato.views.AdvancedEditText;
import com.welrato.views.FontTextView;

import memberdetail.MemberDetailPresenter;
import memberdetail.MemberDetailView;

import icepick.Icepick;
import icepick.State;

import listeners.AdvancedEditTextListener;

public class MemberDetailFragment extends BaseFragment implements AdvancedEditTextListener, MemberDetailView {

    @BindDrawable(R.drawable.adv_et_corrected_background) Drawable mCorrectBackground;
    @BindDrawable(R.drawable.ic_tick_et) Drawable mTickDrawable;
    @Bind(R.id.aet_memberid) AdvancedEditText mMemberIdEt;
    @Bind(R.id.date_picker) FontTextView mDateTextView;
    @Bind(R.id.txtHelpMemberId) FontTextView mHelpTextView;
    @Bind(R.id.tv_next) FontTextView mNextTextView;

    /**
     * Stays false until a date is picked, which keeps Next disabled and the date text unformatted.
     */
    @State boolean mIsDateSelected;
    /**
     * The default picker date is 1 January 1990; months are zero-based as DatePickerDialog uses
     * them, so 0 is January.
     */
    @State int mDateYear = 1990;
    @State int mDateMonth = 0;
    @State int mDateDay = 1;

    private DatePickerDialog datePickerDialog;
    MemberDetailPresenter<MemberDetailView> presenter;

    /**
     * Dialog callback. The fields are set before the text is formatted from them, and the flag is
     * set before validation so Next can enable.
     */
    private void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
        setDate(year, month, dayOfMonth);

        updateDateText();
        mIsDateSelected = true;
        onValidationChanged();
    }

    public static MemberDetailFragment newInstance() {
        MemberDetailFragment fragment = new MemberDetailFragment();
        return fragment;
    }

    private void updateDateText() {
        String str = DateUtils.formatDateFromParts(mDateYear, mDateMonth, mDateDay);
        mDateTextView.setText(str);
        // Puts the tick drawable at the end of the text and swaps the background to mark the date
        // as filled.
        mDateTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, mTickDrawable, null);
        mDateTextView.setBackground(mCorrectBackground);
    }

    private void restoreDateText() {
        // Runs after binding in onCreateView, so a recreated view shows the restored date again.
        if (mIsDateSelected) {
            updateDateText();
        }
    }

    /**
     * Called from onViewCreated, so each new view logs the start event again.
     */
    private void logRegistrationStarted() {
        Bundle params = new Bundle();
        params.putString("Category", "Registration");
        params.putString("Action", "Registration Started");
        params.putString("content_type", "Registration Started");
        mFirebaseAnalytics.logEvent("IEHP_Event_Android", params);
    }

    @Override
    public void onMemberDetailsLoaded(ResponseRegistrationMemberDetail result) {
        Log.e("Error:", "memberID Length: " + mMemberIdEt.getText().length() );
        // Ten-character ids are used whole, longer ids are cut to twelve characters, any other length gives an empty id
        String userId = mMemberIdEt.getText().length()>11 ? mMemberIdEt.getText().substring(0,12) : "";
        // Worked lengths: 14 characters keep the first 12, 11 characters give an empty id, and 10
        // characters are kept whole.
        userId = mMemberIdEt.getText().length()==10 ? mMemberIdEt.getText().substring(0,10) : userId;
        RegistrationActivity activity = ((RegistrationActivity) getActivity());
        // Spaces are stripped from the displayed date, the same form used by submit and update.
        activity.setPasswordData(result, userId,
                mDateTextView.getText().toString().replace(" ", ""));
        activity.setCurrentPage(1, true);
    }

    @Override
    public void onValidationChanged() {
        // Called by the id field's listener and after each date pick, so both conditions are
        // rechecked together.
        mNextTextView.setEnabled(mMemberIdEt.isValid() && mIsDateSelected);
    }

    @Override
    public void logException() {
        TrackerUtils.LogExceptionOnTracker(mFirebaseAnalytics);
    }

    @Override
    protected String getTrackerScreenName() {
        return "Reg Member Details";
    }

    private void setDate(int year, int month, int dayOfMonth) {
        mDateYear = year;
        mDateMonth = month;
        mDateDay = dayOfMonth;
    }

    private void setupDatePicker() {
        // Without a context the dialog is not built.
        if(getContext()==null) return;
        datePickerDialog = new DatePickerDialog(getContext(), R.style.HoloDialog,
                this::onDateSet,
                mDateYear, mDateMonth, mDateDay);
        // Dates after the moment of setup cannot be picked.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
    }

    @Override
    public void dismissMemberIdKeyboard() {
        mMemberIdEt.dismissKeyboard();
    }

    @Override
    public void showDatePicker() {
        datePickerDialog.show();
    }

    @Override
    public void showTermsOfService() {
        ToSDialogFragment dlg = new ToSDialogFragment();
        dlg.show(getChildFragmentManager(), "tos");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 12 with RESULT_OK resends the current id and date, through
        // updateMemberDetails rather than submitMemberDetails.
        if (requestCode == 12 && resultCode == Activity.RESULT_OK) {
            presenter.updateMemberDetails(
                    mMemberIdEt.getText(), mDateTextView.getText().toString().replace(" ", ""));
        }
    }

    @OnClick(R.id.date_picker)
    public void onClickDate(View v) {
        presenter.requestDatePicker();
    }

    @OnClick(R.id.tv_next)
    public void onClickNext(View v) {
        // Sends the raw id text; trimming to 10 or 12 characters happens only when details come
        // back.
        presenter.submitMemberDetails(
                mMemberIdEt.getText(), mDateTextView.getText().toString().replace(" ", ""));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupDatePicker();
        // Restore returns early on a null Bundle, so a first creation keeps the defaults.
        Icepick.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.fragment_reg_memeber_details, container, false);
        ButterKnife.bind(this, v);
        // The listener is set right after binding so validation and help events from the id field
        // reach this fragment.
        mMemberIdEt.setAdvancedETListner(this);

        restoreDateText();

        // Injection must come before attachView, since presenter is null until injected.
        getActivityComponent().inject(this);
        presenter.attachView(this);

        return v;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.stop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        logRegistrationStarted();
    }

    @Override
    public void onHelpClicked(final int id) {
        // The help text is shown only for the member id field and hidden for any other id, while
        // the card image dialog opens for every id.
        boolean helperState = id == R.id.aet_memberid;
        mHelpTextView.setVisibility(helperState ? View.VISIBLE : View.GONE);
        DialogUtils.showImageDialog(getContext(),
                R.drawable.card_id,
                getString(R.string.member_id_help));
    }
}
