/*
 * Connects ChangeSecurityQuestionDialogFragment to its layout: bind looks up each required view by
 * id, casts it into the matching field, and wires the cancel and send buttons to the fragment's
 * click methods; unbind clears the view fields.
 */
package com.welrato.ui.myinformation.dialogs.changesecurityquestiondialog;

import android.view.View;
import android.widget.Spinner;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;
import com.welrato.views.AdvancedEditText;

public class ChangeSecurityQuestionDialogFragment$$ViewBinder<T extends ChangeSecurityQuestionDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the inflated layout, using the quoted text
    // in its message; castView then assigns the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.question1, "field 'question1'");
    target.question1 = finder.castView(view, R.id.question1, "field 'question1'");
    view = finder.findRequiredView(source, R.id.question2, "field 'question2'");
    target.question2 = finder.castView(view, R.id.question2, "field 'question2'");
    view = finder.findRequiredView(source, R.id.question3, "field 'question3'");
    target.question3 = finder.castView(view, R.id.question3, "field 'question3'");
    view = finder.findRequiredView(source, R.id.sqAnswer1, "field 'answer1'");
    target.answer1 = finder.castView(view, R.id.sqAnswer1, "field 'answer1'");
    view = finder.findRequiredView(source, R.id.sqAnswer2, "field 'answer2'");
    target.answer2 = finder.castView(view, R.id.sqAnswer2, "field 'answer2'");
    view = finder.findRequiredView(source, R.id.sqAnswer3, "field 'answer3'");
    target.answer3 = finder.castView(view, R.id.sqAnswer3, "field 'answer3'");
    view = finder.findRequiredView(source, R.id.sqPassword, "field 'myPassword'");
    target.myPassword = finder.castView(view, R.id.sqPassword, "field 'myPassword'");
    // The view variable is reused for the two buttons, which get listeners but no field.
    view = finder.findRequiredView(source, R.id.cancel, "method 'onCancelClicked'");
    // DebouncingOnClickListener drops clicks that arrive right after one it just handled, so a
    // double tap does not cancel or save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.txtSend, "method 'onSaveClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Click listeners stay on the buttons; only the field references are cleared.
    target.question1 = null;
    target.question2 = null;
    target.question3 = null;
    target.answer1 = null;
    target.answer2 = null;
    target.answer3 = null;
    target.myPassword = null;
  }
}
