/*
 * Debug helper that reads the package's signing certificates and logs each one's SHA-1 digest as
 * Base64 text.
 */
package com.cymelor.antshort.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;
import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AppSignatureUtil {
    private static final String TAG = "KeyHash:";

    /**
     * Logs a Base64 SHA-1 hash of each signing certificate of the package; a package without
     * signatures logs nothing.
     */
    public static void logAppSignature(PackageManager packageManager, String packageName) {
        try {
            PackageInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            if (info.signatures == null) {
                return;
            }
            for (Signature signature : info.signatures) {
                // A fresh digest per signature keeps the hashes of several certificates apart;
                // "SHA" names SHA-1.
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                // Base64.DEFAULT ends the text with a newline, which appears in the logged value.
                String keyhash = new String(Base64.encode(md.digest(), Base64.DEFAULT));
                Log.e(TAG, keyhash);
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            // An unknown package name or a missing algorithm only prints the stack trace; nothing
            // is logged or thrown.
            e.printStackTrace();
        }
    }
}
