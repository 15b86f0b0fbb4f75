/*
 * Two callback pairs, for the Nickbean result and the Headimgbean image result, each with an
 * Errorbean partner.
 */
package com.cymelor.antshort.view;

import com.cymelor.antshort.bean.Errorbean;
import com.cymelor.antshort.bean.Headimgbean;
import com.cymelor.antshort.bean.Nickbean;

public interface Nickview {

    void showData(Nickbean Bean);
    //显示加载失败
    void showDateError(Errorbean bean);

    void showDataImg(Headimgbean bean);
    //显示加载失败
    void showDataImgError(Errorbean bean);

}
