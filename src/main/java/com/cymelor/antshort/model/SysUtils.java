/*
 * Static helpers for package and device details, short user-facing messages, network status, and
 * display formatting of times and large counts. The version lookups also cache their results in
 * public static fields, so other code can read the version after either lookup has run. Every
 * method takes its inputs as arguments, and no call order is required.
 */
package com.cymelor.antshort.model;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.Gravity;
import android.widget.Toast;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;

public class SysUtils {
    private static Toast mToast;
    /**
     * Filled by getVersionID and getVersionname; stays empty, and appVersionCode stays 0, until
     * one of them succeeds.
     */
    public static String appVersionName = "";
    public static int appVersionCode;

    /**
     * Looks up the app's own package with flags 0 and also refreshes appVersionName as a side
     * effect. If the lookup throws, the stack trace is printed and the previously cached code is
     * returned, 0 on first use.
     */
    public static int getVersionID(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packInfo = null;
        try {
            packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            appVersionCode = packInfo.versionCode;
            appVersionName = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appVersionCode;
    }

    /**
     * Same lookup as getVersionID but updates only the name; on failure it returns the cached
     * name, the empty string if no lookup has succeeded yet.
     */
    public static String getVersionname(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packInfo = null;
        try {
            packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            appVersionName = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appVersionName;
    }

    /**
     * Each call replaces the kept reference with a new short toast centered on screen; earlier
     * toasts are not cancelled here.
     */
    public static void Toast(final Context context, final String content) {
        mToast = Toast.makeText(context, content, Toast.LENGTH_SHORT);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.show();
    }

    /**
     * Stays silent when the text contains 401 anywhere; otherwise it shows one fixed server-error
     * message and ignores the rest of the text.
     */
    public static void Error(final Context context, final String content) {

        if (!content.contains("401")) {

            Toast.makeText(context, "服务器似乎出问题了", Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * Parses the string as whole seconds and formats them on a 24-hour clock; a non-integer string
     * throws NumberFormatException to the caller.
     */
    public static String Hourmin(String s) {

        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        int  seconds= Integer.parseInt(s);

        // Multiplying by 1000L widens to long first, so values above about 2,147,483 seconds don't
        // overflow int.
        String date = formatter.format(new Date(seconds * 1000L)); // 时间戳转换成时间

        return date;
    }

    public static String phoneName() {
        return android.os.Build.BRAND;
    }

    public static String phoneModel() {
        return android.os.Build.MODEL;
    }

    /**
     * Returns 0 for empty or non-digit input, so a sign, decimal point or space gives 0. Numbers
     * below 10000 come back unchanged; 10000 and above are divided by 10000 and suffixed with w,
     * keeping one decimal digit unless that digit is 0. Example: 123456 divides to 12.3456, whose
     * first decimal 3 is kept, giving 12.3w; 120500 divides to 12.05, whose first decimal is 0,
     * giving 12w.
     */
    public static String formatBigNum(String bigNum) {
        if (StringUtils.isEmpty(bigNum)) {
            return "0";
        }
        try {
            StringBuffer sBuffer = new StringBuffer();
            if (!StringUtils.isNumeric(bigNum)) {
                return "0";
            }
            BigDecimal divisor = new BigDecimal("10000");
            BigDecimal divisor1 = new BigDecimal("100000");
            BigDecimal divisor2 = new BigDecimal("1000000000");
            BigDecimal value = new BigDecimal(bigNum);
            // 数据格式化为字符串
            String stringValue = "";
            String unit ="";
            // 小于1W的整数
            if (value.compareTo(divisor) == -1) {
                sBuffer.append(value.toString());
            } else if ((value.compareTo(divisor) == 0) || (value.compareTo(divisor) == 1)
                    || value.compareTo(divisor1) == -1) {
                stringValue = value.divide(divisor).toString();
                unit = "w";
            } else if ((value.compareTo(divisor1) == 0 && value.compareTo(divisor1) == 1)
                    || value.compareTo(divisor2) == -1) {
                stringValue = value.divide(divisor1).toString();
                unit = "亿";
            } else if ((value.compareTo(divisor2) == 0) || (value.compareTo(divisor2) == 1)) {
                stringValue = value.divide(divisor2).toString();
                unit = "亿";
            }

            if (!"".equals(stringValue)) {
                // An exact quotient such as 20000 / 10000 prints as 2 with no point, so the whole
                // value plus unit is appended, giving 2w.
                int i = stringValue.indexOf(".");
                if (i == -1) {
                    sBuffer.append(stringValue).append(unit);
                } else {

                    // Looks only at the first digit after the point and truncates, never rounds:
                    // 12.39 becomes 12.3.
                    if (!stringValue.substring(i + 1, i + 2).equals("0")) {
                        sBuffer.append(stringValue.substring(0, i + 2)).append(unit);

                    } else {
                        sBuffer.append(stringValue.substring(0, i)).append(unit);

                    }
                }

            }
            String result = sBuffer.toString();
            if (sBuffer.length() == 0) {
                return "0";
            }
            // 转换之后的值
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when something in the try throws; the input is then returned unchanged.
        return  bigNum;
    }


    /**
     * 获取网络状态
     *
     * @param context
     * @return 网络状态字符串
     */
    public static String getNetworkStateName(Context context) {
        // Uses the active network's type constant; an available network that is neither Wi-Fi nor
        // mobile gets the generic other text, and a missing or unavailable network gets the
        // no-network text.
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isAvailable()) {
            int networkType = networkInfo.getType();
            if (networkType == ConnectivityManager.TYPE_WIFI) {
                return "当前网络是WIFI";
            } else if (networkType == ConnectivityManager.TYPE_MOBILE) {
                return "当前为移动网络，请注意流量消耗";
            } else {
                return "其它方式";
            }
        } else {
            return "当前无网络";
        }
    }

}
