/*
 * Holds one lazily created client for the process and hands out API objects backed by it. Every
 * request passes two interceptors in the order they were added. toServer first moves requests for
 * .example hosts to the current server, then withToken waits on awaitRefresh and adds the
 * Authorization header. Interface objects are made once and kept in the apis map. The two combined
 * interfaces are Java proxies that forward each method to the plain Retrofit object of the
 * interface declaring it.
 */
package api;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.welrato.IEHPApplication;
import com.welrato.R;
import com.welrato.data.network.model.Immunization;
import com.welrato.data.network.model.PharmacyExceptionPayloadModel;
import com.welrato.models.Medication;
import com.welrato.receivers.RefreshTokenBroadcastReceiver;
import com.welrato.utils.Session;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import app.network.api.AccountApi;
import app.network.api.AnnouncementApi;
import app.network.api.AskMemberServicesApi;
import app.network.api.AuthorizationApi;
import app.network.api.ClaimApi;
import app.network.api.ContactPreferenceApi;
import app.network.api.DemographicsApi;
import app.network.api.EligibilityPlanApi;
import app.network.api.EligibilityStatusApi;
import app.network.api.EobApi;
import app.network.api.HealthEdApi;
import app.network.api.IdCardApi;
import app.network.api.ImmunizationApi;
import app.network.api.InvoiceApi;
import app.network.api.LabResultApi;
import app.network.api.LetterApi;
import app.network.api.LoginApi;
import app.network.api.MelsatoApi;
import app.network.api.NcqaAnswerApi;
import app.network.api.NcqaQuestionApi;
import app.network.api.PassbookApi;
import app.network.api.PassbookPhonesApi;
import app.network.api.PcpApi;
import app.network.api.PharmacyApi;
import app.network.api.ReferralPdfApi;
import app.network.api.RegistrationApi;
import app.network.api.RxReminderApi;
import app.network.api.SecurityApi;
import app.network.api.SurveyApi;
import app.network.api.UrgentCareApi;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's HTTP client: one Retrofit over OkHttp and Gson for the whole process, handing out the
 * member API interfaces of app.network.api.
 *
 * The server is the app setting R.string.api_base_url; a run may point the app at another server by
 * setting the system property {@value #BASE_URL_PROPERTY} to its base URL, read on every request.
 * Requests to the absolute *.example hosts the interfaces name go to that server too, with path and
 * query kept and the host asked for in the X-Original-Host header. Member calls carry the signed-in
 * member's "Bearer" token from Session.getAuthToken.
 */
public class ApiClient {

    public static final String BASE_URL_PROPERTY = "welrato.api_base_url";
    public static final String ORIGINAL_HOST_HEADER = "X-Original-Host";
    /**
     * Only hosts ending in this suffix are moved; a host that is exactly "example", with no dot,
     * is not.
     */
    private static final String PLACEHOLDER_DOMAIN = ".example";

    /**
     * Read and written only inside the two synchronized methods below.
     */
    private static ApiClient instance;

    private final HttpUrl configuredBaseUrl;
    private final Retrofit retrofit;
    /**
     * Keyed by interface, it holds both plain Retrofit objects and the combined proxies.
     * computeIfAbsent on this map makes each one only once, even when threads race.
     */
    private final Map<Class<?>, Object> apis = new ConcurrentHashMap<>();

    private ApiClient(String baseUrl) {
        // Throws IllegalArgumentException if the app setting is not a valid http or https URL;
        // Retrofit also requires the base URL to end in "/".
        configuredBaseUrl = HttpUrl.get(baseUrl);
        // toServer is added before withToken, so the token step sees the already rewritten URL.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(this::toServer)
                .addInterceptor(ApiClient::withToken)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(configuredBaseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(createGson()))
                .build();
    }

    /**
     * Sets the client up from the app's settings. The application component does this first, as
     * the services it builds fetch their API handles while the application is still starting.
     */
    public static synchronized ApiClient init(Context context) {
        // Only the first call builds the client; later calls return it and ignore their context.
        if (instance == null) {
            instance = new ApiClient(context.getString(R.string.api_base_url));
        }
        return instance;
    }

    public static synchronized ApiClient getInstance() {
        // Falls back to the application object, so a call made before init still gets a client
        // built from the app settings.
        return instance != null ? instance : init(IEHPApplication.getInstance());
    }

    /** The Gson the app reads and writes the member API's JSON with. */
    public static Gson createGson() {
        // nullSafe reads JSON null as a null Date and writes a null Date as JSON null, so
        // IsoDateAdapter never handles either.
        return new GsonBuilder()
                .registerTypeAdapter(Immunization.class, new Immunization.ImmunizationDeserializer())
                .registerTypeAdapter(Medication.class, new Medication.MedicationSerializer())
                .registerTypeAdapter(Medication.class, new Medication.MedicationDeserializer())
                .registerTypeAdapter(PharmacyExceptionPayloadModel.class,
                        new PharmacyExceptionPayloadModel.MedicationPayloadSerializer())
                .registerTypeAdapter(Date.class, new IsoDateAdapter().nullSafe())
                .setLenient()
                .create();
    }

    /** The server requests go to now: the run's override, else the app setting. */
    public HttpUrl getBaseUrl() {
        String override = System.getProperty(BASE_URL_PROPERTY);
        // An empty property counts as unset; a malformed one makes HttpUrl.get throw on every
        // request.
        return override == null || override.isEmpty() ? configuredBaseUrl : HttpUrl.get(override);
    }

    private okhttp3.Response toServer(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        HttpUrl server = getBaseUrl();
        // HttpUrl reports the scheme's default port when none is written, so an implicit 443 and
        // an explicit 443 compare equal.
        boolean sameServer = url.scheme().equals(server.scheme()) && url.host().equals(server.host())
                && url.port() == server.port();
        // Requests already on the server, and any host not ending in .example, pass unchanged.
        if (sameServer || !url.host().endsWith(PLACEHOLDER_DOMAIN)) {
            return chain.proceed(request);
        }
        // Only the scheme, host and port come from the server; its path is not prefixed, so the
        // request's own path and query go through as they were.
        HttpUrl target = url.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
        // header replaces any X-Original-Host the request already had.
        return chain.proceed(request.newBuilder().url(target).header(ORIGINAL_HOST_HEADER, url.host()).build());
    }

    private static okhttp3.Response withToken(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // Only the login request skips awaitRefresh; every other request blocks there on the
        // calling thread before going out.
        if (!request.url().encodedPath().endsWith("/InternalUserLoginRequest")) {
            try {
                RefreshTokenBroadcastReceiver.awaitRefresh();
            } catch (InterruptedException e) {
                // Turns the interrupt into an IOException, the only checked failure an interceptor
                // may throw, so the call fails instead of going out without the wait.
                throw new java.io.InterruptedIOException();
            }
        }
        String token = Session.getAuthToken(null);
        // With an empty token the request goes out without the header, and a request that already
        // names Authorization keeps its own value.
        if (token.isEmpty() || request.header("Authorization") != null) {
            return chain.proceed(request);
        }
        // The token is used exactly as Session returns it, with no prefix added here.
        return chain.proceed(request.newBuilder().header("Authorization", token).build());
    }

    @SuppressWarnings("unchecked")
    private <T> T api(Class<T> type) {
        // Getters for the same interface share one object, so getClaimService and getClaimApi, or
        // getApi and getLoginApi, return the same instance.
        return (T) apis.computeIfAbsent(type, retrofit::create);
    }

    /**
     * One object answering the methods of several interfaces; each call goes to the interface
     * that declares the method.
     */
    @SuppressWarnings("unchecked")
    private <T> T combined(Class<T> type) {
        return (T) apis.computeIfAbsent(type, t -> Proxy.newProxyInstance(t.getClassLoader(), new Class<?>[]{t},
                (proxy, method, args) -> {
                    // Object methods such as toString and equals are answered by this ApiClient;
                    // any other method goes to the interface that declares it. So an AccountApi
                    // method called through getApiService reaches the same object getAccountApi
                    // returns. This lookup runs on each call, outside the computeIfAbsent that
                    // made the proxy.
                    Object target = method.getDeclaringClass() == Object.class ? this : api(method.getDeclaringClass());
                    try {
                        return method.invoke(target, args);
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflective wrapper, so callers see the Retrofit object's own
                        // exception.
                        throw e.getCause();
                    }
                }));
    }

    /** What getService() answers: health education, demographics, pharmacy and reminder calls. */
    public interface MemberServices extends HealthEdApi, DemographicsApi, PharmacyApi, ReferralPdfApi, RxReminderApi {
    }

    /** What getApiService() answers: account and urgent-care calls. */
    public interface AccountServices extends AccountApi, UrgentCareApi {
    }

    public MemberServices getService() {
        return combined(MemberServices.class);
    }

    public AccountServices getApiService() {
        return combined(AccountServices.class);
    }

    public LoginApi getApi() {
        return api(LoginApi.class);
    }

    public PcpApi getPcpService() {
        return api(PcpApi.class);
    }

    public EligibilityStatusApi getEligibilityService() {
        return api(EligibilityStatusApi.class);
    }

    public ClaimApi getClaimService() {
        return api(ClaimApi.class);
    }

    public AccountApi getAccountApi() {
        return api(AccountApi.class);
    }

    public AnnouncementApi getAnnouncementApi() {
        return api(AnnouncementApi.class);
    }

    public AskMemberServicesApi getAskMemberServicesApi() {
        return api(AskMemberServicesApi.class);
    }

    public AuthorizationApi getAuthorizationApi() {
        return api(AuthorizationApi.class);
    }

    public ClaimApi getClaimApi() {
        return api(ClaimApi.class);
    }

    public ContactPreferenceApi getContactPreferenceApi() {
        return api(ContactPreferenceApi.class);
    }

    public DemographicsApi getDemographicsApi() {
        return api(DemographicsApi.class);
    }

    public EligibilityPlanApi getEligibilityPlanApi() {
        return api(EligibilityPlanApi.class);
    }

    public EligibilityStatusApi getEligibilityStatusApi() {
        return api(EligibilityStatusApi.class);
    }

    public EobApi getEobApi() {
        return api(EobApi.class);
    }

    public HealthEdApi getHealthEdApi() {
        return api(HealthEdApi.class);
    }

    public IdCardApi getIdCardApi() {
        return api(IdCardApi.class);
    }

    public ImmunizationApi getImmunizationApi() {
        return api(ImmunizationApi.class);
    }

    public InvoiceApi getInvoiceApi() {
        return api(InvoiceApi.class);
    }

    public LabResultApi getLabResultApi() {
        return api(LabResultApi.class);
    }

    public LetterApi getLetterApi() {
        return api(LetterApi.class);
    }

    public LoginApi getLoginApi() {
        return api(LoginApi.class);
    }

    public MelsatoApi getMelsatoApi() {
        return api(MelsatoApi.class);
    }

    public NcqaAnswerApi getNcqaAnswerApi() {
        return api(NcqaAnswerApi.class);
    }

    public NcqaQuestionApi getNcqaQuestionApi() {
        return api(NcqaQuestionApi.class);
    }

    public PassbookApi getPassbookApi() {
        return api(PassbookApi.class);
    }

    public PassbookPhonesApi getPassbookPhonesApi() {
        return api(PassbookPhonesApi.class);
    }

    public PcpApi getPcpApi() {
        return api(PcpApi.class);
    }

    public PharmacyApi getPharmacyApi() {
        return api(PharmacyApi.class);
    }

    public ReferralPdfApi getReferralPdfApi() {
        return api(ReferralPdfApi.class);
    }

    public RegistrationApi getRegistrationApi() {
        return api(RegistrationApi.class);
    }

    public RxReminderApi getRxReminderApi() {
        return api(RxReminderApi.class);
    }

    public SecurityApi getSecurityApi() {
        return api(SecurityApi.class);
    }

    public SurveyApi getSurveyApi() {
        return api(SurveyApi.class);
    }

    public UrgentCareApi getUrgentCareApi() {
        return api(UrgentCareApi.class);
    }

    /**
     * Reads the member API's ISO-8601 dates, with or without time, fraction and zone (a date
     * without zone is local time), and writes them as local date-times.
     */
    static final class IsoDateAdapter extends TypeAdapter<Date> {
        /**
         * Most specific first, because SimpleDateFormat.parse ignores text after a match;
         * "yyyy-MM-dd" placed earlier would accept every value and drop its time.
         */
        private static final String[] PATTERNS = {"yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX",
                "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd'T'HH:mm", "yyyy-MM-dd"};

        @Override
        public void write(JsonWriter out, Date value) throws IOException {
            // Pattern 3 has no zone and no fraction, so written values lose their milliseconds and
            // are in the device's default time zone.
            out.value(new SimpleDateFormat(PATTERNS[3], Locale.US).format(value));
        }

        @Override
        public Date read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NUMBER) {
                // A JSON number is taken as milliseconds since the epoch.
                return new Date(in.nextLong());
            }
            String text = in.nextString().trim();
            if (text.isEmpty()) {
                // A blank string reads as null rather than as an error.
                return null;
            }
            // Fractions longer than milliseconds (.NET writes seven digits) are cut to three.
            String iso = text.replaceAll("(\\.\\d{3})\\d+", "$1").replaceAll("Z$", "+00:00");
            // After that normalising, a value ending in ".1234567Z" has become ".123+00:00" and is
            // matched by the first pattern.
            for (String pattern : PATTERNS) {
                // A new formatter for each attempt, since SimpleDateFormat is not safe to share
                // between threads.
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
                // Strict parsing rejects out-of-range fields such as month 13 instead of rolling
                // them over.
                format.setLenient(false);
                try {
                    return format.parse(iso);
                } catch (ParseException tryNext) {
                    // next pattern
                }
            }
            // Thrown only after all six patterns have failed.
            throw new IOException("Not an ISO-8601 date: " + text);
        }
    }
}
