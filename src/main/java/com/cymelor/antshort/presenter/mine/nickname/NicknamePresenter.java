/*
 * Sends a nickname update or a head-image update to the server and reports the outcome to a
 * Nickview. Each load method builds a JSON payload holding an expiry time, a guid and the new
 * value, encrypts it with AesUtil using a key built from the stored "ram" preference, wraps it as
 * a request body and calls the matching Service endpoint. The call runs on a new thread and its
 * result arrives on the Android main thread. There the reply is decrypted and parsed into either a
 * success bean or an Errorbean. Nickname results go to showData or showDateError, and head-image
 * results go to showDataImg or showDataImgError.
 */
package com.cymelor.antshort.presenter.mine.nickname;

import android.util.Log;

import com.google.gson.Gson;
import com.cymelor.antshort.bean.Errorbean;
import com.cymelor.antshort.bean.Headimgbean;
import com.cymelor.antshort.bean.Nickbean;
import com.cymelor.antshort.model.Requestbody;
import com.cymelor.antshort.model.RetrofitUtils;
import com.cymelor.antshort.model.Service;
import com.cymelor.antshort.model.SpUtils;
import com.cymelor.antshort.utils.AesUtil;
import com.cymelor.antshort.utils.EncryptedSharedPreferencesHelper;
import com.cymelor.antshort.utils.RandomCodeGenerator;
import com.cymelor.antshort.view.Nickview;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class NicknamePresenter implements INicknamePresenter {
    private Service service;
    private Nickview nickview;
    /**
     * Last encrypted nickname payload. Every loadData call overwrites it and reads it straight
     * after setting it, so it carries nothing from one call to the next.
     */
    private String nickbody = "";
    private String headimgbody = "";

    public NicknamePresenter(Nickview nickview) {
        this.nickview = nickview;
        RetrofitUtils retrofitUtils = RetrofitUtils.getRetrofitUtils();
        this.service = retrofitUtils.getService();
    }

    @Override
    public void loadData(String nick) {
        String s = nick(nick);

        try {
            // Encryption happens before any request is made. If key lookup or encryption fails,
            // the exception is rethrown unchecked on the caller's thread and no view callback
            // runs.
            nickbody = AesUtil.encrypt(s, AesUtil.getSecretKeySpec(EncryptedSharedPreferencesHelper.getString("ram","")));
            Log.e("uuuuuuuuuuuuu", nickbody);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        RequestBody requestBody = Requestbody.body(nickbody);
        Observable<ResponseBody> nickname = service.nickname(requestBody);

        // The request is subscribed on a fresh thread and observed on the main thread, so every
        // Nickview callback below runs on the UI thread.
        nickname.subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // string() reads the whole body, which is then decrypted with
                            // AesUtil's single-argument decrypt before any check or parse.
                            String string = responseBody.string();
                            String decrypt = AesUtil.decrypt(string);
                            Log.e("nick=====>>>>", decrypt);
                            Gson gson = new Gson();
                            // Success is a plain substring test on the decrypted text. Any reply
                            // containing SUCCESS anywhere is parsed as a Nickbean, and everything
                            // else is parsed as an Errorbean.
                            if (decrypt.contains("SUCCESS")) {
                                Nickbean nickbean = gson.fromJson(decrypt, Nickbean.class);
                                nickview.showData(nickbean);
                            }else {
                                Errorbean errorbean = gson.fromJson(decrypt, Errorbean.class);
                                nickview.showDateError(errorbean);
                            }
                        } catch (Exception e) {
                            // Read, decrypt or parse failures are routed to onError.
                            onError(e);
                        }


                    }

                    @Override
                    public void onError(Throwable e) {

                        // String.valueOf turns a null message into the text null before logging.
                        // Errorbean.of then wraps the throwable, so the view gets the same type as
                        // for a server-side failure.
                        Log.e("nick=====>>>>", String.valueOf(e.getMessage()));
                        nickview.showDateError(Errorbean.of(e));

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadDataimg(String headimg) {
        String s = img(headimg);
        try {
            headimgbody = AesUtil.encrypt(s, AesUtil.getSecretKeySpec(EncryptedSharedPreferencesHelper.getString("ram","")));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        RequestBody requestBody = Requestbody.body(headimgbody);
        Observable<ResponseBody> icon = service.icon(requestBody);
        icon.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String string = responseBody.string();
                            String decrypt = AesUtil.decrypt(string);
                            Log.e("head=====>>>>", decrypt);
                            Gson gson = new Gson();
                            // This uses the same substring test as the nickname flow. On success
                            // the text is parsed as a Headimgbean and sent to showDataImg.
                            if (decrypt.contains("SUCCESS")) {
                                Headimgbean headimgbean = gson.fromJson(decrypt, Headimgbean.class);
                                nickview.showDataImg(headimgbean);
                            }else {
                                Errorbean errorbean = gson.fromJson(decrypt, Errorbean.class);
                                nickview.showDataImgError(errorbean);
                            }
                        } catch (Exception e) {
                            // Calling onError directly keeps read, decrypt and parse failures on
                            // the main thread and reports them through showDataImgError.
                            onError(e);
                        }


                    }

                    @Override
                    public void onError(Throwable e) {

                        Log.e("head=====>>>>", String.valueOf(e.getMessage()));
                        nickview.showDataImgError(Errorbean.of(e));

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds the plaintext nickname payload. The guid is regenerated on every call rather than
     * stored.
     */
    private String nick(String nick) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("expireTime", SpUtils.getInstance().getexpireTime());
            jsonObject.put("guid", RandomCodeGenerator.generateRandomCode());
            jsonObject.put("nickName", nick);
        } catch (JSONException e) {
            // A JSONException is only printed, and the object is still returned with whatever
            // fields were put before the failure.
            e.printStackTrace();
        }
        String s1 = jsonObject.toString();
        Log.e("uuuuuuuuuuuuu", s1);
        // The random id is only logged; it is not added to the payload.
        Log.e("uuuuuuuuuuuuu", SpUtils.getInstance().getradomId()+"");
        return s1;
    }
    private String img(String headimg) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("expireTime", SpUtils.getInstance().getexpireTime());
            jsonObject.put("guid", RandomCodeGenerator.generateRandomCode());
            jsonObject.put("headImg", headimg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}
