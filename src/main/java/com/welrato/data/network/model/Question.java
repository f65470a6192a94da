/*
 * Carries one answer to a question, with fields mapped to JSON keys by Gson annotations. It moves
 * between components either by Java serialization or as a Parcel.
 */
package com.welrato.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Question implements Serializable, Parcelable {

    /**
     * A fixed value keeps earlier serialized forms readable after compatible changes to the class.
     */
    private static final long serialVersionUID = 1213721890402006062L;

    @Expose
    @SerializedName("SubscriberNumber")
    private String subscriberNumber;

    @Expose
    @SerializedName("Answer")
    private String answer;

    /**
     * A boxed Integer, so an absent QuestionId can stay null.
     */
    @Expose
    @SerializedName("QuestionId")
    private Integer questionId;

    public static final Creator<Question> CREATOR = new Creator<Question>() {
        @Override
        public Question createFromParcel(Parcel in) {
            return new Question(in);
        }

        @Override
        public Question[] newArray(int size) {
            return new Question[size];
        }
    };

    /**
     * readValue restores the type tag that writeValue wrote, so null fields come back as null. The
     * read order must match writeToParcel.
     */
    protected Question(Parcel in) {
        subscriberNumber = (String) in.readValue(String.class.getClassLoader());
        answer = (String) in.readValue(String.class.getClassLoader());
        questionId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public Question() {
    }

    public String getAnswer() {
        return answer;
    }

    public Integer getQuestionId() {
        return questionId;
    }

    public String getSubscriberNumber() {
        return subscriberNumber;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setQuestionId(Integer questionId) {
        this.questionId = questionId;
    }

    public void setSubscriberNumber(String subscriberNumber) {
        this.subscriberNumber = subscriberNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue prefixes each value with its type, which lets the nullable strings and the
     * Integer survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(subscriberNumber);
        dest.writeValue(answer);
        dest.writeValue(questionId);
    }
}
