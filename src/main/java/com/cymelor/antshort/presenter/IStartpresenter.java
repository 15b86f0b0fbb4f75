package com.cymelor.antshort.presenter;

/**
 * Contract for the startup request.
 */
public interface IStartpresenter {
    void  loadData(String or,String aid,String version,int sub,String radomId,String appId);
}
