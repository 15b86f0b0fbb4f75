package com.cymelor.antshort.presenter;

/**
 * Contract for paged home title and content loads.
 */
public interface IHomeallpresenter {

    void  loadData(int pageIndex,int PageSize,int RecordCount);


    void loadDataContent(int pageIndex,int PageSize,int RecordCount,String classId);


}
