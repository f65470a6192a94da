/*
 * Collects a pharmacy exception request for the member described by an Eligibility. It shows that
 * member's details as read-only rows, keeps an editable list of at most ten medications, and
 * formats two phone fields as the user types. On submit it posts a payload that includes an HTML
 * copy of the form built from an asset template. The medications list is shared by the
 * RecyclerView adapter, the add/edit child dialog callbacks and the payload, and it survives
 * recreation through the saved-state bundle together with the selected row. The host must
 * implement PharmacyExceptionFormInteractionListener, which receives formulary requests and the
 * submission result.
 */
package com.welrato.fragments;

import listeners.AdvancedEditTextListener;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.survey.helpers.DateUtils;
import app.survey.helpers.DialogUtils;
import app.ui.decor.DividerItemDecoration;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welrato.R;
import com.welrato.activities.PharmacyExceptionActivity;
import com.welrato.data.network.model.Eligibility;
import com.welrato.data.network.model.PharmacyExceptionPayloadModel;
import com.welrato.data.network.model.PharmacyExceptionResponseModel;
import com.welrato.models.Medication;
import com.welrato.models.UnknownMedication;
import com.welrato.ui.base.BaseFragment;
import com.welrato.ui.pharmacybenefits.pharmacyexception.addmedication.AddMedicationDialogFragment;
import com.welrato.utils.Utils;
import com.welrato.views.AdvancedEditText;
import com.welrato.views.FontTextView;

import adapter.MedicationAdapter;

import session.SessionManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

import api.ApiClient;

import callback.ApiCallback;

import state.ItemState;

public class PharmacyExceptionFormFragment extends BaseFragment implements AdvancedEditTextListener,
        MedicationAdapter.MedicationActionListener,
        AddMedicationDialogFragment.AddMedicationDialogFragmentInteractionListener {
    /**
     * Bundle keys. USER_ELIGIBILITY is used both for the fragment arguments and for saved state.
     */
    private static final String USER_ELIGIBILITY = "userEligibility";
    private static final String MEDICATION_DATA = "medicationData";
    private static final String CURRENT_POSITION = "currentPosition";

    @Bind(R.id.medications_recycler_view)
    RecyclerView mMedicationRecyclerView;

    @Bind(R.id.tv_alternate_phone)
    AdvancedEditText mAlternatePhoneEditText;
    @Bind(R.id.tv_doctor_name)
    AdvancedEditText mDoctorNameEditText;
    @Bind(R.id.tv_di_office_phone)
    AdvancedEditText mOfficePhoneEditText;
    @Bind(R.id.et_additional_information)
    EditText mAdditionalInformationEditText;
    @Bind(R.id.ll_medicare_tos_container)
    LinearLayout mMedicareTosContainer;
    @Bind(R.id.cb_tos)
    CheckBox mExpeditedCheckbox;
    @Bind(R.id.tv_start)
    TextView txtSubmit;

    /**
     * Set in onAttach from the host and cleared in onDetach.
     */
    private PharmacyExceptionFormInteractionListener listener;

    private Eligibility eligibility = null;
    /**
     * Backs the adapter, so every change to it is followed by a notify call on medicationAdapter.
     * It is replaced from saved state in onCreateView before setupMedicationList passes it to the
     * adapter.
     */
    private ArrayList<Medication> medications = new ArrayList<>();
    MedicationAdapter medicationAdapter = null;
    private Call<PharmacyExceptionResponseModel> submitCall;
    /**
     * Index in medications of the row last clicked, or -1 when none is selected. onTouchOutside
     * uses it to reset that row.
     */
    private int selectedPosition = -1;
    /**
     * True while a TextWatcher is rewriting a phone field, so that the rewrite itself is not
     * formatted again.
     */
    private boolean formattingInProgress = false;

    /**
     * Shared by every instance because it is static. -1 means no edit is pending. onMedicationEdit
     * and onUnknownMedicationClick set it before opening the dialog, and onMedicationEdited
     * consumes it and resets it.
     */
    private static int editingPosition = -1;

    public PharmacyExceptionFormFragment() {
    }

    public interface PharmacyExceptionFormInteractionListener {
        void onPharmacyExceptionSubmitted(String resultRxId, String primaryKey);

        void onFormularyRequested();
    }

    /**
     * Eligibility travels in the arguments bundle so it is restored when the system recreates the
     * fragment; onCreate reads it back.
     */
    public static PharmacyExceptionFormFragment newInstance(Eligibility eligibility) {
        PharmacyExceptionFormFragment fragment = new PharmacyExceptionFormFragment();

        Bundle args = new Bundle();
        args.putParcelable(USER_ELIGIBILITY, eligibility);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time when the host does not implement the listener, so later listener
        // calls can rely on the host's type.
        if (context instanceof PharmacyExceptionFormInteractionListener) {
            listener = (PharmacyExceptionFormInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement PharmacyExceptionFormInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            eligibility = bundle.getParcelable(USER_ELIGIBILITY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(R.layout.fragment_pharmacy_exception_form, container, false);
        ButterKnife.bind(this, rootView);
        // Saved state overrides the eligibility read in onCreate and also restores the medication
        // list and the selected row. This must happen before initViews, which builds the adapter
        // around medications.
        if(savedInstanceState!=null) {
            eligibility = savedInstanceState.getParcelable(USER_ELIGIBILITY);
            medications = savedInstanceState.getParcelableArrayList(MEDICATION_DATA);
            selectedPosition = savedInstanceState.getInt(CURRENT_POSITION);
        }
        initViews(rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // isExecuted becomes true once enqueue has been called, so a request started in submitForm
        // is cancelled when the view goes away.
        if (submitCall != null && submitCall.isExecuted()) {
            submitCall.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }


    @OnClick(R.id.tv_add_medication)
    public void onAddMedicationPress() {
        // Ten is the same upper bound that isFormValid enforces. At the limit, a toast built with
        // the number 10 is shown instead of the add dialog.
        boolean isLimitReached = medications.size() >= 10;
        if (!isLimitReached) {
            showMedicationDialog(null);
        } else {
            String msg = String.format(getString(R.string.medication_limit_reached), 10);
            DialogUtils.showShortToast(getContext(), msg);
        }
    }

    @OnClick(R.id.tv_medication_formulary)
    public void onMedicationFormularyPress() {
        listener.onFormularyRequested();
    }

    /**
     * A null argument opens an empty add dialog; otherwise the dialog is prefilled for editing.
     * Results come back through onMedicationCreated or onMedicationEdited.
     */
    private void showMedicationDialog(Medication medication) {
        // Shown through the child fragment manager, so the dialog's lifecycle is tied to this
        // fragment.
        AddMedicationDialogFragment dialogFragment = (medication != null) ?
                AddMedicationDialogFragment.newInstanceWithMedication(medication) : AddMedicationDialogFragment.newInstance();
        dialogFragment.show(getChildFragmentManager(), "Dialog fragment");
    }

    /**
     * Asks before removing. Only the positive button removes the item, by reusing
     * onMedicationSelected, which also refreshes the list and the submit button state.
     */
    private void confirmDeleteMedication(Medication medication) {
        new MaterialDialog.Builder(getContext())
                .title(R.string.medication_dialog_delete_entry)
                .content(R.string.medication_dialog_delete_msg)
                .positiveColorRes(R.color.pharmacy_exception_rb_bg_checked)
                .positiveText(R.string.delete)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                        onMedicationSelected(medication);

                    }
                })
                .negativeColorRes(R.color.delete_dialog_negative)
                .negativeText(R.string.cancel)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    @OnClick(R.id.tv_start)
    public void onSubmitBtnPress() {
        // Runs submitForm directly; form validity is reflected only in txtSubmit's enabled state,
        // which onValidationChanged sets.
        submitForm();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registering this fragment lets each of the three fields report through the
        // AdvancedEditTextListener callbacks, including onValidationChanged.
        mAlternatePhoneEditText.setAdvancedETListner(this);
        mDoctorNameEditText.setAdvancedETListner(this);
        mOfficePhoneEditText.setAdvancedETListner(this);
    }

    private void submitForm() {
        PharmacyExceptionPayloadModel model = buildPayloadModel();

        // loadingStarted is paired with loadingFinished in both outcomes of SubmitCallback.
        loadingStarted();
        submitCall = ApiClient.getInstance().getService().postDrugRequest(model);
        submitCall.enqueue(new SubmitCallback());
    }


    /**
     * Each call inflates one key/value row and appends it to the info container, so the call order
     * in populateMemberInfo is the on-screen order. Because the row is inflated without a parent,
     * it takes the container's default layout params when added.
     */
    private void addInfoRow(View rootView, String key, String value) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup userInfoContainerView = rootView.findViewById(R.id.ll_my_information_container);
        View view = inflater.inflate(R.layout.member_detail_list, null);
        ((FontTextView) view.findViewById(R.id.tv_md_key)).setText(key);
        ((FontTextView) view.findViewById(R.id.tv_md_value)).setText(value);
        userInfoContainerView.addView(view);
    }


    private void populateMemberInfo(View view, Eligibility eligibilityData) {
        addInfoRow(view, getString(R.string.iehp_id), eligibilityData.IehpId);
        addInfoRow(view, getString(R.string.member), eligibilityData.FirstName + " " + eligibilityData.LastName);
        addInfoRow(view, getString(R.string.street_address), eligibilityData.Address1);
        addInfoRow(view, getString(R.string.hint_city), eligibilityData.City);
        addInfoRow(view, getString(R.string.hint_state), eligibilityData.State);
        addInfoRow(view, getString(R.string.hint_zip), eligibilityData.Zip);
        // DateOfBirth is reformatted as month/day/year for display.
        addInfoRow(view, getString(R.string.date_of_birth), DateUtils.formatDate(eligibilityData.DateOfBirth, "MM/dd/yyyy"));
        addInfoRow(view, getString(R.string.exception_form_cp_title), eligibilityData.Phone);
    }

    /**
     * Strips existing dashes, then inserts one after the third digit and, counting that dash,
     * another at index 7. For example, "5551234567" becomes "555-1234567" and then "555-123-4567",
     * while "5551" becomes "555-1". Input rejected by Utils.isNonEmptyString yields an empty
     * string.
     */
    private String formatPhoneNumber(String input) {
        if (!Utils.isNonEmptyString(input)) {
            return "";
        }
        String formattedPhone = input.replace("-", "");
        StringBuilder builder = new StringBuilder(formattedPhone);

        if (formattedPhone.length() > 3) {
            builder.insert(3, "-");
        }
        if (formattedPhone.length() > 6) {
            builder.insert(7, "-");
        }

        return builder.toString();
    }

    private String buildPharmacyExceptionHtml(String altPhone, String doctorName, String doctorPhone, String aditionalInfo) {
        String html = "";
        // The template asset is chosen by the environment name from SessionManager.
        String fileName = String.format("pharmacy-exception_%s.html", SessionManager.getInstance().getEnvironment().getEnvironmentName());

        try {
            InputStream inputStream = Utils.FileUtils.getAssetFileInputStream(getContext(), fileName);
            // available() is taken as the whole asset size, and a single read fills the buffer.
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();

            // The bytes are decoded with the platform default charset.
            html = new String(buffer);

            // Each gen- token is substituted with String.replace, which replaces every occurrence.
            // The four values the user typed are HTML-encoded with TextUtils.htmlEncode before
            // insertion.
            html = html.replace("gen-environment-url", "https://portal.healthplan.example/");
            html = html.replace("gen-submitted-date", DateUtils.getPacificTimestamp());
            html = html.replace("gen-member-id", Utils.getNonNullString(eligibility.IehpId));
            html = html.replace("gen-member-name", Utils.getNonNullString(eligibility.FirstName) + " " + Utils.getNonNullString(eligibility.LastName));
            html = html.replace("gen-member-street", Utils.getNonNullString(eligibility.Address1));
            html = html.replace("gen-member-city", Utils.getNonNullString(eligibility.City));
            html = html.replace("gen-member-state", Utils.getNonNullString(eligibility.State));
            html = html.replace("gen-member-zip", Utils.getNonNullString(eligibility.Zip));
            html = html.replace("gen-member-dob", DateUtils.formatDate(Utils.getNonNullString(eligibility.DateOfBirth), "MM/dd/yyyy"));
            html = html.replace("gen-member-phone", Utils.getNonNullString(eligibility.Phone));
            html = html.replace("gen-member-alt-phone", TextUtils.htmlEncode(Utils.getNonNullString(altPhone)));
            html = html.replace("gen-doctor-name", TextUtils.htmlEncode(Utils.getNonNullString(doctorName)));
            html = html.replace("gen-doctor-phone", TextUtils.htmlEncode(Utils.getNonNullString(doctorPhone)));
            html = html.replace("gen-additional-info", TextUtils.htmlEncode(Utils.getNonNullString(aditionalInfo)));
            html = html.replace("gen-drug-list", buildMedicationRows());

            /**
             * Only display and hide privacy disclaimers according to LOB type
             */
            if (PharmacyExceptionActivity.isMedicare(eligibility)) {
                // For Medicare eligibility the medi-cal title and disclaimer tokens become empty
                // and the three medicare tokens become the ng-hide class. The other branch does
                // the reverse, and only there does the expedite checkbox reach the template, which
                // matches initViews hiding the expedite container for Medicare.
                html = html.replace("gen-medi-cal-title", "");
                html = html.replace("gen-medi-cal-disclaimer", "");
                html = html.replace("gen-medicare-title", "ng-hide");
                html = html.replace("gen-medicare-disclaimer", "ng-hide");
                html = html.replace("gen-medicare-expedite", "ng-hide");
            } else {
                html = html.replace("gen-medicare-title", "");
                html = html.replace("gen-medicare-disclaimer", "");
                html = html.replace("gen-medicare-expedite", "");
                html = html.replace("gen-medi-cal-title", "ng-hide");
                html = html.replace("gen-medi-cal-disclaimer", "ng-hide");

                // A checked box writes the checked attribute and leaves the label visible; an
                // unchecked box gives the label ng-hide.
                if (mExpeditedCheckbox.isChecked()) {
                    html = html.replace("gen-expedite-checked", "checked=\"checked\"");
                    html = html.replace("gen-expedite-label", "");
                } else {
                    html = html.replace("gen-expedite-checked", "");
                    html = html.replace("gen-expedite-label", "ng-hide");
                }
            }

        } catch (IOException e) {
            // html is only assigned after the stream has been read and closed, so any IOException
            // leaves the empty string as the result.
            e.printStackTrace();
        }

        return html;
    }

    /**
     * Produces one table row per medication holding strength, quantity and reason, each
     * HTML-encoded. The reason is filled only for UnknownMedication and is empty otherwise. An
     * empty list yields an empty string, so gen-drug-list is replaced with nothing.
     */
    private String buildMedicationRows() {
        StringBuilder builder = new StringBuilder();
        for (Medication medication : medications) {
            String reason = "";
            if (medication instanceof UnknownMedication) {
                reason = ((UnknownMedication) medication).getMedicationReason();
            }
            String medicationRow = "\n<tr ng-repeat=\"drug in drugList\"\n" +
                    "                                        ng-class=\"{'table-update':edit}\"\n" +
                    "                                        class=\"ng-scope printableFontSize\">\n" +
                    "\n" +
                    "                                        <td class=\"ng-binding printableFontSize\">" + TextUtils.htmlEncode(String.valueOf(medication.getFormattedMedStrength())) + "</td>\n" +
                    "\n" +
                    "                                        <td class=\"ng-binding printableFontSize\">" + TextUtils.htmlEncode(String.valueOf(medication.getQuantity())) + "</td>\n" +
                    "\n" +
                    "                                        <td class=\"ng-binding printableFontSize\">" + TextUtils.htmlEncode(String.valueOf(reason)) + "</td>\n" +
                    "\n" +
                    "                                    </tr>";

            builder.append(medicationRow);
        }
        return builder.toString();
    }

    private PharmacyExceptionPayloadModel buildPayloadModel() {
        // SubscriberId is sent as the primary key, and the medications list field itself is passed
        // to the payload.
        String primaryKey = eligibility.SubscriberId;
        String altPhone = mAlternatePhoneEditText.getText();
        String doctorName = mDoctorNameEditText.getText();
        String doctorPhone = mOfficePhoneEditText.getText();
        boolean expediteReview = mExpeditedCheckbox.isChecked();
        String additionalInfo = mAdditionalInformationEditText.getText().toString();
        String primaryCarePhysician = eligibility.PcpId;

        String lobName = Utils.getLobName(eligibility.Lob);
        String lobCode = eligibility.Lob;
        // The HTML copy is built from the same values just read, so it matches the fields sent
        // alongside it.
        String templateHtml = buildPharmacyExceptionHtml(altPhone, doctorName, doctorPhone, additionalInfo);

        return new PharmacyExceptionPayloadModel(primaryKey, altPhone, doctorName, doctorPhone,
                expediteReview, additionalInfo, primaryCarePhysician, medications, lobName, lobCode, templateHtml);
    }

    /**
     * There should be between 1 and 10 medications, a valid doctor name and an acceptable office phone
     *
     * @return true if form constraints are satisfied
     */
    private boolean isFormValid() {
        boolean isMedCountValid = medications.size() > 0
                && medications.size() <= 10;

        boolean isDocNameValid = mDoctorNameEditText.isValid();
        // The office phone passes when it is valid or when isEmptyRequired reports true. The
        // alternate phone is not part of this check.
        boolean isValidPhone = mOfficePhoneEditText.isValid() || mOfficePhoneEditText.isEmptyRequired();
        return isDocNameValid && isValidPhone && isMedCountValid;
    }

    private void setupMedicationList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mMedicationRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is given the medications list, and this fragment notifies it after each
        // change to that list.
        medicationAdapter = new MedicationAdapter(medications, this);
        mMedicationRecyclerView.setAdapter(medicationAdapter);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL);
        mMedicationRecyclerView.addItemDecoration(itemDecoration);
    }

    /**
     * getDrawingRect is in the view's own coordinates. Offsetting it by getLocationOnScreen puts
     * it in screen coordinates, so it can be compared with the raw event position.
     */
    private boolean isPointInView(View view, int rawX, int rawY) {
        Rect rect = new Rect();
        int[] location = new int[2];
        view.getDrawingRect(rect);
        view.getLocationOnScreen(location);
        rect.offset(location[0], location[1]);
        return rect.contains(rawX, rawY);
    }

    @Override
    public void onValidationChanged() {
        // Called after each list change and from the edit fields. The button is enabled only while
        // isFormValid holds.
        txtSubmit.setEnabled(isFormValid());
    }

    @Override
    public void onMedicationSelected(Medication medication) {
        // Removes the first element equal to the argument, and leaves the list unchanged if there
        // is none. This is the delete path that confirmDeleteMedication uses.
        medications.remove(medication);
        medicationAdapter.notifyDataSetChanged();
        onValidationChanged();
    }

    @Override
    public void onUnknownMedicationClick(UnknownMedication medication) {
        // if editingPosition is set then update instead of add
        editingPosition = medications.indexOf(medication);

        // A row in DEFAULT state opens the prefilled dialog, and any other state is treated as a
        // delete request. indexOf gives -1 for an item not in the list, which onMedicationEdited
        // then ignores.
        if (medication.getItemState() == ItemState.DEFAULT) {
            showMedicationDialog(medication);
        } else {
            confirmDeleteMedication(medication);
        }
    }

    /**
     * Listener for add medication dialog.
     */
    @Override
    public void onMedicationCreated(Medication medication) {
        // Appends the new medication; the limit of ten is checked earlier, in
        // onAddMedicationPress.
        medications.add(medication);
        medicationAdapter.notifyDataSetChanged();
        onValidationChanged();
    }

    @Override
    protected String getTrackerScreenName() {
        return "Pharmacy Exception Form";
    }

    private void initViews(View rootView) {
        // populateMemberInfo reads fields of eligibility, so eligibility must already be set from
        // the arguments or from saved state.
        populateMemberInfo(rootView, eligibility);
        setupMedicationList();
        if (PharmacyExceptionActivity.isMedicare(eligibility)) {
            mMedicareTosContainer.setVisibility(View.GONE);
        }
        // Only the two phone fields get the formatter; the doctor name field does not.
        attachPhoneFormatter(mAlternatePhoneEditText);
        attachPhoneFormatter(mOfficePhoneEditText);
    }

    // MEDICATION ADAPTER LISTNER.
    @Override
    public void onMedicationClick(Medication medication) {
        // notifyItemChanged lets the adapter redraw just that row, and selectedPosition is what
        // onTouchOutside later resets.
        selectedPosition = medications.indexOf(medication);
        medicationAdapter.notifyItemChanged(selectedPosition);
    }

    @Override
    public void onMedicationEdit(Medication medication) {
        // Recorded before the dialog opens so that onMedicationEdited replaces the same element;
        // the state check below works the same way as in onUnknownMedicationClick.
        editingPosition = medications.indexOf(medication);

        if (medication.getItemState() == ItemState.DEFAULT) {
            showMedicationDialog(medication);
        } else {
            confirmDeleteMedication(medication);
        }
    }

    /**
     * Takes a MotionEvent in raw screen coordinates. When a row is selected and the touch falls
     * outside the child view at that index, the item goes back to DEFAULT, the adapter redraws it,
     * and the selection is cleared. It returns true in every case.
     */
    public boolean onTouchOutside(MotionEvent ev) {
        if (selectedPosition != -1) {
            View childView = mMedicationRecyclerView.getChildAt(selectedPosition);
            if (childView != null && !isPointInView(childView, (int) ev.getRawX(), (int) ev.getRawY())) {
                medications.get(selectedPosition).setItemState(ItemState.DEFAULT);
                medicationAdapter.setMedications(medications);
                medicationAdapter.notifyItemChanged(selectedPosition);
                selectedPosition = -1;
            }
        }
        return true;
    }

    @Override
    public void onHelpClicked(int id) {
    }

    /**
     * Listener for add medication dialog.
     */
    @Override
    public void onMedicationEdited(Medication medication) {
        // Acts only when onMedicationEdit or onUnknownMedicationClick has recorded a position. set
        // replaces the element at that index, and the static position is reset so the next edit
        // must record it again.
        if (editingPosition != -1) {
            medications.set(editingPosition, medication);
            medicationAdapter.notifyDataSetChanged();
            editingPosition = -1;
            onValidationChanged();
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the same three values that onCreateView restores. Putting medications in the
        // bundle requires Medication to be Parcelable.
        super.onSaveInstanceState(outState);
        outState.putParcelable(USER_ELIGIBILITY, eligibility);
        outState.putParcelableArrayList(MEDICATION_DATA,medications);
        outState.putInt(CURRENT_POSITION,selectedPosition);
    }

    private void attachPhoneFormatter(final AdvancedEditText advancedEditText) {
        advancedEditText.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The flag is set before setText so that, if the replacement fires this watcher
                // again, the nested call skips formatting.
                if (!formattingInProgress) {
                    formattingInProgress = true;
                    String formattedPhoneNumber = formatPhoneNumber(s.toString());
                    advancedEditText.setText(formattedPhoneNumber);
                    // The cursor follows the length change: an added dash moves it one place
                    // further, and a removed dash moves it one place back, never below 0. For
                    // example, typing a fourth digit gives "5551" with start 3 and count 1; the
                    // result "555-1" is longer, so the cursor lands at 5, after the new digit.
                    if (formattedPhoneNumber.length() > s.length()) {
                        advancedEditText.getEditText().setSelection(start + count + 1);
                    } else if (formattedPhoneNumber.length() < s.length()) {
                        advancedEditText.getEditText().setSelection(Math.max(0, start + count - 1));
                    } else {
                        advancedEditText.getEditText().setSelection(start + count);
                    }
                    formattingInProgress = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private class SubmitCallback extends ApiCallback<PharmacyExceptionResponseModel> {
        @Override
        protected void onSuccess(Response<PharmacyExceptionResponseModel> response) {
            PharmacyExceptionResponseModel data = response.body();
            // Loading ends before the body is checked, and a null body ends loading without
            // notifying the listener.
            loadingFinished();
            if (data != null) {
                listener.onPharmacyExceptionSubmitted(data.getResultRxId(), data.getPrimaryKey());
            }
        }

        @Override
        protected void onFailure(Throwable throwable, String message, int statusCode) {
            // Every failure still reports to the listener, with two empty strings in place of the
            // ids.
            loadingFinished();
            listener.onPharmacyExceptionSubmitted("", "");
        }
    }

}
