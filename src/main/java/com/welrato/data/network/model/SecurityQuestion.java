/*
 * Holds one security question with its id, text, answer, code, subscriber number and user name as
 * Gson data that can also be Java-serialized or passed as a Parcelable. answer, code and usersName
 * are typed Object, so Gson fills them with whatever JSON type arrives, and the Parcel round-trip
 * holds only for values Parcel.writeValue can write. writeToParcel and the Parcel constructor
 * handle the same six values in the same order, answer first and usersName last.
 */
package com.welrato.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SecurityQuestion implements Serializable, Parcelable {

    public static final Parcelable.Creator<SecurityQuestion> CREATOR = new Parcelable.Creator<SecurityQuestion>() {

        @Override
        public SecurityQuestion createFromParcel(Parcel p) {
            return new SecurityQuestion(p);
        }

        @Override
        public SecurityQuestion[] newArray(int size) {
            return (new SecurityQuestion[size]);
        }
    };
    @Expose
    @SerializedName("Answer")
    private Object answer;
    @Expose
    @SerializedName("Code")
    private Object code;
    @Expose
    @SerializedName("Question")
    private String question;
    /**
     * Integer rather than int, so a missing key stays null instead of becoming 0.
     */
    @Expose
    @SerializedName("QuestionId")
    private Integer questionId;
    @Expose
    @SerializedName("SubscriberNumber")
    private Integer subscriberNumber;
    @Expose
    @SerializedName("UsersName")
    private Object usersName;
    /**
     * Java serialization checks this id on load; changing it makes previously serialized instances
     * fail to deserialize.
     */
    private final static long serialVersionUID = -1017916482058876849L;

    public SecurityQuestion() {
    }

    /**
     * @return The answer
     */
    public Object getAnswer() {
        return answer;
    }

    /**
     * @param answer The Answer
     */
    public void setAnswer(Object answer) {
        this.answer = answer;
    }

    /**
     * @return The code
     */
    public Object getCode() {
        return code;
    }

    /**
     * @param code The Code
     */
    public void setCode(Object code) {
        this.code = code;
    }

    /**
     * @return The question
     */
    public String getQuestion() {
        return question;
    }

    /**
     * @param question The Question
     */
    public void setQuestion(String question) {
        this.question = question;
    }

    /**
     * @return The questionId
     */
    public Integer getQuestionId() {
        return questionId;
    }

    /**
     * @param questionId The QuestionId
     */
    public void setQuestionId(Integer questionId) {
        this.questionId = questionId;
    }

    /**
     * @return The subscriberNumber
     */
    public Integer getSubscriberNumber() {
        return subscriberNumber;
    }

    /**
     * @param subscriberNumber The SubscriberNumber
     */
    public void setSubscriberNumber(Integer subscriberNumber) {
        this.subscriberNumber = subscriberNumber;
    }

    /**
     * @return The usersName
     */
    public Object getUsersName() {
        return usersName;
    }

    /**
     * @param usersName The UsersName
     */
    public void setUsersName(Object usersName) {
        this.usersName = usersName;
    }

    /**
     * Each cast expects the type writeValue recorded for that position, so reading in a different
     * order than writeToParcel would throw ClassCastException.
     */
    protected SecurityQuestion(Parcel in) {
        this.answer = ((Object) in.readValue((Object.class.getClassLoader())));
        this.code = ((Object) in.readValue((Object.class.getClassLoader())));
        this.question = ((String) in.readValue((String.class.getClassLoader())));
        this.questionId = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.subscriberNumber = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.usersName = ((Object) in.readValue((Object.class.getClassLoader())));
    }

    /**
     * Order must match the Parcel constructor: answer, code, question, questionId,
     * subscriberNumber, usersName.
     */
    public void writeToParcel(Parcel d, int flags) {
        d.writeValue(answer);
        d.writeValue(code);
        d.writeValue(question);
        d.writeValue(questionId);
        d.writeValue(subscriberNumber);
        d.writeValue(usersName);
    }

    public int describeContents() {
        return 0;
    }

}
