package com.welrato.activities;

import com.welrato.data.network.model.PcpDetail;

public class DoctorDetailActivity$$ExtraInjector {
  public static void inject(w0.a_2.b_2 finder, final DoctorDetailActivity target, Object source) {
    Object object;
    // pcpDetail is optional. A missing extra leaves the field null instead of throwing.
    object = finder.b(source, "pcpDetail");
    if (object != null) {
      target.pcpDetail = (PcpDetail) object;
    }
  }
}
