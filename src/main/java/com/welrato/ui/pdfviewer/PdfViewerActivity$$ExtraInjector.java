/*
 * Copies the six launch extras of a PdfViewerActivity intent into its fields, using the same keys
 * that PdfViewerActivity$$IntentBuilder writes.
 */
package com.welrato.ui.pdfviewer;

import com.f2prateek.dart.Dart;

import java.io.File;

public class PdfViewerActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, PdfViewerActivity target, Object source) {

    Object temp;

    // An absent or null extra leaves the field unchanged, so the activity's checks on pdfFile,
    // pdfReferralKey and userName see null for anything the intent did not set.
    temp = finder.getExtra(source, "serviceType");
    if (temp != null) target.serviceType = (String) temp;

    temp = finder.getExtra(source, "pdfReferralKey");
    if (temp != null) target.pdfReferralKey = (String) temp;

    temp = finder.getExtra(source, "userName");
    if (temp != null) target.userName = (String) temp;

    temp = finder.getExtra(source, "rxId");
    if (temp != null) target.rxId = (String) temp;

    temp = finder.getExtra(source, "primaryKey");
    if (temp != null) target.primaryKey = (String) temp;

    temp = finder.getExtra(source, "pdfFile");
    if (temp != null) target.pdfFile = (File) temp;

  }
}
