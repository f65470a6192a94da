/*
 * Retrofit declaration of account-maintenance requests: password change, the forgot-password
 * steps, security question confirmation and email changes. Each method returns a Call that does
 * nothing until it is executed or enqueued. Most paths are relative to the base URL set when
 * Retrofit is built. confirmResetEmail uses an absolute URL, which replaces that base.
 */
package app.network.api;

import com.welrato.data.network.model.ChangeEmailAddressRequest;
import com.welrato.data.network.model.ChangeEmailAddressResponse;
import com.welrato.data.network.model.QuestionWrapper;
import com.welrato.data.network.model.VerifyEmailCode;
import com.welrato.data.network.model.WebResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface AccountApi {
    @POST("api/Account/ChangePassword")
    @FormUrlEncoded
    Call<WebResponse<Object>> changePassword(@Field("UserName") String userName, @Field("OldPassword") String password, @Field("NewPassword") String newPassword, @Field("ConfirmPassword") String confirmPassword, @Field("name") String name);

    /**
     * The long id goes into the form as text under SubscriberNumber.
     */
    @POST("api/Account/ConfirmMembersQuestion")
    @FormUrlEncoded
    Call<WebResponse<String>> confirmMembersQuestion(@Field("SubscriberNumber") long id, @Field("UsersName") String userName, @Field("Code") String code, @Field("QuestionId") int questionId, @Field("Answer") String answer);

    /**
     * The last step of a password reset: the final code from the security question, or a
     * temporary password, with the new password twice.
     */
    @POST("api/Account/ResetPassword")
    @FormUrlEncoded
    Call<WebResponse<Object>> resetPassword(@Field("SubscriberNumber") String id, @Field("Code") String code, @Field("NewPassword") String newPassword, @Field("ConfirmPassword") String confirmPassword);

    @POST("api/Account/ForgotPassword")
    @FormUrlEncoded
    Call<WebResponse<Object>> forgotPassword(@Field("Email") String email, @Field("SubscriberNumber") String id, @Field("DateOfBirth") String dob);

    @POST("https://services.healthplan.example/api/language/reset-password-confirm-email")
    Call<WebResponse<ArrayList<QuestionWrapper>>> confirmResetEmail(@Header("X-Language") String lanaguageCode, @Body VerifyEmailCode verifyEmailCode);

    @POST("api/Account/ChangeEmail")
    Call<ChangeEmailAddressResponse> changeEmail(@Body ChangeEmailAddressRequest verifyEmailCode);
}
