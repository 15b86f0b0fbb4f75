/*
 * Static helpers for the app: reading the installed version, styling the status bar, showing
 * toasts, checking the stored token, formatting times and large counts, and describing the network
 * state. Both version methods also write the public static fields. Those fields hold real values
 * only after one of them has run.
 */
package com.cymelor.antshort.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.widget.Toast;

import com.gyf.immersionbar.ImmersionBar;
import com.cymelor.antshort.R;
import com.cymelor.antshort.model.SpUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;

public class SysUtils {
  public static int appVersionCode = 0;    //声明一个成员变量来存储应用程序版本号
  public static String appVersionName = "";    //声明一个成员变量来存储应用程序版本名称
  /**
   * 获得当前的应用版本号
   */
  public static int getVersionID(Context context) {
    //获取包管理器
    PackageManager pm = context.getPackageManager();
    //通过包管理器获得指定包名的包信息
    PackageInfo packageInfo;
    try {
      // This looks up the app's own package. If NameNotFoundException does occur, the last cached
      // value is returned, which starts as 0.
      packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
      //返回版本信息
      appVersionCode = packageInfo.versionCode;
      appVersionName = packageInfo.versionName;
      return appVersionCode;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    return appVersionCode;
  }

  public static void Immbar(Activity activity) {
    // Sets light status-bar icons and the app's bar color; init applies both.
    ImmersionBar.with(activity).statusBarDarkFont(false).statusBarColor(R.color.bar).init();
  }

  /**
   * 获得当前的应用版本名称
   */
  public static String getVersionname(Context context) {
    //获取包管理器
    PackageManager pm = context.getPackageManager();
    //通过包管理器获得指定包名的包信息
    PackageInfo packageInfo;
    try {
      packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
      //返回版本信息
      appVersionName = packageInfo.versionName;
      return appVersionName;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    return appVersionName;
  }

  /**
   * Holds only the latest toast. Each call replaces the reference without cancelling the earlier
   * toast.
   */
  private static Toast mToast;

  public static void Toast(Context context, String gonggao) {
    mToast = Toast.makeText(context, gonggao, Toast.LENGTH_SHORT);
    mToast.setGravity(Gravity.CENTER, 0, 0);
    mToast.show();
  }

  public static void Error(Context context, String gonggao) {
    // Messages containing "401" are dropped silently, so unauthorized responses show no toast.
    if (!gonggao.contains("401")) {
      Toast.makeText(context, "服务器报错" + gonggao, Toast.LENGTH_SHORT).show();
    }
  }

  public static boolean token() {
    String token = SpUtils.getInstance().getToken();
    // True only for a stored token of at least five characters that does not contain the text
    // "null". For example, "abcd" and "null" both give false.
    if (token.length() >= 5 && !token.contains("null")) {
      return true;
    } else {
      return false;
    }
  }

  public static String Hourmin(String timestr) {
    SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
    // timestr is seconds since the epoch, and multiplying by 1000L in long keeps the product from
    // overflowing an int. The format uses the device's default time zone, so "3661" gives 01:01:01
    // on a device set to UTC. Non-numeric input throws NumberFormatException.
    int timestamp = Integer.parseInt(timestr);
    String result = formatter.format(new Date(timestamp * 1000L));
    return result;
  }

  public static String phoneName() {
    return android.os.Build.BRAND;
  }

  public static String phoneModel() {
    return android.os.Build.MODEL;
  }

  public static String phoneVersion() {
    return android.os.Build.VERSION.RELEASE;
  }

  public static String formatBigNum(String num) {
    // Null, empty, or anything isNumeric rejects, such as "-5" or "1.5", gives "0". Values below
    // 10000 come back as plain digits.
    if (StringUtils.isEmpty(num)) return "0";

    try {
      StringBuffer stringBuffer = new StringBuffer();
      if (!StringUtils.isNumeric(num)) {
        return "0";
      }

      BigDecimal tenThousand = new BigDecimal("10000");
      BigDecimal hundredThousand = new BigDecimal("100000");
      BigDecimal billion = new BigDecimal("1000000000");

      BigDecimal bigDecimal = null;
      BigDecimal bigDecimalResult = new BigDecimal(num);
      String sourceNum = "";
      String unit = "";
      if (bigDecimalResult.compareTo(tenThousand) == -1) {
        sourceNum = bigDecimalResult.toString();
      } else if (bigDecimalResult.compareTo(tenThousand) == 0 || bigDecimalResult.compareTo(tenThousand) == 1 || bigDecimalResult.compareTo(hundredThousand) == -1) {
        unit = "w";
        bigDecimal = bigDecimalResult.divide(tenThousand);
        sourceNum = bigDecimal.toString();
      } else if ((bigDecimalResult.compareTo(hundredThousand) == 0 && bigDecimalResult.compareTo(hundredThousand) == 1) || bigDecimalResult.compareTo(billion) == -1) {
        sourceNum = bigDecimalResult.divide(hundredThousand).toString();
        unit = "亿";
      } else if (bigDecimalResult.compareTo(billion) == 0 || bigDecimalResult.compareTo(billion) == 1) {
        sourceNum = bigDecimalResult.divide(billion).toString();
        unit = "亿";
      }

      // Only the first decimal digit is kept. 12345 / 10000 = 1.2345 becomes "1.2w". 20500 / 10000
      // = 2.05 has a zero first decimal, so it is cut to "2w".
      if (!"".equals(sourceNum)) {
        int sourceIndex = sourceNum.indexOf(".");
        if (sourceIndex == -1) {//不存在小数点
          stringBuffer.append(sourceNum);
          stringBuffer.append(unit);
        } else {
          if (!sourceNum.substring(sourceIndex + 1, sourceIndex + 2).equals("0")) {
            stringBuffer.append(sourceNum.substring(0, sourceIndex + 1 + 1));
            stringBuffer.append(unit);
          } else {
            stringBuffer.append(sourceNum.substring(0, sourceIndex + 1 - 1));//截取末尾是0的
            stringBuffer.append(unit);
          }
        }
      }

      if (stringBuffer.length() == 0) {
        return "0";
      }

      return stringBuffer.toString();
    } catch (Exception e) {
      e.printStackTrace();
    }

    // Reached only after an exception is caught; the input is returned unchanged.
    return num;
  }

  /*
   * 0:移动网络，1:wifi
   */
  public static String getNetworkStateName(Context ctx) {
    ConnectivityManager manager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
    // A null active network, such as with airplane mode on, falls through to the no-network
    // message.
    NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
    String netStateName = "";
    if (activeNetwork != null && activeNetwork.isAvailable()) {
      int type = activeNetwork.getType();
      if (type == ConnectivityManager.TYPE_WIFI) {
        netStateName = "当前网络是WIFI";
      } else if (type == ConnectivityManager.TYPE_MOBILE) {
        netStateName = "当前为移动网络，请注意流量消耗";
      } else {
        netStateName = "其它方式";
      }
    } else {
      netStateName = "当前无网络";
    }
    return netStateName;
  }
}
