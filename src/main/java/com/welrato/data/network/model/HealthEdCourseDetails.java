/*
 * Serializable record of one scheduled health-education course, with its activity, facility,
 * language, dates, capacity and English and Spanish text. Its natural order sorts by course name,
 * then start date, then start time.
 */
package com.welrato.data.network.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

public class HealthEdCourseDetails implements Serializable, Comparable<HealthEdCourseDetails> {
    public int ActivityId;
    public String ActivityName;
    public String SpanishActivityName;
    public String ActivityType;
    public String SpanishActivityType;
    public int ActivityTypeId;
    public int CourseId;
    public boolean IsPublished;
    public String Facility;
    public Integer FacilityId;
    public ArrayList<CourseTag> Tags;
    public String Language;
    public String SpanishLanguage;
    public int LanguageId;
    public Date StartDate;
    public Date EndDate;
    public String StartTime;
    public String EndTime;
    public boolean IsActive;
    public int RegisteredMembersCount;
    public int MaxCapacity;
    public String Notes;
    public String SpanishNotes;
    public String URL;
    public boolean IsActiveActivity;
    public String Instructors;

    public String CourseName;
    public String SpanishCourseName;
    public String ReleaseOfLiabilityFileName;
    public String RegistrationForm;
    public String ParentalConsentFileName;
    public String MailingLabelBatchId;
    public Date MailingLabelBatchDate;
    public String MarketingId;

    /**
     * A null StartDate or StartTime on either object skips that step. StartTime compares as text, so
     * "9:00 AM" sorts after "10:00 AM" because '9' is greater than '1'.
     */
    @Override
    public int compareTo(HealthEdCourseDetails comparedevent) {
        // CourseName must be non-null on both objects, or this call throws NullPointerException
        // before any other step runs.
        int compare = CourseName.compareTo(comparedevent.CourseName);
        if (compare != 0)
            return compare;

        if (StartDate != null && comparedevent.StartDate != null) {
            compare = StartDate.compareTo(comparedevent.StartDate);

            // A date difference decides the order at once; equal dates fall through to the time
            // check.
            if (compare != 0)
                return compare;
        }

        if (StartTime != null && comparedevent.StartTime != null) {
            compare = StartTime.compareTo(comparedevent.StartTime);
        }

        // If a StartTime was null, compare still holds the zero left by the name and date steps,
        // so such courses tie.
        return compare;
    }
}
