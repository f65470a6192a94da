/*
 * Loads fonts from the assets fonts folder once per name and keeps them in a process-wide map.
 * Locking the map makes the check, load and insert a single step for concurrent callers.
 */
package app.util.theme;

import android.content.Context;
import android.graphics.Typeface;

import androidx.collection.SimpleArrayMap;

public class TypefaceCache {

    private static final SimpleArrayMap<String, Typeface> TYPEFACE_CACHE = new SimpleArrayMap<>();

    public static Typeface loadTypeface(Context context, String typefaceName) {

        synchronized (TYPEFACE_CACHE) {
            if (!TYPEFACE_CACHE.containsKey(typefaceName)) {
                try {
                    Typeface t = Typeface.createFromAsset(context.getAssets(),
                            String.format("fonts/%s", typefaceName));
                    TYPEFACE_CACHE.put(typefaceName, t);
                } catch (RuntimeException e) {
                    // A failed load returns null and caches nothing, so a later call for the same
                    // name tries again.
                    return null;
                }
            }
            return TYPEFACE_CACHE.get(typefaceName);
        }
    }
}
