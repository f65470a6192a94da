/*
 * Holds a category's id, label, order and question list. Each getter returns its public field as
 * is, so Questions stays null unless assigned.
 */
package com.welrato.data.network.model;

import java.util.ArrayList;

public class categoryNCQA {

    public String getCategoryId() {

        return CategoryId;

    }

    public String getCategoryLabel() {

        return CategoryLabel;

    }

    public String getOrderNo() {

        return OrderNo;

    }

    public ArrayList<questionNCQA> getQuestions() {

        return Questions;

    }

    public String CategoryId;
    public String CategoryLabel;
    public String OrderNo;
    public ArrayList<questionNCQA> Questions;

}
