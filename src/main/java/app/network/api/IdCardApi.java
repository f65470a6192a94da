/*
 * Retrofit declaration of ID card requests: a list looked up by member number, an update POST, a
 * download that returns IdCardImage, and a member-add PUT. The download and member-add calls take
 * no arguments.
 */
package app.network.api;

import com.welrato.data.network.model.CardUpdate;
import com.welrato.data.network.model.IdCardImage;
import com.welrato.data.network.model.IdCardRequest;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface IdCardApi {
    @GET("IdCard/Get")
    Call<ArrayList<IdCardRequest>> getIdCards(@Query("memberNumber") String iehpNumber);

    @POST("IdCard/Update")
    Call<Object> updateIdCard(@Body CardUpdate card);

    @GET("IdCard/Download")
    Call<IdCardImage> downloadIdCard();

    @PUT("IdCard/Member/Add")
    Call<Object> addIdCardMember();
}
