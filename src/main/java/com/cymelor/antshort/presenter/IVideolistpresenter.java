package com.cymelor.antshort.presenter;

import android.content.Context;

/**
 * Contract for video details, collect/like toggles and watch history.
 */
public interface IVideolistpresenter {
    void  loadData(long videoid);

    void loadCollection(long cid,String time,Context context);

    void unloadCollection(long cid,String time,Context context);

    void loadZan(long sid,String time,Context context);

    void unloadZan(long sid,String time,Context context);

    void loadDataHistory(long videoid,String serid,Context context);
}
