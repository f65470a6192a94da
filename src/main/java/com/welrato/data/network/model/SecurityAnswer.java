/*
 * Carries a user name, password, display name and list of questions as a Gson body that can also
 * be Java-serialized or passed as a Parcelable. The Parcel constructor reads password, userName,
 * questions and name in the order writeToParcel writes them. The getters and setters pass the
 * stored references through unchanged, including the questions list.
 */
package com.welrato.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SecurityAnswer implements Serializable, Parcelable {

    /**
     * Rebuilds instances through the protected Parcel constructor, whose read order must match
     * writeToParcel.
     */
    public static final Parcelable.Creator<SecurityAnswer> CREATOR = new Parcelable.Creator<SecurityAnswer>() {

        @Override
        public SecurityAnswer createFromParcel(Parcel in) {
            return new SecurityAnswer(in);
        }

        @Override
        public SecurityAnswer[] newArray(int size) {
            return (new SecurityAnswer[size]);
        }

    };
    /**
     * Java serialization checks this id on load; changing it makes previously serialized instances
     * fail to deserialize.
     */
    private final static long serialVersionUID = 8133560826844665091L;
    @Expose
    @SerializedName("Password")
    private String password;
    @Expose
    @SerializedName("UserName")
    private String userName;
    @Expose
    @SerializedName("questions")
    private List<Question> questions;
    @Expose
    @SerializedName("name")
    private String name;

    public SecurityAnswer() {
    }

    /**
     * @return The password
     */
    public String getPassword() {
        return password;
    }

    /**
     * @param password The password
     */
    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * @return The userName
     */
    public String getUserName() {
        return userName;
    }

    /**
     * @param userName The UserName
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * @return The questions
     */
    public List<Question> getQuestions() {
        return questions;
    }

    /**
     * @param questions The questions
     */
    public void setQuestions(List<Question> questions) {
        this.questions = questions;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * @return The name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name The name
     */
    public void setName(String name) {
        this.name = name;
    }

    protected SecurityAnswer(Parcel in) {
        // writeValue records a type tag with each value, so a null string written out comes back
        // as null rather than failing.
        this.password = ((String) in.readValue((String.class.getClassLoader())));
        this.userName = ((String) in.readValue((String.class.getClassLoader())));
        // readList fills the list it is given, so after unparcelling questions is always a fresh
        // ArrayList, and a null list written out comes back empty.
        this.questions = new ArrayList<>();
        in.readList(this.questions, (Question.class.getClassLoader()));
        this.name = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * Order must match the Parcel constructor: password, userName, questions, name.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(password);
        dest.writeValue(userName);
        dest.writeList(questions);
        dest.writeValue(name);
    }

}
