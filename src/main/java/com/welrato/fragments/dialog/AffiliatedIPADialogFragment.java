/*
 * Loads every IPA from the PCP API when the view is created, shows their descriptions in a
 * single-selection list, and reports the chosen one on dismissal. The IPA objects and the
 * adapter's strings are matched only by Description: the adapter holds names, and
 * findByDescription maps the selected name back to an IPA. pendingCall is kept so onDestroyView
 * can cancel a load still running, and both callbacks return early when isActive is false.
 */
package com.welrato.fragments.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrato.R;
import com.welrato.data.network.model.IPA;
import com.welrato.ui.base.BaseDialogFragment;

import java.util.ArrayList;

import adapter.SingleSelectionAdapter;
import api.ApiClient;
import callback.ApiCallback;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Picks the affiliated IPA for the doctor filter. The IPAs are loaded from the plan's list, the
 * current one (argument "data") starts selected, and on dismissal the chosen IPA goes back to the
 * parent fragment under request code 148 and the key "data".
 */
public class AffiliatedIPADialogFragment extends BaseDialogFragment {

    private RecyclerView mRecyclerView;
    private SingleSelectionAdapter adapter;
    private ArrayList<IPA> ipas = new ArrayList<>();
    private IPA preSelected;
    private Call<ArrayList<IPA>> pendingCall;

    /**
     * Returns the first IPA whose Description equals the given text, or null for a null
     * description or no match. If two IPAs are both described "North", the earlier one in the list
     * wins.
     */
    static IPA findByDescription(ArrayList<IPA> ipas, String description) {
        for (IPA ipa : ipas) {
            if (description != null && description.equals(ipa.Description)) return ipa;
        }
        return null;
    }

    @Override
    protected String getTrackerScreenName() {
        return "Affiliated IPA Dialog";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Missing arguments or a missing "data" entry leave preSelected null, and null is then
            // passed as the adapter's initial selection.
            preSelected = (IPA) getArguments().getSerializable("data");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_single_selection_dialog, container, false);
        mRecyclerView = view.findViewById(R.id.rv_single_selection);
        ((TextView) view.findViewById(R.id.tvTitle)).setText(R.string.affiliated_ipa_title);
        view.findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        showLoading();
        pendingCall = ApiClient.getInstance().getPcpApi().getAllIpas();
        pendingCall.enqueue(new ApiCallback<ArrayList<IPA>>() {
            @Override
            protected void onSuccess(Response<ArrayList<IPA>> response) {
                if (!isActive()) return;
                hideLoading();
                // A null body is treated as an empty list, so the adapter is still created and
                // dismissal still runs the lookup, finding nothing.
                ipas = response.body() != null ? response.body() : new ArrayList<>();
                ArrayList<String> names = new ArrayList<>();
                for (IPA ipa : ipas) names.add(ipa.Description);
                // The pre-selection is passed as its description text, not as the IPA object.
                adapter = new SingleSelectionAdapter(names, preSelected != null ? preSelected.Description : null);
                mRecyclerView.setAdapter(adapter);
            }

            @Override
            protected void onError(Throwable throwable, String message, int code) {
                if (!isActive()) return;
                hideLoading();
                // On failure no adapter is set, so onDismiss sends nothing back.
                showMessage(getErrorMessage(code, message));
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Cancels a load still in flight when the view is torn down.
        if (pendingCall != null) pendingCall.cancel();
        super.onDestroyView();
    }

    /**
     * Only a loaded list reports a choice; the parent keeps its IPA when nothing was chosen.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        if (adapter != null) {
            // getSelected gives back a name; the lookup turns it into the IPA object that goes
            // into the result intent.
            IPA selected = findByDescription(ipas, adapter.getSelected());
            Fragment parent = getParentFragment();
            if (selected != null && parent != null) {
                Intent intent = new Intent();
                intent.putExtra("data", selected);
                // The parent tells this result apart by request code 148. The intent carries the
                // IPA under "data", the same key the argument used.
                parent.onActivityResult(148, Activity.RESULT_OK, intent);
            }
        }
        super.onDismiss(dialog);
    }
}
