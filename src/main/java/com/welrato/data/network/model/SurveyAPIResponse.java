/*
 * Holds survey data with public fields that Parceler's generated wrapper reads and writes
 * directly. The section and simple-list collections start out empty, while the responding user
 * starts null.
 */
package com.welrato.data.network.model;

import com.welrato.models.newsurvey.RespondingUser;
import com.welrato.models.newsurvey.Section;
import com.welrato.models.newsurvey.SurveySimpleList;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class SurveyAPIResponse {

    public Integer DaysExpired;
    public String Departments;
    public String Description;
    public Boolean IsAllowUpdates;
    public Boolean IsCompleted;
    public Boolean  IsHidden;
    public String LanguageCode;
    public Integer LanguageId;
    public String Name;
    public Integer SurveyId;
    public String Version;
    public Integer VersionId;
    /**
     * These defaults apply only to new instances. Unparceling can replace them with null when a
     * null list was written.
     */
    public List<Section> Sections = new ArrayList<>();
    public List<SurveySimpleList> SurveySimpleList = new ArrayList<>();
    public RespondingUser RespondingUser;

    /**
     * Does nothing when RespondingUser is null, so the code is dropped rather than stored.
     */
    public void setRespondentCode(String respondentCode)
    {
        if(RespondingUser != null)
        {
            RespondingUser.RespondentCode = respondentCode;
        }
    }
}
