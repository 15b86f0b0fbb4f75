package com.cymelor.antshort.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Preferences whose values are stored encrypted with AesUtil's default key, in a file of their
 * own. init must run before the first get or put.
 */
public class EncryptedSharedPreferencesHelper {
    private static final String FILE_NAME = "encrypted_prefs";
    private static SharedPreferences sharedPreferences;

    public static void init(Context context) {
        sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns the decrypted value, or def when the key is absent or its value does not decrypt.
     */
    public static String getString(String key, String def) {
        // An absent key returns def without attempting to decrypt.
        String value = sharedPreferences.getString(key, null);
        if (value == null) {
            return def;
        }
        try {
            // Values written by putString are decrypted with the same default key.
            return AesUtil.decrypt(value, AesUtil.getSecretKeySpec(AesUtil.DEFAULT_KEY));
        } catch (Exception e) {
            return def;
        }
    }

    /**
     * A null value makes encrypt throw, and nothing is stored then.
     */
    public static void putString(String key, String value) throws Exception {
        String encrypted = AesUtil.encrypt(value, AesUtil.getSecretKeySpec(AesUtil.DEFAULT_KEY));
        // commit writes synchronously, so the value is on disk when this returns.
        sharedPreferences.edit().putString(key, encrypted).commit();
    }
}
