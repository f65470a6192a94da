// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry
// serves here. It stands for a Remote Config project with no published values: the in-app defaults
// (an XML resource of <entry><key/><value/></entry>) are what getString answers, fetch completes
// with nothing new, and activate reports that nothing changed. The app hands it its own copy of the
// settings type (app.remoteconfig.ConfigSettings). Only what the app calls.
package com.google.firebase.remoteconfig;

import android.app.Application;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

import app.remoteconfig.ConfigSettings;

public class FirebaseRemoteConfig {

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private ConfigSettings settings;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(ConfigSettings settings) {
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

    /** Nothing is published beyond the defaults, so a fetch succeeds and brings nothing new. */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        return Tasks.forResult(null);
    }

    /** True when fetched values replaced active ones; a fetch here never brings any. */
    public Task<Boolean> activate() {
        return Tasks.forResult(Boolean.FALSE);
    }

    /** With no fetched values, the active value is the default; a missing key gives "". */
    public String getString(String key) {
        String value = defaults.get(key);
        return value == null ? "" : value;
    }

    private static Application application() throws ReflectiveOperationException {
        // The library finds the application through its own start-up provider; the process's
        // current application is the same object.
        return (Application) Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication").invoke(null);
    }
}
