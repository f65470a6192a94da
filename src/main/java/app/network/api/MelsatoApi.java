package app.network.api;

import com.welrato.data.network.model.TalsaZoIOResponse;

import java.util.ArrayList;

import mb.b_2;
import ob.f_2;
import ob.i_2;
import ob.t_2;

public interface MelsatoApi {
    @f_2("https://services.healthplan.example/api/gateway/melsato/token")
    b_2<String> getMelsatoToken();

    /**
     * limit=1 is fixed in the URL. Sort, member id and the JWT are added per call.
     */
    @f_2("https://forms.healthplan.example/forms/confidentialcommunicationsrequest/submission?limit=1")
    b_2<ArrayList<TalsaZoIOResponse>> getFormSubmissions(@t_2("sort") String param, @t_2("data.member.iehpId") String iehpId, @i_2("x-jwt-token") String jwt);
}
