/*
 * Holds the login response read by Gson, with the access token, session fields and member details,
 * and fills plan, email, age group, CCR, MediCal, primary-subscriber and jti fields from the
 * access token's JWT claims on request. Each reveal method parses access_token afresh and writes
 * only its own claims, so these fields keep whatever Gson or a setter put there until the matching
 * reveal method runs after the token is set. equals compares the token and session fields plus
 * email, so revealing the email can change equality.
 */
package com.welrato.data.network.model;

import android.text.TextUtils;

import app.api.facade.ApiService;

import com.auth0.android.jwt.Claim;
import com.auth0.android.jwt.JWT;
import com.google.gson.annotations.SerializedName;

public class ResponseLogin {

    /**
     * Source of every reveal method below; while it is null they all return without touching any
     * field.
     */
    public String access_token;
    public String token_type;
    /**
     * A double compared with == in equals, so 3600 and 3600.0 match but values differing by any
     * fraction do not.
     */
    public double expires_in;
    public String refresh_token;
    public String audience;
    public String userName;
    @SerializedName("as:clientAllowedOrigin")
    public String clientAllowedOrigin;
    public String sessionid;
    /**
     * These JSON keys start with a dot, which a Java field name cannot, so Gson needs the
     * annotation; both dates stay raw strings and nothing here parses them.
     */
    @SerializedName(".issued")
    public String issued;
    @SerializedName(".expires")
    public String expires;
    public String isMediCal;
    public String lob;
    public String email;
    public String ageGroup;
    public String isCCREnabled;
    public String jti;
    public String isPrimarySubscriber;

    /**
     * Claim keys must match the token's payload exactly and are case-sensitive; note "agegroup" is
     * lower case while the field is ageGroup.
     */
    private static final String LOB_CLAIM = "lob";
    private static final String EMAIL_CLAIM = "email";
    private static final String AGE_GROUP_CLAIM = "agegroup";
    private static final String ISMEDICAL_CLAIM = "isMediCal";
    private static final String ISCCR_CLAIM = "isCCREnabled";
    private static final String JTI_CLAIM = "jti";

    /**
     * Package-private so ResponseLogin_MembersInjector, in the same package, can assign it.
     */
    ApiService mDataManager;

    public void setJti(String jti) {
        this.jti = jti;
    }

    public String getJti() {
        return jti;
    }


    /**
     * A null lob falls back to "MCL"; an empty string is returned as is, not replaced.
     */
    public String getLob() {
        if (lob == null) {
            return "MCL";
        }
        return lob;
    }

    public void setEmail(String email) {
        this.email = email;
    }


    /** The member's id: the login names the member by it. */
    public String getMemberId() {
        return userName;
    }

    /** The suffix of the pages made for the member's plan: the lob in lower case ("mcl", "cca"). */
    public String getPageSuffix() {
        // Goes through getLob, so a null lob gives "mcl" and an empty lob gives an empty suffix.
        return getLob().toLowerCase();
    }

    public String getUserName() {
        return userName;
    }

    public String getAgeGroup() {
        return ageGroup;
    }

    public String getIsCCR() {
        return isCCREnabled;
    }

    public String getIsMediCal() {
        return isMediCal;
    }

    public void revealLobFromAccessToken() {
        if (access_token == null) {
            return;
        }
        // The JWT class decodes the payload without checking the signature; a token it cannot
        // decode makes this constructor throw.
        JWT jwt = new JWT(access_token);
        Claim lobClaim = jwt.getClaim(LOB_CLAIM);
        if (lobClaim != null) {
            lob = lobClaim.asString();
        }
    }

    /**
     * email is one of the fields equals compares, so calling this can make two responses unequal
     * that were equal before.
     */
    public void revealEmailFromAccessToken() {
        if (access_token == null) {
            return;
        }
        JWT jwt = new JWT(access_token);
        Claim emailClaim = jwt.getClaim(EMAIL_CLAIM);
        if (emailClaim != null) {
            email = emailClaim.asString();
        }
    }

    /**
     * Also sets isCCREnabled from its own claim, which getIsCCR then returns.
     */
    public void revealAgeGroupFromAccessToken() {
        if (access_token == null) {
            return;
        }
        JWT jwt = new JWT(access_token);
        Claim ageGroupClaim = jwt.getClaim(AGE_GROUP_CLAIM);
        if (ageGroupClaim != null) {
            ageGroup = ageGroupClaim.asString();
        }

        Claim ccrClaim = jwt.getClaim(ISCCR_CLAIM);
        if (ccrClaim != null) {
            isCCREnabled = ccrClaim.asString();
        }
    }

    /**
     * Also sets ageGroup, the same as revealAgeGroupFromAccessToken, and is the only place that
     * sets isPrimarySubscriber.
     */
    public void revealisMediCalFromAccessToken() {
        if (access_token == null) {
            return;
        }

        JWT jwt = new JWT(access_token);
        Claim mcClaim = jwt.getClaim(ISMEDICAL_CLAIM);
        if (mcClaim != null) {
            isMediCal = mcClaim.asString();
        }
        Claim ageGroupClaim = jwt.getClaim(AGE_GROUP_CLAIM);
        if (ageGroupClaim != null) {
            ageGroup = ageGroupClaim.asString();
        }
        isPrimarySubscriber = jwt.getClaim("isPrimarySubscriber").asString();
    }

    /**
     * jti is not among the fields equals compares, so revealing it never changes equality.
     */
    public void revealJTIFromAccessToken() {
        if (access_token == null) {
            return;
        }

        JWT jwt = new JWT(access_token);
        Claim jtiClaim = jwt.getClaim(JTI_CLAIM);
        if (jtiClaim != null) {
            jti = jtiClaim.asString();
        }
    }

    /**
     * Same instance short-circuits to true; any ResponseLogin or subclass then gets a
     * field-by-field check, where TextUtils.equals counts two nulls as equal. Fields filled from
     * claims other than email are ignored, so two responses that differ only in lob or ageGroup
     * compare equal.
     */
    @Override
    public boolean equals(Object object) {
        boolean equal = false;
        if (object == null) return false;
        if (super.equals(object)) {
            return true;
        }
        if (!(ResponseLogin.class.isAssignableFrom(object.getClass()))) {
            return false;
        } else {
            ResponseLogin e = (ResponseLogin) object;
            equal = TextUtils.equals(e.access_token, this.access_token)
                    && TextUtils.equals(e.token_type, this.token_type)
                    && e.expires_in == this.expires_in
                    && TextUtils.equals(e.refresh_token, this.refresh_token)
                    && TextUtils.equals(e.audience, this.audience)
                    && TextUtils.equals(e.userName, this.userName)
                    && TextUtils.equals(e.clientAllowedOrigin, this.clientAllowedOrigin)
                    && TextUtils.equals(e.sessionid, this.sessionid)
                    && TextUtils.equals(e.issued, this.issued)
                    && TextUtils.equals(e.expires, this.expires)
                    && TextUtils.equals(e.email, this.email)

            ;
        }
        return equal;
    }
}
