/*
 * Contract for loading one page of the top list.
 */
package com.cymelor.antshort.presenter.top;

public interface IToppresenter {
    void loadData(int pageIndex,int pageSize,int recordCount);
}
