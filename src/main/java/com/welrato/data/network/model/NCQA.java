/*
 * Holds a category label and its list of answerNCQA items; the getter returns the list itself, so
 * callers share it.
 */
package com.welrato.data.network.model;

import java.util.ArrayList;

public class NCQA
{
    public ArrayList<answerNCQA> Answers;
    public String CategoryLabel;

    public ArrayList<answerNCQA> getAnswers() {
        return Answers;
    }

    public String getCategoryLabel() {
        return CategoryLabel;
    }
}
