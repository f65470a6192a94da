/*
 * Shows a member's prescriptions and pharmacy benefit links, and relays user actions to an
 * injected presenter. Taps from the list adapter and the reminder dialog arrive through listener
 * methods, which either call the presenter or update a row directly. The presenter in turn calls
 * the view methods here, which fill the list, show the empty message, or open a
 * PharmBenefitDescFragment, an external browser or another activity. onCreateView must bind,
 * inject and attach before onStart can start the presenter.
 */
package com.welrato.ui.pharmacybenefits;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.welrato.R;
import com.welrato.activities.PharmacyExceptionActivity;
import com.welrato.data.network.model.Eligibility;
import com.welrato.data.network.model.Prescription;
import com.welrato.fragments.dialog.SettingReminderDialogFragment;
import com.welrato.models.ExpandableGroupWrapper;
import com.welrato.ui.base.BaseFragment;
import com.welrato.ui.myhealthrecords.MyHealthRecordActivity;
import com.welrato.views.FontTextView;

import adapter.PharmacyBenefitAdapter;

import pharmacy.PharmacyBenefitView;
import pharmacy.Presenter;

import java.util.ArrayList;

import javax.inject.Inject;

public class PharmacyBenefitFragment extends BaseFragment implements SettingReminderDialogFragment.ReminderDialogListener, PharmacyBenefitAdapter.PharmacyListener,
																	 PharmacyBenefitView {

	@Bind(R.id.rv_pharma_benefit)       RecyclerView mRecyclerView;
	@Bind(R.id.no_pharmacy_benefit)     FontTextView mNoPharmacyBenefitTv;

	private final String medicalRxMemberUrl = "https://medi-calrx.dhcs.ca.gov/member/";
	private final String medImpactCoverageUrl = "https://mp.medimpact.com/partdcoveragedetermination/";

	@Inject
	Presenter<PharmacyBenefitView> presenter;



	/**
	 * This works as a loaded flag, since only showPrescriptions sets an adapter.
	 */
	private boolean hasAdapter() {

		return mRecyclerView.getAdapter() != null;
	}
	/**
	 * The host activity must be a MyHealthRecordActivity. The type code selects the branch in
	 * PharmBenefitDescFragment.onCreateView.
	 */
	private void openDescription(int type, String url) {
		((MyHealthRecordActivity)getActivity()).replaceFragment(PharmBenefitDescFragment.newInstance(type, url), true);
	}
	/**
	 * Stores the flag as the string true or false on the prescription, writes it back to the
	 * wrapper and redraws the whole list; an adapter must already be set.
	 */
	private void updateReminderState(ExpandableGroupWrapper<Prescription> wrapper, boolean isReminderActive) {
		Prescription item = wrapper.get();
		item.setIsReminderActive(String.valueOf(isReminderActive));
		wrapper.set(item);
		mRecyclerView.getAdapter().notifyDataSetChanged();
	}

	/**
	 * Type 0 with no URL reaches the default branch, which builds the benefit info address from
	 * the login and the language.
	 */
	@Override public void openPharmacyInfo() {
		openDescription(0, null);
	}

	@Override public void onFormularyClicked() {
		presenter.loadFormulary();
	}

	@Override public void onMagellanMemberAccessClicked() {
		presenter.loadMedImpact();
	}

	@Override public void onPrescriptionExceptionClicked() {
		presenter.loadCoverage();
	}

	@Override public void onDsnpPrescriptionExceptionClicked() {
		presenter.loadCoverage();
	}

	@Override public void onDrugHistoryClicked() {
		presenter.loadMedImpact();
	}


	@Override public void showNoBenefit() {
		mNoPharmacyBenefitTv.setVisibility(View.VISIBLE);
	}

	@Override
	public void openFormulary() {
		// A null URL is fine here because the formulary branch builds its own address.
		openDescription(2, null);
	}

	@Override public void onReminderRemoved(ExpandableGroupWrapper<Prescription> wrapper) {
		updateReminderState(wrapper, false);
	}

	@Override public void onMemberAccessClicked() {
		presenter.loadMemberAccess();
	}

	@Override public void onDsnpMemberAccessClicked() {
		presenter.loadSso();
	}

	@Override public void onPharmacyBenefitsClicked() {
		presenter.loadPharmacy();
	}

	@Override public void showReminderDialog(ExpandableGroupWrapper<Prescription> wrapper, SettingReminderDialogFragment.ReminderMode mode) {
		SettingReminderDialogFragment reminderDialog = SettingReminderDialogFragment.newInstance(wrapper, mode);
		reminderDialog.show(getChildFragmentManager(), "Dialog fragment");
	}

	/**
	 * Opens the page outside the app only when an installed activity can handle the view intent;
	 * otherwise the tap does nothing.
	 */
	@Override public void openMedImpactWebsite() {
		Uri uri = Uri.parse(medicalRxMemberUrl);
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
			startActivity(intent);
		}
	}

	/**
	 * Type 1 shows this sign-in address inside the app's web view, whereas openSsoWebsite sends
	 * the same address to an external browser.
	 */
	@Override public void openSamlLogin() {
		openDescription(1,
						"https://auth.healthplan.example/identityprovider/saml2federation/initiate?clientid=https://www.okta.com/saml2/service-provider/YOUR_OKTA_SP_ID&relayState=https://www.medimpact.com/sso-relay?pid=sso");
	}

	@Override public void onReminderSetRequested(ExpandableGroupWrapper<Prescription> wrapper) {
		presenter.setReminder(wrapper);
	}

	@Override
	protected String getTrackerScreenName() {
		return "Pharmacy Benefit";
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		// Views are bound before the presenter is injected and attached, so the view fields are
		// already set when the presenter gets this view.
		View view = inflater.inflate(R.layout.fragment_pharm_benefits, null);
		ButterKnife.bind(this, view);
		getActivityComponent().inject(this);
		presenter.attachView(this);

		return view;
	}

	@Override
	public void showPrescriptions(ArrayList<ExpandableGroupWrapper<Prescription>> prescriptions) {
		// Each call creates a new layout manager and adapter, replacing any earlier list; setting
		// the adapter also marks the data as loaded for onStart.
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
		mRecyclerView.setLayoutManager(linearLayoutManager);
		PharmacyBenefitAdapter adapter = new PharmacyBenefitAdapter(getContext(), prescriptions, this);
		mRecyclerView.setAdapter(adapter);
	}

	@Override public void onStart() {
		super.onStart();
		// Loads only once per view: when the screen returns with its adapter already set,
		// presenter.start is skipped.
		if (isActive() && !hasAdapter()) {
			presenter.start();
		}
	}

	@Override public void openSsoWebsite() {
		Uri uri = Uri.parse("https://auth.healthplan.example/identityprovider/saml2federation/initiate?clientid=https://www.okta.com/saml2/service-provider/YOUR_OKTA_SP_ID&relayState=https://www.medimpact.com/sso-relay?pid=sso");
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
			startActivity(intent);
		}
	}

	@Override public void onReminderSaved(ExpandableGroupWrapper<Prescription> wrapper) {
		updateReminderState(wrapper, true);
	}

	/**
	 * The description screen's coverage branch picks its own address, so the URL passed here goes
	 * unused there.
	 */
	@Override public void openCoverageDetermination() {
		openDescription(3, medImpactCoverageUrl);
	}

	/**
	 * Type 1 uses the given URL as is, in the member access layout.
	 */
	@Override public void openUrl(String url) {
		openDescription(1, url);
	}

	@Override public void openPharmacyException(Eligibility eligibility) {
		PharmacyExceptionActivity.start(getActivity(), eligibility);
	}
}
