/*
 * Injects PdfViewerFragment's presenter field. The injector holds one presenter instance rather
 * than a provider, so every fragment injected through the same injector receives that same
 * presenter object.
 */
package com.welrato.ui.pdfviewer;

import pdfview.PdfViewerMvpView;
import pdfview.PdfViewerPresenter;

import dagger.MembersInjector;

public final class PdfViewerFragmentInjector implements MembersInjector<PdfViewerFragment>
{
  private final PdfViewerPresenter<PdfViewerMvpView> presenter;

  public PdfViewerFragmentInjector(PdfViewerPresenter<PdfViewerMvpView> presenter) {
    this.presenter = presenter;
  }

  @Override
  public void injectMembers(PdfViewerFragment instance) {
    injectPresenter(instance, presenter);
  }


  public static void injectPresenter(PdfViewerFragment instance, PdfViewerPresenter<PdfViewerMvpView> presenter) {
    instance.presenter = presenter;
  }
}
