/*
 * Lists the user's claim overviews under sticky headers, acting as the view for a claims
 * presenter. onCreateView injects the presenter, attaches this fragment to it and binds the views.
 * onStart asks the presenter to start only while isActive() holds and no adapter is set yet, and
 * onStop always stops it. The presenter answers through showClaims, showEmptyState or
 * showClaimDetails, and a tapped list item goes back to it through presenter.onClaimOverview.
 */
package com.welrato.ui.medicalclaims;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.welrato.R;
import com.welrato.activities.ClaimDetailActivity;
import com.welrato.data.network.model.ClaimOverview;
import com.welrato.ui.base.BaseFragment;

import java.util.ArrayList;

import org.zakariya.stickyheaders.StickyHeaderLayoutManager;

import adapter.MedicalClaimsAdapter;
import app.claims.ClaimsPresenter;
import app.claims.ClaimsView;

public class MedicalClaimsFragment extends BaseFragment implements ClaimsView {

    ClaimsPresenter<ClaimsView> presenter;

    @Bind(R.id.srv_medical_claims)
    RecyclerView mRecyclerView;

    @Bind(R.id.no_medical_claims)
    TextView mNoMedicalClaimsTv;

    @Override
    public void showClaims(ArrayList<ClaimOverview> data) {
        StickyHeaderLayoutManager layoutManager = new StickyHeaderLayoutManager();
        mRecyclerView.setLayoutManager(layoutManager);
        // Each call builds a new layout manager and adapter, replacing any earlier list; the
        // adapter routes item taps to the presenter's onClaimOverview.
        MedicalClaimsAdapter adapter = new MedicalClaimsAdapter(getContext(), data, presenter::onClaimOverview);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showEmptyState() {
        // Only shows the empty-state text; nothing here hides it again or hides the list.
        mNoMedicalClaimsTv.setVisibility(View.VISIBLE);
    }

    @Override
    protected String getTrackerScreenName() {
        return "Medical Claims";
    }

    @Override
    public void showClaimDetails(ClaimOverview item) {
        Bundle args = new Bundle();
        // The claim travels as a Parcelable under the "_data" key, so ClaimDetailActivity must
        // read that key; 102 is the request code that returns with any result.
        args.putParcelable("_data", item);

        Intent intent = new Intent(getActivity(), ClaimDetailActivity.class);
        intent.putExtras(args);
        startActivityForResult(intent, 102);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Injection must come before attachView, because presenter stays null until the injector
        // sets it.
        getActivityComponent().injectMedicalClaimsFragment(this);
        presenter.attachView(this);

        View rootView = inflater.inflate(R.layout.fragment_medical_claims, null);
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // A non-null adapter means showClaims has already run, for example when coming back from
        // the detail screen, so the list is not loaded a second time.
        if (isActive() && mRecyclerView.getAdapter() == null) {
            presenter.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.stop();
    }

}
