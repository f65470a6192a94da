/*
 * Base type for correspondence entries. It carries course, activity and registration fields in
 * English and Spanish pairs, plus a header name set at construction.
 */
package com.welrato.data.network.model;

import java.io.Serializable;

/**
 * Subclasses inherit Serializable, so any field they add must be serializable too.
 */
public class CorrespondenceDetails implements Serializable {

    public String CourseName;
    public String SpanishCourseName;
    public String CourseLanguage;
    public String SpanishCourseLanguage;
    public String ActivityName;
    public String SpanishActivityName;
    public int CourseId;
    public int ActivityId;
    public int RegistrationId;
    public String RegistrationStatus;
    public String SpanishRegistrationStatus;
    public int MemberNumber;

    /**
     * Set only through the constructor, which every subclass must call with a header name.
     */
    public String headerName;

    public CorrespondenceDetails(String headerName) {
        this.headerName = headerName;
    }
}
