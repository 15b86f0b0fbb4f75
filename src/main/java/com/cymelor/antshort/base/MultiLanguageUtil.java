package com.cymelor.antshort.base;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import java.util.Locale;

/**
 * 多语言工具类。The chosen locale is saved with SpUtil under the ConstantGlobal keys, because
 * attachBaseContext runs before AppStatus.application is set.
 */
public class MultiLanguageUtil {

    /**
     * Returns a Context whose resources use the given locale.
     */
    public static Context updateContextLocale(Context context, Locale locale) {
        // Copies the configuration, so the original context's resources keep their locale.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    /**
     * Applies the saved locale to the base context; with nothing saved, the context is returned
     * unchanged.
     */
    public static Context attachBaseContext(Context context) {
        String language = SpUtil.getString(context, ConstantGlobal.LOCALE_LANGUAGE);
        String country = SpUtil.getString(context, ConstantGlobal.LOCALE_COUNTRY);
        // Returns the context unchanged only if both are empty; language "en" saved with no
        // country gives Locale("en", "").
        if (TextUtils.isEmpty(language) && TextUtils.isEmpty(country)) {
            return context;
        }
        return updateContextLocale(context, new Locale(language, country));
    }

    /**
     * 切换语言
     *
     * @param persist true时保存为语言设置
     */
    public static void changeAppLanguage(Context context, Locale locale, boolean persist) {
        Resources resources = context.getResources();
        // Changes the resources' own configuration in place, so it affects everything using these
        // resources.
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        if (persist) {
            // With persist false the change applies only until the resources are rebuilt, and
            // nothing is saved.
            SpUtil.saveString(context, ConstantGlobal.LOCALE_LANGUAGE, locale.getLanguage());
            SpUtil.saveString(context, ConstantGlobal.LOCALE_COUNTRY, locale.getCountry());
        }
    }

    /**
     * Whether the context's current locale equals the saved language and country.
     */
    public static boolean isSameWithSetting(Context context) {
        // Both language and country must match; with nothing saved, it is true only if both
        // current values are empty.
        Locale locale = context.getResources().getConfiguration().locale;
        return locale.getLanguage().equals(SpUtil.getString(context, ConstantGlobal.LOCALE_LANGUAGE))
                && locale.getCountry().equals(SpUtil.getString(context, ConstantGlobal.LOCALE_COUNTRY));
    }
}
