package app.network.api;

import com.welrato.data.network.model.SearchResult;

import java.util.ArrayList;

import mb.b_2;
import ob.c_2;
import ob.e_2;
import ob.f_2;
import ob.o_2;
import ob.t_2;

public interface AuthorizationApi {
    @f_2("Member/Authorizations/Medical/GetLetter")
    b_2<ta.c0_2> getMedicalLetter(@t_2("authorizationNumber") String authorizationNumber);

    /**
     * Dates are plain strings, so callers must format them. excludeMedImpactAuth is boxed and may
     * be null.
     */
    @o_2("Member/Authorizations/All/Search2")
    @e_2
    b_2<ArrayList<SearchResult>> searchAuthorizations(@c_2("fromDate") String fromDate, @c_2("thruDate") String thruDate, @c_2("ExcludeMedImpactAuth") Boolean excludeMedImpactAuth);
}
