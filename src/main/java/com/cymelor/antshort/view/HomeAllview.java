/*
 * Two callback pairs, for Titlebean and Allbean data, each with an Error partner taking an
 * Errorbean.
 */
package com.cymelor.antshort.view;

import com.cymelor.antshort.bean.Allbean;
import com.cymelor.antshort.bean.Errorbean;
import com.cymelor.antshort.bean.Titlebean;

public interface HomeAllview {
    void showDataTitle(Titlebean bean);
    void showDataTitleError(Errorbean bean);

    void showDataAll(Allbean bean);
    void showDataAllError(Errorbean bean);

}
