package com.welrato.ui.pdfviewer;

import java.io.File;

public class PdfViewerActivity$$ExtraInjector {
  /**
   * Copies each extra into the activity only when present, so missing keys leave fields untouched.
   * Key strings must match those the intent builder writes.
   */
  public static void inject(w0.a_2.b_2 finder, PdfViewerActivity target, Object source) {

    Object temp;

    temp = finder.b(source, "serviceType");
    if (temp != null) target.serviceType = (String) temp;

    temp = finder.b(source, "pdfReferralKey");
    if (temp != null) target.pdfReferralKey = (String) temp;

    temp = finder.b(source, "userName");
    if (temp != null) target.userName = (String) temp;

    temp = finder.b(source, "rxId");
    if (temp != null) target.rxId = (String) temp;

    temp = finder.b(source, "primaryKey");
    if (temp != null) target.primaryKey = (String) temp;

    temp = finder.b(source, "pdfFile");
    if (temp != null) target.pdfFile = (File) temp;

  }
}
