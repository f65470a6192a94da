/*
 * Shows a filter dialog with a radius seek bar, a plan label and a switch, fills them from
 * arguments and hands the chosen values to the parent fragment. Clicks and radius changes go to
 * the injected presenter, which is attached with this fragment as its FilterDialogView. Before
 * arguments are read, onCreateView must bind the views, inject the presenter and attach it,
 * because every later step uses those fields. The arguments and the result bundle use the same
 * keys "radius", "plan" and "isFqhc", so a result can be passed straight back into newInstance.
 */
package com.welrato.ui.urgentcare.filterdialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import butterknife.Bind;
import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amulyakhare.textdrawable.TextDrawable;
import com.welrato.R;
import com.welrato.fragments.dialog.SingleSelectionDialogFragment;
import com.welrato.ui.base.BaseDialogFragment;
import com.welrato.utils.FilterConstants;
import com.welrato.views.FontTextView;

import java.util.ArrayList;

import javax.inject.Inject;

import filter.FilterDialogPresenter;
import filter.FilterDialogView;

public class UrgentCareFilterDialogFragment extends BaseDialogFragment implements FilterDialogView,
        SeekBar.OnSeekBarChangeListener {
    /**
     * The view binder fills these from resources; they size the round thumb drawn in updateThumb.
     */
    @BindDimen(R.dimen.seekbar_thumb_dim)
    int mSeekerThumbDimension;
    @BindDimen(R.dimen.seekbar_thumb_fontsize)
    int mSeekerThumbFontSize;

    @BindString(R.string.eligibility_plan)
    String mEligibilityPlan;

    @Bind(R.id.uc_seekBar)
    SeekBar mSeekBar;
    @Bind(R.id.txtDocLanguage)
    FontTextView mPlanTv;
    @Bind(R.id.switch_fhqc)
    SwitchCompat mSwitchFhqc;
    private Typeface typeface;
    /**
     * Plan names for the selection dialog, built once in onCreate from the keys of the plan
     * mapping.
     */
    private ArrayList<String> plans;

    @Inject
    FilterDialogPresenter<FilterDialogView> presenter;

    /**
     * Packs the current filter into arguments; populateFromArguments reads them back once the
     * views exist.
     */
    public static UrgentCareFilterDialogFragment newInstance(int radius,
                                                             String selectedPlan,
                                                             boolean isFqhc) {
        UrgentCareFilterDialogFragment fragment = new UrgentCareFilterDialogFragment();
        Bundle args = new Bundle();
        args.putInt("radius", radius);
        args.putString("plan", selectedPlan);
        args.putBoolean("isFqhc", isFqhc);
        fragment.setArguments(args);
        return fragment;
    }

    private void populateFromArguments() {
        Bundle args = getArguments();
        // With no arguments the views keep their layout defaults; a missing key yields 0, null or
        // false from the Bundle getters.
        if (args != null) {
            int radius = args.getInt("radius");
            String plan = args.getString("plan");
            boolean isFqhc = args.getBoolean("isFqhc");
            // The seek bar listener is not yet set, so this setProgress does not reach the
            // presenter; onViewCreated reports the starting value instead.
            mSeekBar.setProgress(radius);
            mPlanTv.setText(plan);
            mSwitchFhqc.setChecked(isFqhc);
        }
    }

    private void setupSeekBarListener() {
        mSeekBar.setOnSeekBarChangeListener(this);
    }

    @OnClick(R.id.cancel)
    public void onCancelBtnClick() {
        presenter.cancel();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        plans = FilterConstants.getKeyArrayList(FilterConstants.getPlansMapping());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_urgent_care_filter_dialog, container, false);
        // Binding must come before populateFromArguments, which writes to the bound views.
        ButterKnife.bind(this, view);

        // Injection has to precede attachView, since presenter stays null until the component sets
        // it.
        getActivityComponent().injectFilterDialog(this);
        presenter.attachView(this);

        populateFromArguments();
        setupSeekBarListener();
        return view;
    }

    @OnClick(R.id.txtDocLanguage)
    public void onPlansBtnClick() {
        presenter.onPlansClicked();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1001 is the request code showPlanSelection gives the selection dialog. Results with
        // other codes, and cancelled results, leave the label unchanged.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                String selection = extras.getString("preSelected");
                mPlanTv.setText(selection);
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        presenter.onRadiusChanged(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sends the starting progress once, because the setProgress in populateFromArguments ran
        // before the listener was attached.
        presenter.onRadiusChanged(mSeekBar.getProgress());
    }

    @Override
    public void updateThumb(int progress) {
        // The font is loaded on the first call and reused for later thumbs.
        if (typeface == null) {
            typeface = ResourcesCompat.getFont(getContext(), R.font.sf_ui_text_medium);
        }
        // Progress is shown one higher: progress 0 reads "1 mi" and progress 24 reads "25 mi".
        // applyFilter still returns the raw progress.
        String progressDisplayValue = String.valueOf(progress + 1) + " mi";

        // Each call builds a new round drawable, mSeekerThumbDimension pixels square, with the
        // label in the cached font and color on white.
        TextDrawable drawable = TextDrawable.builder().beginConfig().width(mSeekerThumbDimension)
                .height(mSeekerThumbDimension).fontSize(mSeekerThumbFontSize).useFont(typeface)
                .textColor(Color.parseColor("#00AEEF")).endConfig().buildRound(progressDisplayValue, Color.WHITE);
        mSeekBar.setThumb(drawable);
    }

    @Override
    public void showPlanSelection() {
        // The current label text is passed as the preselected entry.
        SingleSelectionDialogFragment planSelection = SingleSelectionDialogFragment.newInstance(
                mEligibilityPlan, plans, mPlanTv.getText().toString(), 1001
        );
        planSelection.show(getChildFragmentManager(), "plans");
    }

    @OnClick(R.id.txtSend)
    public void onSaveBtnClick() {
        presenter.onSaveClicked();
    }

    @Override
    public void applyFilter() {
        // The result goes straight to the parent fragment's onActivityResult with code 9897; with
        // no parent fragment nothing is delivered.
        Intent intent = new Intent();
        Bundle args = new Bundle();
        args.putInt("radius", mSeekBar.getProgress());
        args.putString("plan", mPlanTv.getText().toString());
        args.putBoolean("isFqhc", mSwitchFhqc.isChecked());
        intent.putExtras(args);
        final Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            parentFragment.onActivityResult(9897, Activity.RESULT_OK, intent);
        }
    }

    @Override
    protected String getTrackerScreenName() {
        return "Filter Dialog";
    }
}
