/*
 * Sends a JSON report to the server's report endpoint and logs the reply body; the request runs
 * off the main thread and the reply is handled on it.
 */
package com.cymelor.antshort.model;

import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class Eventpresenter implements IEventpresenter {

    private Eventview eventview;
    private Service service =RetrofitUtils.getRetrofitUtils().getService();

    @Override
    public void loadData(String json) {
        // The JSON string is sent unchanged with an application/json media type.
        RequestBody requestBody = Requestbody.body(json);
        Log.e("jsdgjhgbfhjn",json);
        Observable<ResponseBody> responseBodyObservable = service.sjsb(requestBody);
        // Each call subscribes again, so every loadData call sends its own request on a new
        // thread.
        responseBodyObservable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                        try {
                            // string() reads and closes the body, so the body can be read only
                            // once.
                            Log.e("sjsb========",responseBody.string());
                        } catch (IOException e) {
                            throw new RuntimeException(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged; valueOf turns a null message into the text
                        // "null".
                        Log.e("sjsb========",String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
