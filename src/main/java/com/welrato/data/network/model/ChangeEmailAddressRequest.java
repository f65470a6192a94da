/*
 * Request body for changing an account email: the username and password, the new email and its
 * confirmation, sent under the Gson keys shown. The name field is always set to the fixed NAME
 * constant.
 */
package com.welrato.data.network.model;

import com.google.gson.annotations.SerializedName;

public class ChangeEmailAddressRequest
{
    private static final String NAME = "WebMemberPortal";

    @SerializedName("UserName") private String mUsername;
    @SerializedName("Password") private String mPassword;
    @SerializedName("NewEmail") private String mNewEmail;
    @SerializedName("ConfirmEmail") private String mConfirmEmail;
    @SerializedName("name") private String mName;

    public ChangeEmailAddressRequest(String username, String password, String newEmail, String confirmEmail)
    {
        mUsername = username;
        mPassword = password;
        mNewEmail = newEmail;
        mConfirmEmail = confirmEmail;
        mName = NAME;
    }
}
