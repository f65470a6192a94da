/*
 * Holds one token string, set at construction and readable through the public field or the getter.
 */
package com.welrato.data.network.model;

public class TalsaZoIOTokenResponse {

    public String mMelsatoToken;

    public TalsaZoIOTokenResponse(String melsatoToken)
    {
        mMelsatoToken = melsatoToken;
    }

    public String getMelsatoToken()
    {
        return mMelsatoToken;
    }


}
