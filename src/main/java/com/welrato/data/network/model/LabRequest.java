/*
 * Serializable holder for lab test values, made of strings plus a year and a Date that callers can
 * reach directly or through accessors.
 */
package com.welrato.data.network.model;

import java.io.Serializable;
import java.util.Date;

public class LabRequest implements Serializable
{
    private String DateOfService;
    private String Result;
    private String SubscriberId;
    private String TestDescription;
    private String TestCode;
    /**
     * Year and YearMonthDay are public as well as having accessors, so code can change them
     * without going through the setters.
     */
    public int Year;
    /**
     * A java.util.Date can be changed in place, and the getter returns this same instance, so a
     * caller's changes show up here.
     */
    public Date YearMonthDay;

    public String getDateOfService() {
        return DateOfService;
    }

    public void setDateOfService(String dateOfService) {
        DateOfService = dateOfService;
    }

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        Result = result;
    }

    public String getSubscriberId() {
        return SubscriberId;
    }

    public void setSubscriberId(String subscriberId) {
        SubscriberId = subscriberId;
    }

    public String getTestDescription() {
        return TestDescription;
    }

    public void setTestDescription(String testDescription) {
        TestDescription = testDescription;
    }

    public int getYear() {
        return Year;
    }

    public void setYear(int year) {
        Year = year;
    }

    public Date getYearMonthDay() {
        return YearMonthDay;
    }

    public void setYearMonthDay(Date yearMonthDay) {
        YearMonthDay = yearMonthDay;
    }
}
