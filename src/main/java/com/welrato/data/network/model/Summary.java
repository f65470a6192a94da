/*
 * Pairs a survey title with its list of summary items through plain getters and setters. The
 * getter returns the stored list itself, so changes made through it change this object.
 */
package com.welrato.data.network.model;

import com.welrato.models.newsurvey.SummaryItem;

import java.util.ArrayList;

public class Summary {
    private ArrayList<SummaryItem> Summaries;
    private String SurveyTitle;


    public ArrayList<SummaryItem> getSummaries() {
        return Summaries;
    }

    public void setSummaries(ArrayList<SummaryItem> summaries) {
        Summaries = summaries;
    }

    public String getSurveyTitle() {
        return SurveyTitle;
    }

    public void setSurveyTitle(String surveyTitle) {
        SurveyTitle = surveyTitle;
    }
}
