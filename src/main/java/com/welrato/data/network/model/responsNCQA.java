/*
 * Wraps a single public list of NCQA entries, which is null until assigned.
 */
package com.welrato.data.network.model;

import java.util.ArrayList;

public class responsNCQA {

    public ArrayList<NCQA> NCQAAnswers;
}
