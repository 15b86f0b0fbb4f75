/*
 * Contract for a presenter that starts a request from one string.
 */
package com.cymelor.antshort.presenter;

public interface  IGoolglepresenter {
    void  loadData(String str);
}
