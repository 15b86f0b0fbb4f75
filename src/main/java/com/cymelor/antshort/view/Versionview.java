/*
 * Callback pair for version data: a Versionbean, or an Errorbean when loading fails.
 */
package com.cymelor.antshort.view;

import com.cymelor.antshort.bean.Errorbean;
import com.cymelor.antshort.bean.Versionbean;

public interface Versionview {

    void showData(Versionbean versionBean);
    //显示加载失败
    void showDataError(Errorbean bean);
}
