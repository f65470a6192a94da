/*
 * Keeps the member's session and app settings in one PreferencesStore: the login with its tokens,
 * the demographic, the kept name, the language code and the fingerprint values. Each of these is
 * read or written with a single store call. getInstance holds one instance over the application
 * component's current store, and the many static and instance aliases all reach that same instance
 * or the same store read. The clear methods are combined for sign-out, and each one runs all of
 * its store calls and reports true only if every call succeeded.
 */
package session;

import android.content.Context;
import android.widget.Toast;

import com.welrato.IEHPApplication;
import com.welrato.R;
import com.welrato.data.network.model.ResponseDemographic;
import com.welrato.data.network.model.ResponseLogin;
import com.welrato.utils.RegistrationBundleBuilderImpl;
import com.welrato.utils.Session;

import app.session.AuthRepository;
import language.Language;
import language.Languages;
import language.LanguageCatalog;
import prefs.PreferencesStore;
import registration.RegistrationBundleBuilder;

/**
 * The signed-in member's session over the app's preferences store (prefs.PreferencesStoreImpl
 * holds the keys): the stored login, the member's demographic, the app language, and the values
 * fingerprint sign-in keeps. The fingerprint values share the keys the login screen reads through
 * the store (login_iv, login_password, login_member_id), so what enrolment writes is what sign-in
 * reads.
 */
public class SessionManager {

    /**
     * Built once from every Language constant. It is static, so language lookups need no instance.
     */
    private static final LanguageCatalog LANGUAGES = new LanguageCatalog(Language.values());
    /**
     * getInstance replaces this whenever the component's store changes. The class lock of that
     * synchronized method guards it.
     */
    private static SessionManager instance;

    private final PreferencesStore store;

    /**
     * Package-private, so code in this package can build a session over a store of its own
     * choosing without the application.
     */
    SessionManager(PreferencesStore store) {
        this.store = store;
    }

    /** The session over the running application's store. */
    public static synchronized SessionManager getInstance() {
        PreferencesStore current = IEHPApplication.getInstance().getComponent().getPreferencesStore();
        // The store is compared by identity. If the component now hands out a different store
        // object, a new instance wraps it, so the session never goes on reading a store the
        // component no longer holds.
        if (instance == null || instance.store != current) {
            instance = new SessionManager(current);
        }
        return instance;
    }

    /** The stored preferences, as the session reads them. */
    public static SessionManager getPreferences() {
        // getSession, getCurrentSession, getUserStore and getUserData below return this same
        // getInstance result.
        return getInstance();
    }

    public static SessionManager getSession() {
        return getInstance();
    }

    public static SessionManager getCurrentSession() {
        return getInstance();
    }

    public static SessionManager getUserStore() {
        return getInstance();
    }

    public static SessionManager getUserData() {
        return getInstance();
    }

    /** A new builder of the bundle the registration pages pass to each other. */
    public static RegistrationBundleBuilder builder() {
        // Returns a new builder on every call, so two registration flows never share one.
        return new RegistrationBundleBuilderImpl();
    }

    public static AuthRepository getAuthRepository(Context context) {
        return new AuthRepository(getInstance());
    }

    // ---- the stored login

    public ResponseLogin getLoginResponse() {
        return store.getUser();
    }

    /**
     * This getter and every one through getCurrentProfile return the same store.getUser() result
     * as getLoginResponse.
     */
    public ResponseLogin getLogin() {
        return getLoginResponse();
    }

    public ResponseLogin getUser() {
        return getLoginResponse();
    }

    public ResponseLogin getResponseLogin() {
        return getLoginResponse();
    }

    public ResponseLogin getCurrentUser() {
        return getLoginResponse();
    }

    public ResponseLogin getCurrentMember() {
        return getLoginResponse();
    }

    public ResponseLogin getMember() {
        return getLoginResponse();
    }

    /** The signed-in member's login, whose page suffix names the member's plan pages. */
    public ResponseLogin getCurrentProfile() {
        return getLoginResponse();
    }

    /** The id of the signed-in session (the login's sessionid), or null when nobody is signed in. */
    public String getId() {
        ResponseLogin login = getLoginResponse();
        // A stored login whose sessionid is null also gives null.
        return login == null ? null : login.sessionid;
    }

    public boolean saveResponseLogin(ResponseLogin login) {
        // Replaces the stored login, which getLoginResponse and getId read from then on.
        return store.setUser(login);
    }

    /** The "Bearer" Authorization value of the stored login, or "" when nobody is signed in. */
    public String getAuthToken() {
        return Session.getAuthToken(null);
    }

    /** Ends the session: the stored login and its tokens are removed. */
    public boolean clearSession() {
        return store.clearUser();
    }

    /** Removes what was kept about the member: demographic and age. */
    public boolean clearData() {
        // clearUserDemographic runs first into a variable and clearAge is the left operand of &&,
        // so both always run. The result is true only if both returned true.
        boolean demographic = store.clearUserDemographic();
        return store.clearAge() && demographic;
    }

    // ---- sign-out: what one member leaves must not reach the next. The app language and the
    // fingerprint sign-in values (read before sign-in) stay.

    /** Removes what was kept about the member: demographic, age and email. */
    public boolean clearUserData() {
        // The same pattern applies here: clearEmail runs first and clearData is the left operand.
        // Email, demographic and age are all cleared even when one step reports false.
        boolean email = store.clearEmail();
        return clearData() && email;
    }

    /** Removes the stored login with its access and refresh tokens. */
    public boolean clearTokens() {
        // clearTokens and clearSession are the same single store.clearUser call.
        return clearSession();
    }

    /** Removes the member's preferences: dismissed notifications, session count, rating flags. */
    public boolean clearPreferences() {
        return store.clearPreferences();
    }

    /** Drops the name the drawer header keeps, so the next member's is fetched again. */
    public boolean clearCache() {
        // The same single store call as clearUsername.
        return clearUsername();
    }

    // ---- the member

    public ResponseDemographic getDemographic() {
        return store.getUserDemographic();
    }

    public ResponseDemographic getUserDemographic() {
        return getDemographic();
    }

    public boolean setDemographic(ResponseDemographic demographic) {
        return store.setUserDemographic(demographic);
    }

    /** Drops the member's kept name and demographic, so the next drawer screen loads them again. */
    public boolean invalidate() {
        // Both clears always run, as in clearData, and the result is true only when both succeed.
        boolean demographic = store.clearUserDemographic();
        return store.clearUsername() && demographic;
    }

    public String getUsername() {
        return store.getUsername();
    }

    public boolean setUsername(String username) {
        return store.setUsername(username);
    }

    /** Forgets the name the drawer header shows, so the next member's is fetched again. */
    public boolean clearUsername() {
        return store.clearUsername();
    }

    public boolean hasUserRated() {
        return store.hasUserRated();
    }

    public boolean addMyHealthRecScreen(String screen) {
        return store.addMyHealthRecScreen(screen);
    }

    // ---- language

    public static LanguageCatalog getLanguages() {
        return LANGUAGES;
    }

    public static LanguageCatalog getLanguageCatalog() {
        return LANGUAGES;
    }

    /** The language chosen for the app, or the default one until a language is chosen. */
    public static Language getLanguage() {
        // The stored code is read through a fresh getInstance. Whenever findByCode returns null,
        // DEFAULT is used, so this method never returns null.
        Language language = LANGUAGES.findByCode(getInstance().getLanguageCode());
        return language == null ? Languages.DEFAULT : language;
    }

    /** The code of the chosen language, or null before the member has chosen one. */
    public String getLanguageCode() {
        return store.getLocalization();
    }

    public boolean setLanguage(Language language) {
        // A null language writes nothing and returns false. Otherwise the language's code is
        // stored, and the static getLanguage later looks that code up with findByCode.
        return language != null && store.setLocalization(language.getCode());
    }

    public Language getLanguage(String languageCode) {
        // Looks the given code up in the catalog with no DEFAULT fallback, unlike the static
        // getLanguage().
        return LANGUAGES.findByCode(languageCode);
    }

    public Language findLanguage(String name) {
        // Looks a language up by name through LanguageCatalog.find rather than by code.
        return LANGUAGES.find(name);
    }

    public Language getDefaultLanguage() {
        return Languages.DEFAULT;
    }

    /** The environment the app is built for; its name picks the bundled pages made for it. */
    public SessionManager getEnvironment() {
        return this;
    }

    /** The app setting R.string.environment_name, for example "prod". */
    public String getEnvironmentName() {
        // Read from the app's resources on every call; nothing is cached.
        return IEHPApplication.getInstance().getString(R.string.environment_name);
    }

    /** Shows a toast for the session's screens, such as the text of a failed request. */
    public static void showToast(Context context, String text, int duration) {
        // The duration is a Toast constant such as Toast.LENGTH_SHORT.
        Toast.makeText(context, text, duration).show();
    }

    // ---- fingerprint sign-in

    public String getEncryptionIv() {
        return store.getLoginIv();
    }

    /**
     * Each fingerprint setter writes only its own key. The IV and the encrypted value therefore
     * belong together only when both are written for the same encryption.
     */
    public boolean setEncryptionIv(String iv) {
        return store.setLoginIv(iv);
    }

    public String getEncryptedValue() {
        return store.getLoginPassword();
    }

    public boolean setEncryptedValue(String value) {
        return store.setLoginPassword(value);
    }

    public String getSavedUsername() {
        return store.getLoginMemberId();
    }
}
