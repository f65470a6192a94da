package com.welrato.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import com.google.common.io.BaseEncoding;
import com.welrato.IEHPApplication;
import com.welrato.R;

import api.ApiClient;

public class GoogleMapsUtils {

    /**
     * The base URL of the maps web services (geocoding, static maps): the app setting
     * R.string.google_maps_api_url, or the server a run points the app at with the system property
     * ApiClient.BASE_URL_PROPERTY, which then answers these calls too.
     */
    public static String getApiUrl() {
        String override = System.getProperty(ApiClient.BASE_URL_PROPERTY);
        return override == null || override.isEmpty() ? IEHPApplication.getStringFrom(R.string.google_maps_api_url) : override;
    }

    /**
     * Digests only the first signature. Returns null when the package is missing, has no
     * signatures, or the first one is null.
     */
    public static String getSignature(PackageManager pm, String packageName) {
        try {
            PackageInfo packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            if (!(packageInfo == null || packageInfo.signatures == null || packageInfo.signatures.length == 0)) {
                Signature signature = packageInfo.signatures[0];
                if (signature != null) {
                    return signatureDigest(signature);
                }
            }
            return null;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private static String signatureDigest(Signature sig) {
        try {
            // SHA-1 of the certificate bytes; SHA-1 is an algorithm every Java platform must
            // provide.
            return BaseEncoding.base16().lowerCase().encode(MessageDigest.getInstance("SHA1").digest(sig.toByteArray()));
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
