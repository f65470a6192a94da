/*
 * Shows lab results as a sticky-header list and opens details with a shared-element transition.
 * onCreateView injects and attaches the presenter first, because its isChildAccount() answer,
 * together with the member's lob, picks which of two layouts to inflate. onStart starts the
 * presenter until a list adapter exists, and the LabResultsView methods receive its results. A
 * tapped row's view is saved so openLabResultDetails can animate from it into
 * LabResultsDetailActivity.
 */
package com.welrato.ui.labresults;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.welrato.R;
import com.welrato.activities.LabResultsDetailActivity;
import com.welrato.data.network.model.LabRequest;
import com.welrato.ui.base.BaseFragment;
import com.welrato.ui.home.HomeActivity;

import adapter.LabResultAdapter;

import session.SessionManager;

import java.util.ArrayList;
import java.util.HashMap;

import org.zakariya.stickyheaders.StickyHeaderLayoutManager;

import labs.LabResultsPresenter;
import labs.LabResultsView;

public class LabResultsFragment extends BaseFragment implements LabResultAdapter.OnLabResultClickListener, LabResultsView {
    @Bind(R.id.srv_lab_results)
    RecyclerView mRecyclerView;
    @Bind(R.id.no_lab_results)
    TextView mNoLabResults;
    @Bind(R.id.txtDoc)
    TextView mDoctorNameTv;

    LabResultsPresenter<LabResultsView> presenter;

    /**
     * Set by onLabResultClicked, and used by startActivityWithTransition as the animation's shared
     * element, so a click must come first.
     */
    private View sharedElementView;

    private Intent createDetailIntent(Bundle extras) {
        Intent intent = new Intent(getActivity(), LabResultsDetailActivity.class);
        intent.putExtras(extras);
        return intent;
    }

    @Override
    public void openLabResultDetails(ArrayList<LabRequest> labResultItems) {
        Bundle extras = new Bundle();
        // ArrayList is Serializable, so the list travels under "_data" as long as its LabRequest
        // elements are Serializable too.
        extras.putSerializable("_data", labResultItems);

        Intent intent = createDetailIntent(extras);
        // Newer than KITKAT_WATCH means API 21 or newer, where scene transitions exist. Older
        // versions start without the animation.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
            startActivityWithTransition(intent);
        } else {
            startActivity(intent);
        }
    }

    @Override
    public void showLabResults(HashMap<Long, ArrayList<LabRequest>> labResults) {
        StickyHeaderLayoutManager slm = new StickyHeaderLayoutManager();
        mRecyclerView.setLayoutManager(slm);

        // The adapter reports row taps back to this fragment through onLabResultClicked.
        LabResultAdapter adapter = new LabResultAdapter(getContext(), labResults, presenter.isChildAccount(), this);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showDoctorName() {
        // Fills the placeholder with whatever value the static HomeActivity.lastTitle holds at the
        // time of the call.
        String doctorName = getString(R.string.doc_name_placeholder, HomeActivity.lastTitle);
        mDoctorNameTv.setText(doctorName);
    }

    @Override
    public void onLabResultClicked(View view, ArrayList<LabRequest> labResultItems) {
        sharedElementView = view;
        presenter.openLabResult(labResultItems);
    }

    @Override
    protected String getTrackerScreenName() {
        return "Lab Results";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Injection and attachView come before inflation because presenter.isChildAccount()
        // decides the layout.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        View view;
        String lob = SessionManager.getInstance().getMember().getLob();
        // The lob test ignores case, so "CCA" or "cca" picks fragment_lab_results, and so does a
        // child account; everything else gets fragment_lab_results_child.
        if (lob.toLowerCase().equals("cca") || presenter.isChildAccount()) {
            view = inflater.inflate(R.layout.fragment_lab_results, null);
        } else {
            view = inflater.inflate(R.layout.fragment_lab_results_child, null);
        }
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        if (isActive()
                && (mRecyclerView == null || mRecyclerView.getAdapter() == null)) {
            presenter.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.stop();
    }

    public void startActivityWithTransition(Intent intent) {
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(),
                sharedElementView, "claim_transition");
        startActivity(intent, options.toBundle());
    }

    @Override
    public void hideLabResults() {
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showNoLabResults() {
        // Null-checked because the layout in use may not contain this view.
        if (mNoLabResults != null)
            mNoLabResults.setVisibility(View.VISIBLE);
    }
}
