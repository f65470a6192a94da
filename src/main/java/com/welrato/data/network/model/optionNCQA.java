/*
 * Holds one answer option as public strings. All getters but one return the field unchanged.
 */
package com.welrato.data.network.model;

public class optionNCQA {

    public String getIsOther() {
        return IsOther;
    }

    public String getOptionDescription() {
        // Replaces each literal backslash-n pair with the platform line separator, so text a\nb
        // becomes two lines. A null description throws NullPointerException.
        return OptionDescription.replace("\\n", System.getProperty("line.separator"));
    }

    public String getOptionId() {
        return OptionId;
    }

    public String getOptionLabel() {
        return OptionLabel;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public String getQuestionId() {
        return QuestionId;
    }

    public String OptionId ;
    public String OptionLabel;
    public String OptionDescription;
    public String OrderNo;
    public String IsOther ;
    public String QuestionId;
}
