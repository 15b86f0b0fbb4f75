/*
 * Persists the app's string settings and one int in a private SharedPreferences file, reached
 * through one lazily created shared instance. Each setter opens its own editor and commits
 * synchronously, and each getter reads its key back with an empty-string default, or -1 for the
 * int. The home and login presenters read the stored expireTime to stamp their request payloads.
 * The application object in AppStatus must be set before the first getInstance call, because the
 * constructor opens the preferences through it.
 */
package com.cymelor.antshort.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.cymelor.antshort.base.AppStatus;

public class SpUtils {
    /**
     * Name of the preferences file; clear() wipes every key in it, so anything else written to
     * this file is removed too.
     */
    public static final String FILE_NAME = "user_data";
    private SharedPreferences sharedPreferences;
    /**
     * Used only by clear(); the setters each create a fresh editor rather than reusing this one.
     */
    private final SharedPreferences.Editor editor;


    /**
     * Public, so callers can build extra instances, but they all open the same file by name and so
     * read and write the same values.
     */
    public SpUtils() {
        sharedPreferences = AppStatus.application.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    private static SpUtils spUtils;

    /**
     * Double-checked creation: the unlocked null test skips the class lock once the instance
     * exists, and the second test inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static SpUtils getInstance() {
        if (spUtils == null) {
            synchronized (SpUtils.class) {
                if (spUtils == null)
                    spUtils = new SpUtils();
            }
        }
        return spUtils;
    }


    /**
     * Removes every key, including the int under sub, so afterwards every getter returns its
     * default: the empty string, or -1 for getsub.
     */
    public void clear() {
        editor.clear();
        editor.commit();

    }


    /**
     * commit() writes to disk before returning, on the calling thread; passing null removes the
     * key, after which getToken returns the empty default.
     */
    public void setToken(String str) {
        sharedPreferences.edit().putString("token", str).commit();
    }

    public String getToken() {
        return sharedPreferences.getString("token", "");
    }

    public void setUserId(String str) {
        sharedPreferences.edit().putString("userId", str).commit();
    }

    public String getUserId() {
        return sharedPreferences.getString("userId", "");
    }

    public void setAgree(String str) {
        sharedPreferences.edit().putString("agree", str).commit();
    }

    public String getAgree() {
        return sharedPreferences.getString("agree", "");
    }

    /**
     * Stored under the key xLanguage, not a key matching the method name, so reads and writes must
     * both go through this pair.
     */
    public void setxxcountry(String str) {
        sharedPreferences.edit().putString("xLanguage", str).commit();
    }

    public String getxxcountry() {
        return sharedPreferences.getString("xLanguage", "");
    }

    public void setxcode(String str) {
        sharedPreferences.edit().putString("xcode", str).commit();
    }

    public String getxcode() {
        return sharedPreferences.getString("xcode", "");
    }

    /**
     * Stored under the key xcn.
     */
    public void setdxcountry(String str) {
        sharedPreferences.edit().putString("xcn", str).commit();
    }

    public String getdxcountry() {
        return sharedPreferences.getString("xcn", "");
    }


    public void settiktok(String str) {
        sharedPreferences.edit().putString("tiktok", str).commit();
    }

    public String gettiktok() {
        return sharedPreferences.getString("tiktok", "");
    }

    public void setradomId(String str) {
        sharedPreferences.edit().putString("radomId", str).commit();
    }

    public String getradomId() {
        return sharedPreferences.getString("radomId", "");
    }


    public void settime(String str) {
        sharedPreferences.edit().putString("time", str).commit();
    }

    public String gettime() {
        return sharedPreferences.getString("time", "");
    }

    public void setcurrentTime(String str) {
        sharedPreferences.edit().putString("currentTime", str).commit();
    }

    public String getcurrentTime() {
        return sharedPreferences.getString("currentTime", "");
    }

    /**
     * Read by the home and login presenters and sent as the expireTime field of each encrypted
     * request payload they build.
     */
    public void setexpireTime(String str) {
        sharedPreferences.edit().putString("expireTime", str).commit();
    }

    public String getexpireTime() {
        return sharedPreferences.getString("expireTime", "");
    }


    public void setappId(String str) {
        sharedPreferences.edit().putString("appId", str).commit();
    }

    public String getappId() {
        return sharedPreferences.getString("appId", "");
    }

    public void setdataKey(String str) {
        sharedPreferences.edit().putString("dataKey", str).commit();
    }

    public String getdataKey() {
        return sharedPreferences.getString("dataKey", "");
    }


    public void settickData(String str) {
        sharedPreferences.edit().putString("tickData", str).commit();
    }

    public String gettickData() {
        return sharedPreferences.getString("tickData", "");
    }


    public void setadsRule(String str) {
        sharedPreferences.edit().putString("adsRule", str).commit();
    }

    public String getadsRule() {
        return sharedPreferences.getString("adsRule", "");
    }


    public void setversion(String str) {
        sharedPreferences.edit().putString("version", str).commit();
    }

    public String getversion() {
        return sharedPreferences.getString("version", "");
    }

    public void setposition(String str) {
        sharedPreferences.edit().putString("position", str).commit();
    }

    public String getposition() {
        return sharedPreferences.getString("position", "");
    }

    public void setvideoid(String str) {
        sharedPreferences.edit().putString("videoid", str).commit();
    }

    public String getvideoid() {
        return sharedPreferences.getString("videoid", "");
    }

    public void setserid(String str) {
        sharedPreferences.edit().putString("serid", str).commit();
    }

    public String getserid() {
        return sharedPreferences.getString("serid", "");
    }

    public void setkey(String str) {
        sharedPreferences.edit().putString("key", str).commit();
    }

    public String getkey() {
        return sharedPreferences.getString("key", "");
    }

    public void seticon(String str) {
        sharedPreferences.edit().putString("icon", str).commit();
    }

    public String geticon() {
        return sharedPreferences.getString("icon", "");
    }

    public void setcid(String str) {
        sharedPreferences.edit().putString("cid", str).commit();
    }

    public String getcid() {
        return sharedPreferences.getString("cid", "");
    }

    public void setsid(String str) {
        sharedPreferences.edit().putString("sid", str).commit();
    }

    public String getsid() {
        return sharedPreferences.getString("sid", "");
    }

    public void setaid(String str) {
        sharedPreferences.edit().putString("aid", str).commit();
    }

    public String getaid() {
        return sharedPreferences.getString("aid", "");
    }


    public void setinstall(String str) {
        sharedPreferences.edit().putString("install", str).commit();
    }

    public String getinstall() {
        return sharedPreferences.getString("install", "");
    }

    /**
     * The only int-valued setting; its getter returns -1 when nothing is stored, so callers can
     * tell an unset value apart from 0.
     */
    public void setsub(int sub) {
        sharedPreferences.edit().putInt("sub", sub).commit();
    }

    public int getsub() {
        return sharedPreferences.getInt("sub", -1);
    }


}
