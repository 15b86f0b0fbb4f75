/*
 * Wraps a SwipeRefreshLayout and a RecyclerView inflated from the binding, and forwards both
 * gestures to one OnRecyclerRefreshListener. loadMoreEnabled and loadDoneTipEnabled pick the
 * adapter's extra row, and updateFooter pushes that choice whenever the adapter or either flag
 * changes.
 */
package com.cymelor.antshort.recycleview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cymelor.antshort.R;
import com.cymelor.antshort.databinding.LayoutPullRecyclerBinding;

/**
 * 下拉刷新、上拉加载更多的RecyclerView（layout_pull_recycler）。
 * Load more fires when the last row is visible, load more is enabled and no refresh or load is
 * in progress; stopRefresh and stopLoadMore end them.
 */
public class PullRecyclerView extends FrameLayout {

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private BaseRecyclerAdapter<?> mAdapter;
    private OnRecyclerRefreshListener listener;
    private boolean loadMoreEnabled;
    private boolean loadDoneTipEnabled;
    /**
     * Set just before onLoadMore and cleared only by stopLoadMore, so a caller that never calls it
     * gets no further load-more events.
     */
    private boolean isLoadingMore;

    public PullRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutPullRecyclerBinding binding = LayoutPullRecyclerBinding.inflate(LayoutInflater.from(context), this);
        mSwipeRefreshLayout = binding.swipeRefreshWidget;
        mRecyclerView = binding.recyclerView;
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (listener != null) {
                    listener.onPullRefresh();
                }
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // onScrolled runs on every scroll step; these checks keep one scroll from firing
                // onLoadMore many times.
                if (!loadMoreEnabled || isLoadingMore || mSwipeRefreshLayout.isRefreshing() || listener == null) {
                    return;
                }
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // The item count includes the footer row, so with 20 data rows and the load-more
                // footer the check waits for position 20, the footer itself. Only
                // LinearLayoutManager and its subclasses are handled; other managers never trigger
                // load more.
                if (layoutManager instanceof LinearLayoutManager && layoutManager.getItemCount() > 0
                        && ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                    isLoadingMore = true;
                    listener.onLoadMore();
                }
            }
        });
    }

    public void setOnRecyclerRefreshListener(OnRecyclerRefreshListener listener) {
        this.listener = listener;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    /**
     * updateFooter runs after the adapter is stored so that flags set earlier reach the new
     * adapter.
     */
    public void setAdapter(BaseRecyclerAdapter<?> adapter) {
        mAdapter = adapter;
        mRecyclerView.setAdapter(adapter);
        updateFooter();
    }

    /**
     * 自动刷新：显示刷新并回调onPullRefresh。Posted, so a listener set after this call is used.
     */
    public void autoRefresh() {
        post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                if (listener != null) {
                    listener.onPullRefresh();
                }
            }
        });
    }

    public void stopRefresh() {
        // Leaves isLoadingMore as it is; a load in progress also needs stopLoadMore.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    public void stopLoadMore() {
        isLoadingMore = false;
    }

    /**
     * 是否可以加载更多；开启时列表末尾显示加载中的footer
     */
    public void enableLoadMore(boolean enable) {
        loadMoreEnabled = enable;
        updateFooter();
    }

    /**
     * 加载完成提示：加载更多关闭时在列表末尾显示recycler_load_done_tip。
     * The tip keeps the layout's text: callers pass 104, which is not a string resource id.
     */
    public void enableLoadDoneTip(boolean enable, int tip) {
        // The tip shows only while loadMoreEnabled is false, because updateFooter checks load more
        // first.
        loadDoneTipEnabled = enable;
        updateFooter();
    }

    private void updateFooter() {
        // Flags set before setAdapter are kept and applied when setAdapter calls here.
        if (mAdapter == null) {
            return;
        }
        if (loadMoreEnabled) {
            mAdapter.setFooterLayoutId(R.layout.recycler_load_more_footer);
        } else if (loadDoneTipEnabled) {
            mAdapter.setFooterLayoutId(R.layout.recycler_load_done_tip);
        } else {
            // 0 removes the extra row; setFooterLayoutId redraws only when the id actually
            // changes.
            mAdapter.setFooterLayoutId(0);
        }
    }

    public interface OnRecyclerRefreshListener {
        void onPullRefresh();

        void onLoadMore();
    }
}
