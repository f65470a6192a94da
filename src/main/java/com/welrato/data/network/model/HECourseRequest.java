/*
 * Serializable page of health-education courses, pairing list metadata with one entry per
 * activity.
 */
package com.welrato.data.network.model;

import java.io.Serializable;
import java.util.ArrayList;

public class HECourseRequest implements Serializable {
    public HEListMetaData ListMetaData;
    public ArrayList<HealthEdCourse> List;
}
