/*
 * Contract for the app's stored settings and member data: store version, language, notification
 * set, age, demographic, login response, session count, email, username, sign-in values and
 * one-time flags. Every setter, adder, incrementer and clear method reports success as a boolean,
 * except clearLogin, which returns nothing.
 */
package prefs;

import com.welrato.data.network.model.ResponseDemographic;
import com.welrato.data.network.model.ResponseLogin;

import java.util.Set;

public interface PreferencesStore {

    boolean setStoreVersion(String storeVersion);

    String getStoreVersion();

    boolean setLocalization(String localization);

    String getLocalization();

    /**
     * Adds to a set of names; the count method reports how many distinct names are stored.
     */
    boolean addMyHealthRecScreen(String myHealthRecScreen);

    int getMyHealthRecScreenCount();

    boolean setNotifications(Set<String> notifications);

    Set<String> getNotifications();

    boolean setAge(int age);

    int getAge();

    boolean clearAge();

    boolean hasAge();

    boolean setUserDemographic(ResponseDemographic demographic);

    ResponseDemographic getUserDemographic();

    boolean clearUserDemographic();

    boolean setUserRated();

    boolean hasUserRated();

    boolean setUser(ResponseLogin user);

    ResponseLogin getUser();

    boolean clearUser();

    /**
     * Raises the stored session count by one; no value is passed in.
     */
    boolean incrementNumOfSessions();

    int getNumOfSessions();

    boolean setEmail(String email);

    String getEmail();

    boolean clearEmail();

    boolean setUsername(String username);

    String getUsername();

    boolean clearUsername();

    boolean setLoginPassword(String password);

    String getLoginPassword();

    boolean setLoginIv(String iv);

    String getLoginIv();

    boolean setLoginMemberId(String memberId);

    String getLoginMemberId();

    /**
     * Returns void, so callers cannot learn whether removing the sign-in values succeeded.
     */
    void clearLogin();

    boolean setAdvOperationPerformed();

    boolean hasAdvOperationPerformed();

    /**
     * Removes the member's own preferences: hidden notifications, session count, rated and
     * advanced-operation flags and the record screens seen. The app language, the store version
     * and the fingerprint sign-in values stay.
     */
    boolean clearPreferences();
}
