/*
 * Declares three paged loads, each taking page index, page size and record count, implemented by
 * HistoryPresenter.
 */
package com.cymelor.antshort.presenter.history;

public interface IHistoryPresenter {
    void loadDataHis(int pageIndex,int pageSize,int recordCount);
    void loadDataLike(int pageIndex,int pageSize,int recordCount);
    void loadDataCollect(int pageIndex,int pageSize,int recordCount);
}
