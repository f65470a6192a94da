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
     * Both lists start empty rather than null, so callers can iterate without a null check.
     */
    public List<Answer> Answers = new ArrayList<>();
    public List<Question> Children = new ArrayList<>();
    public boolean isChecked;
    public boolean hasChildren;

    // Reference comparison of the question id with the given object
    @Override
    public boolean equals(Object o) {
        return QuestionId == o;
    }

    public Integer getQuestionId() {
        return QuestionId;
    }

    /**
     * Returns the boxed field; unboxing it in a condition throws NullPointerException when
     * IsRequired is unset.
     */
    public Boolean isRequired() {
        return IsRequired;
    }

    public List<Answer> getAnswers() {
        return Answers;
    }
}
