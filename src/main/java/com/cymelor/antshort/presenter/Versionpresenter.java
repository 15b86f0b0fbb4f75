/*
 * Fetches upgrade-version information and reports it to a Versionview. loadData requests a URL
 * built from a base address and a fixed path, does the network work on a new thread and delivers
 * the result on the main thread. A reply whose text contains "success" is parsed as Versionbean
 * and passed to showData. Any other reply is parsed as Errorbean, and failures to reach or read
 * the server are wrapped with Errorbean.of, and both go to showDataError.
 */
package com.cymelor.antshort.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.cymelor.antshort.bean.Errorbean;
import com.cymelor.antshort.bean.Versionbean;
import com.cymelor.antshort.model.RetrofitUtils;
import com.cymelor.antshort.model.Service;
import com.cymelor.antshort.view.Versionview;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

public class Versionpresenter implements IVersionpresenter {
    private Service service;
    private Versionview versionview;
    public Versionpresenter(Versionview versionview) {
        this.versionview=versionview;
        service = RetrofitUtils.getRetrofitUtils().getService();
    }

    @Override
    public void loadData() {
        // The base comes from the system property antshort.api and falls back to a built-in
        // default. It is joined to the path by plain concatenation, so a base set through the
        // property must end with a slash.
        service.version(System.getProperty("antshort.api", "https://app-api.service-host.example/") + "api/v1/app/sys/getUpgrnadeVersion").subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                        try {
                            String version = responseBody.string();
                            Log.e("version",version);
                            Gson gson = new Gson();
                            // This is a case-sensitive substring match anywhere in the body, so
                            // any reply containing "success" in any field takes the Versionbean
                            // path.
                            if (version.contains("success")){
                                Versionbean versionbean = gson.fromJson(version, Versionbean.class);
                                versionview.showData(versionbean);
                            }else {
                                Errorbean errorbean = gson.fromJson(version, Errorbean.class);
                                versionview.showDataError(errorbean);
                            }
                        } catch (IOException e) {
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("version",String.valueOf(e.getMessage()));
                        versionview.showDataError(Errorbean.of(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }
}
