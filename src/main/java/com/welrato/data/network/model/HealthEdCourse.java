/*
 * Serializable group of course details that belong to one activity, identified by its ActivityId.
 */
package com.welrato.data.network.model;

import java.io.Serializable;
import java.util.ArrayList;

public class HealthEdCourse implements Serializable {
    public int ActivityId;
    public ArrayList<HealthEdCourseDetails> Course;
}
