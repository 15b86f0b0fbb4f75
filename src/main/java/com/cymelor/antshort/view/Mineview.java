/*
 * Callback pair: Minebean data for display, or an Errorbean when loading fails.
 */
package com.cymelor.antshort.view;

import com.cymelor.antshort.bean.Errorbean;
import com.cymelor.antshort.bean.Minebean;

public interface Mineview {
    //显示数据
    void showDataMine(Minebean bean);
    //数据加载失败
    void showDataError(Errorbean bean);

}
