/*
 * Sets the doctor detail screen's pcpDetail from the launch extra when present. If the extra is
 * absent, the field is left untouched.
 */
package com.welrato.activities;

import com.welrato.data.network.model.PcpDetail;

public class DoctorDetailActivity$$ExtraInjector {
  public static void inject(com.f2prateek.dart.Dart.Finder finder, final DoctorDetailActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "pcpDetail");
    if (object != null) {
      target.pcpDetail = (PcpDetail) object;
    }
  }
}
