/*
 * Declares the account requests. Each one takes a tag and an ApiCallback, returns nothing, and
 * reports only through the callback. A password reset runs submitAccountRequest, verifyEmailCode,
 * requestMemberData and then resetPassword. On the registration side, getRegistrationDetail checks
 * the member first, and verifyEmailWithCode checks the code that registration e-mailed.
 */
package app.member;

import com.welrato.data.network.model.ChangeEmailAddressRequest;
import com.welrato.data.network.model.QuestionWrapper;

import java.util.ArrayList;

import callback.ApiCallback;

/**
 * The member's account: sign-in, registration, forgotten and changed password, e-mail and
 * security questions. Requests are kept under their tag for cancelRequests.
 */
public interface AccountService {

    /** Registers an account with the fields a member must give. */
    void registerAccount(String tag, String subscriberNumber, String dateOfBirth, String email, String password, ApiCallback callback);

    /** Registers an account with every field of the registration form. */
    void registerAccountDetailed(String tag, String subscriberNumber, String dateOfBirth, String pcpPinCode, String email,
                                 String password, String confirmPassword, String ssn, String phoneNumber, ApiCallback callback);

    /** Starts a password reset: the member is checked and a code is e-mailed. */
    void submitAccountRequest(String tag, String email, String subscriberNumber, String dateOfBirth, ApiCallback callback);

    /** Checks the code a password reset e-mailed; the reply holds the member's security questions. */
    void verifyEmailCode(String tag, String subscriberNumber, String code, ApiCallback callback);

    /**
     * Sends the whole question list in one request.
     */
    void saveSecurityQuestions(String tag, ArrayList<QuestionWrapper> questions, ApiCallback callback);

    /** Checks that a member may register. */
    void getRegistrationDetail(String tag, String subscriberNumber, String dateOfBirth, ApiCallback callback);

    /**
     * The request object is passed as given; its fields are not set here.
     */
    void changeEmailAddress(String tag, ChangeEmailAddressRequest request, ApiCallback callback);

    /**
     * Unlike the other methods, login takes the tag third, after the credentials, so a mixed-up
     * argument order still compiles.
     */
    void login(String userName, String password, String tag, ApiCallback callback);

    /** Checks the code registration e-mailed; the reply holds the security questions. */
    void verifyEmailWithCode(String tag, String subscriberNumber, String code, String source, ApiCallback callback);

    /** Answers a security question of a password reset; the reply holds the final reset code. */
    void requestMemberData(String tag, String subscriberNumber, String code, int questionId, String answer, ApiCallback callback);

    /**
     * The confirmation is passed on as given; nothing in this interface compares it with the new
     * password.
     */
    void changePassword(String tag, String userName, String oldPassword, String newPassword, String confirmPassword, ApiCallback callback);

    /** Sets a new password with the final code of a reset, or with a temporary password. */
    void resetPassword(String tag, String subscriberNumber, String code, String newPassword, String confirmPassword, ApiCallback callback);

    /**
     * Works per tag, so one caller's requests can be stopped without touching another's.
     */
    void cancelRequests(String tag);

    /**
     * Keyed by member id rather than by tag.
     */
    void resetForUser(String memberId);
}
