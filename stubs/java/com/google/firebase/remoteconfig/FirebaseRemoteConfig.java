// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry
// serves here. It stands for a Remote Config project whose published values a run can set with
// publish (none by default): fetch brings them, activate makes them the active ones, and getString
// answers an active value, else the in-app default (an XML resource of <entry><key/><value/></entry>). The app hands it its own copy of the
// settings type (FirebaseRemoteConfigSettings, kept in src/main/java). Only what the app calls.
package com.google.firebase.remoteconfig;

import android.app.Application;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> published = new HashMap<>();
    private final Map<String, String> fetched = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private FirebaseRemoteConfigSettings settings;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // Kept but never read here, so its fetch interval has no effect.
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(int resourceId) {
        try (XmlResourceParser parser = application().getResources().getXml(resourceId)) {
            String key = null;
            String value = null;
            String tag = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                    key = parser.getText();
                } else if (event == XmlPullParser.TEXT && "value".equals(tag)) {
                    value = parser.getText();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        defaults.put(key, value == null ? "" : value);
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
            return Tasks.forResult(null);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    /** What the project publishes from now on, replacing what it published before. */
    public static synchronized void publish(Map<String, String> values) {
        getInstance().published.clear();
        getInstance().published.putAll(values);
    }

    /** Brings the published values; they take effect on activate. */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        // Ignores the interval and copies what publish set, with no network request; Remote Config
        // fetches from the server unless its last fetch is newer than the interval.
        fetched.clear();
        fetched.putAll(published);
        return Tasks.forResult(null);
    }

    /** True when the fetched values replaced different active ones. */
    public Task<Boolean> activate() {
        // True when the values differ; Remote Config instead returns whether this call activated a
        // fetch not activated before.
        boolean changed = !fetched.equals(active);
        active.clear();
        active.putAll(fetched);
        return Tasks.forResult(changed);
    }

    /** The active value, else the default; a missing key gives "". */
    public String getString(String key) {
        String value = active.containsKey(key) ? active.get(key) : defaults.get(key);
        return value == null ? "" : value;
    }

    private static Application application() throws ReflectiveOperationException {
        // The library finds the application through its own start-up provider; the process's
        // current application is the same object.
        return (Application) Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication").invoke(null);
    }
}
