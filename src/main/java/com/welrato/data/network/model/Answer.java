/*
 * Builds up a member's answer to one question through setters; it has no getters. With no renaming
 * annotations, reflective serialization uses the capitalized field names as written.
 */
package com.welrato.data.network.model;

public class Answer
{
    /**
     * The id fields are boxed Integers, so they stay null until set. MemberNumber is a primitive
     * long and defaults to 0.
     */
    private Integer AnswerId;
    private long MemberNumber;
    private Integer QuestionId;

    private String AnswerOther;
    private String AnswerSource;
    private String DateCollected;
    private String QuestionLabel;
    private String UpdatedBy;

    public void setAnswerId(Integer answerId)
    {
        AnswerId = answerId;
    }

    public void setAnswerOther(String answerOther)
    {
        AnswerOther = answerOther;
    }

    public void setAnswerSource(String answerSource)
    {
        AnswerSource = answerSource;
    }

    public void setDateCollected(String dateCollected)
    {
        DateCollected = dateCollected;
    }

    public void setMemberNumber(long memberNumber)
    {
        MemberNumber = memberNumber;
    }

    public void setQuestionId(Integer questionId)
    {
        QuestionId = questionId;
    }

    public void setQuestionLabel(String questionLabel)
    {
        QuestionLabel = questionLabel;
    }

    public void setUpdatedBy(String updatedBy)
    {
        UpdatedBy = updatedBy;
    }
}
