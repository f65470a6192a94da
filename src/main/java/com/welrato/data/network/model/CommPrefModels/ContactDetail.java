/*
 * Read-only Gson model. Gson fills the two fields by their keys, and with no setters the values
 * change only through parsing.
 */
package com.welrato.data.network.model.CommPrefModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The member's contact data in the preference payload: the email address and the mobile phone
 * that SMS preferences go to. Either stays null when the payload omits it.
 */
public class ContactDetail {

@Expose
@SerializedName("email")
private String email;
@Expose
@SerializedName("phone")
private Phone phone;

public String getEmail() {
return email;
}

public Phone getPhone() {
return phone;
}

}
