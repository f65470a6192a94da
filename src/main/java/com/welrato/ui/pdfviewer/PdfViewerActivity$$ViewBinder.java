/*
 * Binds PdfViewerActivity to its custom action-bar views. The download icon becomes
 * downloadPdfView and routes clicks to onClickDownload, and the title view becomes
 * actionbarTitleTextView. The cancel view routes clicks to onClickClose without being kept. The
 * binder also resolves the section background colour into actionBarBackgroundColor, which
 * setupActionBar reads.
 */
package com.welrato.ui.pdfviewer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;

public class PdfViewerActivity$$ViewBinder<T extends PdfViewerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when an id is absent from the given source, so the source passed to
    // bind must contain all three views.
    view = finder.findRequiredView(source, R.id.iv_download_pdf, "field 'downloadPdfView' and method 'onClickDownload'");
    target.downloadPdfView = finder.castView(view, R.id.iv_download_pdf, "field 'downloadPdfView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDownload();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_actionbar_title, "field 'actionbarTitleTextView'");
    target.actionbarTitleTextView = finder.castView(view, R.id.tv_actionbar_title, "field 'actionbarTitleTextView'");
    view = finder.findRequiredView(source, R.id.tv_cancel_pdf, "method 'onClickClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
    target.actionBarBackgroundColor = finder.getContext(source).getResources().getColor(R.color.section_bg_color);
  }

  @Override
  public void unbind(T target) {
    // Only the two view fields are cleared; the colour value and the click listeners on the views
    // stay in place.
    target.downloadPdfView = null;
    target.actionbarTitleTextView = null;
  }
}
