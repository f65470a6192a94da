package app.network.api;

import com.welrato.data.network.model.ChangeEmailAddressRequest;
import com.welrato.data.network.model.ChangeEmailAddressResponse;
import com.welrato.data.network.model.QuestionWrapper;
import com.welrato.data.network.model.VerifyEmailCode;
import com.welrato.data.network.model.WebResponse;

import java.util.ArrayList;

import mb.b_2;
import ob.a_2;
import ob.c_2;
import ob.e_2;
import ob.i_2;
import ob.o_2;

public interface AccountApi {
    /**
     * Form fields. NewPassword and ConfirmPassword are sent separately, so callers must supply
     * both.
     */
    @o_2("api/Account/ChangePassword")
    @e_2
    b_2<WebResponse<Object>> changePassword(@c_2("UserName") String userName, @c_2("OldPassword") String password, @c_2("NewPassword") String newPassword, @c_2("ConfirmPassword") String confirmPassword, @c_2("name") String name);

    /**
     * SubscriberNumber is a long here but a String in forgotPassword.
     */
    @o_2("api/Account/ConfirmMembersQuestion")
    @e_2
    b_2<WebResponse<String>> confirmMembersQuestion(@c_2("SubscriberNumber") long id, @c_2("UsersName") String userName, @c_2("Code") String code, @c_2("QuestionId") int questionId, @c_2("Answer") String answer);

    @o_2("api/Account/ForgotPassword")
    @e_2
    b_2<WebResponse<Object>> forgotPassword(@c_2("Email") String email, @c_2("SubscriberNumber") String id, @c_2("DateOfBirth") String dob);

    /**
     * Uses a full-host URL, unlike the relative paths around it. The language travels as
     * X-Language.
     */
    @o_2("https://services.healthplan.example/api/language/reset-password-confirm-email")
    b_2<WebResponse<ArrayList<QuestionWrapper>>> confirmResetEmail(@i_2("X-Language") String lanaguageCode, @a_2 VerifyEmailCode verifyEmailCode);

    /**
     * Body-only request, unlike the form-field calls above.
     */
    @o_2("api/Account/ChangeEmail")
    b_2<ChangeEmailAddressResponse> changeEmail(@a_2 ChangeEmailAddressRequest verifyEmailCode);
}
