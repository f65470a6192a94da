/*
 * Collects a member id, an email and a date, checks the fields as they change and enables the next
 * button only when all three are valid. The date comes from a DatePickerDialog built from the
 * stored year, month and day. Its callback stores those values, shows the formatted date with a
 * tick and runs validation again. The field text and the date are kept in saved state and written
 * back to the views on each resume. The injected account presenter receives the submitted values
 * and is stopped in onStop.
 */
package com.welrato.ui.resetpassword.memberdetails;

import android.app.DatePickerDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.core.content.res.ResourcesCompat;

import app.survey.helpers.DateUtils;

import butterknife.Bind;
import butterknife.BindDrawable;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.R;
import com.welrato.ui.base.BaseFragment;
import com.welrato.ui.resetpassword.ResetPasswordActivity;
import com.welrato.views.AdvancedEditText;
import com.welrato.views.FontTextView;

import icepick.Icepick;
import icepick.State;

import java.util.Calendar;

import javax.inject.Inject;

import listeners.AdvancedEditTextListener;

import app.account.AccountPresenter;
import app.account.AccountView;

public class RPMemberDetailFragment extends BaseFragment implements AdvancedEditTextListener, AccountView {

    @Inject
    AccountPresenter<AccountView> presenter;

    @Bind(R.id.aet_memberid)
    AdvancedEditText mMemberIdEt;

    @Bind(R.id.aet_email)
    AdvancedEditText mEmailEt;

    @Bind(R.id.date_picker)
    FontTextView mDateTextView;

    @Bind(R.id.txtHelpMemberId)
    FontTextView mHelpTextView;

    @Bind(R.id.tv_next)
    FontTextView mNextTextView;

    @BindDrawable(R.drawable.ic_tick_et)
    Drawable mTickDrawable;

    @State
    String mMemberId = "";

    @State
    String mEmail = "";

    /**
     * Month is zero-based as in Calendar, so the defaults 1990, 0 and 1 open the picker at 1
     * January 1990.
     */
    @State
    int mDateYear = 1990;

    @State
    int mDateMonth = 0;

    @State
    int mDateDay = 1;

    @State
    boolean mDateSelected = false;

    /**
     * Rebuilt on every resume; only closeScreen shows it.
     */
    private DatePickerDialog dateDialog;

    public static RPMemberDetailFragment newInstance() {
        return new RPMemberDetailFragment();
    }

    /**
     * The picker argument is not read, which lets onResume replay a saved date by passing null.
     */
    private void onDateSet(DatePicker datePicker, int year, int month, int day) {

        Calendar calDate = Calendar.getInstance();
        // Calendar.set leaves the current time of day in place, and only the date part reaches the
        // slash-formatted text.
        calDate.set(year, month, day);
        storeDate(year, month, day);
        String dateFormat = DateUtils.formatSlashDate(calDate.getTime());
        mDateTextView.setText(dateFormat);
        mDateTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, mTickDrawable, null);
        mDateTextView.setBackground(ResourcesCompat.getDrawable(getResources(), (R.drawable.adv_et_corrected_background), null));
        mDateSelected = true;
        onValidationChanged();

    }

    private void storeDate(int year, int month, int day) {
        mDateYear = year;
        mDateMonth = month;
        mDateDay = day;
    }


    private void showDatePicker() {

        // Without a context no dialog is built, and any earlier dialog is kept.
        if (getContext() == null) return;

        dateDialog = new DatePickerDialog(getContext(), R.style.HoloDialog,
                this::onDateSet,
                mDateYear, mDateMonth, mDateDay);

        // Caps the picker at the current moment, so a future date cannot be picked.
        dateDialog.getDatePicker().setMaxDate(System.currentTimeMillis());

    }


    @Override
    protected String getTrackerScreenName() {
        return "Recover Member Details";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_rp_memeber_details, container, false);
        ButterKnife.bind(this, view);
        // Here the views are bound before injection, and attachView runs each time the view is
        // created.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restoring in onCreate sets the state fields before onResume copies them into the views.
        if (savedInstanceState != null) {
            Icepick.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mMemberIdEt.setAdvancedETListner(this);
        mEmailEt.setAdvancedETListner(this);
    }

    @Override
    public void onValidationChanged() {
        // All three must hold. For example, a valid id and email with no date chosen leave next
        // disabled until onDateSet sets mDateSelected.
        boolean enabled = mMemberIdEt.isValid() && mDateSelected && mEmailEt.isValid();
        mNextTextView.setEnabled(enabled);
    }

    @OnClick(R.id.date_picker)
    public void onClickDate(View view) {
        presenter.finishFlow();
    }

    @OnClick(R.id.tv_next)
    public void onClickNext() {
        // Sends the date as the displayed formatted text, not as the stored year, month and day.
        presenter.submitAccount(mEmailEt.getText(), mMemberIdEt.getText(), mDateTextView.getText().toString());
    }

    @Override
    public void onResume() {
        super.onResume();
        // mMemberId and mEmail change only in onSaveInstanceState, so this puts back the text
        // saved before recreation, or empty strings on first start.
        mMemberIdEt.setText(mMemberId);
        mEmailEt.setText(mEmail);
        showDatePicker();
        // Replays the saved date so that the text, tick and background look as before and
        // validation runs again.
        if (mDateSelected) onDateSet(null, mDateYear, mDateMonth, mDateDay);
    }

    @Override
    public void onHelpClicked(int i) {
        // The help text is shown only for a tap on the member id field's help icon.
        boolean enable = i == R.id.aet_memberid;
        mHelpTextView.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void resetForm() {
        mMemberIdEt.dismissKeyboard();
    }

    @Override
    public void showSuccessMessage() {
        ((ResetPasswordActivity) getActivity()).forwardSubscriptionNumber(mMemberIdEt.getText());
    }

    @Override
    public void clearInputs() {
        mEmailEt.dismissKeyboard();
    }

    @Override
    public void closeScreen() {
        dateDialog.show();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Copies the current field text into the state fields just before saving, because typing
        // does not update them.
        mMemberId = mMemberIdEt.getText();
        mEmail = mEmailEt.getText();
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.stop();
    }
}
