/*
 * Holds one survey response as public fields with matching getters and setters. It plugs into
 * HealthAssessSuperObject by reporting a type value and the row_survey_history layout. Its
 * compareTo puts responses without a completion time before completed ones. Within each group,
 * newer creation times come first, so sorting a list of these reads only the two Date fields.
 */
package com.welrato.models;

import com.welrato.R;

import java.util.Date;

public class SurveyHistory extends HealthAssessSuperObject implements Comparable<SurveyHistory> {

    public int SurveyId;
    public String SurveyName;
    public Date ResponseCreatedOn;

    public int RespondentTransId;
    public Date ResponseCompletedOn;
    public String RespondentValue;
    public boolean RespondentSurveyExpired;
    public boolean RespondentCanContinue;

    @Override
    public int getMyType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        // Layout resource the row is drawn with, returned through the HealthAssessSuperObject
        // override.
        return R.layout.row_survey_history;
    }

    public SurveyHistory() {
    }

    @Override
    public int compareTo(SurveyHistory obj) {
        // When only this item's ResponseCompletedOn is null the result stays -1, so it sorts before
        // obj whatever the dates; when only obj's is null the result is 1.
        int ret = -1;
        // When both or neither are completed, the creation dates are compared with obj first,
        // which gives newest-first order. For example, if this was created earlier than obj, the
        // result is positive and this sorts after obj. Both ResponseCreatedOn values must be
        // non-null on this path.
        if ((ResponseCompletedOn != null) == (obj.ResponseCompletedOn != null)) {
            ret = obj.ResponseCreatedOn.compareTo(ResponseCreatedOn);
        } else if (ResponseCompletedOn != null) {
            ret = 1;
        }
        return ret;
    }

    public int getSurveyId() {
        return SurveyId;
    }

    public void setSurveyId(int surveyId) {
        SurveyId = surveyId;
    }

    public String getSurveyName() {
        return SurveyName;
    }

    public void setSurveyName(String surveyName) {
        SurveyName = surveyName;
    }

    public Date getResponseCreatedOn() {
        return ResponseCreatedOn;
    }

    public void setResponseCreatedOn(Date responseCreatedOn) {
        ResponseCreatedOn = responseCreatedOn;
    }

    public int getRespondentTransId() {
        return RespondentTransId;
    }

    public void setRespondentTransId(int respondentTransId) {
        RespondentTransId = respondentTransId;
    }

    public Date getResponseCompletedOn() {
        return ResponseCompletedOn;
    }

    public void setResponseCompletedOn(Date responseCompletedOn) {
        ResponseCompletedOn = responseCompletedOn;
    }

    public String getRespondentValue() {
        return RespondentValue;
    }

    public void setRespondentValue(String respondentValue) {
        RespondentValue = respondentValue;
    }


    public boolean isRespondentSurveyExpired() {
        return RespondentSurveyExpired;
    }

    public void setRespondentSurveyExpired(boolean respondentSurveyExpired) {
        RespondentSurveyExpired = respondentSurveyExpired;
    }

    public boolean isRespondentCanContinue() {
        return RespondentCanContinue;
    }

    public void setRespondentCanContinue(boolean respondentCanContinue) {
        RespondentCanContinue = respondentCanContinue;
    }
}
