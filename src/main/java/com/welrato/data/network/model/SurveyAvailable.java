/*
 * Describes one survey entry for a list row. It supplies a fixed type value and the row layout
 * through HealthAssessSuperObject's overrides, plus plain accessors. Its primitive fields default
 * to false or 0 until set.
 */
package com.welrato.data.network.model;

import com.welrato.R;
import com.welrato.models.HealthAssessSuperObject;

public class SurveyAvailable extends HealthAssessSuperObject {
    public boolean IsCompleted;
    public boolean IsHidden;
    public String Description;
    public int SurveyId;
    public String Name;
    public String Version;

    @Override
    public int getMyType() {
        // Returns the same value, 2, for every instance, whatever the field values are.
        return 2;
    }

    @Override
    public int getLayoutId() {
        // Each instance is bound to the row_survey_available layout resource.
        return R.layout.row_survey_available;
    }

    public boolean isCompleted() {
        return IsCompleted;
    }

    public boolean isHidden() {
        return IsHidden;
    }

    public String getDescription() {
        return Description;
    }

    public int getSurveyId() {
        return SurveyId;
    }

    public String getName() {
        return Name;
    }

    public String getVersion() {
        return Version;
    }

    public void setCompleted(boolean completed) {
        IsCompleted = completed;
    }

    public void setHidden(boolean hidden) {
        IsHidden = hidden;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setSurveyId(int surveyId) {
        SurveyId = surveyId;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setVersion(String version) {
        Version = version;
    }
}
