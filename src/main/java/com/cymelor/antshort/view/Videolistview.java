/*
 * Six callback pairs for a video list: video data, like, unlike, collect, uncollect and progress
 * update, each with an Errorbean partner.
 */
package com.cymelor.antshort.view;

import com.cymelor.antshort.bean.Collectbean;
import com.cymelor.antshort.bean.Errorbean;
import com.cymelor.antshort.bean.HisUpdatabean;
import com.cymelor.antshort.bean.ListVideoBean;
import com.cymelor.antshort.bean.Zanbean;

public interface Videolistview {

    //显示视频
    void showVideoData(ListVideoBean bean);
    void showVideoDataError(Errorbean bean);

    //显示点赞
    void showZan(Zanbean bean);
    void showZanError(Errorbean bean);

     //显示取消点赞
    void showUnZan(Zanbean bean);
    void showUnZanError(Errorbean bean);

    //显示收藏
    void showCollect(Collectbean bean);
    void showCollectError(Errorbean bean);

    //显示取消收藏
    void showUnCollect(Collectbean bean);
    void showUnCollectError(Errorbean bean);

    //视屏进度修改
    void showUpdata(HisUpdatabean bean);
    void showUpdataError(Errorbean bean);

}
