/*
 * Sends encrypted requests for a series' video list and for the collect, uncollect, zan, unzan and
 * add_history actions, and routes each decoded reply to a Videolistview. Each public method builds
 * a JSON payload with video or all and encrypts it with AesUtil, using a key read from
 * EncryptedSharedPreferencesHelper under "ram". It then posts the payload through the shared
 * Service on a new thread, with callbacks on the main thread. Replies are decrypted, checked for
 * "SUCCESS" and parsed into the matching bean or an Errorbean.
 */
package com.cymelor.antshort.presenter;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.cymelor.antshort.bean.Collectbean;
import com.cymelor.antshort.bean.Errorbean;
import com.cymelor.antshort.bean.HisUpdatabean;
import com.cymelor.antshort.bean.ListVideoBean;
import com.cymelor.antshort.bean.Zanbean;
import com.cymelor.antshort.model.Requestbody;
import com.cymelor.antshort.model.RetrofitUtils;
import com.cymelor.antshort.model.Service;
import com.cymelor.antshort.model.SpUtils;
import com.cymelor.antshort.utils.AesUtil;
import com.cymelor.antshort.utils.EncryptedSharedPreferencesHelper;
import com.cymelor.antshort.utils.RandomCodeGenerator;
import com.cymelor.antshort.utils.SysUtils;
import com.cymelor.antshort.view.Videolistview;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class Videolistpresenter implements IVideolistpresenter {
    private Service service;
    private Videolistview videolistview;
    /**
     * Holds the last encrypted video-list payload. It is written in loadData and read right after,
     * so a value from an earlier call never reaches a request.
     */
    String encrypt="";
    public Videolistpresenter(Videolistview videolistview) {
        this.videolistview=videolistview;
        service = RetrofitUtils.getRetrofitUtils().getService();
    }

    @Override
    public void loadData(long id) {
        String video = video(id);
        // Encryption runs on the calling thread before anything is subscribed. If it fails, the
        // exception is rethrown unchecked, so no request is sent and the view gets no error
        // callback.
        try {
            encrypt = AesUtil.encrypt(video, AesUtil.getSecretKeySpec(EncryptedSharedPreferencesHelper.getString("ram", "")));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        RequestBody body = Requestbody.body(encrypt);
        // Schedulers.newThread gives each request its own thread, and the observer callbacks run
        // on the main thread, where the view is updated.
        service.video(body).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                        try {
                            String response = responseBody.string();
                            // The body is encrypted text and is decrypted with AesUtil's
                            // single-argument form. A failure there is caught by the Exception
                            // clause below and passed to onError.
                            String s = AesUtil.decrypt(response);
                            Log.e("video=====>>>",s);
                            Gson gson = new Gson();
                            // Success is a case-sensitive substring test on the decrypted text.
                            // Any body containing "SUCCESS" is parsed as ListVideoBean, and every
                            // other body is parsed as Errorbean.
                            if (s.contains("SUCCESS")){
                                ListVideoBean listVideoBean = gson.fromJson(s, ListVideoBean.class);
                                videolistview.showVideoData(listVideoBean);
                            }else {
                                Errorbean errorbean = gson.fromJson(s, Errorbean.class);
                                videolistview.showVideoDataError(errorbean);
                            }
                        } catch (IOException e) {
                            onError(e);
                        } catch (Exception e) {
                            onError(e);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("video=====>>>",String.valueOf(e.getMessage()));
                        // Only this request reports transport failures to the view. The action
                        // methods below send them to SysUtils.Error instead.
                        videolistview.showVideoDataError(Errorbean.of(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
    /**
     * Shared by loadCollection, unloadCollection, loadZan, unloadZan and loadDataHistory. Each
     * call overwrites it with its own encrypted payload and turns it into a request body at once,
     * so a later call cannot change a body that was already built.
     */
    String all="";
    @Override
    public void loadCollection(long id,String videoid, Context context) {
        // Builds the payload from the series id and the video id. For example, id 7 and videoid
        // "v1" give seriesId 7 and videoId "v1" plus a newly generated guid, so two calls with the
        // same ids still carry different guids.
        String video = all(id,videoid);
        try {
            all = AesUtil.encrypt(video, AesUtil.getSecretKeySpec(EncryptedSharedPreferencesHelper.getString("ram", "")));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        RequestBody body = Requestbody.body(all);
        service.collect(body).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String response = responseBody.string();
                            String s = AesUtil.decrypt(response);
                            Log.e("collect",s);
                            Gson gson = new Gson();
                            // Uses the same "SUCCESS" substring test. The Collectbean goes to
                            // showCollect, and a reply without that text goes to showCollectError.
                            if (s.contains("SUCCESS")){
                                Collectbean collectbean = gson.fromJson(s, Collectbean.class);
                                videolistview.showCollect(collectbean);
                            }else {
                                Errorbean errorbean = gson.fromJson(s, Errorbean.class);
                                videolistview.showCollectError(errorbean);
                            }
                        } catch (IOException e) {
                            onError(e);
                        } catch (Exception e) {
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport, decrypt and parse failures bypass the view and go to
                        // SysUtils.Error with the captured context, which the observer keeps until
                        // the request ends.
                        SysUtils.Error(context,String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    @Override
    public void unloadCollection(long id,String videoid,Context context) {
        // Same payload and encryption as loadCollection, but the request goes to uncollect and the
        // results go to showUnCollect or showUnCollectError.
        String video = all(id,videoid);
        try {
            all = AesUtil.encrypt(video, AesUtil.getSecretKeySpec(EncryptedSharedPreferencesHelper.getString("ram", "")));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        RequestBody body = Requestbody.body(all);
        service.uncollect(body).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String response = responseBody.string();
                            String s = AesUtil.decrypt(response);
                            Log.e("collect1",s);
                            Gson gson = new Gson();
                            // An uncollect reply containing SUCCESS is also parsed into
                            // Collectbean.
                            if (s.contains("SUCCESS")){
                                Collectbean collectbean = gson.fromJson(s, Collectbean.class);
                                videolistview.showUnCollect(collectbean);
                            }else {
                                Errorbean errorbean = gson.fromJson(s, Errorbean.class);
                                videolistview.showUnCollectError(errorbean);
                            }
                        } catch (IOException e) {
                            onError(e);
                        } catch (Exception e) {
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        SysUtils.Error(context,String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadZan(long id, String videoid, Context context) {
        // Posts the seriesId/videoId payload to zan. The reply is parsed into Zanbean for showZan,
        // and failures are both shown via SysUtils.Error and logged.
        String video = all(id,videoid);
        try {
            all = AesUtil.encrypt(video, AesUtil.getSecretKeySpec(EncryptedSharedPreferencesHelper.getString("ram", "")));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        RequestBody body = Requestbody.body(all);
        service.zan(body).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String response = responseBody.string();
                            String s = AesUtil.decrypt(response);
                            Log.e("zan",s);
                            Gson gson = new Gson();
                            if (s.contains("SUCCESS")){
                                Zanbean zanbean = gson.fromJson(s, Zanbean.class);
                                videolistview.showZan(zanbean);
                            }else {
                                Errorbean errorbean = gson.fromJson(s, Errorbean.class);
                                videolistview.showZanError(errorbean);
                            }
                        } catch (IOException e) {
                            onError(e);
                        } catch (Exception e) {
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        SysUtils.Error(context,String.valueOf(e.getMessage()));
                        Log.e("zan",String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void unloadZan(long id, String videoid, Context context) {
        // Mirrors loadZan for the unzan request, with results sent to showUnZan or showUnZanError.
        String video = all(id,videoid);
        try {
            all = AesUtil.encrypt(video, AesUtil.getSecretKeySpec(EncryptedSharedPreferencesHelper.getString("ram", "")));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        RequestBody body = Requestbody.body(all);
        service.unzan(body).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String response = responseBody.string();
                            String s = AesUtil.decrypt(response);
                            Log.e("zan",s);
                            Gson gson = new Gson();
                            if (s.contains("SUCCESS")){
                                Zanbean zanbean = gson.fromJson(s, Zanbean.class);
                                videolistview.showUnZan(zanbean);
                            }else {
                                Errorbean errorbean = gson.fromJson(s, Errorbean.class);
                                videolistview.showUnZanError(errorbean);
                            }
                        } catch (IOException e) {
                            onError(e);
                        } catch (Exception e) {
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the onError in loadZan, this one only calls SysUtils.Error and
                        // does not log the message.
                        SysUtils.Error(context,String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadDataHistory(long id, String videoid, Context context) {
        String video = all(id,videoid);
        // The plaintext payload, including the generated guid, is logged before encryption.
        Log.e("add_his",video);
        try {
            all = AesUtil.encrypt(video, AesUtil.getSecretKeySpec(EncryptedSharedPreferencesHelper.getString("ram", "")));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        RequestBody body = Requestbody.body(all);
        service.add_history(body).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String string = responseBody.string();
                            // Here the raw encrypted body is logged first and then decrypted. The
                            // SUCCESS test and the parsing run on the decrypted text, as in the
                            // other actions.
                            Log.e("history",string);
                            String response = AesUtil.decrypt(string);
                            Gson gson = new Gson();
                            if (response.contains("SUCCESS")){
                                HisUpdatabean his = gson.fromJson(response, HisUpdatabean.class);
                                videolistview.showUpdata(his);
                            }else {
                                Errorbean errorbean = gson.fromJson(response, Errorbean.class);
                                videolistview.showUpdataError(errorbean);
                            }
                        } catch (IOException e) {
                            onError(e);
                        } catch (Exception e) {
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are logged under "history" and shown via SysUtils.Error, so
                        // showUpdataError only receives replies that lack SUCCESS.
                        Log.e("history",String.valueOf(e.getMessage()));
                        SysUtils.Error(context,String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds the video-list payload from expireTime read from SpUtils, a newly generated guid and
     * seriesId as a JSON number. For example, seriesId 12 becomes "seriesId":12.
     */
    private String video(long seriesId){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("expireTime", SpUtils.getInstance().getexpireTime());
            jsonObject.put("guid", RandomCodeGenerator.generateRandomCode());
            jsonObject.put("seriesId",seriesId);
        } catch (JSONException e) {
            // On JSONException the trace is printed and the keys put so far are still serialized
            // and sent.
            e.printStackTrace();
        }
        String data = jsonObject.toString();
        Log.e("jdshgfhfgh",data);
        return data;
    }
    /**
     * Same fields as video plus videoId as a string. Every action method except loadData uses it.
     */
    private String all(long seriesId,String videoId){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("expireTime", SpUtils.getInstance().getexpireTime());
            jsonObject.put("guid", RandomCodeGenerator.generateRandomCode());
            jsonObject.put("seriesId",seriesId);
            jsonObject.put("videoId",videoId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }


}
