/*
 * Contract for a presenter that loads data with no arguments.
 */
package com.cymelor.antshort.presenter;

public interface IVersionpresenter {
    void  loadData();
}
