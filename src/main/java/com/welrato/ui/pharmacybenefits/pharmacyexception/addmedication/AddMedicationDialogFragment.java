/*
 * Full-screen dialog in which the user picks a known or an unknown medication with two radio
 * buttons and then fills in a child form for that kind. The injected presenter drives the screen.
 * It is told of radio changes and cancel clicks, and it calls back view methods such as
 * showKnownMedicationFragment or disableRadioButtons. Child forms report save, add and change
 * requests through OnModifyMedicationListener. Each request is forwarded to the parent fragment's
 * listener, and then the dialog dismisses itself.
 */
package com.welrato.ui.pharmacybenefits.pharmacyexception.addmedication;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import addmedicationdialog.AddMedicationDialogPresenter;
import addmedicationdialog.AddMedicationDialogView;

import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.welrato.R;
import com.welrato.models.Medication;
import com.welrato.models.UnknownMedication;
import com.welrato.ui.base.BaseDialogFragment;
import com.welrato.ui.pharmacybenefits.pharmacyexception.addmedication.medication.KnownMedicationFragment;
import com.welrato.ui.pharmacybenefits.pharmacyexception.addmedication.medication.MedicationFragment;
import com.welrato.ui.pharmacybenefits.pharmacyexception.addmedication.medication.UnknownMedicationFragment;

import icepick.Icepick;
import icepick.State;

/**
 * The parent fragment must implement AddMedicationDialogFragmentInteractionListener, or
 * onCreateView throws ClassCastException.
 */
@FragmentWithArgs
public class AddMedicationDialogFragment extends BaseDialogFragment implements AddMedicationDialogView, RadioGroup.OnCheckedChangeListener,
        MedicationFragment.OnModifyMedicationListener {

    @Bind(R.id.radio_button_medication)
    RadioButton mMedicationRadioBtn;

    @Bind(R.id.radio_button_unknown_medication)
    RadioButton mUnknownMedicationRadioBtn;

    @Bind(R.id.radio_group)
    RadioGroup mMedicationRadioGroup;

    /**
     * Optional: newInstance leaves it null, and newInstanceWithMedication sets it. An
     * UnknownMedication instance marks the unknown case. Icepick also keeps it across recreation.
     */
    @Arg(required = false)
    @State
    Medication mMedication;

    /**
     * Assigned directly by AddMedicationDialogFragmentMembersInjector in the same package. It
     * stays null until the injection in onCreateView.
     */
    AddMedicationDialogPresenter<AddMedicationDialogView> presenter;
    private AddMedicationDialogFragmentInteractionListener listener;

    /**
     * Needs getDialog() to be non-null, which holds in onActivityCreated where it is called. It
     * stretches the window to match the parent, paints it light grey and applies the
     * DialogAnimation style.
     */
    private void configureWindow() {
        Window window = getDialog()
                .getWindow();

        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.light_grey)));
            window.getAttributes().windowAnimations = R.style.DialogAnimation;
        }
    }

    public AddMedicationDialogFragment() {
    }

    public static AddMedicationDialogFragment newInstance() {
        return new AddMedicationDialogFragment();
    }

    /**
     * The medication goes into the arguments Bundle, and FragmentArgs.inject copies it into
     * mMedication in onCreate.
     */
    public static AddMedicationDialogFragment newInstanceWithMedication(Medication medication) {
        return new AddMedicationDialogFragmentBuilder().setMedication(medication)
                .build();
    }

    public interface AddMedicationDialogFragmentInteractionListener {

        void onMedicationSelected(Medication medication);

        void onMedicationEdited(Medication medication);

        void onMedicationCreated(Medication medication);
    }

    /**
     * Throws a ClassCastException naming the parent when it lacks the interface, so the mismatch
     * shows at view creation instead of at the first child callback.
     */
    private void attachListener(Fragment parentFragment) {
        try {
             listener = (AddMedicationDialogFragmentInteractionListener) parentFragment;
        } catch (final ClassCastException e) {
            throw new ClassCastException(parentFragment.toString() + " must implement AddMedicationDialogFragmentInteractionListener");
        }
    }

    /**
     * replace swaps out the current child in frame_layout_container, and each switch is recorded
     * on the child back stack under its tag.
     */
    private void showChildFragment(Fragment fragment, String tag) {
        getChildFragmentManager().beginTransaction()
                .replace(R.id.frame_layout_container, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    @Override
    public boolean isKnownMedication() {
        // Example: null gives false here and in isUnknownMedication; a plain Medication is known;
        // an UnknownMedication is unknown. The two checks are therefore never both true.
        return mMedication != null && !(mMedication instanceof UnknownMedication);
    }

    @Override
    public boolean isUnknownMedication() {
        return mMedication instanceof UnknownMedication;
    }

    @Override
    public void onMedicationSaveRequested(Medication medication) {
        // A save is reported as a selection, an add as a creation and a change as an edit. In each
        // case the dialog dismisses itself afterwards.
        listener.onMedicationSelected(medication);
        dismiss();
    }

    @Override
    public void onCancel() {
        dismiss();
    }

    @Override
    public void onMedicationAddRequested(Medication medication) {
        listener.onMedicationCreated(medication);
        dismiss();
    }

    @Override
    protected String getTrackerScreenName() {
        // Returns null, so this dialog supplies no screen name.
        return null;
    }

    @Override
    public void onMedicationChangeRequested(Medication medication) {
        listener.onMedicationEdited(medication);
        dismiss();
    }

    @Override
    public void disableRadioButtons() {
        mMedicationRadioBtn.setEnabled(false);
        mUnknownMedicationRadioBtn.setEnabled(false);
    }

    @Override
    public void selectUnknownRadio() {
        // onCreateView registers the group listener before presenter.start. Checking the button
        // therefore also fires onCheckedChanged and so presenter.onUnknownMedicationChecked.
        mUnknownMedicationRadioBtn.setChecked(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView and after FragmentArgs filled mMedication in onCreate. A saved
        // value overrides the argument, and a null Bundle changes nothing.
        Icepick.restoreInstanceState(this, savedInstanceState);
        configureWindow();
    }

    @OnClick(R.id.tvDone)
    public void onCancelBtnClick() {
        presenter.onCancelClicked();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other id counts as the unknown choice, including -1 when the group's check is
        // cleared.
        if (checkedId == R.id.radio_button_medication) {
            presenter.onKnownMedicationChecked();
        } else {
            presenter.onUnknownMedicationChecked();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentArgs.inject(this);
        // Theme 0 keeps the default dialog theme while dropping the title bar.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast happens before any view work, so a wrong parent fails before inflation.
        attachListener(getParentFragment());
        View view = inflater.inflate(R.layout.dialog_fragment_add_medication, container, false);
        // Binding must come first, because the next line uses mMedicationRadioGroup.
        ButterKnife.bind(this, view);
        mMedicationRadioGroup.setOnCheckedChangeListener(this);
        // presenter stays null until this injection, so attachView and start must follow it.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        // Runs last, once the views are bound and the radio listener is registered, because the
        // presenter works through this fragment's view methods.
        presenter.start();
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    public void showKnownMedicationFragment() {
        // A child found by tag is reused with its own state. Only when none exists is a new one
        // built from the current mMedication.
        Fragment knownMedicationFragmentInstance = getChildFragmentManager().findFragmentByTag("KNOWN_MEDICATION_FRAGMENT_TAG");
        if (knownMedicationFragmentInstance == null) {
            knownMedicationFragmentInstance = KnownMedicationFragment.newInstance(mMedication);
        }
        showChildFragment(knownMedicationFragmentInstance, "KNOWN_MEDICATION_FRAGMENT_TAG");
    }

    @Override
    public void showUnknownMedicationFragment() {
        // Same reuse-or-create rule as the known form, under its own tag.
        Fragment unknownMedicationFragmentInstance = getChildFragmentManager().findFragmentByTag("UNKNOWN_MEDICATION_FRAGMENT_TAG");
        if (unknownMedicationFragmentInstance == null) {
            unknownMedicationFragmentInstance = UnknownMedicationFragment.newInstance(mMedication);
        }
        showChildFragment(unknownMedicationFragmentInstance, "UNKNOWN_MEDICATION_FRAGMENT_TAG");
    }
}
