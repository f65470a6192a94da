/*
 * Holds four summary strings, each exposed by a getter and setter that pass the value through
 * unchanged, null included. Unlike the other models here, it carries no Parceler annotation.
 */
package com.welrato.models.newsurvey;

public class SummaryItem {
    public String ItemSummaryName;
    public String SummaryDescrition;
    public String TotalScoreBMI;
    public String ReferenceLinks;

    public String getItemSummaryName() {
        return ItemSummaryName;
    }

    public String getReferenceLinks() {
        return ReferenceLinks;
    }

    public String getSummaryDescrition() {
        return SummaryDescrition;
    }

    public String getTotalScoreBMI() {
        return TotalScoreBMI;
    }

    /**
     * Setters perform no checks, so any String, empty or null, is stored as given.
     */
    public void setItemSummaryName(String itemSummaryName) {
        ItemSummaryName = itemSummaryName;
    }

    public void setReferenceLinks(String referenceLinks) {
        ReferenceLinks = referenceLinks;
    }

    public void setSummaryDescrition(String summaryDescrition) {
        SummaryDescrition = summaryDescrition;
    }

    public void setTotalScoreBMI(String totalScoreBMI) {
        TotalScoreBMI = totalScoreBMI;
    }
}
