/*
 * Prepares process-wide state before any activity runs. onCreate first publishes the instance
 * through static fields, then chooses and applies the UI language, stores the application context,
 * and initializes EncryptedSharedPreferencesHelper. It then registers activity lifecycle callbacks
 * and sets up the OpenInstall and Facebook SDKs with app-event logging. The callbacks count
 * started activities and send an Eventreport event when the count leaves zero and when it returns
 * to zero. attachBaseContext, which the platform calls before onCreate, routes the base context
 * through MultiLanguageUtil.
 */
package com.cymelor.antshort.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.cymelor.antshort.model.Eventreport;
import com.cymelor.antshort.model.SpUtils;
import com.cymelor.antshort.utils.EncryptedSharedPreferencesHelper;

import io.openinstall.api.OpenInstall;

import java.util.Locale;

public class AppStatus extends Application {
    /**
     * Number of activities currently between onStart and onStop. Only the lifecycle callbacks
     * change it, and the platform runs them on the main thread.
     */
    public int count = 0;
    private static AppStatus mInstance;

    /**
     * Static access to the application context; getContext() returns null until onCreate assigns
     * it.
     */
    private static Context mAppContext;

    public static Context getContext() {
        return mAppContext;
    }
    /**
     * Working language and country codes for updateAppLanguage, rewritten on each call.
     */
    String language = "";
    //国家
    String country = "";

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        // Both static references are set first, so getInstance() and the application field already
        // work while the rest of setup runs.
        mInstance = this;
        updateAppLanguage();

        // Stored before the callbacks are registered, because onActivityStarted reads it through
        // getContext() when reporting.
        mAppContext = getApplicationContext();
        EncryptedSharedPreferencesHelper.init(this);
        registerActivityLifecycleCallbacks(callbacks);
        OpenInstall.initialize(this);
        FacebookSdk.sdkInitialize(getApplicationContext());
        FacebookSdk.setIsDebugEnabled(false);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        FacebookSdk.setAdvertiserIDCollectionEnabled(true);
        FacebookSdk.setAutoLogAppEventsEnabled(true);
        AppEventsLogger.activateApp(this);

    }


    private void init3() {
    }

    /**
     * Chooses the locale in three stages. First, a saved language from getxxcountry() wins over
     * the device locale when it is non-empty and not "null", paired with the saved region from
     * getdxcountry(). Second, the language is matched against a chain of checks; the first match
     * stores a code through setxcode, replaces the country with a fixed value and applies
     * Locale(language, country). With no match, a locale saved through SpUtil is reapplied, or
     * en_US is used if none is saved.
     */
    private void updateAppLanguage() {
        String xxcountry = SpUtils.getInstance().getxxcountry();
        String dxcountry = SpUtils.getInstance().getdxcountry();
        Log.e("skajhfjsdhfsd1", language + "c====a" + country + "a=====a" + dxcountry + "=====" + xxcountry);

        if (xxcountry.length() > 0 && !xxcountry.contains("null")) {
            language = xxcountry;
            Log.e("skajhfjsdhfsd3", language + "a====a" + country + "a=====a" + SpUtils.getInstance().getxcode());
            // A saved region containing "HK" is treated as "TW", so a saved zh with HK takes the
            // traditional-Chinese branch below: country TW, code "1001".
            if (dxcountry.contains("HK")) {
                country = "TW";
            } else {
                country = dxcountry;
            }

        } else {
            // On this path the device region is kept as is. A device locale of zh_HK therefore
            // matches neither Chinese branch and falls through to the final else, unlike a saved
            // zh with HK.
            Locale locale = getResources().getConfiguration().locale;
            language = locale.getLanguage();
            Log.e("skajhfjsdhfsd2", language + "a====a" + country + "a=====a" + SpUtils.getInstance().getxcode());
            country = locale.getCountry();
        }
        Log.e("skajhfjsdhfsd1", language + "b====a" + country + "a=====a" + SpUtils.getInstance().getxcode());
        // The tests use String.contains and run top to bottom, so the first code found anywhere in
        // the language string wins and the order matters; the two Chinese checks also test the
        // country. Each branch keeps the language but forces the country: en with GB becomes en_US
        // with code "1002".
        if (language.contains("zh") && country.contains("CN")) {
            //中文 简体
            SpUtils.getInstance().setxcode("1000");
            country = "CN";
            MultiLanguageUtil.changeAppLanguage(this, new Locale(language, country), true);
        } else if (language.contains("en")) {
            //英文
            SpUtils.getInstance().setxcode("1002");
            country = "US";
            MultiLanguageUtil.changeAppLanguage(this, new Locale(language, country), true);
        } else if (language.contains("zh") && country.contains("TW")) {
            //中文 繁体
            SpUtils.getInstance().setxcode("1001");
            country = "TW";
            MultiLanguageUtil.changeAppLanguage(this, new Locale(language, country), true);
        } else if (language.contains("ar")) {
            //阿拉伯语
            SpUtils.getInstance().setxcode("1003");
            country = "EG";
            MultiLanguageUtil.changeAppLanguage(this, new Locale(language, country), true);
        } else if (language.contains("tk")) {
            //土库曼语
            SpUtils.getInstance().setxcode("1004");
            country = "TK";
            MultiLanguageUtil.changeAppLanguage(this, new Locale(language, country), true);
        } else if (language.contains("fa")) {
            //波斯语
            SpUtils.getInstance().setxcode("1005");
            country = "FA";
            MultiLanguageUtil.changeAppLanguage(this, new Locale(language, country), true);
        } else if (language.contains("gu")) {
            //印度古吉拉特语
            SpUtils.getInstance().setxcode("1006");
            country = "GU";
            MultiLanguageUtil.changeAppLanguage(this, new Locale(language, country), true);
        } else if (language.contains("iw")) {
            //希伯来语
            SpUtils.getInstance().setxcode("1007");
            country = "IW";
            MultiLanguageUtil.changeAppLanguage(this, new Locale(language, country), true);
        } else if (language.contains("fr")) {
            //法语
            SpUtils.getInstance().setxcode("1008");
            country = "FR";
            MultiLanguageUtil.changeAppLanguage(this, new Locale(language, country), true);
        } else if (language.contains("vi")) {
            //越南
            SpUtils.getInstance().setxcode("1010");
            country = "VN";
            MultiLanguageUtil.changeAppLanguage(this, new Locale(language, country), true);
        } else if (language.contains("lo")) {
            //老挝
            SpUtils.getInstance().setxcode("1011");
            country = "LO";
            MultiLanguageUtil.changeAppLanguage(this, new Locale(language, country), true);
        } else if (language.contains("km")) {
            //柬埔寨
            SpUtils.getInstance().setxcode("1012");
            country = "KM";
            MultiLanguageUtil.changeAppLanguage(this, new Locale(language, country), true);
        } else if (language.contains("my")) {
            //缅甸语
            SpUtils.getInstance().setxcode("1013");
            country = "MY";
            MultiLanguageUtil.changeAppLanguage(this, new Locale(language, country), true);
        } else if (language.contains("th")) {
            //泰国
            SpUtils.getInstance().setxcode("1014");
            country = "TH";
            MultiLanguageUtil.changeAppLanguage(this, new Locale(language, country), true);
        } else if (language.contains("ms")) {
            //马来语
            SpUtils.getInstance().setxcode("1015");
            country = "MS";
            MultiLanguageUtil.changeAppLanguage(this, new Locale(language, country), true);
        } else if (language.contains("in")) {
            //印尼
            SpUtils.getInstance().setxcode("1016");
            country = "IN";
            MultiLanguageUtil.changeAppLanguage(this, new Locale(language, country), true);
        } else if (language.contains("ja")) {
            //日本
            SpUtils.getInstance().setxcode("1017");
            country = "JA";
            MultiLanguageUtil.changeAppLanguage(this, new Locale(language, country), true);
        } else if (language.contains("ko")) {
            //韩国
            SpUtils.getInstance().setxcode("1018");
            country = "KO";
            MultiLanguageUtil.changeAppLanguage(this, new Locale(language, country), true);
        } else if (language.contains("es")) {
            //西班牙语
            SpUtils.getInstance().setxcode("1019");
            country = "ES";
            MultiLanguageUtil.changeAppLanguage(this, new Locale(language, country), true);
        } else if (language.contains("pt")) {
            //葡萄牙语
            SpUtils.getInstance().setxcode("1020");
            country = "PT";
            MultiLanguageUtil.changeAppLanguage(this, new Locale(language, country), true);
        } else {
            //其它语言：使用已保存的语言，没有则默认为美国英语
            String savedLanguage = SpUtil.getString(getApplicationContext(), "locale_language");
            String savedCountry = SpUtil.getString(getApplicationContext(), "locale_country");
            Log.e("skajhfjsdhfsd", savedLanguage + "====" + savedCountry + "=====" + SpUtils.getInstance().getxcode());
            if (!TextUtils.isEmpty(savedLanguage) && !TextUtils.isEmpty(savedCountry)) {

                // Skips the change when MultiLanguageUtil reports the current setting already
                // matches. This path never calls setxcode, so the stored code stays as it was.
                if (MultiLanguageUtil.isSameWithSetting(this)) {
                    return;
                }
                MultiLanguageUtil.changeAppLanguage(this, new Locale(savedLanguage, savedCountry), true);
            } else {
                // Stores the same code as the en branch before the same-setting check, so the code
                // is kept even when the early return skips changeAppLanguage.
                SpUtils.getInstance().setxcode("1002");
                if (MultiLanguageUtil.isSameWithSetting(this)) {
                    return;
                }
                MultiLanguageUtil.changeAppLanguage(this, new Locale("en", "US"), true);

            }
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Runs before onCreate, so the application is built on whatever context
        // MultiLanguageUtil.attachBaseContext returns.
        super.attachBaseContext(MultiLanguageUtil.attachBaseContext(base));
    }

    /**
     * Set to the same object as mInstance in onCreate; both are null before then.
     */
    public static AppStatus application;

    public static AppStatus getInstance() {
        return mInstance;
    }

    /**
     * Goes through the static mInstance rather than this object, so it depends on onCreate having
     * run.
     */
    public Context getThis() {
        return mInstance.getApplicationContext();
    }

    /**
     * A field initializer, so the object exists before onCreate registers it. Both reports go
     * through Eventreport.null_type with the static application context.
     */
    Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
            Log.e("jshfjdhfd", "1");
            // The start that moves the count off zero reports user_app. The platform starts the
            // next activity before stopping the previous one, so moving between activities keeps
            // the count above zero and sends nothing. For example: A starts (0 to 1, report), B
            // starts (2), A stops (1), B stops (0, background report).
            if (count == 0) {
                Eventreport.null_type(AppStatus.getContext(), Eventreport.user_app);
            }
            count++;
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            Log.e("jshfjdhfd", "2");
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
            Log.e("jshfjdhfd", "3");
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
            Log.e("jshfjdhfd", "4");
            // Decrements before the check, so the background report fires on the stop that takes
            // the count from 1 to 0.
            count--;
            if (count == 0) {
                Log.e("viclee", ">>>>>>>>>>>>>>>>>>>切到后台  lifecycle");
                Eventreport.null_type(AppStatus.getContext(), Eventreport.user_backend_app);
            }
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            Log.e("jshfjdhfd", "5");
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            Log.e("jshfjdhfd", "6");
        }
    };
}
