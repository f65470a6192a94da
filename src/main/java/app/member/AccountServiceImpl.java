/*
 * Every account request is made the same way. A Retrofit Call is built from one of three API
 * interfaces taken from the ApiClient singleton, enqueued with the caller's callback, and then
 * recorded under the tag through the inherited addCall. Nothing is returned or awaited, and
 * results arrive only through the callback. Requests that name a client send CLIENT_NAME, except
 * verifyEmailWithCode, which sends the caller's source. Only the two code checks send the session
 * language.
 */
package app.member;

import com.welrato.data.network.model.ChangeEmailAddressRequest;
import com.welrato.data.network.model.ChangeEmailAddressResponse;
import com.welrato.data.network.model.QuestionWrapper;
import com.welrato.data.network.model.ResponseLogin;
import com.welrato.data.network.model.ResponseRegistrationMemberDetail;
import com.welrato.data.network.model.VerifyEmailCode;
import com.welrato.data.network.model.WebResponse;

import java.util.ArrayList;

import api.ApiClient;
import app.network.api.AccountApi;
import app.network.api.LoginApi;
import app.network.api.RegistrationApi;
import callback.ApiCallback;
import repository.BaseRepository;
import retrofit2.Call;
import session.SessionManager;

/**
 * AccountService over the login, account and registration APIs. The app names itself to the
 * server as the member portal, as its registration screens do.
 */
public class AccountServiceImpl extends BaseRepository implements AccountService {

    /**
     * Package-private rather than private, so other classes in app.member can read it.
     */
    static final String CLIENT_NAME = "WebMemberPortal";
    /**
     * The grant type sent with login; no other request uses it.
     */
    private static final String PASSWORD_GRANT = "password";

    private final LoginApi loginApi;
    private final AccountApi accountApi;
    private final RegistrationApi registrationApi;

    /**
     * All three APIs come from the same ApiClient singleton and stay fixed for the life of the
     * object.
     */
    public AccountServiceImpl() {
        loginApi = ApiClient.getInstance().getLoginApi();
        accountApi = ApiClient.getInstance().getAccountApi();
        registrationApi = ApiClient.getInstance().getRegistrationApi();
    }

    /**
     * Read from the session when each request is built, so the language in use at that moment is
     * the one sent.
     */
    private static String languageCode() {
        return SessionManager.getLanguage().getCode();
    }

    @Override
    public void registerAccount(String tag, String subscriberNumber, String dateOfBirth, String email, String password, ApiCallback callback) {
        // Fills in the fields the short form lacks: empty strings for the PIN code, SSN and phone,
        // and the password again as its confirmation, so the two always match. For example, (n, d,
        // e, p) becomes register(n, d, "", e, e, p, p, n, true, "", "", CLIENT_NAME).
        registerAccountDetailed(tag, subscriberNumber, dateOfBirth, "", email, password, password, "", "", callback);
    }

    @Override
    public void registerAccountDetailed(String tag, String subscriberNumber, String dateOfBirth, String pcpPinCode, String email,
                                       String password, String confirmPassword, String ssn, String phoneNumber, ApiCallback callback) {
        // The member number is the user name, and sending the form accepts the terms of use.
        Call<WebResponse<Object>> call = registrationApi.register(subscriberNumber, dateOfBirth, pcpPinCode, email, email,
                password, confirmPassword, subscriberNumber, true, ssn, phoneNumber, CLIENT_NAME);
        // Enqueued first and then recorded, so the request is already running once it is
        // registered under the tag.
        call.enqueue(callback);
        addCall(tag, call);
    }

    @Override
    public void submitAccountRequest(String tag, String email, String subscriberNumber, String dateOfBirth, ApiCallback callback) {
        // Sends only the e-mail, member number and birth date, with no language or client name,
        // unlike the code check that follows it.
        Call<WebResponse<Object>> call = accountApi.forgotPassword(email, subscriberNumber, dateOfBirth);
        call.enqueue(callback);
        addCall(tag, call);
    }

    @Override
    public void verifyEmailCode(String tag, String subscriberNumber, String code, ApiCallback callback) {
        // The client name travels inside the VerifyEmailCode body, while the language goes as a
        // separate argument.
        Call<WebResponse<ArrayList<QuestionWrapper>>> call = accountApi.confirmResetEmail(languageCode(),
                new VerifyEmailCode(subscriberNumber, code, CLIENT_NAME));
        call.enqueue(callback);
        addCall(tag, call);
    }

    @Override
    public void saveSecurityQuestions(String tag, ArrayList<QuestionWrapper> questions, ApiCallback callback) {
        // Goes through the registration API with the list as given, and with no language or client
        // name.
        Call<WebResponse<Object>> call = registrationApi.submitSecurityQuestions(questions);
        call.enqueue(callback);
        addCall(tag, call);
    }

    @Override
    public void getRegistrationDetail(String tag, String subscriberNumber, String dateOfBirth, ApiCallback callback) {
        // Needs only the member number and birth date; on success the reply carries a
        // ResponseRegistrationMemberDetail.
        Call<WebResponse<ResponseRegistrationMemberDetail>> call = registrationApi.checkEligibility(subscriberNumber, dateOfBirth);
        call.enqueue(callback);
        addCall(tag, call);
    }

    @Override
    public void changeEmailAddress(String tag, ChangeEmailAddressRequest request, ApiCallback callback) {
        // Like login, this reply is not wrapped in WebResponse, so the callback gets
        // ChangeEmailAddressResponse directly.
        Call<ChangeEmailAddressResponse> call = accountApi.changeEmail(request);
        call.enqueue(callback);
        addCall(tag, call);
    }

    @Override
    public void login(String userName, String password, String tag, ApiCallback callback) {
        // The user name and password go as given, along with the fixed password grant and client
        // name.
        Call<ResponseLogin> call = loginApi.login(userName, password, PASSWORD_GRANT, CLIENT_NAME);
        call.enqueue(callback);
        addCall(tag, call);
    }

    @Override
    public void verifyEmailWithCode(String tag, String subscriberNumber, String code, String source, ApiCallback callback) {
        // Differs from verifyEmailCode in two ways: it goes through the registration API, and it
        // puts the caller's source in the body where that method puts CLIENT_NAME.
        Call<WebResponse<ArrayList<QuestionWrapper>>> call = registrationApi.verifyEmailCode(languageCode(),
                new VerifyEmailCode(subscriberNumber, code, source));
        call.enqueue(callback);
        addCall(tag, call);
    }

    /**
     * The member number is parsed after trimming, so " 12345 " is sent as 12345L. A value that is
     * not a decimal long throws NumberFormatException, and a null throws NullPointerException.
     * Either way the throw happens before any request is made or the callback is touched.
     */
    @Override
    public void requestMemberData(String tag, String subscriberNumber, String code, int questionId, String answer, ApiCallback callback) {
        // The member number is the user name.
        Call<WebResponse<String>> call = accountApi.confirmMembersQuestion(Long.parseLong(subscriberNumber.trim()), subscriberNumber,
                code, questionId, answer);
        call.enqueue(callback);
        addCall(tag, call);
    }

    @Override
    public void changePassword(String tag, String userName, String oldPassword, String newPassword, String confirmPassword, ApiCallback callback) {
        // userName is passed separately here, whereas registration and requestMemberData use the
        // member number as the user name.
        Call<WebResponse<Object>> call = accountApi.changePassword(userName, oldPassword, newPassword, confirmPassword, CLIENT_NAME);
        call.enqueue(callback);
        addCall(tag, call);
    }

    @Override
    public void resetPassword(String tag, String subscriberNumber, String code, String newPassword, String confirmPassword, ApiCallback callback) {
        // Sends neither the client name nor the language; the four values are forwarded as given.
        Call<WebResponse<Object>> call = accountApi.resetPassword(subscriberNumber, code, newPassword, confirmPassword);
        call.enqueue(callback);
        addCall(tag, call);
    }
}
