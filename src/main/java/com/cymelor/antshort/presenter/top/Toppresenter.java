/*
 * Loads one page of the top list for a Topview. The paging values are wrapped with the stored
 * expireTime and a fresh guid, then encrypted with the key held under "ram". The payload is posted
 * to the Service's top endpoint on a new thread, and the reply is decrypted on the main thread. A
 * reply containing SUCCESS becomes a Topbean for showDataTop. Any other reply, and any transport,
 * read, decrypt or parse failure, reaches showDataError.
 */
package com.cymelor.antshort.presenter.top;

import android.util.Log;

import com.google.gson.Gson;
import com.cymelor.antshort.bean.Errorbean;
import com.cymelor.antshort.bean.Topbean;
import com.cymelor.antshort.model.Requestbody;
import com.cymelor.antshort.model.RetrofitUtils;
import com.cymelor.antshort.model.Service;
import com.cymelor.antshort.model.SpUtils;
import com.cymelor.antshort.utils.AesUtil;
import com.cymelor.antshort.utils.EncryptedSharedPreferencesHelper;
import com.cymelor.antshort.utils.RandomCodeGenerator;
import com.cymelor.antshort.view.Topview;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import javax.crypto.spec.SecretKeySpec;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class Toppresenter implements IToppresenter {
    private Topview topview;
    private Service service;
    /**
     * Holds the last encrypted payload; loadData writes it and immediately reads it to build the
     * request body.
     */
    String encryptpage = "";
    public Toppresenter(Topview topview) {
        this.topview = topview;
        RetrofitUtils retrofitUtils = RetrofitUtils.getRetrofitUtils();
        service = retrofitUtils.getService();
    }

    @Override
    public void loadData(int pageIndex, int pageSize, int recordCount) {
        String page = page(pageIndex, pageSize, recordCount);
        try {
            String ram = EncryptedSharedPreferencesHelper.getString("ram", "");

            SecretKeySpec aesKey = AesUtil.getSecretKeySpec(ram);

            encryptpage = AesUtil.encrypt(page, aesKey);
        } catch (Exception e) {
            // A key or cipher failure is rethrown unchecked before any request is made, so the
            // view gets no callback.
            throw new RuntimeException(e);
        }
        Log.e("his==",page);
        RequestBody body = Requestbody.body(encryptpage);
        Observable<ResponseBody> top = service.top(body);
        // Nothing keeps the Disposable, so a started request runs to completion and its callbacks
        // still reach topview.
        top.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(@NonNull ResponseBody responseBody) {
                try {
                    String decrypt = AesUtil.decrypt(responseBody.string());

                    Log.e("top====",decrypt);
                    Gson gson = new Gson();

                    // The test matches SUCCESS anywhere in the decrypted text, not in a specific
                    // status field.
                    if (decrypt.contains("SUCCESS")){
                        Topbean topbean = gson.fromJson(decrypt, Topbean.class);
                        topview.showDataTop(topbean);
                    }else {
                        Errorbean errorbean = gson.fromJson(decrypt, Errorbean.class);
                        topview.showDataError(errorbean);

                    }
                } catch (IOException e) {
                    // Failures after the reply arrives share onError with transport errors, so the
                    // view has a single error path.
                    onError(e);
                } catch (Exception e) {
                    onError(e);
                }

            }

            @Override
            public void onError(@NonNull Throwable e) {
                // String.valueOf guards the log against a null message.
                Log.e("top====",String.valueOf(e.getMessage()));
                topview.showDataError(Errorbean.of(e));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * With page(2, 20, 40) the plaintext holds expireTime, guid and pageInfo
     * {"pageIndex":2,"pageSize":20,"recordCount":40}. Errors from the nested puts are rethrown,
     * while errors from the outer puts are only printed.
     */
    private String page(int pageIndex,int pageSize,int recordCount) {
        String guid = RandomCodeGenerator.generateRandomCode();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageIndex", pageIndex);
            jsonObject.put("pageSize", pageSize);
            jsonObject.put("recordCount", recordCount);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }


        JSONObject mainObject = new JSONObject();
        try {
            mainObject.put("expireTime", SpUtils.getInstance().getexpireTime());
            mainObject.put("guid", guid);
            mainObject.put("pageInfo", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mainObject.toString();
    }


}
