/*
 * Connects the inflated filter layout to the fragment's fields and click handlers through
 * ButterKnife's Finder. bind looks up each view by ID in the source and fails on any required view
 * that is missing. It casts each view to its field's type and, where a handler exists, installs a
 * DebouncingOnClickListener that forwards the click to the target. The six speciality views and
 * three gender views are each looked up twice: once to attach the shared handler and once to fill
 * the ordered arrays. unbind clears the same fields, and bind must run before the target reads any
 * of them.
 */
package com.welrato.fragments.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;
import com.welrato.views.FontTextView;

/**
 * Writes the target's fields and calls its handlers directly, so those members cannot be private
 * and this class lives in the fragment's package.
 */
public class FilterDialogFragment$$ViewBinder<T extends FilterDialogFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // If the ID is absent, findRequiredView puts this description in its error, naming both the
    // field and the method that depend on the view.
    view = finder.findRequiredView(source, R.id.txtSend, "field 'txtSend' and method 'onSaveClicked'");
    target.txtSend = finder.castView(view, R.id.txtSend, "field 'txtSend'");
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable step, posted to
    // the view, has run. A quick double tap on send therefore reaches onSaveClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked(p0);
      }
    });
    target.seekBar = finder.castView(finder.findRequiredView(source, R.id.seekBar, "field 'seekBar'"), R.id.seekBar, "field 'seekBar'");
    target.etDocLastName = finder.castView(finder.findRequiredView(source, R.id.etDocLastName, "field 'etDocLastName'"), R.id.etDocLastName, "field 'etDocLastName'");
    target.etDocId = finder.castView(finder.findRequiredView(source, R.id.etDocId, "field 'etDocId'"), R.id.etDocId, "field 'etDocId'");
    view = finder.findRequiredView(source, R.id.affiliated_ipa, "field 'affiliated_ipa' and method 'onAffiliatedIpaClicked'");
    target.affiliated_ipa = finder.castView(view, R.id.affiliated_ipa, "field 'affiliated_ipa'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked View to FontTextView for the handler's parameter. A view of
        // another type raises an error naming doClick's first argument and the handler's first
        // parameter.
        target.onAffiliatedIpaClicked(finder.<FontTextView>castParam(p0, "doClick", 0, "onAffiliatedIpaClicked", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.txtDocLanguage, "field 'txtDocLanguage' and method 'onLanguagesClicked'");
    target.txtDocLanguage = finder.castView(view, R.id.txtDocLanguage, "field 'txtDocLanguage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLanguagesClicked(finder.<FontTextView>castParam(p0, "doClick", 0, "onLanguagesClicked", 0));
      }
    });
    // Cancel has no field on the target; only its click handler is wired.
    view = finder.findRequiredView(source, R.id.cancel, "method 'onCancelClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked(p0);
      }
    });
    // All six speciality IDs share one handler, which tells them apart by the clicked view it
    // receives.
    view = finder.findRequiredView(source, R.id.docSpecialityAll, "method 'onSpecialitySelected'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSpecialitySelected(finder.<FontTextView>castParam(p0, "doClick", 0, "onSpecialitySelected", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.docSpecialityFamily, "method 'onSpecialitySelected'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSpecialitySelected(finder.<FontTextView>castParam(p0, "doClick", 0, "onSpecialitySelected", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.docSpecialityGeneral, "method 'onSpecialitySelected'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSpecialitySelected(finder.<FontTextView>castParam(p0, "doClick", 0, "onSpecialitySelected", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.docSpecialityInternal, "method 'onSpecialitySelected'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSpecialitySelected(finder.<FontTextView>castParam(p0, "doClick", 0, "onSpecialitySelected", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.docSpecialityObsterics, "method 'onSpecialitySelected'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSpecialitySelected(finder.<FontTextView>castParam(p0, "doClick", 0, "onSpecialitySelected", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.docSpecialityPediatrics, "method 'onSpecialitySelected'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSpecialitySelected(finder.<FontTextView>castParam(p0, "doClick", 0, "onSpecialitySelected", 0));
      }
    });
    // The three gender IDs likewise share one handler.
    view = finder.findRequiredView(source, R.id.docGenderAny, "method 'onGenderClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGenderClicked(finder.<FontTextView>castParam(p0, "doClick", 0, "onGenderClicked", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.docGenderFemale, "method 'onGenderClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGenderClicked(finder.<FontTextView>castParam(p0, "doClick", 0, "onGenderClicked", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.docGenderMale, "method 'onGenderClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGenderClicked(finder.<FontTextView>castParam(p0, "doClick", 0, "onGenderClicked", 0));
      }
    });
    // Array order follows the ID order here: All, Family, General, Internal, Obsterics,
    // Pediatrics. These are the same views that received click listeners above.
    target.txtSpecialityArray = Finder.arrayOf(
        finder.<TextView>findRequiredView(source, R.id.docSpecialityAll, "field 'txtSpecialityArray'"), 
        finder.<TextView>findRequiredView(source, R.id.docSpecialityFamily, "field 'txtSpecialityArray'"), 
        finder.<TextView>findRequiredView(source, R.id.docSpecialityGeneral, "field 'txtSpecialityArray'"), 
        finder.<TextView>findRequiredView(source, R.id.docSpecialityInternal, "field 'txtSpecialityArray'"), 
        finder.<TextView>findRequiredView(source, R.id.docSpecialityObsterics, "field 'txtSpecialityArray'"), 
        finder.<TextView>findRequiredView(source, R.id.docSpecialityPediatrics, "field 'txtSpecialityArray'")
    );
    // Order here is Any, Female, Male.
    target.genderArray = Finder.arrayOf(
        finder.<TextView>findRequiredView(source, R.id.docGenderAny, "field 'genderArray'"), 
        finder.<TextView>findRequiredView(source, R.id.docGenderFemale, "field 'genderArray'"), 
        finder.<TextView>findRequiredView(source, R.id.docGenderMale, "field 'genderArray'")
    );
  }

  /**
   * Only the fields are cleared; the click listeners installed in bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.txtSend = null;
    target.seekBar = null;
    target.etDocLastName = null;
    target.etDocId = null;
    target.affiliated_ipa = null;
    target.txtDocLanguage = null;
    target.txtSpecialityArray = null;
    target.genderArray = null;
  }
}
