/*
 * Shows a doctor change request as a PcpView: the presenter is injected and attached in
 * onCreateView, runs between onStart and onStop, and the show methods fill or hide the bound
 * views. Taps are only forwarded to the presenter, and the cancel dialog hands the chosen id back
 * to it. The displayRequestReceived flag, taken from the arguments and later set by
 * markRequestReceived, decides whether the pending summary shows a ticked message.
 */
package com.welrato.ui.mydoctor.changedoctor;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import app.pcp.mapsearch.PcpMapSearchFragment;
import app.pcp.presenter.PcpPresenter;
import app.pcp.presenter.PcpView;
import app.survey.helpers.DateUtils;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.R;
import com.welrato.activities.DoctorDetailActivity;
import com.welrato.ui.base.BaseFragment;
import com.welrato.utils.ActivityUtils;
import com.welrato.utils.Utils;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public class ChangeDoctorFragment extends BaseFragment implements PcpView {
    @Bind(R.id.txtDocName) TextView txtDocName;
    @Bind(R.id.headingPendingReq) TextView headingPendingReq;
    @Bind(R.id.txtDateRequested) TextView txtDateRequested;
    @Bind(R.id.txtDateEffective) TextView txtDateEffective;
    @Bind(R.id.avatar) ImageView avatar;
    @Bind(R.id.txtSpecialities) TextView txtSpecialities;
    @Bind(R.id.layoutPendingPcp) LinearLayout layoutPendingPcp;
    @Bind(R.id.rowPendingReq) RelativeLayout rowPendingReq;
    @Bind(R.id.layoutWarning) FrameLayout layoutWarning;
	@Bind(R.id.medi_medi_warning) FrameLayout mediMediWarning;
    @Bind(R.id.request_recieved) TextView txtRequestReceived;
    @Bind(R.id.tv_change) TextView tvChange;

    PcpPresenter<PcpView> presenter;

    private boolean displayRequestReceived = false;

    /**
     * Use this factory: onViewCreated reads displayReqRec from the arguments, which are null when
     * the fragment is built with the plain constructor.
     */
    public static ChangeDoctorFragment newInstance(boolean displayReqRec){
        Bundle bundle = new Bundle();
        bundle.putBoolean("displayReqRec", displayReqRec);
        ChangeDoctorFragment fragment = new ChangeDoctorFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String getTrackerScreenName() {
        return "Change Doctor";
    }

    /**
     * The three click handlers keep no state and only forward to the presenter; what each tap does
     * depends on the presenter method in its body, not on the handler's name.
     */
    @OnClick(R.id.tv_change) void onChangeDocClicked(View view){
        presenter.onCancelClicked();
    }

    @OnClick(R.id.rowPendingReq) void onClickPending(View view){
        presenter.submitConfirmation();
    }

    @OnClick(R.id.cancelPendingRequest) void onCancelPendingRequest(View view) {
        presenter.openPcpDetails();
    }

	@Override
	public void showNewProviderName(String providerName) {
		txtDocName.setText(getString(R.string.doc_name_placeholder, providerName));
	}

	@Override
	public void showNewProviderHospital(String specialty, String hospital) {
		// The comma is added only when the hospital passes: "Cardiology" and "General" give
		// "Cardiology, General", an empty specialty with "General" gives ", General", and both
		// failing Utils.isNonEmptyString gives empty text.
		String speciality = (Utils.isNonEmptyString(specialty) ? specialty : "");
		String hospitalObj = (Utils.isNonEmptyString(hospital) ? ", " + hospital : "");
		txtSpecialities.setText(speciality + hospitalObj);
	}

	@Override
	public void showPendingPcpLoaded() {
		layoutPendingPcp.setVisibility(View.VISIBLE);
		headingPendingReq.setVisibility(View.VISIBLE);
		layoutWarning.setVisibility(View.GONE);
	}

	@Override
	public void showPcpDetails(final Integer pcpId) {

		// pcpId is final so the positive callback can capture it; the positive button dismisses
		// and passes that same id to submitPcpChange, while the negative one only dismisses.
		new MaterialDialog.Builder(getContext()).title(R.string.cancel_pending_request).content(R.string.sure_to_cancel_pending_request).positiveText(R.string.yes).onPositive(new MaterialDialog.SingleButtonCallback() {
			@Override
			public void onClick(MaterialDialog dialog, DialogAction which) {
				dialog.dismiss();
				presenter.submitPcpChange(pcpId);
			}
		}).negativeText(R.string.no).onNegative(new MaterialDialog.SingleButtonCallback() {
			@Override
			public void onClick(MaterialDialog dialog, DialogAction which) {
				dialog.dismiss();
			}
		}).positiveColorRes(R.color.dialog_postive_btn).negativeColorRes(R.color.dialog_negative_btn).typeface("Roboto-Medium.ttf", "Roboto-Regular.ttf").show();
	}

	@Override
	public void showConfirmDialog(String pcpId, String planType) {
		Bundle args = new Bundle();
		args.putString("pcp_id", String.valueOf(pcpId));
		args.putString("plan_type", String.valueOf(planType));
		Intent intent = new Intent(getActivity(), DoctorDetailActivity.class);
		intent.putExtras(args);
	}

	@Override
	public void showEffectiveDate(String effectiveDate) {
		txtDateEffective.setText(effectiveDate);
	}

	@Override
	public void showPendingPcpSummary(String doctorName, String date) {
		if (displayRequestReceived) {
			// The two leading spaces leave room for the icon: the span over index 0 to 1 replaces
			// the first space with the green tick, and the second keeps a gap before the text.
			String requestReceivedMessage = getString(R.string.request_received_to_change_doctor, doctorName, DateUtils.isoToUsDateSafe(date));
			Spannable spannable = new SpannableString("  " + requestReceivedMessage);
			spannable.setSpan(new ImageSpan(getActivity(), R.drawable.tick_green, 1), 0, 1, 33);
			txtRequestReceived.setText(spannable);
			txtRequestReceived.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void showChangeSuccess() {
		layoutPendingPcp.setVisibility(View.GONE);
		headingPendingReq.setVisibility(View.GONE);
		txtRequestReceived.setVisibility(View.GONE);
		layoutWarning.setVisibility(View.VISIBLE);
	}

	@Override
	public void showMedicaidWarning() {
		// Reuses showChangeSuccess to hide the pending parts, then also hides the change link and
		// shows the second warning; nothing in this class shows tvChange again.
		showChangeSuccess();
		txtRequestReceived.setVisibility(View.GONE);
		tvChange.setVisibility(View.GONE);
		mediMediWarning.setVisibility(View.VISIBLE);
	}

	@Override
	public void showCreateDate(String date) {
		txtDateRequested.setText(date);
	}

	@Override
	public void showGender(boolean aBoolean) {
		// Only true changes the avatar; false leaves whatever image is already shown.
		if (aBoolean){
			avatar.setImageResource(R.drawable.doctorprofile_female);
		}
	}

	@Override
    public void closeScreen() {
		// Without Google Play services nothing happens; the replace goes through the activity's
		// fragment manager, so root_frame must be in the host activity's layout, and commit only
		// schedules the swap.
		if(ActivityUtils.isGooglePlayServicesAvailable(getActivity())) {
			FragmentTransaction tx = getActivity().getSupportFragmentManager().beginTransaction();
			tx.replace(R.id.root_frame, new PcpMapSearchFragment());
			tx.commit();
		}
    }

	public void markRequestReceived() {
		// Set before the reload so that a summary delivered by it shows the received message;
		// MyDoctorActivity calls this on result 250.
		displayRequestReceived = true;
		presenter.loadPendingPcp(); // Reload the pending request
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Reapplied on every view creation, so a value set earlier by markRequestReceived is
		// replaced by the argument when the view is rebuilt.
		displayRequestReceived = getArguments().getBoolean("displayReqRec");
		showLoading();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		View cachedView = inflater.inflate(R.layout.fragment_change_my_doc, null);
		ButterKnife.bind(this, cachedView);

		// Views are bound before the presenter is attached, so a callback it makes right away
		// finds the fields set.
		getActivityComponent().inject(this);
		presenter.attachView(this);

		return cachedView;
	}

	@Override
	public void onStart() {
		super.onStart();
		presenter.start();
	}

	@Override
	public void onStop() {
		super.onStop();
		presenter.stop();
	}
}
