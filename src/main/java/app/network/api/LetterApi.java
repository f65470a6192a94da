/*
 * Retrofit declaration of two letter requests on an absolute host. The search sends its language
 * in the X-Language header, and the document fetch sends the whole readDocs array as its body.
 * Both return a raw ResponseBody for the caller to parse.
 */
package app.network.api;

import com.welrato.data.network.model.CorrespondenceDocsWrite.readDocs;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import okhttp3.ResponseBody;

public interface LetterApi {
    @POST("https://ewebserv.healthplan.example/WebApiServices/Member/Letter/Document")
    Call<ResponseBody> getLetterDocuments(@Body readDocs[] readDocs);

    @GET("https://ewebserv.healthplan.example/WebApiServices/Member/Letter/Search")
    Call<ResponseBody> searchLetters(@Header("X-Language") String languageCode);
}
