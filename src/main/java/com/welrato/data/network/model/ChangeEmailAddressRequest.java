package com.welrato.data.network.model;

public class ChangeEmailAddressRequest
{
    /**
     * Every request carries this fixed value in mName; callers cannot choose it.
     */
    private static final String NAME = "WebMemberPortal";

    @b5.c_2("UserName") private String mUsername;
    @b5.c_2("Password") private String mPassword;
    @b5.c_2("NewEmail") private String mNewEmail;
    @b5.c_2("ConfirmEmail") private String mConfirmEmail;
    @b5.c_2("name") private String mName;

    public ChangeEmailAddressRequest(String username, String password, String newEmail, String confirmEmail)
    {
        mUsername = username;
        mPassword = password;
        mNewEmail = newEmail;
        mConfirmEmail = confirmEmail;
        mName = NAME;
    }
}
