/*
 * Declares the app's HTTP endpoints for Retrofit, one request per method. Annotated paths resolve
 * against the base URL set in RetrofitUtils, and @Url methods take their URL from the caller.
 * Every method returns an Observable of the raw ResponseBody, so each caller parses the reply. The
 * POST methods send a body built by the caller, such as the JSON from Requestbody.body.
 */
package com.cymelor.antshort.model;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

/**
 * Retrofit creates the implementation at runtime; a request is sent only when the returned
 * Observable is subscribed.
 */
public interface Service {
    //更新的接口
    @GET
    Observable<ResponseBody> version(@Url String url);


    //启动接口
    @POST("api/v1/app/sys/appInit")
    Observable<ResponseBody> start(@Body RequestBody requestBody);

    //google启动接口
    @GET
    Observable<ResponseBody> google(@Url String url);

    //登录
    @POST("api/v1/app/sys/loginByAndroidId")
    Observable<ResponseBody> login(@Body RequestBody requestBody);

    //我的信息
    @POST("api/v1/app/user/getUserInfo")
    Observable<ResponseBody> self(@Body RequestBody requestbody);

    //vip订阅条目
    @GET
    Observable<ResponseBody> recommend(@Url String url);

    //我的收藏内容
    @POST("api/v1/app/user/getSeriesCollect")
    Observable<ResponseBody> collect_list(@Body RequestBody requestBody);

    //取消收藏
    @POST("api/v1/app/user/removeCollect")
    Observable<ResponseBody> uncollect(@Body RequestBody requestBody);

    //收藏
    @POST("api/v1/app/user/addCollect")
    Observable<ResponseBody> collect(@Body RequestBody requestBody);

    //提交订单接口
    @POST("api/v1/app/pay/getAndroidPayRequest?radomId=&Auth=")
    Observable<ResponseBody> order(@Body RequestBody requestBody);

    //vip订阅
    @GET
    Observable<ResponseBody> google_sub(@Url String url);

    //vip充值套餐列表
    @POST("api/v2/app/pay/getAndroidPayMenuRequest")
    Observable<ResponseBody> menu(@Body RequestBody requestBody);

    //充值消费条目
    @POST("api/v1/app/user/getTransactionHistory")
    Observable<ResponseBody> rech(@Body RequestBody requestBody);

    //金币消费记录
    @POST("api/v1/app/user/getCoinHistory")
    Observable<ResponseBody> consu(@Body RequestBody requestBody);

    //订单完成请求
    @POST("api/v1/app/pay/setAndroidPayDataResult")
    Observable<ResponseBody> order_finish(@Body RequestBody requestBody);

    /**
     * Used by Eventpresenter.loadData to post its JSON report; this path starts at report/ rather
     * than api/ but shares the same base URL.
     */
    @POST("report/v2/app/appReport")
    Observable<ResponseBody> sjsb(@Body RequestBody requestBody);
    @GET
    Observable<ResponseBody> statis(@Url String url);
    //添加喜欢
    @POST("api/v1/app/user/addLike")
    Observable<ResponseBody> zan(@Body RequestBody requestBody);

    //取消喜欢
    @POST("api/v1/app/user/removeLike")
    Observable<ResponseBody> unzan(@Body RequestBody requestBody);

    //喜欢条目
    @POST("api/v1/app/user/getSeriesLike")
    Observable<ResponseBody> like_list(@Body RequestBody requestBody);


    //观看记录
    @POST("api/v1/app/user/getSeriesHistory")
    Observable<ResponseBody> his(@Body RequestBody requestBody);

    //上传头像
    @Multipart
    @POST("api/v1/app/capability/upload-file")
    Observable<ResponseBody> image_shangchuan(@Part MultipartBody.Part file, @Part MultipartBody.Part part);
    //修改昵称
    @POST("api/v1/app/user/changeNickName")
    Observable<ResponseBody> nickname(@Body RequestBody requestBody);

    //修改头像
    @POST("api/v1/app/user/changeHeadImg")
    Observable<ResponseBody> icon(@Body RequestBody requestBody);
    //签到条目
    @POST("api/v1/app/user/getCheckinRewardHistory")
    Observable<ResponseBody> sign(@Body RequestBody requestBody);
    //任务条目
    @POST("api/v1/app/user/getMessionRewardHistory")
    Observable<ResponseBody> task(@Body RequestBody requestBody);
    //主页
    @POST("api/v1/app/video/getMain")
    Observable<ResponseBody> home(@Body RequestBody requestBody);

    /**
     * The only endpoint under the secure path; like the rest, its reply comes back unparsed.
     */
    @POST("api/v1/app/secure/wx-bind")
    Observable<ResponseBody> we_bind(@Body RequestBody requestBody);


    @GET
    Observable<ResponseBody> google_puc(@Url String url);


    //获取分类标题列表
    @POST("api/v1/app/video/getClass")
    Observable<ResponseBody> title(@Body RequestBody requestBody);
    //获取分类
    @POST("api/v1/app/video/getSeriesByKey")
    Observable<ResponseBody> classid(@Body RequestBody requestBody);

    //综合排列热门接口
    @POST("api/v1/app/video/getHot")
    Observable<ResponseBody> top(@Body RequestBody requestBody);

    //获取播放数据
    @POST("api/v1/app/video/getPlay")
    Observable<ResponseBody> pass(@Body RequestBody requestBody);

    //观看记录添加
    @POST("api/v1/app/user/addView")
    Observable<ResponseBody> add_history(@Body RequestBody requestBody);


    //相关短剧
    @POST("api/v1/app/video/getSuggest")
    Observable<ResponseBody> shorts(@Body RequestBody requestBody);

    //短剧详情
    @POST("api/v1/app/video/getSeriesDetail")
    Observable<ResponseBody> video(@Body RequestBody requestBody);

}
