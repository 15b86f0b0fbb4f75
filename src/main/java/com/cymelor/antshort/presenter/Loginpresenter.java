/*
 * Signs the user in with an encrypted JSON payload holding the given name and user identifier, the
 * stored expireTime and a generated guid. The payload is AES-encrypted with a key built from the
 * ram entry in EncryptedSharedPreferencesHelper and sent through the shared Retrofit service on a
 * new thread, and the reply is decrypted on the main thread. A decrypted reply containing SUCCESS
 * becomes a Loginbean for showLogin; any other reply, and any failure, reaches showLoginError as
 * an Errorbean.
 */
package com.cymelor.antshort.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.cymelor.antshort.bean.Errorbean;
import com.cymelor.antshort.bean.Loginbean;
import com.cymelor.antshort.model.Requestbody;
import com.cymelor.antshort.model.RetrofitUtils;
import com.cymelor.antshort.model.Service;
import com.cymelor.antshort.model.SpUtils;
import com.cymelor.antshort.utils.AesUtil;
import com.cymelor.antshort.utils.EncryptedSharedPreferencesHelper;
import com.cymelor.antshort.utils.RandomCodeGenerator;
import com.cymelor.antshort.view.Loginview;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class Loginpresenter implements ILoginpresenter {

    private Service service;

    private Loginview loginview;


    /**
     * Overwritten on each loadData call with the ciphertext of that call's payload.
     */
    String encrypt = "";


    public Loginpresenter(Loginview loginview) {

        this.loginview = loginview;
        service = RetrofitUtils.getRetrofitUtils().getService();

    }
    @Override
    public void loadData(String name,String userIdentifier) {

        String  login = login( name,userIdentifier);

        try {
            // An encryption failure is rethrown unchecked on the caller's thread, so no request
            // goes out and neither view callback runs.
            encrypt= AesUtil.encrypt(login, AesUtil.getSecretKeySpec(EncryptedSharedPreferencesHelper.getString("ram","")));
            Log.e("login1",encrypt);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        RequestBody body = Requestbody.body(encrypt);
        // The request runs on a new thread, and the callbacks come back on the main thread, where
        // the view methods are called.
        service.login(body)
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
                            Log.e("login1",string);


                            Gson gson = new Gson();

                            // A substring test on the whole decrypted text decides between the
                            // success bean and the error bean.
                            if (string.contains("SUCCESS")) {
                                Loginbean loginbean = gson.fromJson(string, Loginbean.class);
                                loginview.showLogin(loginbean);
                            } else {

                                Errorbean errorbean = gson.fromJson(string, Errorbean.class);
                                loginview.showLoginError(errorbean);

                            }

                        } catch (Exception e) {
                            // Read, decrypt or parse errors go the way of a failed request.
                            onError(e);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("login1",String.valueOf(e.getMessage()));
                        // Wraps the throwable, so the view receives transport failures through the
                        // same method as server-reported errors.
                        loginview.showLoginError(Errorbean.of(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    /**
     * Builds the login payload, for example {expireTime: stored value, guid: generated code, name:
     * given name, userIdentifier: given id}. A null name or userIdentifier leaves that key out,
     * and a JSONException is only printed, so a partly filled object is still returned.
     */
    private  String  login(String name,String userIdentifier){

        JSONObject j  =  new JSONObject();

        try {
            j.put("expireTime",SpUtils.getInstance().getexpireTime());
            j.put("guid", RandomCodeGenerator.generateRandomCode());
            j.put("name",name);
            j.put("userIdentifier", userIdentifier);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        String s = j.toString();
        Log.e("login1",s);
        return s;
    }
}
