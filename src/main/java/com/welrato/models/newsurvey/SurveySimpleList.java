/*
 * Pairs a section name with its id and holds nothing else.
 */
package com.welrato.models.newsurvey;

import org.parceler.Parcel;

@Parcel
public class SurveySimpleList {
    public String SectionName;
    public Integer SectionId;

}
