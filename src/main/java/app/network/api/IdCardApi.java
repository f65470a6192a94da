package app.network.api;

import com.welrato.data.network.model.CardUpdate;
import com.welrato.data.network.model.IdCardImage;
import com.welrato.data.network.model.IdCardRequest;

import java.util.ArrayList;

import mb.b_2;
import ob.a_2;
import ob.f_2;
import ob.o_2;
import ob.p_2;
import ob.t_2;

public interface IdCardApi {
    @f_2("IdCard/Get")
    b_2<ArrayList<IdCardRequest>> getIdCards(@t_2("memberNumber") String iehpNumber);

    @o_2("IdCard/Update")
    b_2<Object> updateIdCard(@a_2 CardUpdate card);

    /**
     * Neither this call nor addIdCardMember takes a member argument, unlike getIdCards.
     */
    @f_2("IdCard/Download")
    b_2<IdCardImage> downloadIdCard();

    @p_2("IdCard/Member/Add")
    b_2<Object> addIdCardMember();
}
