/*
 * A dialog fragment that edits one phone number of a demographic record and acts as the passive
 * view of a presenter. onCreate fills the two arguments, the record and a phone type. onCreateView
 * binds the views, injects the presenter and attaches itself. Only onViewCreated hands the
 * arguments to the presenter and initializes it. From then on the presenter drives the label,
 * title, checkbox image, send enablement, text and cursor through the view methods. Clicks and
 * text edits go to the presenter, and onDestroyView stops it. notifyParentResult reports an OK
 * result to a parent fragment.
 */
package com.welrato.ui.myinformation.changephone;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.welrato.R;
import com.welrato.data.network.model.ResponseDemographic;
import com.welrato.fragments.dialog.AddAddressDialogFragment;
import com.welrato.ui.base.BaseDialogFragment;
import com.welrato.ui.myinformation.MyInformationFragment;
import com.welrato.views.AdvancedEditText;
import com.welrato.views.FontTextView;

import app.phone.ChangePhonePresenter;
import app.phone.ChangePhoneView;
import app.survey.helpers.DialogUtils;

@FragmentWithArgs
public class ChangePhoneDialogFragment extends BaseDialogFragment implements ChangePhoneView, AdvancedEditText.TextEditedListener {

    @Arg
    ResponseDemographic responseDemographic;
    /**
     * Stays null until getActivityComponent().injectChangePhoneDialog runs in onCreateView.
     */
    ChangePhonePresenter<ChangePhoneView> presenter;

    /**
     * The -1 is only seen before onCreate; argument injection either overwrites it or throws.
     */
    @Arg
    int phoneType = -1;

    @Bind(R.id.lbl_phone)
    FontTextView mPhoneTitleTv;
    @Bind(R.id.aet_phone)
    AdvancedEditText mPhoneEt;
    @Bind(R.id.tvTitle)
    FontTextView mTitleTv;
    @Bind(R.id.txtSend)
    FontTextView mSendTv;
    @Bind(R.id.ivCheck)
    ImageView mCheckIv;

    public ChangePhoneDialogFragment() {
    }

    /**
     * Arguments travel in the fragment's bundle rather than a constructor, so Android can restore
     * them when it recreates the fragment.
     */
    public static ChangePhoneDialogFragment newInstance(int phoneType, ResponseDemographic responseDemographic) {
        return new ChangePhoneDialogFragmentBuilder(phoneType, responseDemographic).build();
    }

    @Override
    protected String getTrackerScreenName() {
        return "Edit Phone";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws IllegalStateException if either argument is missing. It must run before
        // onViewCreated, which passes both fields to the presenter.
        FragmentArgs.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_change_phone, container, false);
        // Views are bound before injection and attachment, so the presenter never sees a view
        // whose fields are still null.
        ButterKnife.bind(this, view);
        getActivityComponent().injectChangePhoneDialog(this);
        presenter.attachView(this);

        // Every text change reaches the presenter through onTextEdited.
        mPhoneEt.setOnTextChangedListener(this);

        return view;
    }

    @Override
    public void onTextEdited() {
        presenter.onPhoneTextChanged();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.setDemographic(responseDemographic);
        presenter.setPhoneType(phoneType);
        // Called after setDemographic and setPhoneType so initialization can use both values to
        // choose labels and initial text.
        presenter.initialize();
    }

    @OnClick(R.id.cancel)
    public void onCancel() {
        presenter.cancel();
    }

    @OnClick(R.id.txtSend)
    public void onSaveClicked() {
        presenter.save();
    }

    @OnClick(R.id.ivCheck)
    public void onCheckClicked() {
        presenter.toggleCheck();
    }

    @Override
    public void onDestroyView() {
        // The presenter is stopped before the base class tears down the view, while the bound
        // fields still exist.
        presenter.stop();
        super.onDestroyView();
    }

    @Override
    public boolean isPhoneValid() {
        return mPhoneEt.isValid();
    }

    @Override
    public String getPhoneText() {
        return mPhoneEt.getText();
    }

    @Override
    public void showPrimaryPhoneLabel() {
        mPhoneTitleTv.setText(R.string.primary_phone);
    }

    @Override
    public void showMobilePhoneLabel() {
        mPhoneTitleTv.setText(R.string.mobile_phone);
    }

    @Override
    public void showSecondaryPhoneLabel() {
        mPhoneTitleTv.setText(R.string.secondary_phone);
    }

    @Override
    public void setSendEnabled(boolean enabled) {
        mSendTv.setEnabled(enabled);
    }

    @Override
    public void showUncheckedCheckbox() {
        mCheckIv.setImageResource(R.drawable.checkbox_unchecked);
    }

    @Override
    public void showCheckedCheckbox() {
        mCheckIv.setImageResource(R.drawable.checkbox_checked);
    }

    @Override
    public void setPhoneSelection(int index) {
        // The index must lie within the current text length, otherwise EditText.setSelection
        // throws IndexOutOfBoundsException.
        mPhoneEt.getEditText().setSelection(index);
    }

    @Override
    public void setPhoneText(String text) {
        mPhoneEt.setText(text);
    }

    @Override
    public void showToastMessage(String message, int length) {
        DialogUtils.showPrefixedLongToast(getActivity(), message, length);
    }

    @Override
    public void showEditPrimaryPhoneTitle() {
        mTitleTv.setText(R.string.edit_primary_phone);
    }

    @Override
    public void showEditSecondaryPhoneTitle() {
        mTitleTv.setText(R.string.edit_secondary_phone);
    }

    @Override
    public void showEditMobilePhoneTitle() {
        mTitleTv.setText(R.string.edit_mobile_phone);
    }

    @Override
    public int getPhoneSelectionEnd() {
        return mPhoneEt.getEditText().getSelectionEnd();
    }

    @Override
    public void notifyParentResult() {
        Fragment parentFragment = getParentFragment();
        // With no parent fragment, for example when an activity shows the dialog, nothing is
        // reported.
        if (parentFragment != null) {
            // The request code tells the parent which screen the phone change came from
            int requestCode = 0;
            // A MyInformationFragment parent receives 91, an AddAddressDialogFragment parent
            // receives 191, and any other parent receives 0.
            if (parentFragment instanceof MyInformationFragment) {
                requestCode = 91;
            } else if (parentFragment instanceof AddAddressDialogFragment) {
                requestCode = 191;
            }
            // The parent's onActivityResult is called directly with null data, so the parent
            // learns only the code and RESULT_OK.
            parentFragment.onActivityResult(requestCode, Activity.RESULT_OK, null);
        }
    }

    @Override
    public void showEmailUpdatedToast() {
        DialogUtils.showShortToast(getActivity(), getString(R.string.toast_message_email_updated));
    }

    @Override
    public void showInvalidInputError() {
        DialogUtils.showShortToast(getActivity(), getString(R.string.msg_invalid_input));
    }
}
