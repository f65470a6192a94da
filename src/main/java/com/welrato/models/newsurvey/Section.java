/*
 * Plain field holder for one survey section and its ordered questions. Section$$Parcelable moves
 * it through Parcels in that class's field order.
 */
package com.welrato.models.newsurvey;

import java.util.ArrayList;

import org.parceler.Parcel;

@Parcel
public class Section {
    public Integer SectionId;
    public Integer SurveyId;
    public String Title;
    public String SubTitle;
    public ArrayList<Question> Questions = new ArrayList<>();
    public String RespondingUser;
    public String CreatedBy;
    public String CreatedDate;
    public Boolean Visible;
    public Integer SectionSortOrder;
    public Integer VersionId;
}
