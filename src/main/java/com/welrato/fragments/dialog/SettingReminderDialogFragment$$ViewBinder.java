/*
 * Wires the views of the reminder dialog's layout into a SettingReminderDialogFragment. bind looks
 * up each id in source through the ButterKnife finder and stores the cast view in the target's
 * package-visible fields. It also attaches listeners that forward clicks and checked changes to
 * the target's handler methods. The Save, Done and remove texts and the close button each call one
 * handler, and all seven radio buttons of the two groups report to checkRadioButtons. unbind
 * clears the stored fields once the view is gone, and the listeners stay on the views.
 */
package com.welrato.fragments.dialog;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;
import com.welrato.utils.GridRadioGroup;
import com.welrato.views.FontTextView;

/**
 * The type parameter lets the same binder serve subclasses of the fragment, whose package-visible
 * fields and handlers it reaches directly.
 */
public class SettingReminderDialogFragment$$ViewBinder<T extends SettingReminderDialogFragment>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each findRequiredView call is required, so a
        // layout missing any of these ids makes bind fail, and the quoted description names the
        // field or method in that failure.
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_drug_name, "field 'mDrugNameTv'");
        target.mDrugNameTv = (FontTextView) finder.castView(view, R.id.tv_drug_name, "field 'mDrugNameTv'");
        view = (View) finder.findRequiredView(source, R.id.tv_expires_by, "field 'mExpiryDateTv'");
        target.mExpiryDateTv = (FontTextView) finder.castView(view, R.id.tv_expires_by, "field 'mExpiryDateTv'");
        view = (View) finder.findRequiredView(source, R.id.rg_days_reminder, "field 'mReminderDaysRg'");
        target.mReminderDaysRg = (GridRadioGroup) finder.castView(view, R.id.rg_days_reminder, "field 'mReminderDaysRg'");
        view = (View) finder.findRequiredView(source, R.id.tv_save, "field 'mSaveTv' and method 'onSaveBtnPressed'");
        target.mSaveTv = (FontTextView) finder.castView(view, R.id.tv_save, "field 'mSaveTv'");
        // Save uses a debouncing listener, which drops repeat clicks that arrive before the first
        // one has been handled, so a fast double tap yields one onSaveBtnPressed call rather than
        // two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSaveBtnPressed();
            }
        });
        // Done is looked up and wired the same way as Save, and its handler leads into the same
        // save path in the fragment.
        view = (View) finder.findRequiredView(source, R.id.tvDone, "field 'mDoneTv' and method 'onDoneBtnPressed'");
        target.mDoneTv = (FontTextView) finder.castView(view, R.id.tvDone, "field 'mDoneTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDoneBtnPressed();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rg_how_often, "field 'mOftenRg'");
        target.mOftenRg = (GridRadioGroup) finder.castView(view, R.id.rg_how_often, "field 'mOftenRg'");
        // The remove text does not delete anything directly; its handler only opens a confirmation
        // dialog.
        view = (View) finder.findRequiredView(source, R.id.tv_remove_reminder, "field 'mRemoveReminderTv' and method 'onDeleteBtnPressed'");
        target.mRemoveReminderTv = (FontTextView) finder.castView(view, R.id.tv_remove_reminder, "field 'mRemoveReminderTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDeleteBtnPressed();
            }
        });
        // Each radio button gets its own checked-change listener. castParam turns the
        // CompoundButton into the RadioButton that checkRadioButtons expects, and the boolean p1
        // is dropped because the handler reads isChecked itself. All five day buttons and both
        // frequency buttons therefore feed one counter in the fragment.
        view = (View) finder.findRequiredView(source, R.id.days_reminder_btn_1, "method 'checkRadioButtons'");
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton p0, boolean p1) {
                        target.checkRadioButtons(
                                finder.<RadioButton>castParam(p0, "onCheckedChanged", 0, "checkRadioButtons", 0));
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.days_reminder_btn_2, "method 'checkRadioButtons'");
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton p0, boolean p1) {
                        target.checkRadioButtons(
                                finder.<RadioButton>castParam(p0, "onCheckedChanged", 0, "checkRadioButtons", 0));
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.days_reminder_btn_3, "method 'checkRadioButtons'");
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton p0, boolean p1) {
                        target.checkRadioButtons(
                                finder.<RadioButton>castParam(p0, "onCheckedChanged", 0, "checkRadioButtons", 0));
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.days_reminder_btn_4, "method 'checkRadioButtons'");
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton p0, boolean p1) {
                        target.checkRadioButtons(
                                finder.<RadioButton>castParam(p0, "onCheckedChanged", 0, "checkRadioButtons", 0));
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.days_reminder_btn_5, "method 'checkRadioButtons'");
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton p0, boolean p1) {
                        target.checkRadioButtons(
                                finder.<RadioButton>castParam(p0, "onCheckedChanged", 0, "checkRadioButtons", 0));
                    }
                });
        // The frequency buttons are bound btn_2 first and then btn_1; this order only decides when
        // each listener is set, not what it does.
        view = (View) finder.findRequiredView(source, R.id.how_often_btn_2, "method 'checkRadioButtons'");
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton p0, boolean p1) {
                        target.checkRadioButtons(
                                finder.<RadioButton>castParam(p0, "onCheckedChanged", 0, "checkRadioButtons", 0));
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.how_often_btn_1, "method 'checkRadioButtons'");
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton p0, boolean p1) {
                        target.checkRadioButtons(
                                finder.<RadioButton>castParam(p0, "onCheckedChanged", 0, "checkRadioButtons", 0));
                    }
                });
        // The close button has no field, only a click handler, so unbind has nothing to clear for
        // it.
        view = (View) finder.findRequiredView(source, R.id.close_btn, "method 'onCloseBtnPressed'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseBtnPressed();
            }
        });
    }

    /**
     * Clears only the seven view fields set by bind, so the fragment keeps no reference to a
     * destroyed view hierarchy. Any handler that reaches the views through these fields after this
     * call would find null.
     */
    @Override
    public void unbind(T target) {
        target.mDrugNameTv = null;
        target.mExpiryDateTv = null;
        target.mReminderDaysRg = null;
        target.mSaveTv = null;
        target.mDoneTv = null;
        target.mOftenRg = null;
        target.mRemoveReminderTv = null;
    }
}
