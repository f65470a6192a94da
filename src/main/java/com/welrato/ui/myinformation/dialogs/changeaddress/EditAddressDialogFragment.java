/*
 * Shows a dialog for adding or editing a postal address and acts as the view that a
 * DemographicPresenter drives. onCreateView binds the fields, injects the presenter and attaches
 * this fragment to it. onViewCreated then gives the presenter the demographic argument and asks it
 * to fill the fields and the share-data checkbox through the setters here. Each edit re-checks the
 * form and enables or disables send, and send asks the presenter to validate. A validation alert
 * can then save the official address, and on success the target fragment receives an activity
 * result.
 */
package com.welrato.ui.myinformation.dialogs.changeaddress;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.welrato.R;
import com.welrato.data.network.model.Address;
import com.welrato.data.network.model.ResponseDemographic;
import com.welrato.data.network.model.ResponseUspsValidation;
import com.welrato.fragments.dialog.AddAddressDialogFragment;
import com.welrato.ui.base.BaseDialogFragment;
import com.welrato.ui.myinformation.MyInformationFragment;
import com.welrato.ui.myinformation.alert.AddressValidationAlert;
import com.welrato.utils.Utils;
import com.welrato.views.AdvancedEditText;
import com.welrato.views.FontTextView;
import demographic.DemographicPresenter;
import demographic.DemographicView;

import javax.inject.Inject;

@FragmentWithArgs
public class EditAddressDialogFragment extends BaseDialogFragment implements AdvancedEditText.TextEditedListener,
    DemographicView,
    DialogInterface.OnClickListener {

  /**
   * Set from the arguments bundle when FragmentArgs.inject runs in onCreate; the builder stores it
   * under the key result.
   */
  @Arg ResponseDemographic demographic;
  /**
   * A value of 1 selects the add-address title and the left-right animation, and any other value
   * gives the edit title and the default animation. The default of 2 is replaced by the argument
   * value in onCreate.
   */
  @Arg int dialogType = 2;
  /**
   * Set by the activity component in onCreateView, so it is still null during onCreate.
   */
  @Inject DemographicPresenter<DemographicView> presenter;

  @Bind(R.id.aet_street_address) AdvancedEditText mStreetAddressEt;
  @Bind(R.id.aet_apt) AdvancedEditText mSecondAddressEt;
  @Bind(R.id.aet_city) AdvancedEditText mCityAddressEt;
  @Bind(R.id.aet_state) AdvancedEditText mStateAddressEt;
  @Bind(R.id.aet_zip) AdvancedEditText mZipAddressEt;
  @Bind(R.id.tvTitle) FontTextView mTitleTv;
  @Bind(R.id.txtSend) FontTextView mSendTv;
  @Bind(R.id.ivCheck) ImageView mCheckIv;


  /**
   * The official address from the last validation response, kept because the alert reports back
   * only through onClick, which does not receive the response.
   */
  private Address address;

  /**
   * Passes type and demographic through the builder into the arguments bundle, which Android
   * restores when it recreates the fragment.
   */
  public static EditAddressDialogFragment newInstance(int type, ResponseDemographic demographic) {
    return EditAddressDialogFragmentBuilder.create(type, demographic);
  }

  /**
   * Changes the window's attributes object in place, and leaves the animation unchanged if the
   * dialog has no window; getDialog must not be null here.
   */
  private void setWindowAnimations(final int animationId) {
    Window window = getDialog().getWindow();
    if (window != null) {
      WindowManager.LayoutParams params = window.getAttributes();
      params.windowAnimations = animationId;
    }
  }

  @Override protected void applyDialogAnimation() {
    setWindowAnimations(
        (dialogType == 1) ? R.style.DialogAnimationLeftRight : R.style
            .DialogAnimation);
  }

  @Override protected String getTrackerScreenName() {
    return "Edit Address";
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    FragmentArgs.inject(this);
    setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // The presenter is injected and attached only after ButterKnife has bound the fields, so
    // setters the presenter calls from start find non-null views.
    super.onCreateView(inflater, container, savedInstanceState);
    final View rootView = inflater.inflate(R.layout.fragment_edit_address, container, false);
    ButterKnife.bind(this, rootView);
    getActivityComponent().inject(this);
    presenter.attachView(this);
    presenter.start();
    return rootView;
  }

  @Override public void onDestroyView() {
    presenter.stop();
    super.onDestroyView();
  }

  @OnClick(R.id.cancel)
  public void onCancelClicked() {
    presenter.onCancel();
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setTitle(
        getString(dialogType == 1 ? R.string.add_address : R.string
            .edit_address_caps));
    // Runs after onCreateView has attached this view, so the presenter's calls to setAddress,
    // setCity and the other setters reach views that are already bound.
    presenter.setDemographic(demographic);
    presenter.populateAddress();
    presenter.initShareData();
  }

  @OnClick(R.id.txtSend) public void onSaveClicked() {
    presenter.validateAddress();
  }

  @Override public void setSubmitEnabled(boolean enabled) {
    mSendTv.setEnabled(enabled);
  }

  @Override public void setShareDataChecked() {
    mCheckIv.setImageResource(R.drawable.checkbox_checked);
  }

  @Override public void setShareDataUnchecked() {
    mCheckIv.setImageResource(R.drawable.checkbox_unchecked);
  }

  @OnClick(R.id.ivCheck) public void onCheckClicked() {
    presenter.toggleShareData();
  }

  @Override public String getAddress2() {
    return mSecondAddressEt.getText();
  }

  @Override public void setAddress2(String address2) {
    mSecondAddressEt.setText(address2);
    mSecondAddressEt.resetState();
  }

  @Override public void setMaxLength(int maxLength) {
    mZipAddressEt.getEditText().setFilters(new InputFilter[] {
        new InputFilter.LengthFilter(maxLength)
    });
  }

  @Override public String getZip() {
    return mZipAddressEt.getText();
  }

  @Override public void setZip(String zip) {
    mZipAddressEt.setText(zip);
    mZipAddressEt.resetState();
  }

  @Override public String getCity() {
    return mCityAddressEt.getText();
  }

  @Override public void setCity(String city) {
    mCityAddressEt.setText(city);
    mCityAddressEt.resetState();
  }

  @Override public String getAddress() {
    return mStreetAddressEt.getText();
  }

  @Override public void setAddress(String address) {
    mStreetAddressEt.setText(address);
    mStreetAddressEt.resetState();
  }

  @Override public String getState() {
    return mStateAddressEt.getText();
  }

  @Override public void setState(String state) {
    mStateAddressEt.setText(state);
    mStateAddressEt.resetState();
  }

  public void setTitle(String title) {
    mTitleTv.setText(title);
  }

  /**
   * Called whenever a {@code AdvancedEditText} text value is changed.
   * <p>Use this method to add logic that must validate the form based on
   * {@code EditText} values.</p>
   */
  @Override public void onTextEdited() {
    // Only a zip of exactly 9 characters, for example 123456789, is passed to Utils.formatZip and
    // written back into the inner EditText.
    String zipText = mZipAddressEt.getText();
    if (zipText.length() == 9) {
      mZipAddressEt.getEditText().setText(Utils.formatZip(zipText));
    }

    // Street, city and zip only need to be non-empty, while state must pass its own isValid check,
    // and the apartment line is optional. For example, with street, city and a valid state filled
    // in but an empty zip, send stays disabled.
    boolean validated =
        mStreetAddressEt.getText().length() > 0 && mCityAddressEt.getText().length() > 0
            && mStateAddressEt.isValid() && mZipAddressEt.getText().length() > 0;

    mSendTv.setEnabled(validated);
  }

  /**
   * Registers this fragment as text listener of the form fields
   */
  @Override public void setupForm() {
    mStreetAddressEt.setOnTextChangedListener(this);
    mCityAddressEt.setOnTextChangedListener(this);
    mStateAddressEt.setOnTextChangedListener(this);
    mZipAddressEt.setOnTextChangedListener(this);
  }

  /**
   * Updates the address with the validated one
   */
  @Override public void onClick(DialogInterface dialog, int which) {
    presenter.updateAddress(address);
    dialog.dismiss();
  }

  @Override public void showValidationDialog(ResponseUspsValidation address) {
    this.address = address.officialAddress;
    new AddressValidationAlert(getContext(), address.rawAddress, address.officialAddress, this)
        .show();
  }

  /**
   * Called if the address was successfully updated, notifies the target fragment
   */
  @Override public void onUpdateSuccess() {
    // With no target fragment nothing is reported. Otherwise the request code is 91 for
    // MyInformationFragment, 191 for AddAddressDialogFragment, or the code given with the target
    // for any other type, and the result is RESULT_OK with a null Intent.
    Fragment parentFragment = getTargetFragment();
    if (parentFragment != null) {
      int requestCode = getTargetRequestCode();
      if (parentFragment instanceof MyInformationFragment) {
        requestCode = 91;
      } else if (parentFragment instanceof AddAddressDialogFragment) {
        requestCode = 191;
      }

      parentFragment.onActivityResult(requestCode, Activity.RESULT_OK, null);
    }
  }
}
