package app.network.api;

import com.welrato.data.network.model.ContactIEHPRequest;
import com.welrato.data.network.model.ContactIEHPResponse;

import java.util.List;

import mb.b_2;
import ob.a_2;
import ob.p_2;

public interface AskMemberServicesApi {
    /**
     * Sends one request but expects a list of responses.
     */
    @p_2("AskMemberServices/INSQuestion")
    b_2<List<ContactIEHPResponse>> askInsQuestion(@a_2 ContactIEHPRequest request);
}
