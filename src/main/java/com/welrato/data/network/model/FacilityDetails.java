/*
 * A plain holder for a facility's name, contact details and address, with no behavior; unset
 * boolean and int fields default to false and 0.
 */
package com.welrato.data.network.model;

public class FacilityDetails {

    public String Email;

    public String Phone;

    public String ContactPhone;

    public String ContactEmail;

    public String Notes;

    public String City;

    public String Contact;

    public boolean IsActive;

    public String Address2;

    public String Address1;

    public String State;

    public String Name;

    public int FacilityId;

    public String StateName;

    public int ZipCode;
}
