/*
 * Fetches paged record lists of four kinds (sign, task, recharge and consumption) from the server
 * and hands each result to a Recordview. Every load method builds the same paging payload through
 * page, encrypts it with AesUtil using a key from the stored "ram" preference, stores the result
 * in the shared encryptpage field, wraps it as a request body and calls its own Service endpoint.
 * The request runs on a new thread and results arrive on the Android main thread. There the reply
 * is decrypted and parsed into that kind's bean on success, or into an Errorbean otherwise. The
 * four flows differ only in endpoint, bean type, view callbacks and log tag.
 */
package com.cymelor.antshort.presenter.money;

import android.util.Log;

import com.google.gson.Gson;
import com.cymelor.antshort.bean.Consebean;
import com.cymelor.antshort.bean.Errorbean;
import com.cymelor.antshort.bean.Rechargebean;
import com.cymelor.antshort.bean.Signbean;
import com.cymelor.antshort.bean.Taskbean;
import com.cymelor.antshort.model.Requestbody;
import com.cymelor.antshort.model.RetrofitUtils;
import com.cymelor.antshort.model.Service;
import com.cymelor.antshort.model.SpUtils;
import com.cymelor.antshort.utils.AesUtil;
import com.cymelor.antshort.utils.EncryptedSharedPreferencesHelper;
import com.cymelor.antshort.utils.RandomCodeGenerator;
import com.cymelor.antshort.view.Recordview;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class RewardPresenter implements IRewardPresenter {
    /**
     * Most recent encrypted paging payload, shared by all four load methods. Each method sets it
     * and reads it immediately to build its request body, so no value is meant to survive between
     * calls.
     */
    String encryptpage = "";
    private Service service;
    private Recordview recordview;

    public RewardPresenter(Recordview recordview) {
        this.recordview = recordview;
        RetrofitUtils retrofitUtils = RetrofitUtils.getRetrofitUtils();
        this.service = retrofitUtils.getService();
    }

    @Override
    public void loadDataSign(int pageIndex, int pageSize, int recordCount) {
        String page = page(pageIndex, pageSize, recordCount);
        try {
            // If key lookup or encryption throws, the exception is rethrown unchecked on the
            // caller's thread before any request is sent.
            encryptpage = AesUtil.encrypt(page, AesUtil.getSecretKeySpec(EncryptedSharedPreferencesHelper.getString("ram","")));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.e("his", page);
        RequestBody requestBody = Requestbody.body(encryptpage);
        Observable<ResponseBody> sign = service.sign(requestBody);
        // Subscribed on a fresh thread and observed on the main thread, so the Recordview
        // callbacks run on the UI thread.
        sign.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    // The Disposable is discarded, so a started request cannot be cancelled from
                    // this class.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // The whole body is read as text and decrypted before any check or
                            // parse.
                            String string = responseBody.string();
                            String decrypt = AesUtil.decrypt(string);
                            Log.e("sign====", decrypt);
                            Gson gson = new Gson();
                            // Success is a substring test. Any decrypted text containing SUCCESS
                            // is parsed as a Signbean for showSign, and all other text goes to
                            // showSignError as an Errorbean.
                            if (decrypt.contains("SUCCESS")) {
                                Signbean signbean = gson.fromJson(decrypt, Signbean.class);
                                recordview.showSign(signbean);
                            }else {
                                Errorbean errorbean = gson.fromJson(decrypt, Errorbean.class);
                                recordview.showSignError(errorbean);
                            }
                        } catch (Exception e) {
                            // A read, decrypt or parse failure is passed to onError.
                            onError(e);
                        }


                    }

                    @Override
                    public void onError(Throwable e) {

                        Log.e("consu====", String.valueOf(e.getMessage()));
                        // Network failures and onNext's read or parse failures both end here and
                        // reach the view as an Errorbean built from the throwable.
                        recordview.showSignError(Errorbean.of(e));

                    }

                    // Completion needs no handling, because results are handled in onNext and
                    // onError.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadDataTask(int pageIndex, int pageSize, int recordCount) {

        // Same payload build and encryption as loadDataSign; only the endpoint, bean and callbacks
        // change.
        String page = page(pageIndex, pageSize, recordCount);
        try {
            encryptpage = AesUtil.encrypt(page, AesUtil.getSecretKeySpec(EncryptedSharedPreferencesHelper.getString("ram","")));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.e("his", page);
        RequestBody requestBody = Requestbody.body(encryptpage);
        Observable<ResponseBody> task = service.task(requestBody);
        task.subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String string = responseBody.string();
                            String decrypt = AesUtil.decrypt(string);
                            Log.e("task====", decrypt);
                            Gson gson = new Gson();
                            if (decrypt.contains("SUCCESS")) {
                                Taskbean taskbean = gson.fromJson(decrypt, Taskbean.class);
                                recordview.showTask(taskbean);
                            }else {
                                Errorbean errorbean = gson.fromJson(decrypt, Errorbean.class);
                                recordview.showTaskError(errorbean);
                            }
                        } catch (Exception e) {
                            // Calling onError directly reuses the error path, so a bad reply and a
                            // failed request look the same to the view.
                            onError(e);
                        }


                    }

                    @Override
                    public void onError(Throwable e) {

                        // String.valueOf makes a null message log as the text null.
                        Log.e("task====", String.valueOf(e.getMessage()));
                        recordview.showTaskError(Errorbean.of(e));

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadDataRecharge(int pageIndex, int pageSize, int recordCount) {
        // Recharge records follow the same flow, and this method writes the shared encryptpage
        // field just like the other three loaders.
        String page = page(pageIndex, pageSize, recordCount);
        try {
            encryptpage = AesUtil.encrypt(page, AesUtil.getSecretKeySpec(EncryptedSharedPreferencesHelper.getString("ram","")));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.e("his", page);
        RequestBody requestBody = Requestbody.body(encryptpage);
        Observable<ResponseBody> rech = service.rech(requestBody);
        rech.subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String string = responseBody.string();
                            String decrypt = AesUtil.decrypt(string);
                            Log.e("recharge====", decrypt);
                            Gson gson = new Gson();
                            // A reply counts as successful whenever SUCCESS appears anywhere in
                            // the decrypted text, matching the other three flows.
                            if (decrypt.contains("SUCCESS")) {
                                Rechargebean rechargebean = gson.fromJson(decrypt, Rechargebean.class);
                                recordview.showDataRecharge(rechargebean);
                            }else {
                                Errorbean errorbean = gson.fromJson(decrypt, Errorbean.class);
                                recordview.showDateRechargeError(errorbean);
                            }
                        } catch (Exception e) {
                            onError(e);
                        }


                    }

                    @Override
                    public void onError(Throwable e) {

                        Log.e("recharge====", String.valueOf(e.getMessage()));
                        // Read, decrypt and parse failures from onNext also arrive here, on the
                        // main thread.
                        recordview.showDateRechargeError(Errorbean.of(e));

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadDataConsu(int pageIndex, int pageSize, int recordCount) {
        // Consumption records follow the same flow, with a payload built the same way by page.
        String page = page(pageIndex, pageSize, recordCount);
        try {
            encryptpage = AesUtil.encrypt(page, AesUtil.getSecretKeySpec(EncryptedSharedPreferencesHelper.getString("ram","")));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.e("his", page);
        RequestBody requestBody = Requestbody.body(encryptpage);
        Observable<ResponseBody> consu = service.consu(requestBody);
        consu.subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String string = responseBody.string();
                            String decrypt = AesUtil.decrypt(string);
                            Log.e("consu====", decrypt);
                            Gson gson = new Gson();
                            if (decrypt.contains("SUCCESS")) {
                                Consebean consebean = gson.fromJson(decrypt, Consebean.class);
                                recordview.showConsu(consebean);
                            }else {
                                Errorbean errorbean = gson.fromJson(decrypt, Errorbean.class);
                                recordview.showConsuError(errorbean);
                            }
                        } catch (Exception e) {
                            // Exceptions from reading, decrypting or parsing are reported through
                            // showConsuError via onError.
                            onError(e);
                        }


                    }

                    @Override
                    public void onError(Throwable e) {

                        // Both network errors and local parse errors are logged under this tag
                        // before reaching the view.
                        Log.e("consu====", String.valueOf(e.getMessage()));
                        recordview.showConsuError(Errorbean.of(e));

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds the shared paging payload: an inner pageInfo object holding the three paging values,
     * nested inside an outer object with expireTime and a guid. For example, page(2, 10, 35) gives
     * pageInfo with pageIndex 2, pageSize 10 and recordCount 35.
     */
    private String page(int pageIndex, int pageSize, int recordCount) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageIndex", pageIndex);
            jsonObject.put("pageSize", pageSize);
            jsonObject.put("recordCount", recordCount);
        } catch (JSONException e) {
            // A failure building the inner object is rethrown unchecked. A failure in the outer
            // object is only printed, and the partly filled object is still returned.
            throw new RuntimeException(e);
        }
        JSONObject jsonObject1 = new JSONObject();
        try {
            jsonObject1.put("expireTime", SpUtils.getInstance().getexpireTime());
            // The guid is regenerated on each call rather than stored, so it is not reused across
            // page requests.
            jsonObject1.put("guid", RandomCodeGenerator.generateRandomCode());
            jsonObject1.put("pageInfo", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject1.toString();
    }
}
