/*
 * Declares one paged load taking page index, page size and record count.
 */
package com.cymelor.antshort.presenter.home;

public interface IHomepresenter {
    void loadData(int pageIndex,int pageSize,int recordCount);
}
