package com.welrato.ui.pdfviewer;

import android.content.Context;
import android.content.Intent;

import java.io.File;

/**
 * Collects extras and attaches them to the intent on build. The key strings must match the ones
 * PdfViewerActivity$$ExtraInjector reads.
 */
public class PdfViewerActivity$$IntentBuilder {
  private Intent intent;

  private x0.a_2 bundler = x0.a_2.a();

  public PdfViewerActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, PdfViewerActivity.class);
  }

  public PdfViewerActivity$$IntentBuilder serviceType(String serviceType) {
    bundler.f("serviceType", serviceType);
    return this;
  }

  public PdfViewerActivity$$IntentBuilder pdfReferralKey(String pdfReferralKey) {
    bundler.f("pdfReferralKey", pdfReferralKey);
    return this;
  }

  public PdfViewerActivity$$IntentBuilder userName(String userName) {
    bundler.f("userName", userName);
    return this;
  }

  public PdfViewerActivity$$IntentBuilder rxId(String rxId) {
    bundler.f("rxId", rxId);
    return this;
  }

  public PdfViewerActivity$$IntentBuilder primaryKey(String primaryKey) {
    bundler.f("primaryKey", primaryKey);
    return this;
  }

  public PdfViewerActivity$$IntentBuilder pdfFile(File pdfFile) {
    // The file goes through a different bundler call than the string extras.
    bundler.e("pdfFile", pdfFile);
    return this;
  }

  public Intent build() {
    intent.putExtras(bundler.b());
    return intent;
  }
}
