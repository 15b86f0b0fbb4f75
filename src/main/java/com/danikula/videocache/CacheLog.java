/*
 * Sends video-cache log messages to android.util.Log under one tag; warn and error append the
 * exception's message.
 */
package com.danikula.videocache;

import android.util.Log;

public class CacheLog {

    private static final String TAG = "CacheLog";

    public static void log(String info) {
        Log.d(TAG, info);
    }
    public static void warn(String info) {
        warn(info, null);
    }
    /**
     * Anything thrown while logging is swallowed. The message is appended with no separator, so
     * "read failed" plus "EOF" logs "read failedEOF".
     */
    public static void warn(String info, Exception exception) {
        try {
            Log.w(TAG, info + (exception != null ? exception.getMessage() : ""));
        } catch (Throwable e) {}
    }

    public static void debug(String info) {
        Log.d(TAG, info);
    }
    public static void error(String info) {
        error(info, null);
    }
    public static void error(String info, Throwable throwable) {
        try {
            Log.e(TAG, info + (throwable != null ? throwable.getMessage() : ""));
        } catch (Throwable e) {
        }
    }

    public static void info(String info) {
        Log.i(TAG, info);
    }
}
