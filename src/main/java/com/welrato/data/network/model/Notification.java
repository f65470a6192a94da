/*
 * Holds one alert's dates, id, type and description texts, and picks which description to show.
 */
package com.welrato.data.network.model;

import java.util.Date;

import session.SessionManager;
import language.Languages;

public class Notification
{
    public Date CreateDate;
    public int AlertId;
    public Date MemberAcknowledgementDate;
    public Date TerminationDate;
    public Date EffectiveDate;
    public String AlertType;
    public String AlertDescription;
    public String AlertDescriptionEnglish;
    public String AlertDescriptionSpanish;

    public String getDescription()
    {
        // A non-null AlertDescription is always returned; only when it is null does the session
        // language choose between the Spanish and English texts.
        if(AlertDescription != null)
        {
            return AlertDescription;
        }
        else
        {
            if(SessionManager.getInstance().getLanguage().equals(Languages.SPANISH))
            {
                return AlertDescriptionSpanish;
            }
            else
            {
                // Any language other than Languages.SPANISH, English for example, ends up in this
                // branch.
                return AlertDescriptionEnglish;
            }
        }
    }
}
