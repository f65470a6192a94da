/*
 * Models one survey question, its answers and its nested child questions. Equality and hashing
 * depend only on QuestionId, so hash-based collections treat two Questions with the same id as one
 * key, whatever their other fields hold.
 */
package com.welrato.models.newsurvey;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Question {
    public int AnswerIndex;

    public Integer QuestionId;
    public Integer SectionId;
    public String QuestionText;
    public String CreatedBy;
    public String CreatedDate;
    public Integer AnswerCount;
    public Integer InputTypeId;
    public Integer SortOrder;
    public Boolean IsRequired;
    public Integer GroupItemId;
    public Integer ParentQuestionId;
    public String InputType;
    public Boolean IsHidden;
    public String DisplayTypeCode;
    public String DisplayTypeId;
    public String CssClassName;
    public Integer VersionId;
    public String VersionNumber;
    /**
     * Starts as an empty list, but Question$$Parcelable sets it to null when a null list was
     * written, so getAnswers may return null.
     */
    public List<Answer> Answers = new ArrayList<>();
    public List<Question> Children = new ArrayList<>();
    public boolean isChecked;
    public boolean hasChildren;

    // Two questions are equal when their question ids are equal
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Question)) return false;
        Integer otherId = ((Question) o).QuestionId;
        // A null id equals only another null id. Two questions without ids are equal; one with id
        // 5 never equals one without an id.
        return QuestionId != null ? QuestionId.equals(otherId) : otherId == null;
    }

    @Override
    public int hashCode() {
        return QuestionId != null ? QuestionId.hashCode() : 0;
    }

    public Integer getQuestionId() {
        return QuestionId;
    }

    public Boolean isRequired() {
        return IsRequired;
    }

    public List<Answer> getAnswers() {
        return Answers;
    }
}
