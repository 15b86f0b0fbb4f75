/*
 * Loads the home screen's category titles and the paged content for one category. Both requests
 * take the same path: a JSON payload with the stored expireTime, a generated guid and nested
 * paging values is AES-encrypted with a key built from the ram entry in
 * EncryptedSharedPreferencesHelper, sent through the shared Retrofit service on a new thread, and
 * the reply is decrypted on the main thread. A reply containing SUCCESS is parsed into the success
 * bean for the view, anything else into an Errorbean, and failures reach the view's error callback
 * through onError.
 */
package com.cymelor.antshort.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.cymelor.antshort.bean.Allbean;
import com.cymelor.antshort.bean.Errorbean;
import com.cymelor.antshort.bean.Titlebean;
import com.cymelor.antshort.model.Requestbody;
import com.cymelor.antshort.model.RetrofitUtils;
import com.cymelor.antshort.model.Service;
import com.cymelor.antshort.model.SpUtils;
import com.cymelor.antshort.utils.AesUtil;
import com.cymelor.antshort.utils.EncryptedSharedPreferencesHelper;
import com.cymelor.antshort.utils.RandomCodeGenerator;
import com.cymelor.antshort.view.HomeAllview;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class Homeallpresenter implements IHomeallpresenter {

    private Service service;

    private HomeAllview homeAllview;

    /**
     * Overwritten by each call; each request body is built from the value right after encryption,
     * before subscribing.
     */
    String encrypttitle = "";
    String encryptcontent = "";

    public Homeallpresenter(HomeAllview homeAllview) {

        this.homeAllview = homeAllview;
        service = RetrofitUtils.getRetrofitUtils().getService();

    }

    @Override
    public void loadData(int pageIndex, int pageSize, int recordCount) {

        String title = title(pageIndex, pageSize, recordCount);
        try {
            // Any encryption failure is rethrown unchecked on the caller's thread, so no request
            // is sent and no view callback fires.
            encrypttitle = AesUtil.encrypt(title, AesUtil.getSecretKeySpec(EncryptedSharedPreferencesHelper.getString("ram", "")));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        Log.e("his",title);

        RequestBody requestBody = Requestbody.body(encrypttitle);


        // Each call runs its request on a new thread; observeOn moves the callbacks to the main
        // thread so they can update the view.
        service.title(requestBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                        try {
                            String string = AesUtil.decrypt(responseBody.string());
                            Gson gson = new Gson();


                            // The branch is picked by a plain substring test on the whole
                            // decrypted text, not by a parsed status field.
                            if (string.contains("SUCCESS")) {

                                Titlebean titlebean = gson.fromJson(string, Titlebean.class);

                                homeAllview.showDataTitle(titlebean);

                            } else {

                                Errorbean errorbean = gson.fromJson(string, Errorbean.class);

                                homeAllview.showDataTitleError(errorbean);


                            }
                            Log.e("title===", string);
                        } catch (IOException e) {
                            // A failure while reading the body is routed into onError, so the view
                            // gets the same error callback as for a failed request.
                            onError(e);
                        } catch (Exception e) {
                            // Decrypt or parse failures are delivered to onError.
                            onError(e);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                        Log.e("title===", String.valueOf(e.getMessage()));
                        // Errorbean.of wraps the throwable, so the view handles transport failures
                        // through the same method as server-reported errors.
                        homeAllview.showDataTitleError(Errorbean.of(e));

                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    @Override
    public void loadDataContent(int pageIndex, int pageSize, int recordCount, String classId) {

        String classid = classid(pageIndex, pageSize, recordCount, classId);
        try {
            // Same key source and failure behaviour as the title request.
            encryptcontent = AesUtil.encrypt(classid, AesUtil.getSecretKeySpec(EncryptedSharedPreferencesHelper.getString("ram", "")));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        RequestBody requestBody = Requestbody.body(encryptcontent);

        service.classid(requestBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {



                        try {
                            String string = AesUtil.decrypt(responseBody.string());
                            Log.e("xiala=====", string);

                            Gson gson = new Gson();

                            // Same substring test as the title reply; success goes to showDataAll,
                            // and everything else goes to showDataAllError.
                            if (string.contains("SUCCESS")) {
                                Allbean allbean = gson.fromJson(string, Allbean.class);
                                homeAllview.showDataAll(allbean);
                            } else {

                                Errorbean errorbean = gson.fromJson(string, Errorbean.class);
                                homeAllview.showDataAllError(errorbean);

                            }

                        } catch (IOException e) {
                            onError(e);
                        } catch (Exception e) {
                            onError(e);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                        Log.e("xiala=====", String.valueOf(e.getMessage()));
                        homeAllview.showDataAllError(Errorbean.of(e));


                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }


    /**
     * Builds the title payload. For page 1 of size 10 with recordCount 0 it is {expireTime: stored
     * value, guid: generated code, pageInfo: {pageIndex: 1, pageSize: 10, recordCount: 0}}.
     */
    private String title(int pageIndex, int pageSize, int recordCount) {

        JSONObject j1 = new JSONObject();
        try {
            j1.put("pageIndex", pageIndex);
            j1.put("pageSize", pageSize);
            j1.put("recordCount", recordCount);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        JSONObject j = new JSONObject();

        // A failure while filling the paging object is fatal, while one on this outer object is
        // only printed, and the partly filled object is still returned and sent.
        try {
            j.put("expireTime", SpUtils.getInstance().getexpireTime());
            j.put("guid", RandomCodeGenerator.generateRandomCode());
            j.put("pageInfo", j1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return j.toString();

    }


    /**
     * Same payload as title(), with classId added. A null classId leaves the key out of the JSON.
     */
    private String classid(int pageIndex, int pageSize, int recordCount, String classId) {
        JSONObject j1 = new JSONObject();
        try {
            j1.put("pageIndex", pageIndex);
            j1.put("pageSize", pageSize);
            j1.put("recordCount", recordCount);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        JSONObject j = new JSONObject();

        try {
            j.put("expireTime", SpUtils.getInstance().getexpireTime());
            j.put("guid", RandomCodeGenerator.generateRandomCode());
            j.put("pageInfo", j1);
            j.put("classId", classId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String s = j.toString();
        Log.e("skajhfjdsfdg",s);
        return s;

    }

}
