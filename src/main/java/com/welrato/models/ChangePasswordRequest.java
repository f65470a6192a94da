/*
 * Carries the user name and the old, new and confirmation passwords for a password change. The
 * constructor stores all four as given and the getters only read them back, with no check here
 * that the new and confirmation values match.
 */
package com.welrato.models;

public class ChangePasswordRequest {
    private String mUserName;
    private String mOldPassword;
    private String mNewPassword;
    private String mConfirmPassword;

    public ChangePasswordRequest(final String userName, final String oldPassowrd, final String newPassword, final String confirmPassword) {
        mUserName = userName;
        mOldPassword = oldPassowrd;
        mNewPassword = newPassword;
        mConfirmPassword = confirmPassword;
    }

    public String getConfirmPassword() {
        return mConfirmPassword;
    }

    public String getNewPassword() {
        return mNewPassword;
    }

    public String getOldPassword() {
        return mOldPassword;
    }

    public String getUserName() {
        return mUserName;
    }
}
