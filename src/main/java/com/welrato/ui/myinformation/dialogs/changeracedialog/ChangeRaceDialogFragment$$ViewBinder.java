/*
 * Binds the change-race dialog's views into the fields of a ChangeRaceDialogFragment and wires its
 * two buttons to that fragment's save and cancel handlers. bind looks up each view by resource id
 * within the given source, casts it to the field's type and stores it on the target. It then
 * attaches debouncing click listeners to the send and cancel views. unbind clears the same view
 * fields so the fragment no longer holds the views.
 */
package com.welrato.ui.myinformation.dialogs.changeracedialog;

import android.view.View;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.material.textfield.TextInputEditText;
import com.welrato.R;
import com.welrato.views.FontTextView;

/**
 * The type parameter lets the same binder serve any subclass of the dialog fragment, since it only
 * touches fields and methods declared there.
 */
public class ChangeRaceDialogFragment$$ViewBinder<T extends ChangeRaceDialogFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is done against source, the root view handed to ButterKnife. Field assignments and
   * listener wiring happen in a single pass in layout-id order.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception naming the quoted field when the id is absent from
    // source, so every id listed here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.fragment_race, "field 'fragment_race'");
    target.fragment_race = finder.castView(view, R.id.fragment_race, "field 'fragment_race'");
    view = finder.findRequiredView(source, R.id.label_ethnicity, "field 'label_ethnicity'");
    target.label_ethnicity = finder.castView(view, R.id.label_ethnicity, "field 'label_ethnicity'");
    view = finder.findRequiredView(source, R.id.eth_radioHispanic, "field 'eth_radioHispanic'");
    target.eth_radioHispanic = finder.castView(view, R.id.eth_radioHispanic, "field 'eth_radioHispanic'");
    view = finder.findRequiredView(source, R.id.eth_radioNotHispanic, "field 'eth_radioNotHispanic'");
    target.eth_radioNotHispanic = finder.castView(view, R.id.eth_radioNotHispanic, "field 'eth_radioNotHispanic'");
    view = finder.findRequiredView(source, R.id.eth_freeformNotHispanic, "field 'eth_freeformNotHispanic'");
    target.eth_freeformNotHispanic = finder.castView(view, R.id.eth_freeformNotHispanic, "field 'eth_freeformNotHispanic'");
    view = finder.findRequiredView(source, R.id.eth_freeformNotHispanic_err, "field 'eth_freeformNotHispanic_err'");
    target.eth_freeformNotHispanic_err = finder.castView(view, R.id.eth_freeformNotHispanic_err, "field 'eth_freeformNotHispanic_err'");
    view = finder.findRequiredView(source, R.id.eth_freeformOtherRace, "field 'eth_freeformOtherRace'");
    target.eth_freeformOtherRace = finder.castView(view, R.id.eth_freeformOtherRace, "field 'eth_freeformOtherRace'");
    view = finder.findRequiredView(source, R.id.eth_freeformOtherRace_err, "field 'eth_freeformOtherRace_err'");
    target.eth_freeformOtherRace_err = finder.castView(view, R.id.eth_freeformOtherRace_err, "field 'eth_freeformOtherRace_err'");
    view = finder.findRequiredView(source, R.id.eth_radioDeclined, "field 'eth_radioDeclined'");
    target.eth_radioDeclined = finder.castView(view, R.id.eth_radioDeclined, "field 'eth_radioDeclined'");
    view = finder.findRequiredView(source, R.id.label_race, "field 'label_race'");
    target.label_race = finder.castView(view, R.id.label_race, "field 'label_race'");
    view = finder.findRequiredView(source, R.id.rce_radioAmerican, "field 'rce_radioAmerican'");
    target.rce_radioAmerican = finder.castView(view, R.id.rce_radioAmerican, "field 'rce_radioAmerican'");
    view = finder.findRequiredView(source, R.id.rce_radioAsian, "field 'rce_radioAsian'");
    target.rce_radioAsian = finder.castView(view, R.id.rce_radioAsian, "field 'rce_radioAsian'");
    view = finder.findRequiredView(source, R.id.rce_radioBlack, "field 'rce_radioBlack'");
    target.rce_radioBlack = finder.castView(view, R.id.rce_radioBlack, "field 'rce_radioBlack'");
    view = finder.findRequiredView(source, R.id.rce_radioDeclined, "field 'rce_radioDeclined'");
    target.rce_radioDeclined = finder.castView(view, R.id.rce_radioDeclined, "field 'rce_radioDeclined'");
    view = finder.findRequiredView(source, R.id.rce_radioNative, "field 'rce_radioNative'");
    target.rce_radioNative = finder.castView(view, R.id.rce_radioNative, "field 'rce_radioNative'");
    view = finder.findRequiredView(source, R.id.rce_radioSome, "field 'rce_radioSome'");
    target.rce_radioSome = finder.castView(view, R.id.rce_radioSome, "field 'rce_radioSome'");
    view = finder.findRequiredView(source, R.id.rce_radioWhite, "field 'rce_radioWhite'");
    target.rce_radioWhite = finder.castView(view, R.id.rce_radioWhite, "field 'rce_radioWhite'");
    // The txtSend view serves both a field and a click method, so its lookup description names
    // both, while the cast that follows names only the field.
    view = finder.findRequiredView(source, R.id.txtSend, "field 'txtSend' and method 'onSaveClicked'");
    target.txtSend = finder.castView(view, R.id.txtSend, "field 'txtSend'");
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap calls onSaveClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSaveClicked();
      }
    });
    // The cancel view is bound only for its click method and is stored in no field, which is why
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.cancel, "method 'onCancelClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
  }

  /**
   * Only the view fields are cleared. The click listeners set in bind stay on the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.fragment_race = null;
    target.label_ethnicity = null;
    target.eth_radioHispanic = null;
    target.eth_radioNotHispanic = null;
    target.eth_freeformNotHispanic = null;
    target.eth_freeformNotHispanic_err = null;
    target.eth_freeformOtherRace = null;
    target.eth_freeformOtherRace_err = null;
    target.eth_radioDeclined = null;
    target.label_race = null;
    target.rce_radioAmerican = null;
    target.rce_radioAsian = null;
    target.rce_radioBlack = null;
    target.rce_radioDeclined = null;
    target.rce_radioNative = null;
    target.rce_radioSome = null;
    target.rce_radioWhite = null;
    target.txtSend = null;
  }
}
