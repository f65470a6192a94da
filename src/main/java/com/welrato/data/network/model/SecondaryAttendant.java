/*
 * Serializable holder for a secondary attendant's ids, name, email, relationship id and numbers.
 * Setters cover name, email, phone number and relationship id; the other ids are set directly on
 * the public fields.
 */
package com.welrato.data.network.model;

import java.io.Serializable;

public class SecondaryAttendant implements Serializable {

    public int AttendantId;

    public String Name;

    public String Email;

    public int RelationshipId;

    public int PhoneNumber;

    public int MemberNumber;

    public int RegistrationId;

    public int WaitListId;

    public void setEmail(String email) {
        Email = email;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setPhoneNumber(int phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public void setRelationshipId(int relationshipId) {
        this.RelationshipId = relationshipId;
    }
}
