/*
 * Gson model for the reply to a submitted question, carrying a status string and a question id.
 */
package com.welrato.data.network.model;

import com.google.gson.annotations.SerializedName;

public class ContactIEHPResponse {
    public static final String KEY_STATUS = "Status";
    public static final String KEY_QUESTION_ID = "QuestionID";

    /**
     * Expected Status values. Compare them against getStatus, which returns an empty string in
     * place of null, so calling equals on its result never throws.
     */
    public static final String KEY_FAILURE = "failed";
    public static final String KEY_SUCCESS = "succeeded";

    @SerializedName(KEY_STATUS)
    private String status;
    @SerializedName(KEY_QUESTION_ID)
    private String questionID;

    public String getQuestionID() {
        return questionID;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
