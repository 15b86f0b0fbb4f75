/*
 * Grid layout whose span lookup asks the current adapter which positions are footers.
 */
package com.cymelor.antshort.recycleview.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymelor.antshort.recycleview.BaseRecyclerAdapter;

/**
 * 网格列表，用于PullRecyclerView：加载更多/加载完成行占满一整行。
 * It learns the adapter in onAdapterChanged, so it is set before the adapter.
 */
public class XGridLayoutManager extends GridLayoutManager {
    private BaseRecyclerAdapter<?> mAdapter;

    public XGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With a span count of 3, a footer position returns 3 and fills its row, and any
                // other position returns 1. While no BaseRecyclerAdapter is set, every position
                // returns 1.
                return mAdapter != null && mAdapter.isFooter(position) ? getSpanCount() : 1;
            }
        });
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        super.onAdapterChanged(oldAdapter, newAdapter);
        // Any other adapter type clears the reference, so every item falls back to a single span.
        mAdapter = newAdapter instanceof BaseRecyclerAdapter ? (BaseRecyclerAdapter<?>) newAdapter : null;
    }
}
