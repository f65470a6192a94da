package app.network.api;

import mb.b_2;
import ob.f_2;
import ob.t_2;

public interface PassbookApi {
    /**
     * Member id and date of birth are sent as query values.
     */
    @f_2("https://services.healthplan.example/api/gateway/passbook/android")
    b_2<ta.c0_2> getPassbook(@t_2("memberId") String memberId, @t_2("dob") String dob);
}
