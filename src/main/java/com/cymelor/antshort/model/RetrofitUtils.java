/*
 * Builds the single Retrofit instance used for the app's API calls. Its OkHttp client uses no
 * proxy and fixed timeouts, and it stamps every request with headers read from SpUtils at send
 * time. Retrofit converts JSON through Gson and returns RxJava 2 Observables. getRetrofitUtils
 * creates the instance on first use, and getService turns it into the Service interface.
 */
package com.cymelor.antshort.model;

import android.text.TextUtils;
import android.util.Log;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.io.IOException;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtils {

    public static RetrofitUtils retrofitUtils;

    private final Retrofit retrofit;
    String str = "2";
    public RetrofitUtils(){
        //日志拦截器
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(
                new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {


                    }
                }
        );
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        //统一header。
        Interceptor header = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request.Builder builder = chain.request().newBuilder();
                // Headers are read from SpUtils for every request, so changes to stored values
                // apply to the next call without rebuilding the client.
                builder.addHeader("Authorization", SpUtils.getInstance().getToken());
                builder.addHeader("time",SpUtils.getInstance().gettime()+"");
                builder.addHeader("radomId",SpUtils.getInstance().getradomId());
                builder.addHeader("currentTime",SpUtils.getInstance().getcurrentTime()+"");
                builder.addHeader("expireTime",SpUtils.getInstance().getexpireTime()+"");
                builder.addHeader("appId","1011");
                builder.addHeader("dataKey",SpUtils.getInstance().getdataKey()+"");
                builder.addHeader("tickData",SpUtils.getInstance().gettickData()+"");
                builder.addHeader("adsRule",SpUtils.getInstance().getadsRule()+"");
                // The stored code is sent only if its text contains a '0'; otherwise the fixed
                // value is sent. For example, a stored null becomes "null", which has no '0', so
                // "1002" is sent.
                String lan = SpUtils.getInstance().getxcode()+"";
                if(lan.contains("0")){
                    builder.addHeader("languageId",SpUtils.getInstance().getxcode());
                }else{
                    builder.addHeader("languageId","1002");
                }
                Log.e("kjshjdgb",SpUtils.getInstance().getxcode()+"");
                builder.addHeader("version",SpUtils.getInstance().getversion());
                builder.addHeader("appType","0");
                builder.addHeader("sid",SpUtils.getInstance().getsid()+"");
                // When the response carries no Cache-Control value, max-age=86400 (24 hours) is
                // added to the response handed back; a response that already has one is returned
                // unchanged.
                Response proceed = chain.proceed(builder.build());
                CacheControl cacheControl = proceed.cacheControl();
                String cache = cacheControl.toString();
                return TextUtils.isEmpty(cache) ? proceed.newBuilder()
                        .addHeader("Cache-Control", "max-age=86400")
                        .build() : proceed;
            }
        };
        // NO_PROXY makes every request bypass any system proxy; connections time out after 10
        // seconds and reads after 20.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                           .proxy(Proxy.NO_PROXY)
                           .connectTimeout(10, TimeUnit.SECONDS)
                           .readTimeout(20, TimeUnit.SECONDS)
                           .addInterceptor(httpLoggingInterceptor)
                           .addInterceptor(header)
                           .build();

        retrofit = new Retrofit.Builder()
                            .baseUrl(System.getProperty("antshort.api", "https://app-api.service.example/"))
                            .client(okHttpClient)
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .addConverterFactory(GsonConverterFactory.create())
                            .build();

    }

    /**
     * Created on the first call and reused for the rest of the process.
     */
    public static RetrofitUtils getRetrofitUtils(){
        if(retrofitUtils == null){
            retrofitUtils = new RetrofitUtils();
        }
        return retrofitUtils;
    }

    /**
     * Each call asks Retrofit for an implementation of Service backed by this shared client.
     */
    public Service getService(){
        return retrofit.create(Service.class);
    }
}
