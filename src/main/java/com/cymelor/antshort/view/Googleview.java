/*
 * Callback for delivering subscription information to a view as a String.
 */
package com.cymelor.antshort.view;

public interface Googleview {

    //显示订阅信息
    void showSub(String bean);

}
