/*
 * Requests data from Service.self, with no paging, and hands it to a Mineview. loadData builds a
 * JSON request of expireTime and guid in mine(), AES-encrypts it with the key read under "ram",
 * wraps it with Requestbody.body and posts it on a new thread. On the main thread the reply is
 * read, decrypted and parsed as Minebean or Errorbean, reaching showDataMine or showDataError.
 */
package com.cymelor.antshort.presenter.mine;

import android.util.Log;

import com.google.gson.Gson;
import com.cymelor.antshort.bean.Errorbean;
import com.cymelor.antshort.bean.Minebean;
import com.cymelor.antshort.model.Requestbody;
import com.cymelor.antshort.model.RetrofitUtils;
import com.cymelor.antshort.model.Service;
import com.cymelor.antshort.model.SpUtils;
import com.cymelor.antshort.utils.AesUtil;
import com.cymelor.antshort.utils.EncryptedSharedPreferencesHelper;
import com.cymelor.antshort.utils.RandomCodeGenerator;
import com.cymelor.antshort.view.Mineview;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class Minepresenter implements IMinepresenter {
    private Mineview mineview;
    private Service service;
    /**
     * Holds the latest ciphertext. loadData overwrites it on each call before wrapping it.
     */
    String encrypt="";
    public Minepresenter(Mineview mineview) {
        this.mineview=mineview;
        RetrofitUtils retrofitUtils=RetrofitUtils.getRetrofitUtils();
        service=retrofitUtils.getService();
    }

    /**
     * Unlike the paged presenters, this load takes no arguments. An encryption failure throws on
     * the calling thread before the request is made.
     */
    @Override
    public void loadData() {
        String rn = mine();
        Log.e("ppppppppppppppppp", rn);
        // 请求信息RequestBody类型
        try {
            // 加密后的rn
            encrypt = AesUtil.encrypt(rn, AesUtil.getSecretKeySpec(EncryptedSharedPreferencesHelper.getString("ram", "")));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // 把加密的rn包装成senBody类
        RequestBody requestBody = Requestbody.body(encrypt);
        // 用包装好的请求体发起请求
        service.self(requestBody).subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) { }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // 读取并解密响应内容
                        String rAescodes = null;
                        try {
                            // The raw encrypted body is logged; the decrypted account data is not.
                            rAescodes = responseBody.string();
                            Log.e("mine>>>>", rAescodes);
                            rAescodes = AesUtil.decrypt(rAescodes);
                            Gson gson = new Gson();
                            // A case-sensitive substring test: decrypted text containing SUCCESS
                            // anywhere is parsed as Minebean, and other text is parsed as
                            // Errorbean.
                            if (rAescodes.contains("SUCCESS")) {
                                Minebean minebean = gson.fromJson(rAescodes, Minebean.class);
                                mineview.showDataMine(minebean);
                            } else {
                                Errorbean errorbean = gson.fromJson(rAescodes, Errorbean.class);
                                mineview.showDataError(errorbean);
                            }
                        } catch (Exception e) {
                            // A read, decrypt or parse failure goes the way of a failed request.
                            onError(e);
                        }
                    }

                    // Reached by RxJava on request failure and directly from onNext's catch, so in
                    // both cases the view gets an Errorbean from Errorbean.of(e).
                    @Override
                    public void onError(Throwable e) {
                        Log.e("mine=====>>>>", String.valueOf(e.getMessage()));
                        mineview.showDataError(Errorbean.of(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
    /**
     * Builds a request with only expireTime from SpUtils and a guid from RandomCodeGenerator, with
     * no pageInfo. A JSONException is printed, and the object is returned as filled so far.
     */
    private String mine(){
        String guid= RandomCodeGenerator.generateRandomCode();
        // 创建JSONObject对象并添加信息
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("expireTime",SpUtils.getInstance().getexpireTime());
            jsonObject.put("guid",guid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 将JSONObject对象转换为字符串
        return jsonObject.toString();
    }
}
