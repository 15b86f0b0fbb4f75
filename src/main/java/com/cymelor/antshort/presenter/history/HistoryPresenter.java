/*
 * Fetches paged lists from three server endpoints and hands the parsed result to a Historyview.
 * Each public load builds the same JSON request through his(), AES-encrypts it with a key read
 * from EncryptedSharedPreferencesHelper under "ram", stores the ciphertext in encrypthis, wraps it
 * with Requestbody.body and posts it through the Retrofit Service. The request runs on a new
 * thread, and its callbacks run on the Android main thread, where the body is decrypted and
 * parsed. Replies and failures after sending reach the view through showHistory or
 * showHistoryError, while an encryption failure instead throws on the caller.
 */
package com.cymelor.antshort.presenter.history;

import android.util.Log;

import com.google.gson.Gson;
import com.cymelor.antshort.bean.Errorbean;
import com.cymelor.antshort.bean.Historybean;
import com.cymelor.antshort.model.Requestbody;
import com.cymelor.antshort.model.RetrofitUtils;
import com.cymelor.antshort.model.Service;
import com.cymelor.antshort.model.SpUtils;
import com.cymelor.antshort.utils.AesUtil;
import com.cymelor.antshort.utils.EncryptedSharedPreferencesHelper;
import com.cymelor.antshort.utils.RandomCodeGenerator;
import com.cymelor.antshort.view.Historyview;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class HistoryPresenter implements IHistoryPresenter{
    /**
     * Receives the results of all three loads, which call the same showHistory and
     * showHistoryError, so the callback alone does not tell which list answered.
     */
    private Historyview historyview;
    private Service service;
    /**
     * Holds the ciphertext of a request. Each load overwrites it just before wrapping it, so after
     * several calls it holds only the last one.
     */
    String encrypthis="";
    /**
     * Keeps the view that will receive results and fetches the Service from RetrofitUtils once, so
     * all three loads post through the same Service.
     */
    public HistoryPresenter(Historyview historyview) {
        this.historyview=historyview;
        RetrofitUtils retrofitUtils=RetrofitUtils.getRetrofitUtils();
        service=retrofitUtils.getService();
    }

    /**
     * Posts the encrypted page request to Service.his. pageIndex, pageSize and recordCount go
     * unchanged into the pageInfo object built by his().
     */
    @Override
    public void loadDataHis(int pageIndex,int pageSize,int recordCount) {
        // 准备信息并转换为json格式
        String his = his(pageIndex, pageSize, recordCount);
        // 请求信息RequestBody类型
        try {
            // 加密后的his
            encrypthis = AesUtil.encrypt(his, AesUtil.getSecretKeySpec(EncryptedSharedPreferencesHelper.getString(
                    "ram","")));
        } catch (Exception e) {
            // An encryption failure stops the call here with an unchecked exception on the calling
            // thread, before any request is sent and without notifying the view.
            throw new RuntimeException(e);
        }
        Log.e("his",his);
        // 把加密的his包装成senBody类
        RequestBody requestBody = Requestbody.body(encrypthis);
        // 用包装好的请求体发起请求
        service.his(requestBody).subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) { }

                    // Runs on the main thread because of
                    // observeOn(AndroidSchedulers.mainThread()), while the request itself went out
                    // on a thread from Schedulers.newThread(). The view methods below are
                    // therefore called on the UI thread.
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // 解密响应内容
                        String rAescodes = null;
                        try {
                            // OkHttp's string() reads the whole body and closes it, so the body
                            // can be read only once here. Its text is the ciphertext that
                            // AesUtil.decrypt turns back into JSON.
                            rAescodes = AesUtil.decrypt(responseBody.string());
                            Log.e("his=====>>>",rAescodes);
                            Gson gson = new Gson();
                            // A case-sensitive substring test: a decrypted body holding SUCCESS
                            // anywhere is parsed as Historybean, and any other body is parsed as
                            // Errorbean.
                            if (rAescodes.contains("SUCCESS")) {
                                Historybean historybean = gson.fromJson(rAescodes, Historybean.class);
                                historyview.showHistory(historybean);
                            } else {
                                Errorbean errorbean = gson.fromJson(rAescodes, Errorbean.class);
                                historyview.showHistoryError(errorbean);
                            }
                        } catch (Exception e) {
                            // A read, decrypt or parse failure goes to onError.
                            onError(e);
                        }
                    }

                    // Called by RxJava when the request fails and directly from onNext's catch, so
                    // either way the view gets an Errorbean built by Errorbean.of(e).
                    @Override
                    public void onError(Throwable e) {
                        Log.e("his=====>>>",String.valueOf(e.getMessage()));
                        historyview.showHistoryError(Errorbean.of(e));
                    }

                    @Override
                    public void onComplete() { }
                });
    }

    /**
     * Same steps as loadDataHis, but posts to Service.like_list. The reply is still parsed as
     * Historybean and reported through the same view methods.
     */
    @Override
    public void loadDataLike(int pageIndex, int pageSize, int recordCount) {
        // 准备信息并转换为json格式
        String his = his(pageIndex, pageSize, recordCount);
        // 请求信息RequestBody类型
        try {
            // 加密后的his
            encrypthis = AesUtil.encrypt(his, AesUtil.getSecretKeySpec(EncryptedSharedPreferencesHelper.getString(
                    "ram","")));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.e("his",his);
        // 把加密的his包装成senBody类
        RequestBody requestBody = Requestbody.body(encrypthis);
        // 用包装好的请求体发起请求
        service.like_list(requestBody).subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) { }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // 解密响应内容
                        String rAescodes = null;
                        try {
                            rAescodes = AesUtil.decrypt(responseBody.string());
                            Log.e("his=====>>>",rAescodes);
                            Gson gson = new Gson();
                            if (rAescodes.contains("SUCCESS")) {
                                Historybean historybean = gson.fromJson(rAescodes, Historybean.class);
                                historyview.showHistory(historybean);
                            } else {
                                Errorbean errorbean = gson.fromJson(rAescodes, Errorbean.class);
                                historyview.showHistoryError(errorbean);
                            }
                        } catch (Exception e) {
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("his=====>>>",String.valueOf(e.getMessage()));
                        historyview.showHistoryError(Errorbean.of(e));
                    }

                    @Override
                    public void onComplete() { }
                });
    }

    /**
     * Same steps again with Service.collect_list; only the endpoint differs from the other two
     * loads.
     */
    @Override
    public void loadDataCollect(int pageIndex, int pageSize, int recordCount) {
        // 准备信息并转换为json格式
        String his = his(pageIndex, pageSize, recordCount);
        // 请求信息RequestBody类型
        try {
            // 加密后的his
            encrypthis = AesUtil.encrypt(his, AesUtil.getSecretKeySpec(EncryptedSharedPreferencesHelper.getString(
                    "ram","")));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.e("his",his);
        // 把加密的his包装成senBody类
        RequestBody requestBody = Requestbody.body(encrypthis);
        // 用包装好的请求体发起请求
        service.collect_list(requestBody).subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) { }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // 解密响应内容
                        String rAescodes = null;
                        try {
                            rAescodes = AesUtil.decrypt(responseBody.string());
                            Log.e("his=====>>>",rAescodes);
                            Gson gson = new Gson();
                            if (rAescodes.contains("SUCCESS")) {
                                Historybean historybean = gson.fromJson(rAescodes, Historybean.class);
                                historyview.showHistory(historybean);
                            } else {
                                Errorbean errorbean = gson.fromJson(rAescodes, Errorbean.class);
                                historyview.showHistoryError(errorbean);
                            }
                        } catch (Exception e) {
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("his=====>>>",String.valueOf(e.getMessage()));
                        historyview.showHistoryError(Errorbean.of(e));
                    }

                    @Override
                    public void onComplete() { }
                });
    }

    /**
     * Builds the plaintext request: a pageInfo object with the three numbers, nested in an outer
     * object with expireTime from SpUtils and a guid from RandomCodeGenerator. For his(1, 10, 0)
     * the pageInfo part is {"pageIndex":1,"pageSize":10,"recordCount":0}.
     */
    private String his(int pageIndex,int pageSize,int recordCount){
        JSONObject jsonObject1 = new JSONObject();
        try {
            jsonObject1.put("pageIndex", pageIndex);
            jsonObject1.put("pageSize", pageSize);
            jsonObject1.put("recordCount",recordCount);
        } catch (JSONException e) {
            // An error while filling pageInfo aborts with an unchecked exception. An error in the
            // outer block below is only printed, and the object is returned with whatever keys it
            // already holds.
            throw new RuntimeException(e);
        }
        // 创建JSONObject对象并添加信息
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("expireTime",SpUtils.getInstance().getexpireTime());
            jsonObject.put("guid", RandomCodeGenerator.generateRandomCode());
            jsonObject.put("pageInfo", jsonObject1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 将JSONObject对象转换为字符串
        return jsonObject.toString();
    }

}
