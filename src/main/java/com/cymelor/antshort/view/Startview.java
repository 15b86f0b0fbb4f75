/*
 * Callback pair for start data: a Startbean, or an Errorbean when loading fails.
 */
package com.cymelor.antshort.view;

import com.cymelor.antshort.bean.Errorbean;
import com.cymelor.antshort.bean.Startbean;

public interface Startview {

    void showData(Startbean startbean);
    //显示加载失败
    void showDataError(Errorbean errorbean);
}
