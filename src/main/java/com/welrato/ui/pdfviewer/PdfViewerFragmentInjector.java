package com.welrato.ui.pdfviewer;

import pdfview.PdfViewerMvpView;
import pdfview.PdfViewerPresenter;

import u9.a_2;

/**
 * Sets presenter directly, so that field must not become private.
 */
public final class PdfViewerFragmentInjector implements a_2<PdfViewerFragment>
{

  public static void injectPresenter(PdfViewerFragment instance, PdfViewerPresenter<PdfViewerMvpView> presenter) {
    instance.presenter = presenter;
  }
}
