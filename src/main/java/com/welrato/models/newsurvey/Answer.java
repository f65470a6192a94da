/*
 * Holds one answer as public fields. Answer$$Parcelable moves these fields through Parcels one by
 * one, so a new field here must also be added, at the same position, to that class's write and
 * read.
 */
package com.welrato.models.newsurvey;

import org.parceler.Parcel;

@Parcel
public class Answer {
    public int AnswerId;
    public String CreatedBy;
    public String CreatedDate;
    public Integer GroupItemID;
    public Integer QuestionId;
    public Integer RespondentTransId;
    public Integer SectionId;
    public Integer SurveyId;
    public String ValueId;
    public String Value;
    public String ItemSelectionId;
    public String ItemDisplayValue;
    public String ItemDisplayName;
    public String ItemSummaryReferenceLink;
    public String ItemSummaryDescription;
    public String ItemSequenceId;
    public String TotalScore;
    public String ISLSortOrder;
    public String ItemSummaryName;
    public Boolean IsHidden;
    public boolean isChecked;

    /**
     * Returns ItemDisplayName alone, so the result is null when that field is unset.
     */
    @Override
    public String toString() {
        return ItemDisplayName;
    }
}
