/*
 * Shows the lab tests from one visit. onCreate sets up window transitions where supported,
 * inflates and binds the layout, and reads a serialized LabRequest list from the "_data" extra.
 * The first entry's date fills the date circle and the title, the list size picks the singular or
 * plural count text, and the whole list goes to a recycler view with dividers. Back navigation, by
 * the arrow or the system key, finishes with a transition where one is available.
 */
package com.welrato.activities;

import android.os.Build;
import android.os.Bundle;
import android.transition.Explode;
import android.transition.Fade;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.survey.helpers.DateUtils;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.R;
import com.welrato.adapters.LabReportDetailsAdapter;
import com.welrato.data.network.model.LabRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class LabResultsDetailActivity extends BaseDetailActivity {
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.circleDate)
    TextView circleDate;
    @Bind(R.id.testsPerformed)
    TextView testsPerformed;
    @Bind(R.id.rightArrow)
    ImageView caret;
    @Bind(R.id.labresults_recyclerview)
    RecyclerView recyclerView;

    private void setupRecyclerView(ArrayList<LabRequest> labList) {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        DividerItemDecoration decoration = new DividerItemDecoration(recyclerView.getContext(), linearLayoutManager.getOrientation());
        recyclerView.addItemDecoration(decoration);

        LabReportDetailsAdapter adapter = new LabReportDetailsAdapter(labList);
        recyclerView.setAdapter(adapter);
    }


    @OnClick(R.id.back_arrow)
    void onBackClicked(View v) {
        supportFinishAfterTransition();
    }


    @Override
    public void onBackPressed() {
        // KITKAT_WATCH is API 20, so this branch covers API 21 and up, where activity transitions
        // exist; older devices use the plain back behaviour.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.KITKAT_WATCH) {
            supportFinishAfterTransition();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Content transitions are requested before super.onCreate and setContentView, because
        // window features cannot be requested once content has been added. The activity fades in
        // on entry and explodes on exit.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.KITKAT_WATCH) {
            Window window = getWindow();
            window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
            window.setEnterTransition(new Fade());
            window.setExitTransition(new Explode());
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_labresults_details);
        ButterKnife.bind(this);

        Bundle bundle = getIntent().getExtras();
        ArrayList<LabRequest> labList = (ArrayList<LabRequest>) bundle.getSerializable("_data");

        Calendar calendar = Calendar.getInstance();
        // The header uses only the first entry's date, so the extra list must hold at least one
        // request.
        calendar.setTime(labList.get(0).YearMonthDay);
        circleDate.setText(DateUtils.formatMonthDay(calendar.getTime()));
        String tests;
        int size = labList.size();
        // For example, three requests use the plural placeholder with 3, and a single request uses
        // the singular placeholder with 1.
        if (size > 1) {
            tests = getString(R.string.tests_performed_placeholder, size);
        } else {
            tests = getString(R.string.test_performed_placeholder, size);
        }
        testsPerformed.setText(tests);
        SimpleDateFormat sdp = new SimpleDateFormat("MMM dd, yyyy");
        // The title joins the count text with the date, formatted as a three-letter month, a
        // two-digit day and a four-digit year.
        tvTitle.setText(tests + " on " + sdp.format(labList.get(0).YearMonthDay));

        caret.setVisibility(View.GONE);

        setupRecyclerView(labList);
    }
}
