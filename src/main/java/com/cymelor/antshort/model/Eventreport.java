/*
 * Turns app analytics events into JSON payloads and hands each one, as text, to a presenter for
 * reporting. The public string fields hold event names, and the reporting methods send the given
 * event_name with ar_ant_ in front, so home_show goes out as ar_ant_home_show. Each method that
 * sends follows the same path: it reads user, device and app values from SpUtils, SysUtils and the
 * Context, and puts them into a new JSONObject with its own extra keys. It then logs the JSON text
 * and calls loadData on a fresh presenter kept in one static field. All reporting methods are
 * static, so callers need no instance.
 */
package com.cymelor.antshort.model;

import android.content.Context;
import android.util.Log;

import com.cymelor.antshort.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements Eventview, but everything else in the class is static; nothing in this class creates
 * an instance or hands one to the presenter, so showData is never called from here.
 */
public class Eventreport implements Eventview {

    /**
     * Sits above the grouped sections but works like any other name: passed as event_name, it is
     * sent as ar_ant_home_hot_short_more.
     */
    public static String home_hot_short_more = "home_hot_short_more";//热门短剧更多

    /*
    冷启动
     */
    public static String app_install ="app_install";//app首次下载安装

    /**
     * Paired with user_backend_app below. The two strings differ, so foreground and background use
     * reach the payload as separate event names.
     */
    public static String user_app ="user_app";//用户在前台使用APP

    public static String user_backend_app ="user_backend_app";//用户在后台使用APP


    /**
     * Agree and disagree are separate strings, so each choice is reported under its own name,
     * ar_ant_startpage_agreement_agree or ar_ant_startpage_agreement_disagree.
     */
    public static String startpage_agreement_agree = "startpage_agreement_agree";//启动页用户协议选择同意
    public static String startpage_agreement_disagree = "startpage_agreement_disagree";//启动页用户协议选择不同意



    /*
    开屏广告
     */
    public static String open_screen_ad = "open_screen_ad";//开屏广告

    public static String open_screen_ad_show = "open_screen_ad_show";//开屏广告曝光

    public static String open_screen_ad_cancel = "open_screen_ad_cancel";//开屏广告取消

    /**
     * Holds its own string, distinct from open_screen_ad_show, so the two arrive under different
     * event names even though both concern an ad being shown.
     */
    public static String start_ad_show = "start_ad_show";

    /*
    外部推荐
     */
    public static String recommend_click = "recommend_click";//外部推荐点击

    public static String recommend_show = "recommend_show";//外部推荐展现

    /*
    首页
     */
    public static String home_click = "home_click";//首页点击的时候调用

    public static String home_show = "home_show";//首页显示的时候调用

    public static String home_new_more = "home_new_more";//首页新剧上线更多

    /**
     * This name and the next four share the same Chinese note but hold different strings, so each
     * home section reports under its own event name.
     */
    public static String home_hot_short_id  = "home_hot_short_id";//首页不同短剧详情页追剧人数

    public static String home_new_short_id  = "home_new_short_id";//首页不同短剧详情页追剧人数

    public static String home_cityemotion_short_id  = "home_cityemotion_short_id";//首页不同短剧详情页追剧人数

    public static String home_cityfantasy_short_id  = "home_cityfantasy_short_id";//首页不同短剧详情页追剧人数

    public static String home_want_short_id  = "home_want_short_id";//首页不同短剧详情页追剧人数

    /**
     * short_video_down, short_video_up and short_video_autoup hold different strings from
     * recommend_video_down, recommend_video_up and recommend_video_autoup further down, so the two
     * screens never share an event name.
     */
    public static String short_video_down  = "short_video_down";//与思考相关不同短剧详情页上下滑次数

    public static String short_video_up  = "short_video_up";//与思考相关不同短剧详情页上下滑次数

    public static String short_video_autoup  = "short_video_autoup";//与思考相关不同短剧详情页上下滑次数

    public static String home_hot_short_more_back  = "home_hot_short_more_back";//首页热门短剧更多返回

    public static String home_new_more_back  = "home_new_more_back";//首页新剧上线更多返回

    public static String home_cityemotion_more  = "home_cityemotion_more";//首页都市情感更多

    public static String home_cityemotion_more_back  = "home_cityemotion_more_back";//首页都市情感更多返回

    public static String home_cityfantasy_more  = "home_cityfantasy_more";//城市幻想更多短剧次数

    public static String home_cityfantasy_more_back  = "home_cityfantasy_more_back";//城市幻想更多短剧返回点击

    public static String home_want_type_id  = "home_want_type_id";//全部内容页签统计

    public static String home_want_type_more_back  = "home_want_type_more_back";//首页全部短剧更多返回

    public static String home_want_more_type_shortid  = "home_want_more_type_shortid";//与思考相关不同短剧详情页上下滑次数

    public static String home_want_more_type  = "home_want_more_type";//与思考相关不同短剧详情页上下滑次数

    public static String home_module2  = "home_module2";//首页模块2

    public static String home_module2_more  = "home_module2_more";//首页模块2更多

    public static String home_module2_more_shortid  = "home_module2_more_shortid";//首页模块2热门短剧id

    public static String home_module2_more_back  = "home_module2_more_back";//首页模块2更多返回

    public static String home_module3  = "home_module3";//首页模块3

    public static String home_module3_more  = "home_module3_more";//首页模块3更多

    public static String home_module4_more  = "home_module4_more";//首页模块4更多

    public static String home_module4_more_shortid  = "home_module4_more_shortid";//首页模块4更多短剧id

    public static String home_module1  = "home_module1";//首页模块1统计

    public static String home_module5_shortid  = "home_module5_shortid";//首页模块5专题以及美剧id

    public static String home_search  = "home_search";//首页全局搜索次数

    public static String home_search_shortid  = "home_search_shortid";//首页全局搜索短剧id

    public static String home_new_more_shortid  = "home_new_more_shortid";//首页新剧上线更多短剧id

    public static String reward_signin  = "reward_signin";//首页签到统计

    public static String reward_watchtime  = "reward_watchtime";//观看时长领奖励点击次数统计

    public static String reward_watchshort  = "reward_watchshort";//观看剧点击次数统计

    public static String reward_click  = "reward_click";//奖励点击次数统计

    /**
     * Sent as ar_ant_reward_show, a separate name from reward_click, so showing and clicking the
     * reward area are reported apart.
     */
    public static String reward_show  = "reward_show";

    public static String reward_recharge  = "reward_recharge";//充值奖励点击次数统计

    public static String reward_collect  = "reward_collect";//收藏短剧次数点击次数统计

    public static String reward_signin_success  = "reward_signin_success";//签到成功

    public static String reward_signin_fail  = "reward_signin_fail";//签到失败

    public static String reward_watchshort_success  = "reward_watchshort_success";//观看剧奖励

    public static String reward_watchtime_success  = "reward_watchtime_success";//观看时长奖励

    public static String reward_recharge_success  = "reward_recharge_success";//充值成功奖励

    public static String reward_collect_success  = "reward_collect_success";//收藏短剧奖励

    public static String hot_show  = "hot_show";//热门页显示的时候调用

    public static String hot_click  = "hot_click";//热门页点击的时候调用

    public static String hot_banner  = "hot_banner";//banner点击的时候调用

    /*
    热门页
     */
    public static String hot_module1  = "hot_module1";//模块1广告或者长剧 (点击某个短剧的时候调用)

    public static String hot_module1_more_shortid  = "hot_module1_more_shortid";

    public static String hot_module5_1_shortid  = "hot_module5_1_shortid";

    public static String hot_module5_1  = "hot_module5_1";

    public static String hot_typeid_shortid  = "hot_typeid_shortid";

    public static String hot_typeid_replace  = "hot_typeid_replace";

    public static String hot_recommend_shortid  = "hot_recommend_shortid";

    public static String hot_recommend_replace  = "hot_recommend_replace";

    public static String hot_search  = "hot_search";

    public static String hot_search_shortid  = "hot_search_shortid";

    public static String hot_type_male_more  = "hot_type_male_more";//男频

    public static String hot_type_female_more  = "hot_type_female_more";//女频

    public static String hot_type_moderncity_more  = "hot_type_moderncity_more";//都市

    public static String hot_type_ancient_more  = "hot_type_ancient_more";//古装

    public static String hot_type_moderncity_more_back  = "hot_type_moderncity_more_back";//都市更多返回

    public static String hot_type_moderncity_more_shortid  = "hot_type_moderncity_more_shortid";//都市更多shortid

    public static String hot_type_moderncity_shortid  = "hot_type_moderncity_shortid";//都市shortid

    public static String hot_type_male_shortid  = "hot_type_male_shortid";//男频shortid

    public static String hot_type_female_shortid  = "hot_type_female_shortid";//女频shortid

    public static String hot_type_ancient_shortid  = "hot_type_ancient_shortid";//古装shortid

    /*
   推荐页
    */
    public static String recommend_allshort_id  = "recommend_allshort_id";//不同短剧详情页追剧人数

    public static String recommend_like  = "recommend_like";//推荐点赞

    public static String recommend_like_cancel  = "recommend_like_cancel";//推荐取消点赞

    public static String recommend_play  = "recommend_play";//推荐播放

    public static String recommend_stop  = "recommend_stop";//暂停推荐看

    public static String recommend_collect  = "recommend_collect"; //收藏

    public static String recommend_search  = "recommend_search"; //搜索次数
    public static String recommend_search_shortid  = "recommend_search_shortid"; //搜索id
    public static String recommend_share  = "recommend_share";

    public static String recommend_collect_cancel  = "recommend_collect_cancel";

    public static String recommend_video_up  = "recommend_video_up";

    public static String recommend_video_down  = "recommend_video_down";

    public static String recommend_video_autoup  = "recommend_video_autoup";

    /*
    推荐看广告跳转
    */
    public static String recommend_adid_show  = "recommend_adid_show";//推荐看广告展示

    public static String recommend_adid_click  = "recommend_adid_click";//推荐看广告点击

    /*
    推荐看一弹窗
     */

    public static String recommend_popup1_show  = "recommend_popup1_show";//推荐看一弹窗展示

    public static String recommend_popup1_cancel  = "recommend_popup1_cancel";//推荐看一弹窗取消

    public static String recommend_popup1_short  = "recommend_popup1_short";//推荐看一弹窗视频

    /*
    短剧详情页
     */
    public static String short_id_show  = "short_id_show";//短剧页面曝光

    public static String short_id_progress  = "short_id_progress";//进入短剧播放器/播放中 进度条拖动

    public static String short_id_play  = "short_id_play";//点击播放按钮

    public static String short_id_stop  = "short_id_stop";//点击暂停按钮

    public static String short_id_time_5  = "short_id_time_5";//滑动切走视频观看时长 5秒

    public static String short_id_time_end  = "short_id_time_end";//看完整部短剧次数

    public static String short_id_interval  = "short_id_interval";//视频播放时长 上一条

    public static String short_id_episdeslist_interval  = "short_id_episdeslist_interval";//视频播放时长 选集

    public static String short_id_share  = "short_id_share";//点击转发按钮

    public static String short_id_collect  = "short_id_collect";//点击收藏剧按钮

    public static String short_id_collect_cancel  = "short_id_collect_cancel";//取消收藏剧按钮

    public static String short_id_like  = "short_id_like";//点赞/打赏短剧

    public static String short_id_like_cancel  = "short_id_like_cancel";//取消点赞/打赏短剧

    /*
    返回页面，无系统导航
     */
    public static String short_id_back  = "short_id_back";

    /*
    倍速
     */
    public static String short_id_speed_click  = "short_id_speed_click";

    /**
     * The string keeps the decimal point that the field name drops. short_id_speed_075 holds
     * short_id_speed_0.75 and is sent as ar_ant_short_id_speed_0.75. The 1.25 and 1.5 fields work
     * the same way, while the 1, 2 and 3 fields match their names exactly.
     */
    public static String short_id_speed_075  = "short_id_speed_0.75";

    public static String short_id_speed_1  = "short_id_speed_1";

    public static String short_id_speed_125  = "short_id_speed_1.25";

    public static String short_id_speed_15  = "short_id_speed_1.5";

    public static String short_id_speed_2  = "short_id_speed_2";

    public static String short_id_speed_3  = "short_id_speed_3";

    public static String short_id_speed_back  = "short_id_speed_back";

    /*
    播放介绍
     */
    public static String short_id_introduction_open  = "short_id_introduction_open";

    public static String short_id_introduction_close  = "short_id_introduction_close";

    /*
    选集
     */
    public static String short_id_episdeslist  = "short_id_episdeslist";

    public static String short_id_episdeslist_no  = "short_id_episdeslist_no";

    public static String short_id_episdeslist_back  = "short_id_episdeslist_back";

    public static String short_id_episdeslist_recharge_show  = "short_id_episdeslist_recharge_show";
    public static String short_id_clear_click  = "short_id_clear_click";

    /*
    断点续播
     */
    public static String short_id_episodeno  = "short_id_episodeno";

    /*
    短剧弹窗
     */
    public static String short_id_episodeno_popup_show  = "short_id_episodeno_popup_show";//确定/继续

    public static String short_id_episodeno_popup_adid_show  = "short_id_episodeno_popup_adid_show";//广告弹窗调用展示

    public static String short_id_episodeno_popup_ad  = "short_id_episodeno_popup_ad";//广告弹窗广告展示

    public static String short_id_episodeno_popup_ad_click  = "short_id_episodeno_popup_ad_click";//广告弹窗广告点击

    public static String short_id_episodeno_popup_adid_voice  = "short_id_episodeno_popup_adid_voice";//广告弹窗调用开启声音

    public static String short_id_episodeno_popup_adid_confirm  = "short_id_episodeno_popup_adid_confirm";//广告弹窗调用 确定

    public static String short_id_episodeno_popup_adid_continue  = "short_id_episodeno_popup_adid_continue";//广告弹窗调用 继续

    public static String short_id_episodeno_popup_adid_close  = "short_id_episodeno_popup_adid_close";//广告弹窗调用 关闭

    public static String short_id_episodeno_popup_adid_complete  = "short_id_episodeno_popup_adid_complete";//广告弹窗完整播放广告

    public static String short_id_episodeno_popup_recharge  = "short_id_episodeno_popup_recharge";//广告弹窗充值

    public static String short_id_episodeno_popup_recharge_show  = "short_id_episodeno_popup_recharge_show";//广告弹窗充值次数

    public static String short_id_episodeno_popup_back  = "short_id_episodeno_popup_back";//充值弹窗返回

    public static String short_id_episodeno_recharge  = "short_id_episodeno_recharge";//断点续播充值返回

    public static String short_id_episodeno_recharge_show  = "short_id_episodeno_recharge_show";//断点续播充值展示

    /*
    短剧播放结束
     */

    public static String short_id_episodeno_end_show  = "short_id_episodeno_end_show";//短剧播放至末尾曝光量

    public static String short_id_episodeno_end_short_click  = "short_id_episodeno_end_short_click";//Banner推荐短剧点击量

    public static String short_id_episodeno_end_short_auto  = "short_id_episodeno_end_short_auto";//Banner推荐自动播放次数

    public static String short_id_episodeno_end_short_list  = "short_id_episodeno_end_short_list";//Banner推荐自动播放至剧集末尾量

    public static String short_id_episodeno_end_back  = "short_id_episodeno_end_back";//看完弹窗返回

    /*
    分享
     */
    public static String usercenter_share_user  = "usercenter_share_user";

    public static String usercenter_share_user_back  = "usercenter_share_user_back";
    /*
    用户中心相关
     */
    /*
    我的短剧
     */
    public static String usercenter_myshort  = "usercenter_myshort";

    public static String usercenter_myshort_back  = "usercenter_myshort_back";

    public static String usercenter_myshort_history  = "usercenter_myshort_history";

    public static String usercenter_myshort_history_shortid  = "usercenter_myshort_history_shortid";

    public static String usercenter_myshort_like  = "usercenter_myshort_like";

    public static String usercenter_myshort_like_shortid  = "usercenter_myshort_like_shortid";

    public static String usercenter_myshort_collect  = "usercenter_myshort_collect";

    public static String usercenter_myshort_collect_shortid  = "usercenter_myshort_collect_shortid";

    /*
    钱包
     */

    public static String usercenter_wallet  = "usercenter_wallet";

    public static String usercenter_wallet_back  = "usercenter_wallet_back";

    public static String usercenter_wallet_cash  = "usercenter_wallet_cash";

    public static String usercenter_wallet_cash_confirm  = "usercenter_wallet_cash_confirm";

    public static String usercenter_wallet_antscoin  = "usercenter_wallet_antscoin";

    public static String usercenter_wallet_antscoin_back  = "usercenter_wallet_antscoin_back";

    public static String usercenter_wallet_recharge  = "usercenter_wallet_recharge";

    public static String usercenter_wallet_spend  = "usercenter_wallet_spend";
    public static String usercenter_wallet_spend_back  = "usercenter_wallet_spend_back";

    public static String usercenter_wallet_rechargerecord  = "usercenter_wallet_rechargerecord";

    public static String usercenter_wallet_rechargerecord_back  = "usercenter_wallet_rechargerecord_back";

    public static String usercenter_wallet_reward  = "usercenter_wallet_reward";

    public static String usercenter_wallet_reward_back  = "usercenter_wallet_reward_back";

    public static String usercenter_wallet_reward_promotion  = "usercenter_wallet_reward_promotion";

    public static String usercenter_wallet_reward_signin  = "usercenter_wallet_reward_signin";

    public static String usercenter_wallet_reward_task  = "usercenter_wallet_reward_task";

    public static String usercenter_wallet_cash_bank  = "usercenter_wallet_cash_bank";

    public static String usercenter_wallet_cash_bank_back  = "usercenter_wallet_cash_bank_back";

    public static String usercenter_wallet_cash_back  = "usercenter_wallet_cash_back";

    public static String usercenter_wallet_cash_amount  = "usercenter_wallet_cash_amount";

    public static String usercenter_wallet_cash_bank_user  = "usercenter_wallet_cash_bank_user";

    public static String usercenter_wallet_cash_bank_account  = "usercenter_wallet_cash_bank_account";

    public static String usercenter_wallet_cash_bank_name  = "usercenter_wallet_cash_bank_name";

    public static String usercenter_wallet_cash_bank_phone  = "usercenter_wallet_cash_bank_phone";

    public static String usercenter_wallet_cash_bank_swift  = "usercenter_wallet_cash_bank_swift";

    public static String usercenter_wallet_cash_bank_confirm  = "usercenter_wallet_cash_bank_confirm";

    /*
    ants币
     */

    public static String usercenter_antscoin  = "usercenter_antscoin";

    public static String usercenter_antsticket_back  = "usercenter_antsticket_back";



    /*
    ants推荐码
     */

    public static String usercenter_antsticket  = "usercenter_antsticket";

    /*
    推广
     */

    public static String usercenter_promotion  = "usercenter_promotion";

    public static String usercenter_promotion_back  = "usercenter_promotion_back";

    public static String usercenter_promotion_code  = "usercenter_promotion_code";

    public static String usercenter_promotion_code_share  = "usercenter_promotion_code_share";

    public static String usercenter_promotion_code_save  = "usercenter_promotion_code_save";

    public static String usercenter_promotion_code_back  = "usercenter_promotion_code_back";

    public static String usercenter_login  = "usercenter_login";

    /*
    用户设置相关
     */
    /*
    个人资料
     */
    public static String usercenter_data  = "usercenter_data";

    public static String usercenter_data_name_back  = "usercenter_data_name_back";

    public static String usercenter_data_back  = "usercenter_data_back";

    public static String usercenter_data_gender_cancel  = "usercenter_data_gender_cancel";

    public static String usercenter_data_name_confirm  = "usercenter_data_name_confirm";


    public static String usercenter_data_name  = "usercenter_data_name";

    public static String usercenter_data_name_edit  = "usercenter_data_name_edit";

    public static String usercenter_data_gender  = "usercenter_data_gender";

    public static String usercenter_data_gender_edit  = "usercenter_data_gender_edit";

    public static String usercenter_data_gender_confirm  = "usercenter_data_gender_confirm";



    /*
    偏好设置
     */
    public static String usercenter_preference  = "usercenter_preference";

    public static String usercenter_preference_back  = "usercenter_preference_back";
    public static String usercenter_preference_confirm  = "usercenter_preference_confirm";




    /*
    文件编辑
     */
    public static String usercenter_information_name  = "usercenter_information_name";

    public static String usercenter_information_name_back  = "usercenter_information_name_back";

    public static String usercenter_information_edit  = "usercenter_information_edit";

    public static String usercenter_information_name_confirm  = "usercenter_information_name_confirm";

    public static String usercenter_information_photo  = "usercenter_information_photo";

    public static String usercenter_information_photo_cancel  = "usercenter_information_photo_cancel";

    public static String usercenter_information_photo_take  = "usercenter_information_photo_take";

    public static String usercenter_information_photo_album  = "usercenter_information_photo_album";

    /*
    个人资料手机号
     */
    public static String uc_data_phonenumber  = "uc_data_phonenumber";

    /**
     * The uc_ prefix is part of the string itself, so these phone-number events go out as
     * ar_ant_uc_data_phonenumber_… and not with the usercenter_ prefix used by most user-centre
     * names.
     */
    public static String uc_data_phonenumber_back  = "uc_data_phonenumber_back";

    public static String uc_data_phonenumber_edit  = "uc_data_phonenumber_edit";

    public static String uc_data_phonenumber_continue  = "uc_data_phonenumber_continue";

    public static String uc_data_phonenumber_code_edit  = "uc_data_phonenumber_code_edit";

    public static String uc_data_phonenumber_code  = "uc_data_phonenumber_code";

    public static String uc_data_phonenumber_code_error  = "uc_data_phonenumber_code_error";

    public static String uc_data_phonenumber_code_correct  = "uc_data_phonenumber_code_correct";

    /*
    登录相关
     */
    public static String usercenter_login_account  = "usercenter_login_account";
    public static String usercenter_login_agreement  = "usercenter_login_agreement";
    public static String usercenter_login_agreement_cancel  = "usercenter_login_agreement_cancel";
    public static String usercenter_login_privacypolicy  = "usercenter_login_privacypolicy";
    public static String usercenter_login_useragreement  = "usercenter_login_useragreement";
    public static String usercenter_login_useragreement_back  = "usercenter_login_useragreement_back";
    public static String usercenter_login_privacypolicy_back  = "usercenter_login_privacypolicy_back";
    public static String usercenter_login_google  = "usercenter_login_google";
    public static String usercenter_login_wx  = "usercenter_login_wx";
    public static String usercenter_login_continue  = "usercenter_login_continue";



    /*
    自动登录
     */
    public static String usercenter_login_auto  = "usercenter_login_auto";
    public static String usercenter_login_auto_agreement  = "usercenter_login_auto_agreement";
    public static String usercenter_login_auto_replacelogin  = "usercenter_login_auto_replacelogin";
    public static String usercenter_login_auto_agreement_cancel  = "usercenter_login_auto_agreement_cancel";
    public static String usercenter_login_auto_wx  = "usercenter_login_auto_wx";
    public static String usercenter_login_auto_continue  = "usercenter_login_auto_continue";
    public static String usercenter_login_auto_cm  = "usercenter_login_auto_cm";

    public static String usercenter_login_auto_cm_ag  = "usercenter_login_auto_cm_ag";

    public static String usercenter_login_auto_cm_pp  = "usercenter_login_auto_cm_pp";

    public static String usercenter_login_auto_cm_back  = "usercenter_login_auto_cm_back";

    public static String usercenter_login_auto_cm_ag_back  = "usercenter_login_auto_cm_ag_back";

    public static String usercenter_login_auto_cm_pp_back  = "usercenter_login_auto_cm_pp_back";

    public static String usercenter_login_code  = "usercenter_login_code";
    /*
    客服
     */
    public static String usercenter_customer  = "usercenter_customer";

    /*
    系统设置
     */
    public static String usercenter_system  = "usercenter_system";

    public static String usercenter_system_about  = "usercenter_system_about";

    public static String usercenter_system_about_update  = "usercenter_system_about_update";

    public static String usercenter_system_back  = "usercenter_system_back";

    public static String usercenter_system_about_back  = "usercenter_system_about_back";

    public static String usercenter_system_privacypolicy  = "usercenter_system_privacypolicy";

    public static String usercenter_system_privacypolicy_back  = "usercenter_system_privacypolicy_back";

    public static String usercenter_system_service  = "usercenter_system_service";

    public static String usercenter_system_service_back  = "usercenter_system_service_back";

    public static String usercenter_system_informationlist  = "usercenter_system_informationlist";

    public static String usercenter_system_informationlist_back  = "usercenter_system_informationlist_back";

    public static String usercenter_system_accountcancel  = "usercenter_system_accountcancel";

    public static String usercenter_system_accountcancel_back  = "usercenter_system_accountcancel_back";

    public static String usercenter_system_accountcancel_confirm  = "usercenter_system_accountcancel_confirm";

    public static String usercenter_system_accountcancel_customer  = "usercenter_system_accountcancel_customer";

    public static String usercenter_system_accountcancel_apply  = "usercenter_system_accountcancel_apply";

    /*
    青少年模式
     */

    public static String usercenter_teenagemode  = "usercenter_teenagemode";

    public static String usercenter_teenagemode_back  = "usercenter_teenagemode_back";

    public static String usercenter_teenagemode_password  = "usercenter_teenagemode_password";

    /**
     * Like the phone-number names, these two strings start with uc_, so they report as
     * ar_ant_uc_teenagemode_password_cancel and ar_ant_uc_teenagemode_password_continue.
     */
    public static String uc_teenagemode_password_cancel  = "uc_teenagemode_password_cancel";

    public static String uc_teenagemode_password_continue  = "uc_teenagemode_password_continue";
    /*
    我的页面
     */


    public static String usercenter_click  = "usercenter_click";

    public static String usercenter_show  = "usercenter_show";

    public static String usercenter_logout  = "usercenter_logout";

    public static String usercenter_logout_cancel  = "usercenter_logout_cancel";

    public static String usercenter_logout_confirm  = "usercenter_logout_confirm";

    public static String usercenter_recharge  = "usercenter_recharge";

    public static String usercenter_language  = "usercenter_language";

    public static String usercenter_language_id  = "usercenter_language_id";

    public static String usercenter_language_id_confirm  = "usercenter_language_id_confirm";

    public static String usercenter_service  = "usercenter_service";

    public static String usercenter_service_deleteaccount  = "usercenter_service_deleteaccount";

    public static String usercenter_service_deleteaccount_cancel  = "usercenter_service_deleteaccount_cancel";

    public static String usercenter_service_deleteaccount_confirm  = "usercenter_service_deleteaccount_confirm";

    public static String usercenter_cs  = "usercenter_cs";

    public static String usercenter_service_ts  = "usercenter_service_ts";

    public static String usercenter_service_ts_back  = "usercenter_service_ts_back";

    public static String usercenter_service_pp  = "usercenter_service_pp";

    public static String usercenter_service_pp_back  = "usercenter_service_pp_back";

    public static String usercenter_service_about  = "usercenter_service_about";

    public static String usercenter_service_back  = "usercenter_service_back";

    public static String usercenter_service_about_back  = "usercenter_service_about_back";

    public static String usercenter_service_about_update  = "usercenter_service_about_update";

    /**
     * The coins names and the subscribe names below follow the same five-part set of id, continue,
     * id_cancel, id_success and id_fail, so each outcome has its own event name.
     */
    public static String usercenter_coins_id  = "usercenter_coins_id";

    public static String usercenter_coins_continue  = "usercenter_coins_continue";

    public static String usercenter_coins_id_cancel  = "usercenter_coins_id_cancel";

    public static String usercenter_coins_id_success  = "usercenter_coins_id_success";

    public static String usercenter_coins_id_fail  = "usercenter_coins_id_fail";

    public static String usercenter_subscribe_id  = "usercenter_subscribe_id";

    public static String usercenter_subscribe_continue  = "usercenter_subscribe_continue";

    public static String usercenter_subscribe_id_cancel  = "usercenter_subscribe_id_cancel";

    public static String usercenter_subscribe_id_success  = "usercenter_subscribe_id_success";

    public static String usercenter_subscribe_id_fail  = "usercenter_subscribe_id_fail";

    /*
      充值页面
     */

    public static String usercenter_recharge_antscoin  = "usercenter_recharge_antscoin";

    public static String usercenter_recharge_wechat  = "usercenter_recharge_wechat";

    public static String usercenter_recharge_id  = "usercenter_recharge_id";

    public static String usercenter_recharge_back  = "usercenter_recharge_back";

    public static String usercenter_recharge_confirm  = "usercenter_recharge_confirm";

    public static String usercenter_recharge_agreement  = "usercenter_recharge_agreement";

    public static String usercenter_recharge_alipay  = "usercenter_recharge_alipay";

    /**
     * Each payment route (alipay, antscoin and wechat) has its own success, cancel and fail names.
     * Passed to cz, any of them reports the outcome together with payment_key and payment_money.
     */
    public static String usercenter_recharge_alipay_success  = "usercenter_recharge_alipay_success";

    public static String usercenter_recharge_alipay_cancel  = "usercenter_recharge_alipay_cancel";

    public static String usercenter_recharge_alipay_fail  = "usercenter_recharge_alipay_fail";

    public static String usercenter_recharge_antscoin_success  = "usercenter_recharge_antscoin_success";

    public static String usercenter_recharge_antscoin_cancel  = "usercenter_recharge_antscoin_cancel";

    public static String usercenter_recharge_antscoin_fail  = "usercenter_recharge_antscoin_fail";

    public static String usercenter_recharge_wechat_success  = "usercenter_recharge_wechat_success";

    public static String usercenter_recharge_wechat_cancel  = "usercenter_recharge_wechat_cancel";

    public static String usercenter_recharge_wechat_fail  = "usercenter_recharge_wechat_fail";

    public static String usercenter_recharge_agreement_back  = "usercenter_recharge_agreement_back";

    public static String usercenter_preference_keyword_id  = "usercenter_preference_keyword_id";

    public static String usercenter_preference_keyword_id_cancel  = "usercenter_preference_keyword_id_cancel";


    /**
     * Shared by all reporting methods. Each one overwrites it with a new Eventpresenter on entry
     * and calls loadData on it at the end, so after a call it refers to the instance that call
     * created.
     */
    private static IEventpresenter eventpresenter;

    /**
     * Sends an event with only the common fields: sixteen keys, the nine values read above the
     * JSONObject plus event_name, app_channel, aid, sid, cid, language_id and app_type. For
     * example, null_type(ctx, Eventreport.home_show) sends event_name ar_ant_home_show, with
     * system_language and language_id both taken from the stored getxcode value. context must not
     * be null, because getString is called on it before the try block.
     */
    public static void null_type(Context context, String event_name) {
        // The presenter is replaced before any value is read, so even if a later line throws, the
        // shared field already holds this new instance and the previous one is no longer
        // referenced from here.
        eventpresenter = new Eventpresenter();
        //userId
        //提交数据：本地保存的id
        //必传：是
        //参数形式：字符串
        //其他说明：不限定位数，也可传入暂不使用
        String userId = SpUtils.getInstance().getUserId() + "";
        //system_brand
        //提交数据：手机品牌
        //必传：是
        //参数形式：字符串，英文
        //其他说明：
        String system_brand = SysUtils.phoneName() + "";
        //system_model
        //提交数据：手机型号
        //必传：是
        //参数形式：字符串，英文数字
        //其他说明：
        String system_model = SysUtils.phoneModel() + "";
        //system_platform
        //提交数据：android
        //必传：是
        //参数形式：字符串，字母-短横线组合
        //其他说明：
        String system_platform = "android" + "";
        //app_version
        //提交数据：软件版本号（eg:1.1.2）
        //必传：是
        //参数形式：字符串，字母数字下划线组合
        //其他说明：
        String app_version = SysUtils.getVersionname(context);
        //system_language
        //提交数据：国际化语言编码
        //必传：是
        //参数形式：字符串，字母短横线组合
        //其他说明：
        String system_language = SpUtils.getInstance().getxcode() + "";
        //app_code
        //提交数据：1011
        //必传：是
        //参数形式：字符串
        //其他说明：
        String app_code = "1011" + "";
        //app_name
        //提交数据：软件名称
        //必传：是
        //参数形式：字符串，<20个字符
        //其他说明：
        String app_name = context.getString(R.string.app_name) + "";
        //app_time
        //提交数据：时间戳
        //必传：是
        //参数形式：先提交一个【13位】时间戳
        //其他说明：
        String app_time = System.currentTimeMillis() + "";
        // Every value gathered above except app_version is forced to text by appending an empty
        // string, so a null return becomes the text null. app_version is put exactly as
        // getVersionname returns it. aid, sid, cid and the second getxcode read happen inside the
        // try, as the keys are put.
        JSONObject jsonObject = new JSONObject();
        // Only the puts sit inside the try. The reads above run first, so a failure there is not
        // wrapped, and it escapes before any JSON exists.
        try {
            // userId
            //提交数据：本地保存的id
            //必传：是
            //参数形式：字符串
            //其他说明：不限定位数，也可传入暂不使用
            jsonObject.put("userId", userId);
            // system_brand
            //提交数据：手机品牌
            //必传：是
            //参数形式：字符串，英文
            //其他说明：
            jsonObject.put("system_brand", system_brand);
            //system_model
            //提交数据：手机型号
            //必传：是
            //参数形式：字符串，英文数字
            //其他说明：
            jsonObject.put("system_model", system_model);
            //system_platform
            //提交数据：android
            //必传：是
            //参数形式：字符串，字母-短横线组合
            //其他说明：
            jsonObject.put("system_platform", system_platform);
            //system_language
            //提交数据：国际化语言编码
            //必传：是
            //参数形式：字符串，字母短横线组合
            //其他说明：
            jsonObject.put("system_language", system_language);
            //app_version
            //提交数据：软件版本号（eg:1.1.2）
            //必传：是
            //参数形式：字符串，字母数字下划线组合
            //其他说明：
            jsonObject.put("app_version", app_version);
            //app_code
            //提交数据：1011
            //必传：是
            //参数形式：字符串
            //其他说明：
            jsonObject.put("app_code", app_code);
            //app_name
            //提交数据：软件名称
            //必传：是
            //参数形式：字符串，<20个字符
            //其他说明：
            jsonObject.put("app_name", app_name);
            //app_time
            //提交数据：时间戳
            //必传：是
            //参数形式：先提交一个【13位】时间戳
            //其他说明：
            jsonObject.put("app_time", app_time);
            //event_name：ar_ant_+事件名
            jsonObject.put("event_name", "ar_ant_" + event_name);
            //app_channel
            jsonObject.put("app_channel", system_model + "");
            //aid	是	string
            jsonObject.put("aid", SpUtils.getInstance().getaid() + "");
            //sid	是	string		1001	投放渠道
            jsonObject.put("sid", SpUtils.getInstance().getsid() + "");
            //cid	是	string		4011	渠道号
            jsonObject.put("cid", SpUtils.getInstance().getcid() + "");
            //languageId	是	string		1	国际化语言ID
            jsonObject.put("language_id", SpUtils.getInstance().getxcode() + "");
            //app_type	是
            jsonObject.put("app_type", "0" + "");

            // Writes the full payload to logcat at error level under the tag null_type for every
            // event, before the presenter is called, so the log shows exactly the text that
            // loadData receives.
            Log.e("null_type", jsonObject.toString());
        } catch (JSONException e) {
            // JSONException is a checked exception, so it is rethrown as an unchecked
            // RuntimeException. The method then stops here, loadData is not reached, and no event
            // goes out.
            throw new RuntimeException(e);
        }
        // Passes the serialized text, not the JSONObject. Nothing here waits for or reads a reply;
        // any result would have to come back through the presenter, and showData in this class
        // ignores whatever it gets.
        eventpresenter.loadData(jsonObject.toString());
    }
    /**
     * Builds the same payload as null_type, except that system_language is the language argument
     * and not the stored code, while language_id is still read from SpUtils. For example,
     * language(ctx, Eventreport.usercenter_language_id_confirm, "fr") sends system_language "fr"
     * and language_id set to whatever getxcode holds, so the two keys can differ within one event.
     * A null language is sent as the text null.
     */
    public static void language(Context context, String event_name,String language) {
        // A fresh presenter for this call, stored in the shared field just as in null_type.
        eventpresenter = new Eventpresenter();
        //userId
        //提交数据：本地保存的id
        //必传：是
        //参数形式：字符串
        //其他说明：不限定位数，也可传入暂不使用
        String userId = SpUtils.getInstance().getUserId() + "";
        //system_brand
        //提交数据：手机品牌
        //必传：是
        //参数形式：字符串，英文
        //其他说明：
        String system_brand = SysUtils.phoneName() + "";
        //system_model
        //提交数据：手机型号
        //必传：是
        //参数形式：字符串，英文数字
        //其他说明：
        String system_model = SysUtils.phoneModel() + "";
        //system_platform
        //提交数据：android
        //必传：是
        //参数形式：字符串，字母-短横线组合
        //其他说明：
        String system_platform = "android" + "";
        //app_version
        //提交数据：软件版本号（eg:1.1.2）
        //必传：是
        //参数形式：字符串，字母数字下划线组合
        //其他说明：
        String app_version = SysUtils.getVersionname(context);
        //system_language
        //提交数据：国际化语言编码
        //必传：是
        //参数形式：字符串，字母短横线组合
        //其他说明：
        String system_language = language + "";
        //app_code
        //提交数据：1011
        //必传：是
        //参数形式：字符串
        //其他说明：
        String app_code = "1011" + "";
        //app_name
        //提交数据：软件名称
        //必传：是
        //参数形式：字符串，<20个字符
        //其他说明：
        String app_name = context.getString(R.string.app_name) + "";
        //app_time
        //提交数据：时间戳
        //必传：是
        //参数形式：先提交一个【13位】时间戳
        //其他说明：
        String app_time = System.currentTimeMillis() + "";
        // Filled with the same keys in the same order as null_type; only the system_language value
        // differs.
        JSONObject jsonObject = new JSONObject();
        // A JSONException from any put below lands in the catch and is rethrown unchecked, which
        // skips the send.
        try {
            // userId
            //提交数据：本地保存的id
            //必传：是
            //参数形式：字符串
            //其他说明：不限定位数，也可传入暂不使用
            jsonObject.put("userId", userId);
            // system_brand
            //提交数据：手机品牌
            //必传：是
            //参数形式：字符串，英文
            //其他说明：
            jsonObject.put("system_brand", system_brand);
            //system_model
            //提交数据：手机型号
            //必传：是
            //参数形式：字符串，英文数字
            //其他说明：
            jsonObject.put("system_model", system_model);
            //system_platform
            //提交数据：android
            //必传：是
            //参数形式：字符串，字母-短横线组合
            //其他说明：
            jsonObject.put("system_platform", system_platform);
            //system_language
            //提交数据：国际化语言编码
            //必传：是
            //参数形式：字符串，字母短横线组合
            //其他说明：
            jsonObject.put("system_language", system_language);
            //app_version
            //提交数据：软件版本号（eg:1.1.2）
            //必传：是
            //参数形式：字符串，字母数字下划线组合
            //其他说明：
            jsonObject.put("app_version", app_version);
            //app_code
            //提交数据：1011
            //必传：是
            //参数形式：字符串
            //其他说明：
            jsonObject.put("app_code", app_code);
            //app_name
            //提交数据：软件名称
            //必传：是
            //参数形式：字符串，<20个字符
            //其他说明：
            jsonObject.put("app_name", app_name);
            //app_time
            //提交数据：时间戳
            //必传：是
            //参数形式：先提交一个【13位】时间戳
            //其他说明：
            jsonObject.put("app_time", app_time);
            //event_name：ar_ant_+事件名
            jsonObject.put("event_name", "ar_ant_" + event_name);
            //app_channel
            jsonObject.put("app_channel", system_model + "");
            //aid	是	string
            jsonObject.put("aid", SpUtils.getInstance().getaid() + "");
            //sid	是	string		1001	投放渠道
            jsonObject.put("sid", SpUtils.getInstance().getsid() + "");
            //cid	是	string		4011	渠道号
            jsonObject.put("cid", SpUtils.getInstance().getcid() + "");
            //languageId	是	string		1	国际化语言ID
            jsonObject.put("language_id", SpUtils.getInstance().getxcode() + "");
            //app_type	是
            jsonObject.put("app_type", "0" + "");

            // Logs under the same tag as null_type, so in logcat the two methods are told apart by
            // their event_name and system_language values, not by tag.
            Log.e("null_type", jsonObject.toString());
        } catch (JSONException e) {
            // Ends the method before loadData, so nothing is reported when a put fails.
            throw new RuntimeException(e);
        }
        // Sends the JSON text built above through the presenter created at the start of this call.
        eventpresenter.loadData(jsonObject.toString());
    }


    /**
     * Adds two payment keys to the common fields. For example, cz(ctx,
     * Eventreport.usercenter_recharge_alipay_success, "k1", "9.99") sends event_name
     * ar_ant_usercenter_recharge_alipay_success plus payment_key "k1" and payment_money "9.99",
     * eighteen keys in all. The amount stays a String, so it reaches the JSON as quoted text, not
     * as a number.
     */
    public static void cz(Context context, String event_name,String payment_key,String payment_money) {
        // Replaces the shared presenter before the common values are read, as in the other
        // reporting methods.
        eventpresenter = new Eventpresenter();
        //userId
        //提交数据：本地保存的id
        //必传：是
        //参数形式：字符串
        //其他说明：不限定位数，也可传入暂不使用
        String userId = SpUtils.getInstance().getUserId() + "";
        //system_brand
        //提交数据：手机品牌
        //必传：是
        //参数形式：字符串，英文
        //其他说明：
        String system_brand = SysUtils.phoneName() + "";
        //system_model
        //提交数据：手机型号
        //必传：是
        //参数形式：字符串，英文数字
        //其他说明：
        String system_model = SysUtils.phoneModel() + "";
        //system_platform
        //提交数据：android
        //必传：是
        //参数形式：字符串，字母-短横线组合
        //其他说明：
        String system_platform = "android" + "";
        //app_version
        //提交数据：软件版本号（eg:1.1.2）
        //必传：是
        //参数形式：字符串，字母数字下划线组合
        //其他说明：
        String app_version = SysUtils.getVersionname(context);
        //system_language
        //提交数据：国际化语言编码
        //必传：是
        //参数形式：字符串，字母短横线组合
        //其他说明：
        String system_language = SpUtils.getInstance().getxcode() + "";
        //app_code
        //提交数据：1011
        //必传：是
        //参数形式：字符串
        //其他说明：
        String app_code = "1011" + "";
        //app_name
        //提交数据：软件名称
        //必传：是
        //参数形式：字符串，<20个字符
        //其他说明：
        String app_name = context.getString(R.string.app_name) + "";
        //app_time
        //提交数据：时间戳
        //必传：是
        //参数形式：先提交一个【13位】时间戳
        //其他说明：
        String app_time = System.currentTimeMillis() + "";
        // The common keys go in first; the two payment keys are appended after app_type.
        JSONObject jsonObject = new JSONObject();
        // All puts, including the two payment ones, are covered by the catch below.
        try {
            // userId
            //提交数据：本地保存的id
            //必传：是
            //参数形式：字符串
            //其他说明：不限定位数，也可传入暂不使用
            jsonObject.put("userId", userId);
            // system_brand
            //提交数据：手机品牌
            //必传：是
            //参数形式：字符串，英文
            //其他说明：
            jsonObject.put("system_brand", system_brand);
            //system_model
            //提交数据：手机型号
            //必传：是
            //参数形式：字符串，英文数字
            //其他说明：
            jsonObject.put("system_model", system_model);
            //system_platform
            //提交数据：android
            //必传：是
            //参数形式：字符串，字母-短横线组合
            //其他说明：
            jsonObject.put("system_platform", system_platform);
            //system_language
            //提交数据：国际化语言编码
            //必传：是
            //参数形式：字符串，字母短横线组合
            //其他说明：
            jsonObject.put("system_language", system_language);
            //app_version
            //提交数据：软件版本号（eg:1.1.2）
            //必传：是
            //参数形式：字符串，字母数字下划线组合
            //其他说明：
            jsonObject.put("app_version", app_version);
            //app_code
            //提交数据：1011
            //必传：是
            //参数形式：字符串
            //其他说明：
            jsonObject.put("app_code", app_code);
            //app_name
            //提交数据：软件名称
            //必传：是
            //参数形式：字符串，<20个字符
            //其他说明：
            jsonObject.put("app_name", app_name);
            //app_time
            //提交数据：时间戳
            //必传：是
            //参数形式：先提交一个【13位】时间戳
            //其他说明：
            jsonObject.put("app_time", app_time);
            //event_name：ar_ant_+事件名
            jsonObject.put("event_name", "ar_ant_" + event_name);
            //app_channel
            jsonObject.put("app_channel", system_model + "");
            //aid	是	string
            jsonObject.put("aid", SpUtils.getInstance().getaid() + "");
            //sid	是	string		1001	投放渠道
            jsonObject.put("sid", SpUtils.getInstance().getsid() + "");
            //cid	是	string		4011	渠道号
            jsonObject.put("cid", SpUtils.getInstance().getcid() + "");
            //languageId	是	string		1	国际化语言ID
            jsonObject.put("language_id", SpUtils.getInstance().getxcode() + "");
            //app_type	是
            jsonObject.put("app_type", "0" + "");
            // Put as passed, without the empty-string concatenation the common values get, so a
            // null payment_key is not turned into the text null here.
            jsonObject.put("payment_key", payment_key);
            // payment_money is likewise put unchanged. Its format, such as whether it carries a
            // decimal point, is whatever the caller supplies; nothing here parses or checks it.
            jsonObject.put("payment_money", payment_money);
            // Logged under the tag cz after both payment keys are in, so the log line shows them
            // alongside the common fields.
            Log.e("cz", jsonObject.toString());
        } catch (JSONException e) {
            // Rethrows unchecked and ends before loadData, so a payment event whose JSON fails to
            // build is not sent.
            throw new RuntimeException(e);
        }
        // Sends the payment payload through the presenter created at the start of this call.
        eventpresenter.loadData(jsonObject.toString());
    }

    /**
     * Adds the ad identifier under the key "ad_id". The event name is built from event_name,
     * with null turned into "null".
     */
    public static void adid(Context context, String event_name,String adid) {
        // A new presenter for this call, assigned to the shared field before any value is read.
        eventpresenter = new Eventpresenter();
        //userId
        //提交数据：本地保存的id
        //必传：是
        //参数形式：字符串
        //其他说明：不限定位数，也可传入暂不使用
        String userId = SpUtils.getInstance().getUserId() + "";
        //system_brand
        //提交数据：手机品牌
        //必传：是
        //参数形式：字符串，英文
        //其他说明：
        String system_brand = SysUtils.phoneName() + "";
        //system_model
        //提交数据：手机型号
        //必传：是
        //参数形式：字符串，英文数字
        //其他说明：
        String system_model = SysUtils.phoneModel() + "";
        //system_platform
        //提交数据：android
        //必传：是
        //参数形式：字符串，字母-短横线组合
        //其他说明：
        String system_platform = "android" + "";
        //app_version
        //提交数据：软件版本号（eg:1.1.2）
        //必传：是
        //参数形式：字符串，字母数字下划线组合
        //其他说明：
        String app_version = SysUtils.getVersionname(context);
        //system_language
        //提交数据：国际化语言编码
        //必传：是
        //参数形式：字符串，字母短横线组合
        //其他说明：
        String system_language = SpUtils.getInstance().getxcode() + "";
        //app_code
        //提交数据：1011
        //必传：是
        //参数形式：字符串
        //其他说明：
        String app_code = "1011" + "";
        //app_name
        //提交数据：软件名称
        //必传：是
        //参数形式：字符串，<20个字符
        //其他说明：
        String app_name = context.getString(R.string.app_name) + "";
        //app_time
        //提交数据：时间戳
        //必传：是
        //参数形式：先提交一个【13位】时间戳
        //其他说明：
        String app_time = System.currentTimeMillis() + "";
        // The keys are those of null_type plus ad_id, which is put right after event_name.
        JSONObject jsonObject = new JSONObject();
        // Wraps the puts only; the values read before this point sit outside it.
        try {
            // userId
            //提交数据：本地保存的id
            //必传：是
            //参数形式：字符串
            //其他说明：不限定位数，也可传入暂不使用
            jsonObject.put("userId", userId);
            // system_brand
            //提交数据：手机品牌
            //必传：是
            //参数形式：字符串，英文
            //其他说明：
            jsonObject.put("system_brand", system_brand);
            //system_model
            //提交数据：手机型号
            //必传：是
            //参数形式：字符串，英文数字
            //其他说明：
            jsonObject.put("system_model", system_model);
            //system_platform
            //提交数据：android
            //必传：是
            //参数形式：字符串，字母-短横线组合
            //其他说明：
            jsonObject.put("system_platform", system_platform);
            //system_language
            //提交数据：国际化语言编码
            //必传：是
            //参数形式：字符串，字母短横线组合
            //其他说明：
            jsonObject.put("system_language", system_language);
            //app_version
            //提交数据：软件版本号（eg:1.1.2）
            //必传：是
            //参数形式：字符串，字母数字下划线组合
            //其他说明：
            jsonObject.put("app_version", app_version);
            //app_code
            //提交数据：1011
            //必传：是
            //参数形式：字符串
            //其他说明：
            jsonObject.put("app_code", app_code);
            //app_name
            //提交数据：软件名称
            //必传：是
            //参数形式：字符串，<20个字符
            //其他说明：
            jsonObject.put("app_name", app_name);
            //app_time
            //提交数据：时间戳
            //必传：是
            //参数形式：先提交一个【13位】时间戳
            //其他说明：
            jsonObject.put("app_time", app_time);
            jsonObject.put("app_time", app_time);
            //event_name：ar_ant_+事件名
            jsonObject.put("event_name", "ar_ant_" + event_name);
            // The ad identifier is put unchanged, with no empty-string concatenation. It goes in
            // before app_channel, aid, sid, cid, language_id and app_type, which follow it.
            jsonObject.put("ad_id", adid);
            //app_channel
            jsonObject.put("app_channel", system_model + "");
            //aid	是	string
            jsonObject.put("aid", SpUtils.getInstance().getaid() + "");
            //sid	是	string		1001	投放渠道
            jsonObject.put("sid", SpUtils.getInstance().getsid() + "");
            //cid	是	string		4011	渠道号
            jsonObject.put("cid", SpUtils.getInstance().getcid() + "");
            //languageId	是	string		1	国际化语言ID
            jsonObject.put("language_id", SpUtils.getInstance().getxcode() + "");
            //app_type	是
            jsonObject.put("app_type", "0" + "");

            // Logged under the tag adid once ad_id is present, so the log line shows the
            // identifier that is sent.
            Log.e("adid", jsonObject.toString());
        } catch (JSONException e) {
            // Unchecked rethrow; the ad event is then not sent, because loadData below is skipped.
            throw new RuntimeException(e);
        }
        // Sends the payload with ad_id through this call's presenter.
        eventpresenter.loadData(jsonObject.toString());
    }
    public static void seach(Context context, String event_name,String keyWord) {
        // Assigning a new presenter here still changes the shared field, so after this call it
        // holds an instance that was given no data.
        eventpresenter = new Eventpresenter();
        // 只读取数据，不组装也不上报
        SpUtils.getInstance().getUserId();
        SysUtils.phoneName();
        SysUtils.phoneModel();
        SysUtils.getVersionname(context);
        context.getString(R.string.app_name);
        System.currentTimeMillis();
    }


    /**
     * Adds one caller-chosen key with its value. For example, classid(ctx,
     * Eventreport.hot_typeid_shortid, "typeId", "7") adds "typeId":"7" next to the common keys.
     * The pair is put after event_name but before app_channel, aid, sid, cid, language_id and
     * app_type. A key equal to one of those later names is overwritten by the standard value,
     * while a key equal to an earlier name such as userId replaces that value.
     */
    public static void classid(Context context,String event_name,String key,String value) {
        // A fresh presenter in the shared field for this call.
        eventpresenter = new Eventpresenter();
        //userId
        //提交数据：本地保存的id
        //必传：是
        //参数形式：字符串
        //其他说明：不限定位数，也可传入暂不使用
        String userId = SpUtils.getInstance().getUserId() + "";
        //system_brand
        //提交数据：手机品牌
        //必传：是
        //参数形式：字符串，英文
        //其他说明：
        String system_brand = SysUtils.phoneName() + "";
        //system_model
        //提交数据：手机型号
        //必传：是
        //参数形式：字符串，英文数字
        //其他说明：
        String system_model = SysUtils.phoneModel() + "";
        //system_platform
        //提交数据：android
        //必传：是
        //参数形式：字符串，字母-短横线组合
        //其他说明：
        String system_platform = "android" + "";
        //app_version
        //提交数据：软件版本号（eg:1.1.2）
        //必传：是
        //参数形式：字符串，字母数字下划线组合
        //其他说明：
        String app_version = SysUtils.getVersionname(context);
        //system_language
        //提交数据：国际化语言编码
        //必传：是
        //参数形式：字符串，字母短横线组合
        //其他说明：
        String system_language = SpUtils.getInstance().getxcode() + "";
        //app_code
        //提交数据：1011
        //必传：是
        //参数形式：字符串
        //其他说明：
        String app_code = "1011" + "";
        //app_name
        //提交数据：软件名称
        //必传：是
        //参数形式：字符串，<20个字符
        //其他说明：
        String app_name = context.getString(R.string.app_name) + "";
        //app_time
        //提交数据：时间戳
        //必传：是
        //参数形式：先提交一个【13位】时间戳
        //其他说明：
        String app_time = System.currentTimeMillis() + "";
        // The same common keys as null_type, with the dynamic pair inserted between event_name and
        // app_channel.
        JSONObject jsonObject = new JSONObject();
        // Covers every put, including the one with the caller's key.
        try {
            // userId
            //提交数据：本地保存的id
            //必传：是
            //参数形式：字符串
            //其他说明：不限定位数，也可传入暂不使用
            jsonObject.put("userId", userId);
            // system_brand
            //提交数据：手机品牌
            //必传：是
            //参数形式：字符串，英文
            //其他说明：
            jsonObject.put("system_brand", system_brand);
            //system_model
            //提交数据：手机型号
            //必传：是
            //参数形式：字符串，英文数字
            //其他说明：
            jsonObject.put("system_model", system_model);
            //system_platform
            //提交数据：android
            //必传：是
            //参数形式：字符串，字母-短横线组合
            //其他说明：
            jsonObject.put("system_platform", system_platform);
            //system_language
            //提交数据：国际化语言编码
            //必传：是
            //参数形式：字符串，字母短横线组合
            //其他说明：
            jsonObject.put("system_language", system_language);
            //app_version
            //提交数据：软件版本号（eg:1.1.2）
            //必传：是
            //参数形式：字符串，字母数字下划线组合
            //其他说明：
            jsonObject.put("app_version", app_version);
            //app_code
            //提交数据：1011
            //必传：是
            //参数形式：字符串
            //其他说明：
            jsonObject.put("app_code", app_code);
            //app_name
            //提交数据：软件名称
            //必传：是
            //参数形式：字符串，<20个字符
            //其他说明：
            jsonObject.put("app_name", app_name);
            //app_time
            //提交数据：时间戳
            //必传：是
            //参数形式：先提交一个【13位】时间戳
            //其他说明：
            jsonObject.put("app_time", app_time);
            jsonObject.put("app_time", app_time);
            //event_name：ar_ant_+事件名
            jsonObject.put("event_name", "ar_ant_" + event_name);
            // key is turned into text by appending an empty string, so a null key becomes a key
            // named null. value is put unchanged.
            jsonObject.put( key+ "",value);
            //app_channel
            jsonObject.put("app_channel", system_model + "");
            //aid	是	string
            jsonObject.put("aid", SpUtils.getInstance().getaid() + "");
            //sid	是	string		1001	投放渠道
            jsonObject.put("sid", SpUtils.getInstance().getsid() + "");
            //cid	是	string		4011	渠道号
            jsonObject.put("cid", SpUtils.getInstance().getcid() + "");
            //languageId	是	string		1	国际化语言ID
            jsonObject.put("language_id", SpUtils.getInstance().getxcode() + "");
            //app_type	是
            jsonObject.put("app_type", "0" + "");
            // Logged under the tag classid, with the extra pair visible in the line.
            Log.e("classid", jsonObject.toString());
        } catch (JSONException e) {
            // Unchecked rethrow; loadData is skipped and no event is sent.
            throw new RuntimeException(e);
        }
        // Sends the payload with the extra pair through this call's presenter.
        eventpresenter.loadData(jsonObject.toString());
    }


    /**
     * Reports an event tied to a series: seriesId and seriesName are added, and videoEpisodeNum
     * only when it is non-empty. For example, seriveId(ctx, Eventreport.short_id_show, "88", "",
     * "Title") omits videoEpisodeNum and sends eighteen keys, while passing "3" as the episode
     * adds "videoEpisodeNum":"3" for nineteen. videoEpisodeNum must not be null, because length()
     * is called on it.
     */
    public static void seriveId(Context context, String event_name,String seriseid,String videoEpisodeNum,String seriesName) {
        // A fresh presenter in the shared field before the series payload is built.
        eventpresenter = new Eventpresenter();
        //userId
        //提交数据：本地保存的id
        //必传：是
        //参数形式：字符串
        //其他说明：不限定位数，也可传入暂不使用
        String userId = SpUtils.getInstance().getUserId() + "";
        //system_brand
        //提交数据：手机品牌
        //必传：是
        //参数形式：字符串，英文
        //其他说明：
        String system_brand = SysUtils.phoneName() + "";
        //system_model
        //提交数据：手机型号
        //必传：是
        //参数形式：字符串，英文数字
        //其他说明：
        String system_model = SysUtils.phoneModel() + "";
        //system_platform
        //提交数据：android
        //必传：是
        //参数形式：字符串，字母-短横线组合
        //其他说明：
        String system_platform = "android" + "";
        //app_version
        //提交数据：软件版本号（eg:1.1.2）
        //必传：是
        //参数形式：字符串，字母数字下划线组合
        //其他说明：
        String app_version = SysUtils.getVersionname(context);
        //system_language
        //提交数据：国际化语言编码
        //必传：是
        //参数形式：字符串，字母短横线组合
        //其他说明：
        String system_language = SpUtils.getInstance().getxcode() + "";
        //app_code
        //提交数据：1011
        //必传：是
        //参数形式：字符串
        //其他说明：
        String app_code = "1011" + "";
        //app_name
        //提交数据：软件名称
        //必传：是
        //参数形式：字符串，<20个字符
        //其他说明：
        String app_name = context.getString(R.string.app_name) + "";
        //app_time
        //提交数据：时间戳
        //必传：是
        //参数形式：先提交一个【13位】时间戳
        //其他说明：
        String app_time = System.currentTimeMillis() + "";
        // Starts with the same common keys as null_type; the series fields follow the event name
        // and channel fields.
        JSONObject jsonObject = new JSONObject();
        // The catch here handles only JSONException. A NullPointerException from
        // videoEpisodeNum.length() is not caught, so it leaves the method before loadData.
        try {
            // userId
            //提交数据：本地保存的id
            //必传：是
            //参数形式：字符串
            //其他说明：不限定位数，也可传入暂不使用
            jsonObject.put("userId", userId);
            // system_brand
            //提交数据：手机品牌
            //必传：是
            //参数形式：字符串，英文
            //其他说明：
            jsonObject.put("system_brand", system_brand);
            //system_model
            //提交数据：手机型号
            //必传：是
            //参数形式：字符串，英文数字
            //其他说明：
            jsonObject.put("system_model", system_model);
            //system_platform
            //提交数据：android
            //必传：是
            //参数形式：字符串，字母-短横线组合
            //其他说明：
            jsonObject.put("system_platform", system_platform);
            //system_language
            //提交数据：国际化语言编码
            //必传：是
            //参数形式：字符串，字母短横线组合
            //其他说明：
            jsonObject.put("system_language", system_language);
            //app_version
            //提交数据：软件版本号（eg:1.1.2）
            //必传：是
            //参数形式：字符串，字母数字下划线组合
            //其他说明：
            jsonObject.put("app_version", app_version);
            //app_code
            //提交数据：1011
            //必传：是
            //参数形式：字符串
            //其他说明：
            jsonObject.put("app_code", app_code);
            //app_name
            //提交数据：软件名称
            //必传：是
            //参数形式：字符串，<20个字符
            //其他说明：
            jsonObject.put("app_name", app_name);
            //app_time
            //提交数据：时间戳
            //必传：是
            //参数形式：先提交一个【13位】时间戳
            //其他说明：
            jsonObject.put("app_time", app_time);
            jsonObject.put("app_time", app_time);
            //event_name：ar_ant_+事件名
            jsonObject.put("event_name", "ar_ant_" + event_name);
            // The series identifier is put as passed, with no empty-string conversion, under the
            // key seriesId and before the channel fields.
            jsonObject.put("seriesId" , seriseid );
            //app_channel
            jsonObject.put("app_channel", system_model + "");
            //aid	是	string
            jsonObject.put("aid", SpUtils.getInstance().getaid() + "");
            //sid	是	string		1001	投放渠道
            jsonObject.put("sid", SpUtils.getInstance().getsid() + "");
            //cid	是	string		4011	渠道号
            jsonObject.put("cid", SpUtils.getInstance().getcid() + "");
            //languageId	是	string		1	国际化语言ID
            jsonObject.put("language_id", SpUtils.getInstance().getxcode() + "");
            //app_type	是
            jsonObject.put("app_type", "0" + "");
            // An empty string skips the key entirely rather than sending an empty value. Any
            // non-empty text, even a single space, is included.
            if (videoEpisodeNum.length()>0) {
                // Stored as the string given, not as a number, so "3" arrives as quoted text.
                jsonObject.put("videoEpisodeNum", videoEpisodeNum);
            }
            // Put unconditionally, unlike the episode number, so an empty seriesName is still sent
            // as an empty string.
            jsonObject.put("seriesName",seriesName);
            // Logged under the tag sericesid once all series fields are in.
            Log.e("sericesid", jsonObject.toString());
        } catch (JSONException e) {
            // Unchecked rethrow; nothing is sent for this event.
            throw new RuntimeException(e);
        }
        // Sends the series payload through the presenter created at the start of this call.
        eventpresenter.loadData(jsonObject.toString());
    }


    /**
     * Required by Eventview. The body is empty, so any data delivered here is discarded.
     */
    @Override
    public void showData(String data) {

    }
}
