/*
 * Two callback groups: Recommendbean data with an Errorbean partner, and Passvideobean data with
 * two error callbacks, one taking a PassErrorbean and one taking an Errorbean.
 */
package com.cymelor.antshort.view;

import com.cymelor.antshort.bean.Errorbean;
import com.cymelor.antshort.bean.PassErrorbean;
import com.cymelor.antshort.bean.Passvideobean;
import com.cymelor.antshort.bean.Recommendbean;

public interface Shortview {
    //显示数据
    void showShortData(Recommendbean bean);
    //显示数据加载失败
    void showShortError(Errorbean bean);

    void showPassVideo(Passvideobean bean);
    void showPassError(PassErrorbean bean);
    void showPassVideoError(Errorbean bean);

}
