/*
 * Serializable course record with public id, name and description fields.
 */
package com.welrato.models;

import java.io.Serializable;

public class PCourse implements Serializable {
    public String CourseDescription;
    public String CourseId;
    public String CourseName;
}
