/*
 * Binds the dialog's views after its layout is inflated. bind looks up the table and title views
 * by id, stores them in the fragment's fields and wires the cancel view to onCancelClicked; unbind
 * clears the two fields again.
 */
package com.welrato.ui.MyCorr.CorrDocuments;

import android.view.View;
import android.widget.TableLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;
import com.welrato.views.FontTextView;

public class CorrDocumentsDialogFragment$$ViewBinder<T extends CorrDocumentsDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null when an id is absent, so the layout must
    // contain all three ids.
    view = finder.findRequiredView(source, R.id.document_list_layout, "field 'document_list_layout'");
    target.document_list_layout = finder.castView(view, R.id.document_list_layout, "field 'document_list_layout'");
    view = finder.findRequiredView(source, R.id.my_corr_documents, "field 'my_corr_documents'");
    target.my_corr_documents = finder.castView(view, R.id.my_corr_documents, "field 'my_corr_documents'");
    view = finder.findRequiredView(source, R.id.my_corr_documents_cancel, "method 'onCancelClicked'");
    // The debouncing listener drops rapid repeat taps, so a quick double tap runs onCancelClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onCancelClicked();
      }
    });
  }

  /**
   * Only the two field references are released; the cancel listener stays on its view.
   */
  @Override public void unbind(T target) {
    target.document_list_layout = null;
    target.my_corr_documents = null;
  }
}
