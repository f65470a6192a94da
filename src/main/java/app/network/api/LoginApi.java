/*
 * Form-encoded token requests relative to the base URL: member login with credentials, and
 * internal-user login.
 */
package app.network.api;

import com.welrato.data.network.model.ResponseLogin;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoginApi {
    @FormUrlEncoded
    @POST("token")
    Call<ResponseLogin> login(@Field("username") String username, @Field("password") String password,
                              @Field("grant_type") String grantType, @Field("name") String name);

    /**
     * The jti value goes in the refresh_token field and the session id in session_id, alongside
     * the grant type.
     */
    @FormUrlEncoded
    @POST("api/InternalUser/InternalUserLoginRequest")
    Call<ResponseLogin> internalUserLogin(@Field("grant_type") String grantType,
                                          @Field("refresh_token") String jti, @Field("session_id") String sessionid);
}
