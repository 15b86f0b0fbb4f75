/*
 * String key names for a stored locale language, country and code.
 */
package com.cymelor.antshort.base;

public interface  ConstantGlobal {
    String LOCALE_LANGUAGE = "locale_language";

    String LOCALE_COUNTRY = "locale_country";

    String LOCALE_CODE = "locale_code";
}
