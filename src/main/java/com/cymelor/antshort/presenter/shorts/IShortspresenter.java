/*
 * Contract for loading paged short-video lists and one episode's video details.
 */
package com.cymelor.antshort.presenter.shorts;

public interface IShortspresenter {
    void loadData(int pageIndex,int pageSize,int recordCount);
    void loadDataVideourl(String videoId,long seriesId);
}
