/*
 * Shows the user's health assessments and responds to the survey presenter. onCreateView injects
 * and attaches the presenter, onViewCreated builds the adapter, and onStart starts the presenter,
 * so the adapter exists before any presenter callback fills it; onStop stops the presenter before
 * the fragment stops. Presenter callbacks either add or clear adapter items and refresh, or launch
 * the survey screens. Adapter clicks come back through the SurveyActionListener methods and are
 * passed to the presenter or open the summary screen.
 */
package com.welrato.ui.myhealtheducation.assessment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.survey.SurveyPresenter;
import app.survey.SurveyView;
import app.survey.helpers.DateUtils;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.welrato.R;
import com.welrato.data.network.model.SurveyAvailable;
import com.welrato.models.HealthAssessSuperObject;
import com.welrato.models.SurveyHistory;
import com.welrato.ui.base.BaseFragment;
import com.welrato.ui.survey.SurveyActivity;
import com.welrato.ui.surveysummary.SurveySummaryActivity;

import java.util.ArrayList;
import java.util.List;

public class HealthAssessmentFragment extends BaseFragment implements
    SurveyView, HealthAssessmentAdapter.SurveyActionListener {

  SurveyPresenter<SurveyView> presenter;
  @Bind(R.id.assessments_recycler_view)
  RecyclerView healthAssessmentsRecyclerView;
  private HealthAssessmentAdapter adapter;

  @Override
  protected String getTrackerScreenName() {
    return "My Health Assessments";
  }

  private void setUpRecyclerView() {
    ArrayList<HealthAssessSuperObject> items = new ArrayList<>();
    // The adapter keeps this list as its items, so every later change made through the adapter
    // lands here.
    adapter = new HealthAssessmentAdapter(getContext(), this, items);
    healthAssessmentsRecyclerView.setLayoutManager(new LinearLayoutManager
        (getActivity()));
    healthAssessmentsRecyclerView.setItemAnimator(new DefaultItemAnimator());
    healthAssessmentsRecyclerView.setAdapter(adapter);
  }

  @Override
  public void showEmptyState() {
    Intent intent = SurveyActivity.buildStartIntent(getContext());
    startActivity(intent);
  }

  @Override
  public void showSurveyForm(int surveyId) {
    Intent intent = SurveyActivity.buildStartIntentWithRespondentId
        (getContext(),
        surveyId);
    startActivity(intent);
  }

  @Override
  public void showSurveyHistory(List<SurveyHistory> surveyHistory) {
    adapter.addSurveyHistory(surveyHistory);
    // The adapter's add methods do not notify, so each caller refreshes the whole list afterwards.
    adapter.notifyDataSetChanged();
  }

  @Override
  public void showAvailableSurveys(List<SurveyAvailable> surveys) {
    adapter.addAvailableSurveys(surveys);
    adapter.notifyDataSetChanged();
  }

  @Override
  public void showMostRecentSurvey(int position) {
    // Only records the position used by the continue action; no row changes, so no refresh is
    // needed.
    adapter.setSelectedPosition(position);
  }

  @Override
  public void clearSurveyState() {
    adapter.clearItems();
    adapter.notifyDataSetChanged();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    getActivityComponent().inject(this);
    presenter.attachView(this);
    // The view is inflated without a parent, so its root gets default layout parameters rather
    // than ones computed for the container.
    View view = inflater.inflate(R.layout.fragment_health_assessments, null);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onStart() {
    super.onStart();
    presenter.start();
  }

  @Override
  public void onStop() {
    presenter.stop();
    super.onStop();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setUpRecyclerView();
  }

  @Override
  public void onHistoryClicked(int position) {
    // position is an index into items, already adjusted for the header by the history holder.
    if (adapter.items.get(position) instanceof SurveyHistory) {
      SurveyHistory history = (SurveyHistory) adapter.items.get
          (position);
      Intent intent = new Intent(getContext(),
          SurveySummaryActivity.class);
      intent.putExtra("respondent_trans_id",
          history.RespondentTransId);
      // If a date exists, let's display the completed date
      if (history.ResponseCompletedOn != null) {
        intent.putExtra("survey_completed_on",
            DateUtils
                .formatMonthDayYearUtc(history.ResponseCompletedOn));
      }
      startActivity(intent);
    }
  }

  @Override
  public void onContinueSurvey(int position) {
    presenter.onSurveySelected(position);
  }

  @Override
  public void onNewSurveyClicked() {
    presenter.onEmptyStateAction();
  }
}
