/*
 * Sends the app start request and hands the parsed reply to a Startview. loadData builds a JSON
 * string with init, wraps it with Requestbody.body and posts it through the Service obtained from
 * RetrofitUtils. The call runs on a new thread and its callbacks arrive on the Android main
 * thread, so the view is only touched there. A reply is parsed into Startbean for showData, while
 * transport or read failures are wrapped with Errorbean.of for showDataError.
 */
package com.cymelor.antshort.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.cymelor.antshort.bean.Errorbean;
import com.cymelor.antshort.bean.Startbean;
import com.cymelor.antshort.model.Requestbody;
import com.cymelor.antshort.model.RetrofitUtils;
import com.cymelor.antshort.model.Service;
import com.cymelor.antshort.model.SpUtils;
import com.cymelor.antshort.view.Startview;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class Startpresenter implements IStartpresenter {
    private Service service;
    private Startview startview;
    public Startpresenter(Startview startview) {
        this.startview=startview;
        // The Service is fetched once at construction, so each loadData call on this instance uses
        // the same one.
        service = RetrofitUtils.getRetrofitUtils().getService();
    }

    @Override
    public void loadData(String language, String packageId, String model, int startTime, String brand, String version) {

        String init = init(language, packageId, model, startTime, brand, version);
        Log.e("ksajhfsefs",init);
        RequestBody body = Requestbody.body(init);
        service.start(body).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                        try {
                            String response = responseBody.string();
                            Log.e("init=====>>>>",response);
                            Gson gson = new Gson();
                            // A body containing the text "params error" is neither parsed nor
                            // reported, so neither showData nor showDataError is called for that
                            // reply.
                            if (!response.contains("params error")){
                                Startbean startbean = gson.fromJson(response, Startbean.class);
                                startview.showData(startbean);
                            }
                        } catch (IOException e) {
                            // A failure reading the body goes the way of a failed request.
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("init=====>>>>e",String.valueOf(e.getMessage()));
                        startview.showDataError(Errorbean.of(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * The language key takes the value returned by SpUtils.getxcode(), not the language parameter,
     * and startTime goes in as a JSON number, so 42 becomes "startTime":42.
     */
    private String init(String language, String packageId, String model, int startTime, String brand, String version){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("language", SpUtils.getInstance().getxcode());
            jsonObject.put("packageId",packageId);
            jsonObject.put("model", model);
            jsonObject.put("startTime", startTime);
            jsonObject.put("brand", brand);
            jsonObject.put("version", version);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}
