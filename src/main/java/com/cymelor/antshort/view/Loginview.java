/*
 * Callback pair for login: the Loginbean result, or an Errorbean in its place.
 */
package com.cymelor.antshort.view;

import com.cymelor.antshort.bean.Errorbean;
import com.cymelor.antshort.bean.Loginbean;

public interface Loginview {

    void showLogin(Loginbean bean);
    //显示登录失败
    void showLoginError(Errorbean bean);

}
