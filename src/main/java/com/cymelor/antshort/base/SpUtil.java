package com.cymelor.antshort.base;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences helper that works from any Context, so it can be used before AppStatus is
 * set (unlike model.SpUtils). Missing keys read as "".
 */
public class SpUtil {
    private static final String FILE_NAME = "sp_util";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        // A key never saved reads as "", never as null.
        return getSp(context).getString(key, "");
    }

    public static void saveString(Context context, String key, String value) {
        // commit writes before it returns, so a following read sees the new value; its result is
        // ignored.
        getSp(context).edit().putString(key, value).commit();
    }
}
