/*
 * Lists the requirement criteria of a course. Each Criteria carries an int value that starts at 0
 * unless something assigns another.
 */
package com.welrato.data.network.model;

import java.util.ArrayList;

public class CourseRequirements {
    public String CourseId;
    public String ProgramId;
    public ArrayList<Criteria> Criterias;

    public static class Criteria {
        public String ItemId;
        public String ItemName;
        public String ItemDescription;
        public int value = 0;
    }
}
