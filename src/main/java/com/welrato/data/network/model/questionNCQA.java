/*
 * Holds a question with its options list. The label falls back when it is blank, and the other
 * getters return fields unchanged.
 */
package com.welrato.data.network.model;

import java.util.ArrayList;

public class questionNCQA {

    public String getQuestionId() {
        return QuestionId;
    }

    public String getQuestionLabel() {

        // A null or empty label yields "question" plus the id, for example "question7".
        if (this.QuestionLabel != null && this.QuestionLabel.length() >= 1) {

            return this.QuestionLabel;

        }

        else {
            return  "question"+getQuestionId();

        }
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public ArrayList<optionNCQA> getOptions() {
        return Options;
    }

    /**
     * Named like its field, it returns QuestionDiscretion unchanged.
     */
    public String QuestionDiscretion() {
        return QuestionDiscretion;
    }

    public String QuestionId;
    public String QuestionLabel ;
    public String QuestionDiscretion;
    public String OrderNo ;
    public ArrayList<optionNCQA> Options;
}
