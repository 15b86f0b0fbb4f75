/*
 * Contract for presenters that start a request from a JSON string.
 */
package com.cymelor.antshort.model;

public interface IEventpresenter {

    //数据请求
    void loadData(String json);

}
