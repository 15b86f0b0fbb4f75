package com.cymelor.antshort.model;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 埋点上报用的Retrofit：与RetrofitUtils同一主机，但不带统一header。
 */
public class EventNetutils {

    public static EventNetutils eventNetutils;

    private final Retrofit retrofit;

    public EventNetutils(){
        OkHttpClient build = new OkHttpClient.Builder()
                           .proxy(Proxy.NO_PROXY)
                           .connectTimeout(10, TimeUnit.SECONDS)
                           .readTimeout(20, TimeUnit.SECONDS)
                           .build();

        retrofit = new Retrofit.Builder()
                            .baseUrl(System.getProperty("antshort.api", "https://app-api.service.example/"))
                            .client(build)
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .addConverterFactory(GsonConverterFactory.create())
                            .build();
    }

    public static EventNetutils getRetrofitUtils(){
        if(eventNetutils == null){
            eventNetutils = new EventNetutils();
        }
        return eventNetutils;
    }

    public Service getService(){
        return retrofit.create(Service.class);
    }
}
