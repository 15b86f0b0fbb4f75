/*
 * Contract for a series presenter: load a series by id, paired load and unload calls for
 * collection and Zan, and a history load, each for one video with a Context.
 */
package com.cymelor.antshort.presenter;

import android.content.Context;

public interface IVideolistpresenter {
    void  loadData(long seriesId);

    void loadCollection(long seriesId,String videoId,Context context);

    void unloadCollection(long seriesId,String videoId,Context context);

    void loadZan(long seriesId,String videoId,Context context);

    void unloadZan(long seriesId,String videoId,Context context);

    void loadDataHistory(long seriesId,String videoId,Context context);
}
