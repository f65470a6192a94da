/*
 * Shows one correspondence entry, choosing English or Spanish text from the session language. The
 * entry's runtime subtype decides which date and which marketing id to show. Confirmation,
 * reminder and label entries each carry their own date field, and only labels carry a marketing
 * id. Any other subtype leaves both values empty, and an empty value hides its label and text
 * together.
 */
package com.welrato.viewHolders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.welrato.R;
import com.welrato.data.network.model.CorrespondenceConfirmation;
import com.welrato.data.network.model.CorrespondenceDetails;
import com.welrato.data.network.model.CorrespondenceLabel;
import com.welrato.data.network.model.CorrespondenceReminder;
import com.welrato.utils.Utils;

import session.SessionManager;

import language.Language;

public class CorrespondenceVH extends RecyclerView.ViewHolder {

  @Bind(R.id.txtCourseId)
  TextView mCourseIdTv;
  @Bind(R.id.txtActivityName)
  TextView mActivityNameTv;
  @Bind(R.id.txtMailDate)
  TextView mMailDateTv;
  @Bind(R.id.mailDateTitle)
  TextView mMailDateTitle;
  @Bind(R.id.txtLanguage)
  TextView mLanguageTv;
  @Bind(R.id.txtMarketingId)
  TextView mMarketingIdTv;
  @Bind(R.id.marketingTitle)
  TextView mMarketingTitle;

  public CorrespondenceVH(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  public void bindDetails(CorrespondenceDetails correspondence) {
    String name = correspondence.ActivityName;
    String lang = correspondence.CourseLanguage;


    // The language is read from SessionManager on each bind, so rows bound after a language change
    // pick up the Spanish fields. The name and the language switch together.
    if (SessionManager.getInstance().getLanguage().equals(Language.SPANISH)) {
      name = correspondence.SpanishActivityName;
      lang = correspondence.SpanishCourseLanguage;
    }

    mActivityNameTv.setText(name);
    mLanguageTv.setText(lang);
    // CourseId is turned into text with String.valueOf, so a value of 101 shows as "101".
    mCourseIdTv.setText(String.valueOf(correspondence.CourseId));

    // Both values start empty, so subtypes without a date or a marketing id fall through to the
    // hidden state below.
    String postDate = "";
    String marketingId = "";
    // if activity is Confirmation, Reminder, or Label show date appropriately.
    if (correspondence instanceof CorrespondenceConfirmation) {
      postDate = ((CorrespondenceConfirmation) correspondence).ConfirmationDate;
      // Each date goes through Utils.defaultWhenNull with "" as the fallback before the isEmpty
      // checks below.
      postDate = Utils.defaultWhenNull(postDate, "");
    } else if (correspondence instanceof CorrespondenceReminder) {
      postDate = ((CorrespondenceReminder) correspondence).ReminderDate;
      postDate = Utils.defaultWhenNull(postDate, "");
    } else if (correspondence instanceof CorrespondenceLabel) {
      CorrespondenceLabel label = (CorrespondenceLabel) correspondence;
      postDate = Utils.defaultWhenNull(label.LabelDate, "");
      marketingId = Utils.defaultWhenNull(label.MarketingId, "");
    }

    // Both branches set visibility because RecyclerView reuses holders. A row that hid the date
    // must show it again when it is rebound to an entry that has one.
    if (postDate.isEmpty()) {
      mMailDateTitle.setVisibility(View.GONE);
      mMailDateTv.setVisibility(View.GONE);
    } else {
      mMailDateTitle.setVisibility(View.VISIBLE);
      mMailDateTv.setVisibility(View.VISIBLE);
      mMailDateTv.setText(postDate);
    }

    // The marketing id follows the same pattern, and it is non-empty only for label entries.
    if (marketingId.isEmpty()) {
      mMarketingTitle.setVisibility(View.GONE);
      mMarketingIdTv.setVisibility(View.GONE);
    } else {
      mMarketingTitle.setVisibility(View.VISIBLE);
      mMarketingIdTv.setVisibility(View.VISIBLE);
      mMarketingIdTv.setText(marketingId);
    }
  }
}
