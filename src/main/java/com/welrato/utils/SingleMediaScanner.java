/*
 * Asks the system media scanner to index the given files. The constructor connects, the connection
 * callback submits each file's absolute path, and the completion callback logs the path and
 * disconnects. A null files array connects but scans nothing.
 */
package com.welrato.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import java.io.File;

public class SingleMediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {

    private final MediaScannerConnection mMs;
    private final File[] mFile;

    public SingleMediaScanner(Context context, File... files) {
        mFile = files;
        mMs = new MediaScannerConnection(context, this);
        mMs.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        if(mFile!=null) {
            for (File file : mFile) {
                // A null MIME type lets the scanner infer the type from the file extension.
                mMs.scanFile(file.getAbsolutePath(), null);
            }
        }
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Log.d("Image", " CALL -----------------------------------\u2192 "+path);
        mMs.disconnect();
    }


}
