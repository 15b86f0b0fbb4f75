/*
 * Launch screen that registers the session with the backend and then opens MainActivity. initView
 * starts OpenInstall and reports the start event. loadData sends the stored xcode, the package
 * name, device model and name, the current time in seconds and the app version to the start
 * presenter. showData copies every returned field into SpUtils, stores one derived value in
 * encrypted preferences, registers with OpenInstall, requests the profile and schedules
 * MainActivity. A profile error schedules the same start, and the starting flag lets only the
 * first request through.
 */
package com.cymelor.antshort.activity.login;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.gyf.immersionbar.ImmersionBar;
import com.cymelor.antshort.MainActivity;
import com.cymelor.antshort.R;
import com.cymelor.antshort.base.BaseActivity;
import com.cymelor.antshort.bean.Errorbean;
import com.cymelor.antshort.bean.Minebean;
import com.cymelor.antshort.bean.Startbean;
import com.cymelor.antshort.databinding.ActivityStartBinding;
import com.cymelor.antshort.model.Eventreport;
import com.cymelor.antshort.model.SpUtils;
import com.cymelor.antshort.presenter.IStartpresenter;
import com.cymelor.antshort.presenter.Startpresenter;
import com.cymelor.antshort.presenter.mine.IMinepresenter;
import com.cymelor.antshort.presenter.mine.Minepresenter;
import com.cymelor.antshort.utils.EncryptedSharedPreferencesHelper;
import com.cymelor.antshort.utils.SysUtils;
import com.cymelor.antshort.view.Mineview;
import com.cymelor.antshort.view.Startview;

import io.openinstall.api.OpenInstall;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class StartActivity extends BaseActivity<ActivityStartBinding> implements Startview, Mineview {

    private ActivityStartBinding binding;
    private IStartpresenter startpresenter;
    private IMinepresenter minepresenter;

    @Override
    protected void initPresenter() {
        minepresenter = new Minepresenter(this);
        startpresenter = new Startpresenter(this);
    }

    @Override
    protected ActivityStartBinding setBinding() {
        return ActivityStartBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        OpenInstall.getInstance().start(this);
        Eventreport.null_type(this, Eventreport.start_ad_show);
        // Uses ImmersionBar directly here instead of SysUtils.Immbar.
        ImmersionBar.with(this).init();
        binding = getBinding();
    }

    @Override
    protected void loadData() {
        // Milliseconds are divided by 1000 and the result is parsed back as an int; for example,
        // 123456789012 ms becomes 123456789. parseInt throws NumberFormatException once the
        // seconds exceed 2147483647.
        int time = Integer.parseInt(System.currentTimeMillis() / 1000 + "");
        String xcode = SpUtils.getInstance().getxcode();
        startpresenter.loadData(xcode, getPackageName(),
                SysUtils.phoneModel(), time, SysUtils.phoneName(),
                SysUtils.getVersionname(this));

    }


    @Override
    protected int intiLayoutId() {
        return R.layout.activity_start;
    }

    private void openMain() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // Finishing keeps back navigation from MainActivity from returning to this screen.
        finish();
    }

    /** Set once MainActivity is on its way, so a later failed profile load does not open it again. */
    private boolean starting;

    private void delayedStart() {
        // Trace: showData sets starting and posts the start; if the profile load then fails,
        // showDataError returns here at once, so only one MainActivity is opened.
        if (starting) return;
        starting = true;
        // MainActivity opens 500 ms after scheduling whether or not the profile reply has arrived,
        // so showDataMine can run after openMain.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                openMain();
            }
        }, 500);
    }

    @Override
    public void showData(Startbean startbean) {
        // Each value is stored via "" + value, so a null field is saved as the text "null".
        SpUtils.getInstance().settime("" + startbean.getData().getTime());
        SpUtils.getInstance().setradomId("" + startbean.getData().getRadomId());
        SpUtils.getInstance().setdataKey("" + startbean.getData().getDataKey());
        SpUtils.getInstance().settickData("" + startbean.getData().getTickData());
        SpUtils.getInstance().setadsRule("" + startbean.getData().getAdsRule());
        SpUtils.getInstance().setappId("" + startbean.getData().getAppId());
        SpUtils.getInstance().setcurrentTime("" + startbean.getData().getCurrentTime());
        SpUtils.getInstance().setexpireTime("" + startbean.getData().getExpireTime());
        SpUtils.getInstance().setversion(SysUtils.getVersionname(this));
        SpUtils.getInstance().setToken(startbean.getData().getToken() + "");
        try {
            // Combines the stored radomId with fixed text on both sides. Any checked exception is
            // rethrown unchecked, which stops the start sequence before registration and
            // navigation.
            EncryptedSharedPreferencesHelper.putString("ram", "jDPZlSFd" + SpUtils.getInstance().getradomId() + "QyeYS6rt");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        OpenInstall.getInstance().register();
        // The profile load starts before the delayed start is scheduled; its reply only saves the
        // user id.
        minepresenter.loadData();
        delayedStart();
    }

    @Override
    public void showDataMine(Minebean minebean) {
        // No navigation here, because showData has already scheduled it.
        SpUtils.getInstance().setUserId("" + minebean.getData().getUserId());
    }

    @Override
    public void showDataError(Errorbean errorbean) {

        delayedStart();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Makes a synchronous OkHttp call that blocks the calling thread, so Android rejects it on the
     * main thread. It logs the body on success and the response description otherwise.
     * try-with-resources closes the response, and any exception is printed rather than thrown.
     */
    public static void fetchBillingTemplatesOkHttp(String fileToken) {
        try {
            OkHttpClient client = new OkHttpClient();
            String url = "https://androidpublisher.googleapis.com/androidpublisher/v3/applications/com.cymelor.antshort/inappproducts/list?access_token=YOUR_ACCESS_TOKEN";
            Request request = new Request.Builder()
                    .url(url)
                    .build();
            try (Response response = client.newCall(request).execute()) {
                if (response.isSuccessful()) {
                    Log.e("jshfjsgfh", response.body().string());
                } else {
                    Log.e("jshfjsgfh", response.toString());
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("===========" + e);
        }
    }

}
