/*
 * One callback pair: showData gets a Homebean, and showDataError gets an Errorbean.
 */
package com.cymelor.antshort.view;

import com.cymelor.antshort.bean.Errorbean;
import com.cymelor.antshort.bean.Homebean;

public interface Homeview {
    void showData(Homebean bean);
    void showDataError(Errorbean bean);

}
