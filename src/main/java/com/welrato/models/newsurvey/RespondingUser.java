/*
 * Plain public-field record of a survey respondent, parcelled field by field through
 * RespondingUser$$Parcelable.
 */
package com.welrato.models.newsurvey;

import org.parceler.Parcel;

@Parcel
public class RespondingUser {
    public String RespondentCode;
    public String RespondentDescription;
    public Integer RespondentTransId;
    public Integer RespondentTypeId;
    public String RespondentValue;
    public String CompletedDate;
    public boolean IsHidden;
}
