/*
 * Contract for starting a request from language, package, device, version and start-time details.
 */
package com.cymelor.antshort.presenter;

public interface IStartpresenter {
    void  loadData(String language,String packageId,String model,int startTime,String brand,String version);
}
