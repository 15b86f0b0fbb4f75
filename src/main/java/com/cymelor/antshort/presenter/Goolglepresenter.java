/*
 * Sends the given string as a query parameter to a token-info endpoint through the shared Retrofit
 * service. The request runs on a new thread and its callbacks on the main thread, and both the
 * response body and any error message are only logged.
 */
package com.cymelor.antshort.presenter;

import android.util.Log;

import com.cymelor.antshort.model.RetrofitUtils;
import com.cymelor.antshort.model.Service;
import com.cymelor.antshort.view.Gooleview;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

public class Goolglepresenter implements IGoolglepresenter {

    private Service service;

    private Gooleview gooleview;

    public Goolglepresenter(Gooleview gooleview) {
        this.gooleview = gooleview;
       service= RetrofitUtils.getRetrofitUtils().getService();
    }

    @Override
    public void loadData(String str) {

        service.google("https://app-api.example/tokeninfo?id_token=" + str)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                        try {
                            // string() reads and consumes the body; a read failure is passed to
                            // onError, so it is logged the same way as a failed request.
                            Log.e("yyyyyyyyyyyyyy",responseBody.string());
                        } catch (IOException e) {
                            onError(e);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {

                        Log.e("yyyyyyyyyyyyyy",String.valueOf(e.getMessage()));

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }






}
