/*
 * Wraps the survey history list from a response. The getters copy that list and sort the copy by
 * SurveyHistory's natural order, and getTransIdOfMostRecentSurvey scans the sorted copy for
 * continuable surveys.
 */
package com.welrato.data.network.model;

import com.welrato.models.SurveyHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class ResponseSurveyHistory {

    public ArrayList<SurveyHistory> HistoryItems;

    /**
     * A missing or null list from the JSON becomes an empty list, so callers never get null.
     */
    private List<SurveyHistory> getHistoryItems() {
        List<SurveyHistory> result = HistoryItems;
        if (result == null) {
            result = Collections.emptyList();
        }
        return result;
    }

    public List<SurveyHistory> getSortedHistoryItems() {
        // Sorts a copy, so HistoryItems keeps the order it arrived in and the immutable empty list
        // is never sorted.
        List<SurveyHistory> surveyHistories = new ArrayList<>(getHistoryItems());
        Collections.sort(surveyHistories);
        return surveyHistories;
    }

    public int getTransIdOfMostRecentSurvey() {
        // Stays -1 when the list is empty or no survey can be continued; with sorted entries A
        // (can continue, id 7) and B (cannot, id 9), the result is 7.
        int mostRecentTransId = -1;
        // Walk the sorted list; the last survey that can be continued wins
        Iterator<SurveyHistory> i = getSortedHistoryItems().iterator();
        while (i.hasNext()) {
            SurveyHistory curSurveyHistory = i.next();
            if (curSurveyHistory.RespondentCanContinue) {
                mostRecentTransId = curSurveyHistory.RespondentTransId;
            }
        }
        return mostRecentTransId;
    }
}
