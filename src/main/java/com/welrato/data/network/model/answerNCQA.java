/*
 * Holds one answer record as public strings. Two getters substitute placeholders when labels are
 * empty, and the other getters return fields unchanged.
 */
package com.welrato.data.network.model;

public class answerNCQA {

    public String MemberNumber;
    public String AnswerId;
    public String DateCollected;
    public String QuestionDiscretion;
    public String AnswerSource;
    public String AnswerOther;
    public String UpdatedBy;
    public String QuestionId;
    public String OptionLabel;
    public String QuestionLabel;

    public String getAnswerId() {

        return AnswerId;
    }

    public String getAnswerOther() {
        return AnswerOther;
    }

    public String getAnswerSource() {
        return AnswerSource;
    }

    public String getDateCollected() {
        return DateCollected;
    }

    public String getMemberNumber() {
        return MemberNumber;
    }

    public String getOptionLabel() {

        // A null or empty label returns "N/A", so callers never get null from this getter.
        if (OptionLabel != null && OptionLabel.length() >= 1) {

            return this.OptionLabel;

        }

        else {

            return "N/A";

        }

    }

    public String getQuestionDiscretion() {
        return QuestionDiscretion;
    }

    public String getQuestionId() {
        return QuestionId;
    }

    public String getQuestionLabel() {

        if (this.QuestionLabel != null && this.QuestionLabel.length() >= 1) {

            return this.QuestionLabel;

        }

        else {
          // Falls back to "question" plus the id, so QuestionId "12" gives "question12". A null id
          // gives "questionnull".
          return  "question"+getQuestionId();

        }

    }

    public String getUpdatedBy() {
        return UpdatedBy;
    }
}
