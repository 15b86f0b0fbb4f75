/*
 * Vertical list layout that adds nothing to LinearLayoutManager's defaults.
 */
package com.cymelor.antshort.recycleview.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 垂直列表，用于PullRecyclerView
 */
public class XLinearLayoutManager extends LinearLayoutManager {

    public XLinearLayoutManager(Context context) {
        super(context);
    }
}
