/*
 * Serializable tag attached to a course, carrying its association id and a type string.
 */
package com.welrato.data.network.model;

import java.io.Serializable;

public class CourseTag implements Serializable {

    public int AssociationId;
    public String Tag;
    public String Type;
}
