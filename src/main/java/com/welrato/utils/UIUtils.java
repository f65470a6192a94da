/*
 * Loads bitmaps from the app's assets for the views; failures are logged and turn into null.
 */
package com.welrato.utils;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

/**
 * Helpers for the views.
 */
public final class UIUtils {

    private static final String TAG = "UIUtils";

    private UIUtils() {
    }

    /**
     * Decodes an image from the app's assets; null when the asset is missing or not an image. The
     * path may name the file as it lies in the app's package ("assets/images/..."); the asset
     * manager opens it from within the assets folder.
     */
    public static Bitmap getBitmapFromAssets(AssetManager assets, String path) {
        InputStream stream = null;
        try {
            // "assets/images/a.png" becomes "images/a.png"; a path without the prefix is opened as
            // given.
            stream = assets.open(path.startsWith("assets/") ? path.substring("assets/".length()) : path);
            return BitmapFactory.decodeStream(stream);
        } catch (IOException e) {
            Log.e(TAG, "Cannot read asset " + path, e);
            return null;
        } finally {
            // Closed on every path, including a failed decode; a failure to close is ignored,
            // since the bitmap is already decoded or the error already logged.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
