/*
 * Parcelable holder for a question's text, code and answer, plus the subscriber and user it
 * belongs to. Instances are built only through CREATOR from a Parcel, then read and changed
 * through getters and setters. writeToParcel writes the fields in the same order the private
 * constructor reads them.
 */
package com.welrato.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;

public class QuestionWrapper implements Parcelable {
    /**
     * Declared with the raw Creator type, so code holding this reference gets Object results with
     * no generic checking unless it casts.
     */
    public static Creator CREATOR = new Creator() {
        @Override
        public QuestionWrapper createFromParcel(Parcel parcel) {
            return new QuestionWrapper(parcel);
        }

        @Override
        public QuestionWrapper[] newArray(int i) {
            return new QuestionWrapper[i];
        }
    };

    /**
     * The primitive id and subscriber number default to 0 and cannot hold null, unlike the string
     * fields.
     */
    private int QuestionId;
    private String Question;
    private String Code;
    private String Answer;
    private long SubscriberNumber;
    private String UsersName;

    /**
     * Private and the only constructor. Each readInt and readLong must pair with the writeInt and
     * writeLong at the same position in writeToParcel.
     */
    private QuestionWrapper(Parcel parcel) {
        QuestionId = parcel.readInt();
        Question = parcel.readString();
        Code = parcel.readString();
        Answer = parcel.readString();
        SubscriberNumber = parcel.readLong();
        UsersName = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAnswer() {
        return Answer;
    }

    public String getCode() {
        return Code;
    }

    public String getQuestion() {
        return Question;
    }

    public int getQuestionId() {
        return QuestionId;
    }

    public long getSubscriberNumber() {
        return SubscriberNumber;
    }

    public String getUsersName() {
        return UsersName;
    }

    public void setAnswer(String answer) {
        Answer = answer;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setQuestion(String question) {
        Question = question;
    }

    public void setQuestionId(int questionId) {
        QuestionId = questionId;
    }

    public void setSubscriberNumber(long subscriberNumber) {
        SubscriberNumber = subscriberNumber;
    }

    public void setUsersName(String usersName) {
        UsersName = usersName;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(QuestionId);
        parcel.writeString(Question);
        parcel.writeString(Code);
        parcel.writeString(Answer);
        parcel.writeLong(SubscriberNumber);
        parcel.writeString(UsersName);
    }
}
