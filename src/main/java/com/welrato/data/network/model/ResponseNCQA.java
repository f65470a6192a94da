/*
 * Gson binds the JSON key "QuestionId" to the answer field.
 */
package com.welrato.data.network.model;

import com.google.gson.annotations.SerializedName;

public class ResponseNCQA {

    @SerializedName("QuestionId")
    public Answer answer;
}
