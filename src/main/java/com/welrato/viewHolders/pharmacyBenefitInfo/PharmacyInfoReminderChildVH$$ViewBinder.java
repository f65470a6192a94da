/*
 * Binds the expiry and reminder text views of a PharmacyInfoReminderChildVH and loads the expiry
 * format string used by bindReminder. Unbind clears only the two views.
 */
package com.welrato.viewHolders.pharmacyBenefitInfo;

import android.view.View;

import butterknife.ButterKnife;

import com.welrato.R;
import com.welrato.views.FontTextView;

public class PharmacyInfoReminderChildVH$$ViewBinder<T extends PharmacyInfoReminderChildVH>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    target.mExpiresFT = ((FontTextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_expire_by, "field 'mExpiresFT'"), R.id.tv_expire_by, "field 'mExpiresFT'"));
    target.mReminderFT = ((FontTextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_add_reminder, "field 'mReminderFT'"), R.id.tv_add_reminder, "field 'mReminderFT'"));
    // Loaded at bind time, so the format is in place before bindReminder passes it to
    // String.format.
    target.mExpiryTextFormat = finder.getContext(source).getResources().getString(R.string.expires_by_placeholder);
  }
  
  @Override
  public void unbind(T target)
  {
    target.mExpiresFT = null;
    target.mReminderFT = null;
  }
}
