/*
 * Account registration endpoints: the register form, the eligibility check, email code
 * verification and security-question submission. register and verifyEmailCode use absolute URLs;
 * checkEligibility and submitSecurityQuestions resolve against the Retrofit base URL. Every reply
 * is wrapped in WebResponse.
 */
package app.network.api;

import com.welrato.data.network.model.QuestionWrapper;
import com.welrato.data.network.model.ResponseRegistrationMemberDetail;
import com.welrato.data.network.model.VerifyEmailCode;
import com.welrato.data.network.model.WebResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface RegistrationApi {
    /**
     * Each argument goes out as a form field named by its annotation; the boolean AcceptedTerms is
     * sent as the text true or false, and a null field is left out of the form.
     */
    @FormUrlEncoded
    @POST("https://account.healthplan.example/WebApi/api/Registration/Register")
    Call<WebResponse<Object>> register(@Field("SubscriberNumber") String subscriberNumber,
                                       @Field("DateOfBirth") String dateOfBirth,
                                       @Field("PcpPinCode") String pcpPinCode,
                                       @Field("Email") String email,
                                       @Field("EmailMemberConformation") String emailMemberConformation,
                                       @Field("Password") String password,
                                       @Field("ConfirmPassword") String confirmPassword,
                                       @Field("UserName") String userName,
                                       @Field("AcceptedTerms") boolean acceptedTerms,
                                       @Field("SocialSecurityNumber") String socialSecurityNumber,
                                       @Field("PhoneNumber") String phoneNumber,
                                       @Field("ResourceName") String resourceName);

    /**
     * Checks a subscriber number and date of birth, replying with the member detail.
     */
    @FormUrlEncoded
    @POST("api/Registration/EligibilityCheck")
    Call<WebResponse<ResponseRegistrationMemberDetail>> checkEligibility(@Field("SubscriberNumber") String subscriberNumber,
                                                                         @Field("DateOfBirth") String dateOfBirth);

    /**
     * The body is serialized by the converter and the language sent in X-Language; the reply holds
     * a list of the same QuestionWrapper type that submitSecurityQuestions sends back.
     */
    @POST("https://content.healthplan.example/api/language/verify-email-code")
    Call<WebResponse<ArrayList<QuestionWrapper>>> verifyEmailCode(@Header("X-Language") String language, @Body VerifyEmailCode verifyEmailCode);

    /**
     * The question list is the request body; the reply payload is untyped Object.
     */
    @POST("api/Registration/SubmitSecurityQuestions")
    Call<WebResponse<Object>> submitSecurityQuestions(@Body ArrayList<QuestionWrapper> questionWrapperList);
}
