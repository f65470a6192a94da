/*
 * Runs the app's ApiService, taken from the application component, against the StubServer under
 * Robolectric. The server starts once for the class, and its URL goes into the ApiClient base-URL
 * system property. Each test signs in through api.login and api.setUser where it needs a session.
 * Reply turns every asynchronous callback into a value by running the main looper until a callback
 * reports.
 */
package app.api.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.welrato.IEHPApplication;
import com.welrato.R;
import com.welrato.data.network.model.ContactIEHPRequest;
import com.welrato.data.network.model.ContactIEHPResponse;
import com.welrato.data.network.model.Eligibility;
import com.welrato.data.network.model.Immunization;
import com.welrato.data.network.model.ResponseDemographic;
import com.welrato.data.network.model.ResponseLogin;
import com.welrato.data.network.model.ResponseSurveyHistory;
import com.welrato.data.network.model.TalsaZoIOResponse;
import com.welrato.models.SurveyHistory;
import com.welrato.utils.Session;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.ApiClient;
import callback.ApiCallback;
import retrofit2.Response;
import session.SessionManager;
import stubserver.StubServer;

/** The app's facade, as its screens use it, against the stand-in member API server. */
@RunWith(RobolectricTestRunner.class)
public class FacadeAgainstStubServerTest {

    private static final String TAG = "FacadeAgainstStubServerTest";
    private static final String MEMBER = "100200300401";
    private static final String PASSWORD = "Sunrise#2024";

    private ApiService api;

    @BeforeClass
    public static void startServer() {
        // Set once for the class, before setUp reads the service in any test.
        System.setProperty(ApiClient.BASE_URL_PROPERTY, StubServer.start());
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
        // Cleared, so later test classes do not inherit this server's URL.
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
    }

    @Before
    public void setUp() {
        // Read from the component in every test, so each test uses the service the running
        // application holds.
        api = ((IEHPApplication) RuntimeEnvironment.getApplication()).getComponent().getApiService();
    }

    /** Signs in and stores the login as the login screen does. */
    private ResponseLogin signIn() {
        Reply<ResponseLogin> login = new Reply<>();
        api.login(TAG, MEMBER, PASSWORD, login);
        // body() waits for the reply and fails the test unless login succeeded. setUser then
        // stores the session that the later member calls rely on.
        ResponseLogin session = login.body();
        api.setUser(session);
        return session;
    }

    @Test
    public void loginStoresTheSessionWhoseTokenGoesWithTheNextMemberCall() {
        ResponseLogin session = signIn();

        assertEquals(MEMBER, session.userName);
        // Shows that setUser wrote through the same store that SessionManager reads.
        assertEquals(session.access_token, SessionManager.getInstance().getLoginResponse().access_token);
        assertEquals("Bearer " + session.access_token, Session.getAuthToken(null));
        Reply<ResponseDemographic> demographic = new Reply<>();
        api.getDemographic(TAG, demographic);
        // The demographic comes back for the signed-in member only if the stored token went with
        // the call.
        assertEquals(MEMBER, demographic.body().getSubscriberId());
    }

    @Test
    public void memberCallWithoutSessionFailsWithTheSessionEndedMessage() {
        // This test never signs in, so the member call goes out without a session.
        Reply<ArrayList<Eligibility>> eligibility = new Reply<>();
        api.getEligibility(TAG, eligibility);

        // await is used instead of body(), because body() fails the test when onError ran.
        eligibility.await();
        assertEquals(R.string.api_error_text_401, eligibility.errorText);
        // the status text keeps its trailing space, which aapt drops unless it is escaped
        assertEquals("Your session has ended. Please sign in again. Authorization has been denied for this request.",
                eligibility.errorMessage);
    }

    @Test
    public void eachServiceAnswersWithTheMembersData() {
        signIn();

        Reply<Immunization> immunizations = new Reply<>();
        api.getImmunizations(TAG, immunizations);
        // Each reply is checked against the signed-in member's id, so an answer meant for anyone
        // else fails.
        assertEquals(MEMBER, immunizations.body().getSubscriberNumber());
        assertFalse(immunizations.body().getVaccines().isEmpty());

        Reply<ResponseSurveyHistory> history = new Reply<>();
        api.getSurveyHistory(TAG, MEMBER, 2, history);
        List<SurveyHistory> items = history.body().HistoryItems;
        assertFalse(items.isEmpty());
        assertEquals(MEMBER, items.get(0).RespondentValue);
        assertNotNull(items.get(0).ResponseCreatedOn);

        Reply<List<ContactIEHPResponse>> contact = new Reply<>();
        api.sendContactRequest(TAG, new ContactIEHPRequest(MEMBER, "9095550100", "maria.lopez@mail.example",
                "MARIA LOPEZ", "Member", "", "", "", "", "Morning", "Phone", "When will my new ID card arrive?",
                "IDCARD", "en"), contact);
        assertEquals(ContactIEHPResponse.KEY_SUCCESS, contact.body().get(0).getStatus());

        Reply<String> formsToken = new Reply<>();
        api.getMelsatoToken(TAG, formsToken);
        Reply<ArrayList<TalsaZoIOResponse>> submissions = new Reply<>();
        // The forms token from the first reply is the last argument of the submissions call, so
        // the two requests run one after the other.
        api.getMelsatoSubmissions(TAG, submissions, "-modified", MEMBER, formsToken.body());
        assertEquals("65f0a1", submissions.body().get(0).getM_id());
    }

    /** Records what a request reports; Retrofit delivers it on the main looper. */
    private static final class Reply<T> extends ApiCallback<T> {
        /**
         * response stays null when onError ran, and body() reports that with the recorded message.
         */
        private Response<T> response;
        private int errorText;
        private String errorMessage;
        /**
         * Set by either callback; await polls it.
         */
        private boolean done;

        @Override
        protected void onSuccess(Response<T> response) {
            this.response = response;
            done = true;
        }

        @Override
        protected void onError(Throwable throwable, String message, int code) {
            errorText = code;
            errorMessage = getErrorMessage(code, message);
            done = true;
        }

        void await() {
            // A ten-second limit in wall-clock time, so a reply that never comes fails the test
            // instead of hanging it.
            long end = System.currentTimeMillis() + 10_000;
            while (!done && System.currentTimeMillis() < end) {
                // Each pass runs whatever the main looper has queued. The short sleep gives the
                // network thread time to finish.
                shadowOf(Looper.getMainLooper()).idle();
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    // An interrupt ends the wait as a test failure.
                    throw new AssertionError(e);
                }
            }
            assertTrue("no reply", done);
        }

        T body() {
            await();
            assertNotNull("failed: " + errorMessage, response);
            return response.body();
        }
    }
}
