package app.network.api;

import com.welrato.data.network.model.CorrespondenceDocsWrite.readDocs;

import mb.b_2;
import ob.a_2;
import ob.f_2;
import ob.i_2;
import ob.o_2;

public interface LetterApi {
    /**
     * Takes an array of readDocs as the body, so one request can cover several documents.
     */
    @o_2("https://ewebserv.healthplan.example/WebApiServices/Member/Letter/Document")
    b_2<ta.c0_2> getLetterDocuments(@a_2 readDocs[] readDocs);

    @f_2("https://ewebserv.healthplan.example/WebApiServices/Member/Letter/Search")
    b_2<ta.c0_2> searchLetters(@i_2("X-Language") String languageCode);
}
