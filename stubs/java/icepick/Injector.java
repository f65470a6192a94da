// Stand-in for Icepick's Injector (frankiesardo/icepick), which no registry serves: the base classes
// of the generated $$Icepick classes (Object for fragments, View for views) and the Helper they
// use to put and get keyed values. Only the members the app calls.
package icepick;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Map;

public class Injector {

    /** Root of the save/restore chain for objects saving into a Bundle; the chain ends here. */
    public static class Object<T> extends Injector {
        public void restore(T target, Bundle state) {
            // Nothing is stored for the root class.
        }

        public void save(T target, Bundle state) {
            // Nothing is stored for the root class.
        }
    }

    /** Root of the chain for views; the view's own parent state passes through unchanged. */
    public static class View<T> extends Injector {
        public Parcelable restore(T target, Parcelable state) {
            return state;
        }

        public Parcelable save(T target, Parcelable state) {
            return state;
        }
    }

    /** Prefixes each key with the generated class name, so parent and child entries stay apart. */
    public static class Helper {
        private static final String PARENT = "$$PARENT";
        private final String baseKey;
        private final Map<String, Bundler<?>> bundlers;

        public Helper(String baseKey, Map<String, Bundler<?>> bundlers) {
            this.baseKey = baseKey;
            this.bundlers = bundlers;
        }

        public int getInt(Bundle state, String key) {
            return state.getInt(baseKey + key);
        }

        public void putInt(Bundle state, String key, int value) {
            state.putInt(baseKey + key, value);
        }

        public boolean getBoolean(Bundle state, String key) {
            return state.getBoolean(baseKey + key);
        }

        public void putBoolean(Bundle state, String key, boolean value) {
            state.putBoolean(baseKey + key, value);
        }

        public String getString(Bundle state, String key) {
            return state.getString(baseKey + key);
        }

        public void putString(Bundle state, String key, String value) {
            state.putString(baseKey + key, value);
        }

        @SuppressWarnings("unchecked")
        public <T extends Parcelable> T getParcelable(Bundle state, String key) {
            return (T) state.getParcelable(baseKey + key);
        }

        public void putParcelable(Bundle state, String key, Parcelable value) {
            state.putParcelable(baseKey + key, value);
        }

        @SuppressWarnings("unchecked")
        public <T extends Parcelable> ArrayList<T> getParcelableArrayList(Bundle state, String key) {
            return (ArrayList<T>) (ArrayList<?>) state.getParcelableArrayList(baseKey + key);
        }

        @SuppressWarnings("unchecked")
        public void putParcelableArrayList(Bundle state, String key, ArrayList<? extends Parcelable> value) {
            state.putParcelableArrayList(baseKey + key, (ArrayList<Parcelable>) value);
        }

        @SuppressWarnings("unchecked")
        public <T> T getWithBundler(Bundle state, String key) {
            return (T) bundlers.get(key).get(baseKey + key, state);
        }

        @SuppressWarnings("unchecked")
        public <T> void putWithBundler(Bundle state, String key, T value) {
            ((Bundler<T>) bundlers.get(key)).put(baseKey + key, value, state);
        }

        /** The view's parent state, nested under its own key by putParent. */
        public Parcelable getParent(Bundle state) {
            return state.getParcelable(baseKey + PARENT);
        }

        public Bundle putParent(Parcelable parentState) {
            Bundle bundle = new Bundle();
            bundle.putParcelable(baseKey + PARENT, parentState);
            return bundle;
        }
    }
}
