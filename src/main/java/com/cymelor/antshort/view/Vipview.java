/*
 * Four callback pairs for the VIP menu, subscription, order creation and order checking, each with
 * an Errorbean partner.
 */
package com.cymelor.antshort.view;

import com.cymelor.antshort.bean.Errorbean;
import com.cymelor.antshort.bean.Finishbean;
import com.cymelor.antshort.bean.Orderbean;
import com.cymelor.antshort.bean.Vipbean;

public interface Vipview {

    void showDataVipMenu(Vipbean bean);
    //显示加载失败显示VIP
    void showDataVipMenuError(Errorbean bean);

    //显示订阅
    void showDatasub(Vipbean bean);
    //显示加载失败-显示订阅
    void showDatasubError(Errorbean bean);

    //生成订单
    void showDataOrder(Orderbean bean);
    void showDataOrderError(Errorbean bean);

    //检验订单
    void showDataFinish(Finishbean bean);
    void showDataFinishError(Errorbean bean);


}
