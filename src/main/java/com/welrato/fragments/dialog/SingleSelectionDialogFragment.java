/*
 * Shows a list of strings in a dialog with one choice pre-selected, and hands the current choice
 * back to the parent fragment when the dialog closes. newInstance stores the title, items,
 * pre-selected value and request code in arguments, and onCreate reads them back. onCreateView
 * binds the views and sets the title, and onViewCreated builds the adapter that tracks the choice.
 * onDismiss reads the choice from that adapter and delivers it through the parent's
 * onActivityResult.
 */
package com.welrato.fragments.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.R;
import com.welrato.ui.base.BaseDialogFragment;
import com.welrato.views.FontTextView;

import adapter.SingleSelectionAdapter;

import java.util.ArrayList;

/**
 * Dialog fragment for viewing single selection
 */
public class SingleSelectionDialogFragment extends BaseDialogFragment {

    @Bind(R.id.rv_single_selection)
    RecyclerView mRecyclerView;
    @Bind(R.id.tvTitle)
    FontTextView mTitleTv;

    private SingleSelectionAdapter adapter;
    private String title;
    private ArrayList<String> items;
    private String preSelected;
    /**
     * Returned unchanged to the parent so it can tell which dialog produced the result. It
     * defaults to 0 when missing from the arguments.
     */
    private int requestCode;

    public static SingleSelectionDialogFragment newInstance(String title, ArrayList<String> consentTypes, String preSelected, int requestCode) {
        SingleSelectionDialogFragment fragment = new SingleSelectionDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putStringArrayList("data", consentTypes);
        args.putString("preSelected", preSelected);
        args.putInt("requestCode", requestCode);
        fragment.setArguments(args);
        return fragment;
    }

    private void setupRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        // The adapter receives the list and the pre-selected value, and it is later the only
        // source of the returned selection.
        adapter = new SingleSelectionAdapter(items, preSelected);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected String getTrackerScreenName() {
        return "Filter Language Dialog";
    }

    /**
     * Cancel goes through dismiss, so onDismiss still reports the adapter's current selection with
     * RESULT_OK.
     */
    @OnClick(R.id.cancel)
    public void onBackBtnClick() {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            title = arguments.getString("title");
            items = arguments.getStringArrayList("data");
            preSelected = arguments.getString("preSelected");
            requestCode = arguments.getInt("requestCode");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_single_selection_dialog, container, false);
        ButterKnife.bind(this, view);
        mTitleTv.setText(title);
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

        // adapter is null if the view was never created, and then no result is sent. Otherwise the
        // choice goes back under the same preSelected key used for input, always with RESULT_OK,
        // and only when a parent fragment exists.
        if (adapter != null) {
            // pass the selected item back to the parent fragment
            String selected = adapter.getSelected();
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("preSelected", selected);
            intent.putExtras(bundle);
            Fragment targetFragment = getParentFragment();
            if (targetFragment != null) {
                targetFragment.onActivityResult(requestCode, Activity.RESULT_OK, intent);
            }
        }

        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecycler();
    }
}
