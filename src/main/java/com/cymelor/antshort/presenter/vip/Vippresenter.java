/*
 * Drives the VIP purchase steps for a Vipview: it fetches the menu for a series, creates an order
 * from a payment key and reports a finished purchase. Each step is sent as an AES-encrypted JSON
 * request through the shared Retrofit Service. Every call builds a payload with the stored
 * expireTime and a fresh guid, encrypts it with the key stored under "ram", and posts it on a new
 * thread. The reply is decrypted on the main thread and tested for SUCCESS to choose between a
 * typed bean and an Errorbean for the matching view callback. The caller decides the order of
 * steps; the presenter links them only through the last encrypted payloads it keeps.
 */
package com.cymelor.antshort.presenter.vip;

import android.util.Log;

import com.google.gson.Gson;
import com.cymelor.antshort.bean.Errorbean;
import com.cymelor.antshort.bean.Finishbean;
import com.cymelor.antshort.bean.Orderbean;
import com.cymelor.antshort.bean.Vipbean;
import com.cymelor.antshort.model.Requestbody;
import com.cymelor.antshort.model.RetrofitUtils;
import com.cymelor.antshort.model.Service;
import com.cymelor.antshort.model.SpUtils;
import com.cymelor.antshort.utils.AesUtil;
import com.cymelor.antshort.utils.EncryptedSharedPreferencesHelper;
import com.cymelor.antshort.utils.RandomCodeGenerator;
import com.cymelor.antshort.view.Vipview;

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

public class Vippresenter implements IVippresenter {
    private Vipview vipview;
    private Service service;
    /**
     * Shared by loadData and loadDatasub; each overwrites it before building its own request body.
     */
    String encrypt = "";
    /**
     * order holds the encrypted order-creation payload, and finish holds the encrypted
     * purchase-completion payload.
     */
    String order = "";
    String finish="";
    public Vippresenter(Vipview vipview) {
        this.vipview = vipview;
        RetrofitUtils retrofitUtils = RetrofitUtils.getRetrofitUtils();
        service = retrofitUtils.getService();
    }

    @Override
    public void loadData(String seriesId) {
        // Both menu calls encrypt the same seriesId payload and post it to service.menu; only the
        // reply test and the view callbacks differ.
        String vip = vip(seriesId);
        try {
            String ram = EncryptedSharedPreferencesHelper.getString("ram", "");
            String aesKeyStr = ram;

            SecretKeySpec aesKey = AesUtil.getSecretKeySpec(aesKeyStr);
            String plainTextData = vip;

            encrypt = AesUtil.encrypt(plainTextData, aesKey);
            Log.e("ppppppppppppppppppppppp",encrypt);
        } catch (Exception e) {
            // An encryption failure escapes to the caller as an unchecked exception before any
            // request is made.
            throw new RuntimeException(e);
        }
        RequestBody body = Requestbody.body(encrypt);
        Observable<ResponseBody> top = service.menu(body);
        // The request runs on a new thread and the reply is handled on the main thread. The
        // Disposable is not kept, so the request cannot be cancelled from here.
        top.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(@NonNull ResponseBody responseBody) {
                try {
                    String decrypt = AesUtil.decrypt(responseBody.string());

                    Log.e("vipmenu",decrypt);
                    Gson gson = new Gson();

                    // Any reply containing SUCCESS is parsed as a Vipbean for showDataVipMenu;
                    // every other reply becomes an Errorbean for showDataVipMenuError.
                    if (decrypt.contains("SUCCESS")){
                        Vipbean vipbean = gson.fromJson(decrypt, Vipbean.class);

                        vipview.showDataVipMenu(vipbean);
                    }else {
                        Errorbean errorbean = gson.fromJson(decrypt, Errorbean.class);
                        vipview.showDataVipMenuError(errorbean);

                    }
                } catch (IOException e) {
                    // Read, decrypt and parse failures are rethrown wrapped in RuntimeException
                    // instead of going through onError, so no view error callback is called for
                    // them.
                    throw new RuntimeException(e);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }

            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Transport failures are only logged here; the view is not notified.
                Log.e("vipmenu",e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void loadDatasub(String seriesId) {
        String vip = vip(seriesId);
        try {
            String ram = EncryptedSharedPreferencesHelper.getString("ram", "");
            String aesKeyStr = ram;

            SecretKeySpec aesKey = AesUtil.getSecretKeySpec(aesKeyStr);
            String plainTextData = vip;

            encrypt = AesUtil.encrypt(plainTextData, aesKey);
            Log.e("ppppppppppppppppppppppp",encrypt);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        RequestBody body = Requestbody.body(encrypt);
        Observable<ResponseBody> top = service.menu(body);
        top.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(@NonNull ResponseBody responseBody) {
                try {
                    String decrypt = AesUtil.decrypt(responseBody.string());

                    Log.e("vipmenu",decrypt);
                    Gson gson = new Gson();

                    // Both SUCCESS and coin must appear in the decrypted text. A success reply
                    // without coin is still parsed as an Errorbean and sent to showDatasubError.
                    if (decrypt.contains("SUCCESS")&&decrypt.contains("coin")){
                        Vipbean vipbean = gson.fromJson(decrypt, Vipbean.class);

                        vipview.showDatasub(vipbean);
                    }else {
                        Errorbean errorbean = gson.fromJson(decrypt, Errorbean.class);
                        vipview.showDatasubError(errorbean);

                    }
                } catch (IOException e) {
                    throw new RuntimeException(e);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }

            }

            @Override
            public void onError(@NonNull Throwable e) {
                Log.e("vipmenu",e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void loadDataOrder(String paymentKey) {
        // Order creation sends paymentKey with expireTime and a fresh guid to service.order; a
        // SUCCESS reply becomes an Orderbean for showDataOrder.
        String string = order(paymentKey);
        try {
            String ram = EncryptedSharedPreferencesHelper.getString("ram", "");
            String aesKeyStr = ram;

            SecretKeySpec aesKey = AesUtil.getSecretKeySpec(aesKeyStr);
            String plainTextData = string;

            order = AesUtil.encrypt(plainTextData, aesKey);
            Log.e("ppppppppppppppppppppppp",order);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        RequestBody body = Requestbody.body(order);
        Observable<ResponseBody> top = service.order(body);
        top.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(@NonNull ResponseBody responseBody) {
                try {
                    // responseBody.string() reads the whole body once; it is then decrypted
                    // without being given a key, unlike the request side.
                    String decrypt = AesUtil.decrypt(responseBody.string());

                    Log.e("order=",decrypt);
                    Gson gson = new Gson();

                    if (decrypt.contains("SUCCESS")){
                        Orderbean orderbean = gson.fromJson(decrypt, Orderbean.class);

                        vipview.showDataOrder(orderbean);
                    }else {
                        Errorbean errorbean = gson.fromJson(decrypt, Errorbean.class);
                        vipview.showDataOrderError(errorbean);

                    }
                } catch (IOException e) {
                    throw new RuntimeException(e);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }

            }

            @Override
            public void onError(@NonNull Throwable e) {
                Log.e("order=",e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void loadDataFinish(String orderNo, String data, int payType, String transactionId, String productId) {
        // The completion payload carries all five purchase values plus expireTime and guid. For
        // payType 1 the JSON holds the number 1, while the other values stay strings.
        String string = finish(orderNo, data, payType, transactionId, productId);

        Log.e("uuuuuuuuuuuuuu",string);

        try {
            String ram = EncryptedSharedPreferencesHelper.getString("ram", "");
            String aesKeyStr = ram;

            SecretKeySpec aesKey = AesUtil.getSecretKeySpec(aesKeyStr);
            String plainTextData = string;

            // The encrypted text is stored in finish, which is then read to build the body. A key
            // or cipher failure stops the call before any network request.
            finish = AesUtil.encrypt(plainTextData, aesKey);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        RequestBody body = Requestbody.body(finish);
        Observable<ResponseBody> top = service.order_finish(body);
        top.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(@NonNull ResponseBody responseBody) {
                try {
                    String decrypt = AesUtil.decrypt(responseBody.string());

                    Log.e("pay====",decrypt);
                    Gson gson = new Gson();

                    if (decrypt.contains("SUCCESS")){
                        Finishbean finishbean = gson.fromJson(decrypt, Finishbean.class);
                        vipview.showDataFinish(finishbean);
                    }else {
                        Errorbean errorbean = gson.fromJson(decrypt, Errorbean.class);
                        vipview.showDataFinishError(errorbean);

                    }
                } catch (IOException e) {
                    throw new RuntimeException(e);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }

            }

            @Override
            public void onError(@NonNull Throwable e) {
                Log.e("finish",e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * seriesId is put as a string here, so "12" is sent as "seriesId":"12". A JSONException is
     * printed and the partly filled JSON is still returned.
     */
    private String vip(String seriesId) {
        String guid = RandomCodeGenerator.generateRandomCode();


        JSONObject mainObject = new JSONObject();
        try {
            mainObject.put("expireTime", SpUtils.getInstance().getexpireTime());
            mainObject.put("guid", guid);
            mainObject.put("seriesId", seriesId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String s = mainObject.toString();
        return s;
    }

    /**
     * Uses the same envelope as vip, with paymentKey as the only request-specific field; JSON
     * errors are printed, not thrown.
     */
    private String order(String paymentKey) {
        String guid = RandomCodeGenerator.generateRandomCode();


        JSONObject mainObject = new JSONObject();
        try {
            mainObject.put("expireTime", SpUtils.getInstance().getexpireTime());
            mainObject.put("guid", guid);
            mainObject.put("paymentKey", paymentKey);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String s = mainObject.toString();
        return s;
    }
    /**
     * Values are put after expireTime and guid. JSONObject.put removes a key whose value is null,
     * so a null transactionId leaves that field out of the payload.
     */
    private String finish(String orderNo, String data, int payType, String transactionId, String productId) {
        String guid = RandomCodeGenerator.generateRandomCode();
        JSONObject mainObject = new JSONObject();
        try {
            mainObject.put("expireTime", SpUtils.getInstance().getexpireTime());
            mainObject.put("guid", guid);

            mainObject.put("orderNo", orderNo);
            mainObject.put("data", data);
            mainObject.put("payType", payType);
            mainObject.put("transactionId", transactionId);
            mainObject.put("productId", productId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String s = mainObject.toString();
        return s;
    }
}
