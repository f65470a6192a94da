/*
 * Feeds a RecyclerView with a header row followed by a flat list of section titles, available
 * surveys and past survey responses. Row 0 is always the header, so every other position maps to
 * items at position minus one; getItemViewType uses each item's getMyType to pick the holder that
 * onCreateViewHolder inflates and onBindViewHolder fills. The add methods change the shared list
 * without notifying, so the caller must notify afterwards. Row clicks go back through
 * SurveyActionListener with item indexes rather than adapter positions, and the continue action
 * uses selectedPosition set from outside.
 */
package com.welrato.ui.myhealtheducation.assessment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.survey.helpers.DateUtils;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.R;
import com.welrato.data.network.model.SurveyAvailable;
import com.welrato.models.HealthAssessSuperObject;
import com.welrato.models.SurveyHistory;
import com.welrato.models.SurveySectionItem;
import com.welrato.views.FontTextView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HealthAssessmentAdapter extends
    RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public ArrayList<HealthAssessSuperObject> items;
  /**
   * -1 means no survey has been selected, and in that case the continue action is ignored.
   */
  public int selectedPosition = -1;
  // Position 0 always holds the header; item view types are 0 section, 1 history, 2 available
  private final int headerViewType = 3;
  private Context context;
  private SurveyActionListener listener;

  public HealthAssessmentAdapter(Context context, SurveyActionListener listener,
      ArrayList<HealthAssessSuperObject> items) {
    this.context = context;
    this.items = items;
    this.listener = listener;
  }

  /**
   * Prepends a titled block: the surveys go in at index 0 first and the title is then inserted in
   * front of them, so items [History title, h1] plus surveys [a1, a2] become [Available title, a1,
   * a2, History title, h1]. An empty list adds nothing, not even the title.
   */
  public void addAvailableSurveys(List<SurveyAvailable> availableSurveys) {
    if (availableSurveys.isEmpty()) {
      return;
    }
    items.addAll(0, availableSurveys);
    items.add(0,
        new SurveySectionItem(context.getString(R.string.available_serveys)));
  }

  public void addSurveyHistory(List<SurveyHistory> surveyHistory) {
    if (surveyHistory.isEmpty()) {
      return;
    }
    // Unlike the available block, history is appended after whatever the list already holds.
    items.add(new SurveySectionItem(context.getString(R.string.survey_history)));
    items.addAll(surveyHistory);
  }

  public void clearItems() {
    items.clear();
  }

  public void setSelectedPosition(int selectedPosition) {
    this.selectedPosition = selectedPosition;
  }

  @Override
  public int getItemViewType(int position) {
    if (position == 0) {
      return headerViewType;
    }
    // Shifts by one because the header occupies row 0 but is not stored in items; with three items
    // there are four rows, and row 2 shows items[1].
    return items.get(position - 1).getMyType();
  }

  @Override
  public int getItemCount() {
    return items.size() + 1;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Dispatch is by the holder's view type, which must agree with the type of the item at this
    // position or the cast fails.
    switch (holder.getItemViewType()) {
      case 0:
        SurveySectionItem sectionItem = (SurveySectionItem) items
            .get(position - 1);
        ((HealthAssessmentsSectionViewHolder) holder).bindSection(sectionItem);
        break;
      case 2:
        SurveyAvailable surveyAvailable = (SurveyAvailable) items
            .get(position - 1);
        ((HealthAssessmentsAvailableViewHolder) holder)
            .bindSurvey(surveyAvailable);
        break;
      case 1:
        SurveyHistory surveyHistory = (SurveyHistory) items.get(position - 1);
        ((HealthAssessmentsHistoryViewHolder) holder).bindSurvey(surveyHistory);
        break;
      // headerViewType can serve as a case label because it is a final field initialised with a
      // constant; the header row has no data to bind.
      case headerViewType:
        break;
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
    RecyclerView.ViewHolder viewHolder = null;
    View view = null;
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    switch (i) {
      case 0:
        view = inflater.inflate(R.layout.row_section_courses, parent, false);
        viewHolder = new HealthAssessmentsSectionViewHolder(view);
        break;
      case 2:
        view = inflater.inflate(R.layout.row_survey_available, parent, false);
        viewHolder = new HealthAssessmentsAvailableViewHolder(view);
        break;
      case 1:
        view = inflater.inflate(R.layout.row_survey_history, parent, false);
        viewHolder = new HealthAssessmentsHistoryViewHolder(view);
        break;
      case headerViewType:
        view = inflater.inflate(R.layout.header_health_assessments, parent,
            false);
        // An empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract; a
        // type other than 0 to 3 leaves viewHolder null.
        viewHolder = new RecyclerView.ViewHolder(view) {};
        break;
    }
    return viewHolder;
  }

  public interface SurveyActionListener {
    void onHistoryClicked(int position);

    void onContinueSurvey(int position);

    void onNewSurveyClicked();
  }

  class HealthAssessmentsAvailableViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.txtSurveyName)
    FontTextView mSurveyNameTv;

    @Bind(R.id.txtContinue)
    FontTextView mContinueTv;

    private HealthAssessmentsAvailableViewHolder(View itemView) {
      super(itemView);
      // The row itself also routes to onClick, but its id matches neither branch below, so tapping
      // the row or the survey name does nothing.
      itemView.setOnClickListener(this::onClick);
      ButterKnife.bind(this, itemView);
    }

    public void bindSurvey(SurveyAvailable availableSurvey) {
      mSurveyNameTv.setText(availableSurvey.getName());
      mContinueTv.setVisibility(availableSurvey.IsCompleted ? View.GONE :
          View.VISIBLE);
    }

    @OnClick({R.id.txtNew, R.id.txtContinue, R.id.txtSurveyName})
    public void onClick(View view) {
      if (view.getId() == R.id.txtNew) {
        listener.onNewSurveyClicked();
      } else if (view.getId() == R.id.txtContinue) {
        // Continue acts on the externally selected survey position, not on this row's position.
        if (selectedPosition != -1) {
          listener.onContinueSurvey(selectedPosition);
        }
      }
    }
  }

  class HealthAssessmentsHistoryViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.txtSurveyName)
    FontTextView mSurveyNameTv;

    @Bind(R.id.txtStatus)
    FontTextView mStatusTv;

    @Bind(R.id.txtCreated)
    FontTextView mSurveyCreatedTv;

    @Bind(R.id.txtCompleted)
    FontTextView mSurveyCompletedTv;

    @BindString(R.string.survey_created)
    String mSurveyCreated;

    @BindString(R.string.survey_completed)
    String mSurveyCompleted;

    private HealthAssessmentsHistoryViewHolder(View itemView) {
      super(itemView);
      itemView.setOnClickListener(this::onClick);
      ButterKnife.bind(this, itemView);
    }

    private void updateCompletedDate(SurveyHistory surveyHistory) {
      if (surveyHistory.ResponseCompletedOn == null) {
        mSurveyCompletedTv.setVisibility(View.GONE);
      } else {
        // Made visible again explicitly because holders are reused, and a row without a completion
        // date may have hidden this view earlier.
        mSurveyCompletedTv.setVisibility(View.VISIBLE);
        mSurveyCompletedTv
            .setText(String.format(mSurveyCompleted, DateUtils.formatShortYearTime(surveyHistory.ResponseCompletedOn)));
      }
    }

    private void updateStatus(SurveyHistory surveyHistory) {
      // Expired takes precedence; otherwise a completion date already in the past shows completed,
      // and a missing or future date shows pending.
      if (surveyHistory.RespondentSurveyExpired) {
        mStatusTv.setText(R.string.paren_expired);
        mStatusTv.setTextColor(ContextCompat
            .getColor(context, R.color.brick_red));
      } else if (surveyHistory.ResponseCompletedOn != null &&
           surveyHistory.ResponseCompletedOn.before(new Date())) {
        mStatusTv.setText(R.string.paren_completed);
        mStatusTv.setTextColor(ContextCompat
            .getColor(context, R.color.valid_green));

      } else {
        mStatusTv.setText(R.string.paren_pending);
        mStatusTv.setTextColor(ContextCompat
            .getColor(context, R.color.orange_text));
      }
    }

    public void bindSurvey(SurveyHistory surveyHistory) {
      mSurveyNameTv.setText(surveyHistory.getSurveyName());
      mSurveyCreatedTv.setText(
          String.format(mSurveyCreated, DateUtils.formatShortYearTime(surveyHistory.ResponseCreatedOn)));
      updateStatus(surveyHistory);
      updateCompletedDate(surveyHistory);
    }

    public void onClick(View view) {
      // Subtracts one for the header row to reach the item index, which is also what the listener
      // receives and uses to index items.
      if (((SurveyHistory)items.get(getAdapterPosition() - 1))
          .ResponseCompletedOn == null) {
        // Do nothing if survey history isn't complete
        return;
      }
      listener.onHistoryClicked(getAdapterPosition() - 1);
    }
  }

  class HealthAssessmentsSectionViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.sectionName)
    FontTextView mSectionNameTv;

    private HealthAssessmentsSectionViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    public void bindSection(SurveySectionItem surveySectionItem) {
      mSectionNameTv.setText(surveySectionItem.getTitle());
    }
  }
}
