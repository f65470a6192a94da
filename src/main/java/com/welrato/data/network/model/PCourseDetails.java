/*
 * Groups the sections offered for one course in a program, each with its times, fee, place,
 * language, seat counts and start and end dates, as plain public fields.
 */
package com.welrato.data.network.model;

import java.util.ArrayList;
import java.util.Date;

public class PCourseDetails{
    public static class Section{
        public String SectionId;
        public String StartTime;
        public String EndTime;
        public String Fee;
        public String Location;
        public String Description;
        public String Language;
        /**
         * Primitive int, so it is 0 when never set rather than null.
         */
        public int sCorrespondenceCourse;
        public String SeatsAvailable;
        public String SeatsTotal;
        public Date StartDate;
        public Date EndDate;
    }
    public String CourseId;
    public String ProgramId;
    public ArrayList<Section> Sections;
}
