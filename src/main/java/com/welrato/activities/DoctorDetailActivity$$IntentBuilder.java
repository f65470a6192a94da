/*
 * Builds the launch intent for the doctor detail screen. Setting pcpDetail is optional and
 * chainable, and build copies the collected bundle into the intent's extras under the key the
 * injector reads.
 */
package com.welrato.activities;

import android.content.Context;
import android.content.Intent;

import com.welrato.data.network.model.PcpDetail;

public class DoctorDetailActivity$$IntentBuilder {
  private Intent intent;

  private com.f2prateek.dart.henson.Bundler bundler = com.f2prateek.dart.henson.Bundler.create();

  public DoctorDetailActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, DoctorDetailActivity.class);
  }

  public Intent build() {
    intent.putExtras(bundler.get());
    return intent;
  }

  public DoctorDetailActivity$$IntentBuilder pcpDetail(PcpDetail pcpDetail) {
    bundler.put("pcpDetail", pcpDetail);
    return this;
  }
}
