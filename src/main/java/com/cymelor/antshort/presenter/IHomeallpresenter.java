/*
 * Contract for loading paged category titles and paged content for one category id.
 */
package com.cymelor.antshort.presenter;

public interface IHomeallpresenter {

    void  loadData(int pageIndex,int pageSize,int recordCount);


    void loadDataContent(int pageIndex,int pageSize,int recordCount,String classId);


}
