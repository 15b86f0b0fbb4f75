// Stand-in for the video player SDK's logger (not served here): messages go to the Android log.
package com.cicada.player.utils;

import android.util.Log;

public class Logger {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
