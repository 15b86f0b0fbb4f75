/*
 * Callback pair: Topbean data, or an Errorbean in its place.
 */
package com.cymelor.antshort.view;

import com.cymelor.antshort.bean.Errorbean;
import com.cymelor.antshort.bean.Topbean;

public interface Topview {
    void showDataError(Errorbean bean);
    void showDataTop(Topbean bean);
}
