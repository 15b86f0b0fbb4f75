/*
 * Fetches paged short-video lists and single-episode video details for a Shortview. Each public
 * call builds a JSON payload with the stored expireTime and a fresh guid, and encrypts it with the
 * key held under "ram" in encrypted preferences. It then posts the payload through the shared
 * Retrofit Service on a new thread and decrypts the reply on the main thread. A substring match on
 * the decrypted text picks which bean Gson builds and which view callback receives it. Transport,
 * read, decrypt and parse failures all reach that request's error callback.
 */
package com.cymelor.antshort.presenter.shorts;

import android.util.Log;

import com.google.gson.Gson;
import com.cymelor.antshort.bean.Errorbean;
import com.cymelor.antshort.bean.PassErrorbean;
import com.cymelor.antshort.bean.Passvideobean;
import com.cymelor.antshort.bean.Recommendbean;
import com.cymelor.antshort.model.Requestbody;
import com.cymelor.antshort.model.RetrofitUtils;
import com.cymelor.antshort.model.Service;
import com.cymelor.antshort.model.SpUtils;
import com.cymelor.antshort.utils.AesUtil;
import com.cymelor.antshort.utils.EncryptedSharedPreferencesHelper;
import com.cymelor.antshort.utils.RandomCodeGenerator;
import com.cymelor.antshort.view.Shortview;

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

public class Shortspresenter implements IShortspresenter {
    private Shortview shortview;
    private Service service;
    /**
     * Holds the last encrypted page payload; each loadData overwrites it and then builds the
     * request body from it.
     */
    String encryptpage = "";
    /**
     * Holds the last encrypted video-details payload; it is written and read within one
     * loadDataVideourl call.
     */
    String encrypt = "";
    public Shortspresenter(Shortview shortview) {
        this.shortview = shortview;
        RetrofitUtils retrofitUtils = RetrofitUtils.getRetrofitUtils();
        service = retrofitUtils.getService();
    }

    @Override
    public void loadData(int pageIndex, int pageSize, int recordCount) {
        // For loadData(1, 10, 0) the plaintext nests {"pageIndex":1,"pageSize":10,"recordCount":0}
        // under pageInfo.
        String page = page(pageIndex, pageSize, recordCount);
        Log.e("sajgfhdsgfdg",page);
        try {
            String ram = EncryptedSharedPreferencesHelper.getString("ram", "");

            SecretKeySpec aesKey = AesUtil.getSecretKeySpec(ram);

            encryptpage = AesUtil.encrypt(page, aesKey);
        } catch (Exception e) {
            // A key or cipher failure is rethrown unchecked on the caller's thread, so no request
            // is sent and the view gets no callback.
            throw new RuntimeException(e);
        }
        Log.e("ceshi",encryptpage);
        Log.e("ceshi=",SpUtils.getInstance().getradomId());
        RequestBody body = Requestbody.body(encryptpage);
        Observable<ResponseBody> shorts = service.shorts(body);
        // Work runs on a new thread per request and results are observed on the main thread, so
        // view methods run on the UI thread. The Disposable is not kept, so nothing here can
        // cancel a request once it starts.
        shorts.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(@NonNull ResponseBody responseBody) {
                try {
                    // The body is read once as text and decrypted by AesUtil.decrypt, which is
                    // passed no key.
                    String decrypt = AesUtil.decrypt(responseBody.string());

                    Log.e("short=====",decrypt);
                    Gson gson = new Gson();

                    // This is a substring test on the whole text: a reply containing SUCCESS
                    // anywhere becomes a Recommendbean, and anything else becomes an Errorbean.
                    if (decrypt.contains("SUCCESS")){
                        Recommendbean recommendbean = gson.fromJson(decrypt, Recommendbean.class);
                        shortview.showShortData(recommendbean);
                    }else {
                        Errorbean errorbean = gson.fromJson(decrypt, Errorbean.class);
                        shortview.showShortError(errorbean);

                    }
                } catch (IOException e) {
                    // Read, decrypt and Gson failures are routed to onError, so the view handles
                    // them the same way as network errors.
                    onError(e);
                } catch (Exception e) {
                    onError(e);
                }

            }

            @Override
            public void onError(@NonNull Throwable e) {
                // String.valueOf keeps the log call from receiving a null message.
                Log.e("short=====",String.valueOf(e.getMessage()));
                shortview.showShortError(Errorbean.of(e));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void loadDataVideourl(String videoId,long seriesId) {
        String pass = pass(videoId,seriesId);
        try {
            String ram = EncryptedSharedPreferencesHelper.getString("ram", "");
            String aesKeyStr = ram;

            SecretKeySpec aesKey = AesUtil.getSecretKeySpec(aesKeyStr);
            String plainTextData = pass;

            encrypt = AesUtil.encrypt(plainTextData, aesKey);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        RequestBody body = Requestbody.body(encrypt);
        Observable<ResponseBody> top = service.pass(body);
        top.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(@NonNull ResponseBody responseBody) {
                try {
                    String decrypt = AesUtil.decrypt(responseBody.string());

                    Log.e("pass====",decrypt);
                    Gson gson = new Gson();
                    // FAILEDCONDITIONS is tested first, so a reply containing both it and SUCCESS
                    // goes to showPassError; a reply with neither goes to showPassVideoError.
                    if (decrypt.contains("FAILEDCONDITIONS")){
                        PassErrorbean errorbean = gson.fromJson(decrypt, PassErrorbean.class);
                        shortview.showPassError(errorbean);
                    }else if (decrypt.contains("SUCCESS")){
                        Passvideobean passvideobean = gson.fromJson(decrypt, Passvideobean.class);
                        shortview.showPassVideo(passvideobean);
                    }else {
                        Errorbean errorbean = gson.fromJson(decrypt, Errorbean.class);
                        shortview.showPassVideoError(errorbean);


                    }
                } catch (IOException e) {
                    onError(e);
                } catch (Exception e) {
                    onError(e);
                }

            }

            @Override
            public void onError(@NonNull Throwable e) {
                Log.e("pass====",String.valueOf(e.getMessage()));
                // Transport and parse failures use showPassVideoError; showPassError only receives
                // server replies carrying FAILEDCONDITIONS.
                shortview.showPassVideoError(Errorbean.of(e));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * An exception from the nested paging puts is rethrown, while one from the outer puts is only
     * printed and the partly filled object is still returned.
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
        String s = mainObject.toString();
        Log.e("ceshi", s);
        return s;
    }

    /**
     * seriesId is put as a number, so videoId "v1" with seriesId 7 yields
     * "videoId":"v1","seriesId":7. A JSONException is printed and the partial object is still
     * returned.
     */
    private String pass(String videoId,long seriesId){
        String guid = RandomCodeGenerator.generateRandomCode();
        JSONObject mainObject = new JSONObject();

        try {
            mainObject.put("expireTime", SpUtils.getInstance().getexpireTime());
            mainObject.put("guid", guid);
            mainObject.put("videoId", videoId);
            mainObject.put("seriesId", seriesId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String s = mainObject.toString();
        Log.e("pass====",s);
        return s;
    }
}
