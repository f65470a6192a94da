/*
 * Connects the dialog fragment's layout to its view fields and click handlers. bind looks up each
 * view by resource id in source, casts it to the field's type and stores it on target; for
 * clickable views it also attaches a debouncing listener that forwards the click to a handler on
 * target. unbind clears the same view fields so the fragment holds no view references after its
 * layout is discarded. ButterKnife.bind in the fragment's onCreateView reaches bind after the
 * layout is inflated, and every handler assumes the fields it touches were set here.
 */
package com.welrato.ui.myinformation.dialogs.commprefdialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;

public class CommPrefDialogFragment$$ViewBinder<T extends com.welrato.ui.myinformation.dialogs.commprefdialog.CommPrefDialogFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is absent from source, using the quoted text to name the
   * field or method. A layout missing any of these ids therefore fails during bind rather than
   * leaving a null field to crash later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView converts the found view to the field's declared type; a view of the wrong class is
    // reported with the same description instead of a bare ClassCastException.
    view = finder.findRequiredView(source, R.id.smsValue, "field 'smsValue'");
    target.smsValue = finder.castView(view, R.id.smsValue, "field 'smsValue'");
    view = finder.findRequiredView(source, R.id.emailValue, "field 'emailValue'");
    target.emailValue = finder.castView(view, R.id.emailValue, "field 'emailValue'");
    view = finder.findRequiredView(source, R.id.addressValue, "field 'addressValue'");
    target.addressValue = finder.castView(view, R.id.addressValue, "field 'addressValue'");
    view = finder.findRequiredView(source, R.id.smsEditValue, "field 'smsEditValue'");
    target.smsEditValue = finder.castView(view, R.id.smsEditValue, "field 'smsEditValue'");
    view = finder.findRequiredView(source, R.id.emailEditValue, "field 'emailEditValue'");
    target.emailEditValue = finder.castView(view, R.id.emailEditValue, "field 'emailEditValue'");
    view = finder.findRequiredView(source, R.id.editMobileIcon, "field 'editMobileIcon' and method 'onAddMobilePhone'");
    target.editMobileIcon = finder.castView(view, R.id.editMobileIcon, "field 'editMobileIcon'");
    // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main thread
    // has run, so a fast double tap calls onAddMobilePhone only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onAddMobilePhone();
      }
    });
    view = finder.findRequiredView(source, R.id.editEmailIcon, "field 'editEmailIcon' and method 'onAddEmail'");
    target.editEmailIcon = finder.castView(view, R.id.editEmailIcon, "field 'editEmailIcon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onAddEmail();
      }
    });
    view = finder.findRequiredView(source, R.id.cancelMobileBtn, "field 'cancelMobileBtn' and method 'onCancelMobilePhone'");
    target.cancelMobileBtn = finder.castView(view, R.id.cancelMobileBtn, "field 'cancelMobileBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onCancelMobilePhone();
      }
    });
    view = finder.findRequiredView(source, R.id.textPreferences, "field 'textPreferences' and method 'onCommPrefSMSClicked'");
    target.textPreferences = finder.castView(view, R.id.textPreferences, "field 'textPreferences'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onCommPrefSMSClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.emailPreferences, "field 'emailPreferences' and method 'onCommPrefEmailClicked'");
    target.emailPreferences = finder.castView(view, R.id.emailPreferences, "field 'emailPreferences'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onCommPrefEmailClicked();
      }
    });
    // The description names only the field, but a click listener is still attached below, so this
    // row routes to onCommPrefMailClicked like the other preference rows.
    view = finder.findRequiredView(source, R.id.postalPreferences, "field 'postalPreferences'");
    target.postalPreferences = finder.castView(view, R.id.postalPreferences, "field 'postalPreferences'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onCommPrefMailClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.smsEditValueX, "field 'smsEditValueX'");
    target.smsEditValueX = finder.castView(view, R.id.smsEditValueX, "field 'smsEditValueX'");
    view = finder.findRequiredView(source, R.id.saveMobileIcon, "field 'saveMobileIcon' and method 'onSaveMobilePhone'");
    target.saveMobileIcon = finder.castView(view, R.id.saveMobileIcon, "field 'saveMobileIcon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onSaveMobilePhone();
      }
    });
    view = finder.findRequiredView(source, R.id.emailEditValueX, "field 'emailEditValueX'");
    target.emailEditValueX = finder.castView(view, R.id.emailEditValueX, "field 'emailEditValueX'");
    view = finder.findRequiredView(source, R.id.saveEmailIcon, "field 'saveEmailIcon' and method 'onSaveEmail'");
    target.saveEmailIcon = finder.castView(view, R.id.saveEmailIcon, "field 'saveEmailIcon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onSaveEmail();
      }
    });
    view = finder.findRequiredView(source, R.id.commPrefDisclaimer, "field 'commPrefDisclaimer'");
    target.commPrefDisclaimer = finder.castView(view, R.id.commPrefDisclaimer, "field 'commPrefDisclaimer'");
    view = finder.findRequiredView(source, R.id.commPrefSMSDisabledNotes, "field 'commPrefSMSDisabledNotes'");
    target.commPrefSMSDisabledNotes = finder.castView(view, R.id.commPrefSMSDisabledNotes, "field 'commPrefSMSDisabledNotes'");
    view = finder.findRequiredView(source, R.id.commPrefSMSDisabled, "field 'commPrefSMSDisabled'");
    target.commPrefSMSDisabled = finder.castView(view, R.id.commPrefSMSDisabled, "field 'commPrefSMSDisabled'");
    // ask_iehp and cancel are bound only for their clicks; no field stores them, which is why
    // unbind does not mention them.
    view = finder.findRequiredView(source, R.id.ask_iehp, "method 'onAskIEHPClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onAskIEHPClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.cancel, "method 'onCancelClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onCancelClicked();
      }
    });
  }

  /**
   * Nulls all eighteen view fields assigned in bind. The listeners stay attached to the views
   * themselves and are not removed here.
   */
  @Override public void unbind(T target) {
    target.smsValue = null;
    target.emailValue = null;
    target.addressValue = null;
    target.smsEditValue = null;
    target.emailEditValue = null;
    target.editMobileIcon = null;
    target.editEmailIcon = null;
    target.cancelMobileBtn = null;
    target.textPreferences = null;
    target.emailPreferences = null;
    target.postalPreferences = null;
    target.smsEditValueX = null;
    target.saveMobileIcon = null;
    target.emailEditValueX = null;
    target.saveEmailIcon = null;
    target.commPrefDisclaimer = null;
    target.commPrefSMSDisabledNotes = null;
    target.commPrefSMSDisabled = null;
  }
}
