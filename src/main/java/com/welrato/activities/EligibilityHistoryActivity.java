/*
 * Shows the member's eligibility history for one plan type. onCreate binds the views, reads the
 * type extra and picks a title. onStart shows progress and asks the presenter to load, and onStop
 * cancels that load. The presenter answers through onRequestSuccess, which filters entries by line
 * of business and fills the list, or through onRequestFailed, which only hides the progress
 * indicator.
 */
package com.welrato.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.EligibilityPresenter;

import adapter.EligibilityHistoryAdapter;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import contract.AuthView;

import com.welrato.Henson;
import com.welrato.R;
import com.welrato.data.network.model.EligibilityHistory;
import com.welrato.ui.base.BaseActivity;
import com.welrato.views.FontTextView;

import session.SessionManager;

import java.util.ArrayList;
import java.util.Map;

import com.f2prateek.dart.Dart;

/**
 * Lists eligibility history entries filtered by the plan type in the "type" extra. Results come
 * back through onRequestSuccess or onRequestFailed.
 */
public class EligibilityHistoryActivity extends BaseActivity implements AuthView {

    @Bind(R.id.tvTitle)
    FontTextView tvTitle;
    @Bind(R.id.eligibility_term_dates)
    FontTextView eligibilityTermDates;
    @Bind(R.id.erv_eligibility_history)
    RecyclerView mRecyclerView;
    @Bind(R.id.noHistoryTextView)
    FontTextView noHistoryTextView;
    @Bind(R.id.noHistoryTextView2)
    FontTextView noHistoryTextView2;
    private EligibilityPresenter presenter;
    String type;

    /**
     * The Henson builder only offers build() after type() has been called, so callers cannot omit
     * the extra that the injector in onCreate requires.
     */
    public static Intent createIntent(Context context, String type) {
        return Henson.with(context)
                .eligibilityHistory()
                .type(type)
                .build();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eligibility_history);
        ButterKnife.bind(this);
        // Extras are injected before the title is set because the title string formats type into
        // it. A login line of business equal to "cca" in any letter case picks the benefits
        // wording.
        Dart.inject(this);

        if (SessionManager.getInstance().getLogin().lob.toString().toLowerCase().equals("cca")) {
            tvTitle.setText(getString(R.string.benefits_history, type));
        } else {
            tvTitle.setText(getString(R.string.eligibility_history, type));
        }

        // Term dates stay hidden until onRequestSuccess finds at least one matching entry.
        eligibilityTermDates.setVisibility(View.GONE);

        presenter = new EligibilityPresenter();

    }

    @Override
    protected void onStart() {
        super.onStart();
        showProgress();

        presenter.load(this);
    }

    @Override
    protected void onStop() {
        super.onStop();

        presenter.cancel();
    }

    @Override
    public void onRequestSuccess(Map result) {
        hideProgress();

        // The map is expected to hold the list under the "eligibilityHistory" key; the unchecked
        // cast assumes that its items are EligibilityHistory objects.
        ArrayList<EligibilityHistory> historyArrayList = (ArrayList) result.get("eligibilityHistory");

        ArrayList<EligibilityHistory> histories = new ArrayList<>();

        // Keep entries whose line of business belongs to the selected plan type, plus all CCA entries
        for (EligibilityHistory e : historyArrayList) {
            // For example, with type "Medicare" a MED entry is dropped, while MCR and CMC entries
            // are kept; a CCA entry is kept under either type.
            if (type.equals("Medi-Cal") && (e.Lob.equals("MED") || e.Lob.equals("CCI")) ||
                    e.Lob.equals("CCA") ||
                    (type.equals("Medicare") && (e.Lob.equals("MCR") || e.Lob.equals("CMC")))) {
                histories.add(e);
            }
        }

        // The adapter is installed even for an empty list, replacing any earlier one, before
        // visibility is decided below.
        setupHistoryList(histories);

        // With no matches the list is hidden and one of two empty-state messages is shown, chosen
        // by the same "cca" check that picks the title.
        if (histories.size() == 0) {
            mRecyclerView.setVisibility(View.GONE);
            if (SessionManager.getInstance().getLogin().lob.toString().toLowerCase().equals("cca")) {
                noHistoryTextView2.setVisibility(View.VISIBLE);
            } else {
                noHistoryTextView.setVisibility(View.VISIBLE);
            }
        } else {
            eligibilityTermDates.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.VISIBLE);
            noHistoryTextView.setVisibility(View.GONE);
        }
    }

    private void setupHistoryList(ArrayList<EligibilityHistory> eligibilityHistory) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        // A fresh layout manager and adapter are created on each call, so a reload triggered by a
        // later onStart rebuilds the list from scratch.
        EligibilityHistoryAdapter adapter = new EligibilityHistoryAdapter(this, EligibilityHistoryAdapter.wrapHistories(eligibilityHistory));

        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onRequestFailed() {
        hideProgress();
    }

    @OnClick(R.id.back_arrow)
    void onBackClicked(View v) {
        supportFinishAfterTransition();
    }

}
