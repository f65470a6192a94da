package com.welrato.activities;

import android.content.Context;
import android.content.Intent;

import com.welrato.data.network.model.PcpDetail;

public class DoctorDetailActivity$$IntentBuilder {
  private Intent intent;

  private x0.a_2 bundler = x0.a_2.a();

  public DoctorDetailActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, DoctorDetailActivity.class);
  }

  /**
   * Calling build without pcpDetail gives an intent with no such extra, which the injector
   * accepts.
   */
  public Intent build() {
    intent.putExtras(bundler.b());
    return intent;
  }

  public DoctorDetailActivity$$IntentBuilder pcpDetail(PcpDetail pcpDetail) {
    bundler.e("pcpDetail", pcpDetail);
    return this;
  }
}
