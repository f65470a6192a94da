/*
 * Public-field holder for a member number and four correspondence lists, plus an enum that names
 * four correspondence kinds.
 */
package com.welrato.data.network.model;

import java.util.ArrayList;

public class MemberCorrespondence
{
    public enum CORRESPONDENCE_TYPE {CONFIRMATIONS, LABELS, REGISTRATIONS, REMINDERS}

    public ArrayList<CorrespondenceConfirmation> Confirmations;
    public ArrayList<CorrespondenceDetails> RegistrationList;
    public ArrayList<CorrespondenceReminder> Reminders;
    public ArrayList<CorrespondenceLabel> Labels;
    public String MemberNumber;
}
