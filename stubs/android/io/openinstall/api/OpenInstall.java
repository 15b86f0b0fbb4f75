// Stand-in for the install-attribution SDK (not served here): no attribution service exists, so the
// bind data is what the opening intent carries (a deep link's "bindData" query parameter) or what a
// run or test sets for the install with setInstallBindData; otherwise it is empty.
package io.openinstall.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class OpenInstall {

    private static final OpenInstall INSTANCE = new OpenInstall();
    private static String installBindData = "";

    public static void initialize(Context context) {
    }

    public static OpenInstall getInstance() {
        return INSTANCE;
    }

    /** Sets the bind data that the install carries, as the attribution service would know it. */
    public static void setInstallBindData(String bindData) {
        installBindData = bindData == null ? "" : bindData;
    }

    public void start(Activity activity) {
    }

    public void register() {
    }

    /** Answers only for an intent that opens the app through a link; returns whether it did. */
    public boolean handleDeepLink(Intent intent, ResultCallBack<OpData> callBack) {
        Uri uri = intent == null ? null : intent.getData();
        if (uri == null) {
            return false;
        }
        String bindData = uri.getQueryParameter("bindData");
        callBack.onResult(new OpData(bindData == null ? "" : bindData));
        return true;
    }

    public void getInstallParam(ResultCallBack<OpData> callBack) {
        callBack.onResult(new OpData(installBindData));
    }
}
