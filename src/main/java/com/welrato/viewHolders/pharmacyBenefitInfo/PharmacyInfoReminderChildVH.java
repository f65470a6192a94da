/*
 * Child row that shows when a prescription expires and offers to add or edit a refill reminder.
 * Once the date has passed, it switches to an expired, disabled state.
 */
package com.welrato.viewHolders.pharmacyBenefitInfo;

import app.survey.helpers.DateUtils;

import android.view.View;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.ButterKnife;

import com.welrato.R;
import com.welrato.utils.Utils;
import com.welrato.views.FontTextView;

import java.util.Date;

import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

public class PharmacyInfoReminderChildVH extends ChildViewHolder
{
  @Bind(R.id.tv_add_reminder) FontTextView mReminderFT;
  @Bind(R.id.tv_expire_by) FontTextView mExpiresFT;
  @BindString(R.string.expires_by_placeholder)
  String mExpiryTextFormat;
  
  public PharmacyInfoReminderChildVH(View itemView)
  {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }
  
  public void bindReminder(Date date, boolean hasReminder)
  {
    String formattedDate = DateUtils.formatSlashDate(date);
    String expiryText = String.format(this.mExpiryTextFormat, formattedDate);

    // Only hides the reminder text; its label and enabled state are still set below.
    if (!Utils.refillRemindersEnabled()) {
      mReminderFT.setVisibility(View.GONE);
    }
    boolean isBeforeNow = DateUtils.isBeforeNow(date);

    // For a past date the text reads expired and is disabled. For a future date it is enabled and
    // reads edit_reminder when hasReminder is true, otherwise add_reminder.
    if (isBeforeNow) {
      this.mReminderFT.setText(R.string.expired);
    } else {
      this.mReminderFT.setText(hasReminder?R.string.edit_reminder:R.string.add_reminder);
    }
    this.mExpiresFT.setText(expiryText);
    this.mReminderFT.setEnabled(!isBeforeNow);
  }
}
