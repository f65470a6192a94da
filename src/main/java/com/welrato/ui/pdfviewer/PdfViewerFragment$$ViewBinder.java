/*
 * Binds the PDFView field of PdfViewerFragment after the base fragment's bindings. On unbind it
 * clears the field after the base unbind, so pdfView is null whenever the fragment is unbound.
 */
package com.welrato.ui.pdfviewer;

import android.view.View;

import butterknife.ButterKnife;

import com.github.barteksc.pdfviewer.PDFView;
import com.welrato.R;
import com.welrato.ui.base.BaseFragment$$ViewBinder;

public class PdfViewerFragment$$ViewBinder<T extends PdfViewerFragment> extends BaseFragment$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.pdfView, "field 'pdfView'");
    target.pdfView = finder.castView(view, R.id.pdfView, "field 'pdfView'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.pdfView = null;
  }
}
