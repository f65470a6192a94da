/*
 * Persists app settings and member data as key-value pairs in one private SharedPreferences file
 * named by PREF_FILE_NAME. Each method looks the file up again through the stored Context, so
 * every instance reads and writes the same data. Every write except clearLogin uses commit, which
 * writes synchronously and returns whether it succeeded; clearLogin uses apply and returns
 * nothing. The login response and demographic are stored as Gson JSON strings, and integer keys
 * read back -1 when unset. clearPreferences and clearLogin each remove a fixed group of keys and
 * leave the rest.
 */
package prefs;

import com.google.gson.Gson;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.welrato.data.network.model.ResponseDemographic;
import com.welrato.data.network.model.ResponseLogin;

import java.util.HashSet;
import java.util.Set;

/**
 * Silences the lint warning about edit() results left uncommitted; each editor below ends in
 * commit or apply.
 */
@SuppressLint("CommitPrefEdits")
public class PreferencesStoreImpl implements PreferencesStore {

    public static final String PREF_FILE_NAME = "iehp_prefs";

    private static PreferencesStoreImpl instance;

    /**
     * Used only to reach the preferences file. For the getInstance singleton it is the Context
     * from the first call; later contexts are ignored.
     */
    private Context context;

    PreferencesStoreImpl(Context context) {
        this.context = context;
    }

    /**
     * Synchronized so two first calls cannot create two instances; the factory class creates
     * instances outside this singleton.
     */
    public static synchronized PreferencesStoreImpl getInstance(Context context) {
        if (instance == null) {
            instance = new PreferencesStoreImpl(context);
        }
        return instance;
    }

    @Override
    public boolean setStoreVersion(String storeVersion) {
        // No null check: putString with a null value removes the key, so setStoreVersion(null)
        // clears the stored version.
        SharedPreferences storedValues = context.getSharedPreferences(PreferencesStoreImpl.PREF_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = storedValues.edit();
        editor.putString("store_version", storeVersion);
        // commit returns false if the write to disk failed, and that result is passed back to the
        // caller.
        return editor.commit();
    }

    @Override
    public String getStoreVersion() {
        SharedPreferences prefs = context.getSharedPreferences(PreferencesStoreImpl.PREF_FILE_NAME, Context.MODE_PRIVATE);
        // Returns null until a version has been stored.
        return prefs.getString("store_version", null);
    }

    @Override
    public boolean setLocalization(String localization) {
        // Null or empty is refused, leaving the previous language in place and returning false.
        if (localization == null || localization.isEmpty()) return false;
        SharedPreferences storedValues = context.getSharedPreferences(PreferencesStoreImpl.PREF_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = storedValues.edit();
        editor.putString("localization", localization);
        return editor.commit();
    }

    @Override
    public String getLocalization() {
        SharedPreferences prefs = context.getSharedPreferences(PreferencesStoreImpl.PREF_FILE_NAME, Context.MODE_PRIVATE);
        return prefs.getString("localization", null);
    }

    @Override
    public boolean addMyHealthRecScreen(String myHealthRecScreen) {
        if (myHealthRecScreen == null || myHealthRecScreen.isEmpty()) return false;
        SharedPreferences storedValues = context.getSharedPreferences(PreferencesStoreImpl.PREF_FILE_NAME, Context.MODE_PRIVATE);

        // Screen names are kept as a set, so the count counts distinct names: adding "a", "b", "a"
        // leaves a count of 2.
        Set<String> set = storedValues.getStringSet("num_of_screens_myhealthrec", null);
        // The set returned by SharedPreferences must not be modified in place
        if (set == null) set = new HashSet<String>();
        else set = new HashSet<String>(set);
        set.add(myHealthRecScreen);

        SharedPreferences.Editor editor = storedValues.edit();
        editor.putStringSet("num_of_screens_myhealthrec", set);
        return editor.commit();
    }

    @Override
    public int getMyHealthRecScreenCount() {
        SharedPreferences storedValues = context.getSharedPreferences(PreferencesStoreImpl.PREF_FILE_NAME, Context.MODE_PRIVATE);
        Set<String> set = storedValues.getStringSet("num_of_screens_myhealthrec", null);
        // No set stored yet means no screens seen, so the count is 0.
        if (set == null) return 0;
        return set.size();
    }

    @Override
    public boolean setNotifications(Set<String> notifications) {
        // Null is refused, but an empty set is stored as given.
        if (notifications == null) return false;
        SharedPreferences storedValues = context.getSharedPreferences(PreferencesStoreImpl.PREF_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = storedValues.edit();
        editor.putStringSet("notifications", notifications);
        return editor.commit();
    }

    @Override
    public Set<String> getNotifications() {
        SharedPreferences storedValues = context.getSharedPreferences(PreferencesStoreImpl.PREF_FILE_NAME, Context.MODE_PRIVATE);
        // Returns an empty set when nothing is stored, so callers never get null; callers should
        // not modify the returned set in place, since it may be the one SharedPreferences holds.
        return storedValues.getStringSet("notifications", new HashSet<>());
    }

    @Override
    public boolean setAge(int age) {
        // Negative ages are refused, so -1 is never stored and can mark "no age".
        if (age < 0) return false;
        SharedPreferences storedValues = context.getSharedPreferences(PreferencesStoreImpl.PREF_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = storedValues.edit();
        editor.putInt("age", age);
        return editor.commit();
    }

    @Override
    public int getAge() {
        SharedPreferences prefs = context.getSharedPreferences(PreferencesStoreImpl.PREF_FILE_NAME, Context.MODE_PRIVATE);
        // -1 means no age was stored or it was cleared.
        return prefs.getInt("age", -1);
    }

    @Override
    public boolean clearAge() {
        SharedPreferences storedValues = context.getSharedPreferences(PreferencesStoreImpl.PREF_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = storedValues.edit();
        // After removal getAge returns -1 and hasAge returns false.
        editor.remove("age");
        return editor.commit();
    }

    @Override
    public boolean hasAge() {
        // Relies on setAge never storing -1.
        return getAge() != -1;
    }

    @Override
    public boolean setUserDemographic(ResponseDemographic demographic) {
        if (demographic == null) return false;
        // The demographic object is written as a Gson JSON string under one key.
        Gson parser = new Gson();
        SharedPreferences storedValues = context.getSharedPreferences(PreferencesStoreImpl.PREF_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = storedValues.edit();
        editor.putString("user_demographic", parser.toJson(demographic));
        return editor.commit();
    }

    @Override
    public ResponseDemographic getUserDemographic() {
        Gson parser = new Gson();
        SharedPreferences storedValues = context.getSharedPreferences(PreferencesStoreImpl.PREF_FILE_NAME, Context.MODE_PRIVATE);
        String userDemographic = storedValues.getString("user_demographic", null);
        // Parses the stored JSON back into a ResponseDemographic; no stored string gives null.
        if (userDemographic != null) return parser.fromJson(userDemographic, ResponseDemographic.class);
        else return null;
    }

    @Override
    public boolean clearUserDemographic() {
        SharedPreferences storedValues = context.getSharedPreferences(PreferencesStoreImpl.PREF_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = storedValues.edit();
        editor.remove("user_demographic");
        return editor.commit();
    }

    @Override
    public boolean setUserRated() {
        SharedPreferences storedValues = context.getSharedPreferences(PreferencesStoreImpl.PREF_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = storedValues.edit();
        // Only ever stores true; the flag goes back to false only when clearPreferences removes
        // the key.
        editor.putBoolean("has_user_rated", true);
        return editor.commit();
    }

    @Override
    public boolean hasUserRated() {
        SharedPreferences storedValues = context.getSharedPreferences(PreferencesStoreImpl.PREF_FILE_NAME, Context.MODE_PRIVATE);
        // False until setUserRated has been called.
        return storedValues.getBoolean("has_user_rated", false);
    }

    @Override
    public boolean setUser(ResponseLogin user) {
        if (user == null) return false;
        Gson parser = new Gson();
        SharedPreferences storedValues = context.getSharedPreferences(PreferencesStoreImpl.PREF_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = storedValues.edit();
        // The whole login response is stored as a Gson JSON string and read back by getUser.
        editor.putString("user", parser.toJson(user));
        return editor.commit();
    }

    @Override
    public ResponseLogin getUser() {
        Gson parser = new Gson();
        SharedPreferences storedValues = context.getSharedPreferences(PreferencesStoreImpl.PREF_FILE_NAME, Context.MODE_PRIVATE);
        String user = storedValues.getString("user", null);
        // Null when no user is stored or it was cleared.
        if (user != null) return parser.fromJson(user, ResponseLogin.class);
        else return null;
    }

    @Override
    public boolean clearUser() {
        SharedPreferences storedValues = context.getSharedPreferences(PreferencesStoreImpl.PREF_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = storedValues.edit();
        editor.remove("user");
        return editor.commit();
    }

    @Override
    public boolean incrementNumOfSessions() {
        SharedPreferences storedValues = context.getSharedPreferences(PreferencesStoreImpl.PREF_FILE_NAME, Context.MODE_PRIVATE);
        // Unset reads as -1, so the first call stores 0 and the second stores 1. The read and the
        // write are separate steps.
        int value = storedValues.getInt("num_of_sessions", -1);
        SharedPreferences.Editor editor = storedValues.edit();
        editor.putInt("num_of_sessions", value + 1);
        return editor.commit();
    }

    @Override
    public int getNumOfSessions() {
        SharedPreferences storedValues = context.getSharedPreferences(PreferencesStoreImpl.PREF_FILE_NAME, Context.MODE_PRIVATE);
        // Returns -1 before the first increment, 0 after it.
        return storedValues.getInt("num_of_sessions", -1);
    }

    @Override
    public boolean setEmail(String email) {
        // Null or empty is refused and the stored email stays.
        if (email == null || email.isEmpty()) return false;
        SharedPreferences storedValues = context.getSharedPreferences(PreferencesStoreImpl.PREF_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = storedValues.edit();
        editor.putString("email", email);
        return editor.commit();
    }

    @Override
    public String getEmail() {
        SharedPreferences storedValues = context.getSharedPreferences(PreferencesStoreImpl.PREF_FILE_NAME, Context.MODE_PRIVATE);
        return storedValues.getString("email", null);
    }

    @Override
    public boolean clearEmail() {
        SharedPreferences storedValues = context.getSharedPreferences(PreferencesStoreImpl.PREF_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = storedValues.edit();
        editor.remove("email");
        return editor.commit();
    }

    @Override
    public boolean setUsername(String username) {
        // Null or empty usernames are refused.
        if (username == null || username.isEmpty()) return false;
        SharedPreferences storedValues = context.getSharedPreferences(PreferencesStoreImpl.PREF_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = storedValues.edit();
        editor.putString("username", username);
        return editor.commit();
    }

    @Override
    public String getUsername() {
        SharedPreferences prefs = context.getSharedPreferences(PreferencesStoreImpl.PREF_FILE_NAME, Context.MODE_PRIVATE);
        return prefs.getString("username", null);
    }

    @Override
    public boolean clearUsername() {
        SharedPreferences storedValues = context.getSharedPreferences(PreferencesStoreImpl.PREF_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = storedValues.edit();
        editor.remove("username");
        return editor.commit();
    }

    @Override
    public boolean setLoginPassword(String password) {
        // TextUtils.isEmpty is true for both null and "", so neither is stored.
        if (TextUtils.isEmpty(password)) return false;
        SharedPreferences storedValues = context.getSharedPreferences(PreferencesStoreImpl.PREF_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = storedValues.edit();
        editor.putString("login_password", password);
        return editor.commit();
    }

    @Override
    public String getLoginPassword() {
        SharedPreferences prefs = context.getSharedPreferences(PreferencesStoreImpl.PREF_FILE_NAME, Context.MODE_PRIVATE);
        // Unlike the email and username getters, the sign-in getters return "" rather than null
        // when unset.
        return prefs.getString("login_password", "");
    }

    @Override
    public boolean setLoginIv(String iv) {
        // Same refusal rule as the password: null or empty returns false.
        if (TextUtils.isEmpty(iv)) return false;
        SharedPreferences storedValues = context.getSharedPreferences(PreferencesStoreImpl.PREF_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = storedValues.edit();
        editor.putString("login_iv", iv);
        return editor.commit();
    }

    @Override
    public String getLoginIv() {
        SharedPreferences prefs = context.getSharedPreferences(PreferencesStoreImpl.PREF_FILE_NAME, Context.MODE_PRIVATE);
        return prefs.getString("login_iv", "");
    }

    @Override
    public boolean setLoginMemberId(String memberId) {
        // Null or empty member ids are refused.
        if (memberId == null || memberId.isEmpty()) return false;
        SharedPreferences storedValues = context.getSharedPreferences(PreferencesStoreImpl.PREF_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = storedValues.edit();
        editor.putString("login_member_id", memberId);
        return editor.commit();
    }

    @Override
    public String getLoginMemberId() {
        SharedPreferences prefs = context.getSharedPreferences(PreferencesStoreImpl.PREF_FILE_NAME, Context.MODE_PRIVATE);
        // Returns "" when unset; clearLogin does not remove this key.
        return prefs.getString("login_member_id", "");
    }

    @Override
    public void clearLogin() {
        SharedPreferences storedValues = context.getSharedPreferences(PreferencesStoreImpl.PREF_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = storedValues.edit();
        // Removes only the password and IV; the member id, email, username and user stay stored.
        editor.remove("login_password");
        editor.remove("login_iv");
        // apply writes in the background and reports nothing, which is why this method is void.
        editor.apply();
    }

    @Override
    public boolean setAdvOperationPerformed() {
        SharedPreferences storedValues = context.getSharedPreferences(PreferencesStoreImpl.PREF_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = storedValues.edit();
        editor.putBoolean("has_adv_operation_performed", true);
        // Only ever writes true. clearPreferences removes it at sign-out.
        return editor.commit();
    }

    @Override
    public boolean hasAdvOperationPerformed() {
        SharedPreferences storedValues = context.getSharedPreferences(PreferencesStoreImpl.PREF_FILE_NAME, Context.MODE_PRIVATE);
        // False until setAdvOperationPerformed writes true.
        return storedValues.getBoolean("has_adv_operation_performed", false);
    }

    @Override
    public boolean clearPreferences() {
        SharedPreferences storedValues = context.getSharedPreferences(PreferencesStoreImpl.PREF_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = storedValues.edit();
        // All five removals go into one commit, so they are written together. Age, user,
        // demographic, email, username and member id also stay stored.
        editor.remove("notifications");
        editor.remove("num_of_sessions");
        editor.remove("has_user_rated");
        editor.remove("has_adv_operation_performed");
        editor.remove("num_of_screens_myhealthrec");
        return editor.commit();
    }
}
