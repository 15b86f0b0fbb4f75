/*
 * Callbacks taking the watch history as a Historybean, or an Errorbean in its place.
 */
package com.cymelor.antshort.view;

import com.cymelor.antshort.bean.Errorbean;
import com.cymelor.antshort.bean.Historybean;

public interface Historyview {

    //显示观看历史
    void showHistory(Historybean bean);
    void showHistoryError(Errorbean bean);
}
