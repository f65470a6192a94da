/*
 * Plain data holder for a program and its courses, written by Java serialization, so each PCourse
 * in Courses must itself be Serializable.
 */
package com.welrato.data.network.model;

import com.welrato.models.PCourse;

import java.io.Serializable;
import java.util.ArrayList;

public class Program implements Serializable{
    public String ProgramId;
    public String ProgramName;
    public String ProgramDescription;
    public String ProgramNote;
    public String ProgramLength;
    public int ApplicationByPhoneOnly;
    public ArrayList<PCourse> Courses;
}
