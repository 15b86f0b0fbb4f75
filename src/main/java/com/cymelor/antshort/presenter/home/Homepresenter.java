/*
 * Loads one page of data from Service.home and hands it to a Homeview. loadData builds the JSON
 * request in page(), AES-encrypts it with the key read under "ram", keeps the ciphertext in
 * encryptpage, wraps it with Requestbody.body and posts it on a new thread. On the main thread the
 * reply is decrypted, parsed as Homebean or Errorbean and passed to showData or showDataError.
 * Failures after sending reach showDataError through onError.
 */
package com.cymelor.antshort.presenter.home;

import android.util.Log;

import com.google.gson.Gson;
import com.cymelor.antshort.bean.Errorbean;
import com.cymelor.antshort.bean.Homebean;
import com.cymelor.antshort.model.Requestbody;
import com.cymelor.antshort.model.RetrofitUtils;
import com.cymelor.antshort.model.Service;
import com.cymelor.antshort.model.SpUtils;
import com.cymelor.antshort.utils.AesUtil;
import com.cymelor.antshort.utils.EncryptedSharedPreferencesHelper;
import com.cymelor.antshort.utils.RandomCodeGenerator;
import com.cymelor.antshort.view.Homeview;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class Homepresenter implements IHomepresenter {
    private Homeview homeview;
    private Service service;
    String encryptpage="";
    public Homepresenter(Homeview homeview) {
        this.homeview=homeview;
        RetrofitUtils retrofitUtils=RetrofitUtils.getRetrofitUtils();
        service=retrofitUtils.getService();
    }
    /**
     * Each call overwrites encryptpage. An encryption failure throws on the calling thread before
     * anything is sent and without notifying the view.
     */
    @Override
    public void loadData(int pageIndex,int pageSize,int recordCount) {
        // 准备信息并转换为json格式
        String page = page(pageIndex, pageSize, recordCount);
        // 请求信息RequestBody类型
        try {
            // 加密后的page
            encryptpage = AesUtil.encrypt(page, AesUtil.getSecretKeySpec(EncryptedSharedPreferencesHelper.getString(
                    "ram","")));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.e("his",page);
        // 把加密的page包装成senBody类
        RequestBody requestBody = Requestbody.body(encryptpage);
        // 用包装好的请求体发起请求
        service.home(requestBody).subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) { }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // 解密响应内容
                        String rAescodes = null;
                        try {
                            rAescodes = AesUtil.decrypt(responseBody.string());
                            Log.e("home====",rAescodes);
                            Gson gson = new Gson();
                            // contains is case-sensitive, so decrypted text holding SUCCESS
                            // anywhere goes to Homebean and showData. Text with only a lower-case
                            // success, or without the word, is parsed as Errorbean.
                            if (rAescodes.contains("SUCCESS")) {
                                Homebean homebean = gson.fromJson(rAescodes, Homebean.class);
                                homeview.showData(homebean);
                            } else {
                                Errorbean errorbean = gson.fromJson(rAescodes, Errorbean.class);
                                homeview.showDataError(errorbean);
                            }
                        } catch (IOException e) {
                            onError(e);
                        } catch (Exception e) {
                            onError(e);
                        }
                    }

                    // Called by RxJava for request failures and directly from onNext.
                    // String.valueOf turns a missing message into the text null before logging,
                    // and the view receives Errorbean.of(e).
                    @Override
                    public void onError(Throwable e) {
                        Log.e("home====",String.valueOf(e.getMessage()));
                        homeview.showDataError(Errorbean.of(e));
                    }

                    @Override
                    public void onComplete() { }
                });
    }

    /**
     * Same shape as HistoryPresenter's his(): pageInfo with the three numbers, inside an object
     * with expireTime and guid. page(2, 20, 0) gives pageInfo
     * {"pageIndex":2,"pageSize":20,"recordCount":0}.
     */
    private String page(int pageIndex,int pageSize,int recordCount){
        JSONObject jsonObject1 = new JSONObject();
        try {
            jsonObject1.put("pageIndex", pageIndex);
            jsonObject1.put("pageSize", pageSize);
            jsonObject1.put("recordCount",recordCount);
        } catch (JSONException e) {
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
