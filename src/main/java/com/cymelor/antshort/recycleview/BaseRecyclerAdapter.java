package com.cymelor.antshort.recycleview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 通用Adapter：所有数据行使用同一个布局，子类只实现convert。
 * The list is kept by reference, so callers change it in place and call notifyDataSetChanged.
 * When PullRecyclerView enables it, one more row follows the data: the load-more footer or the
 * load-done tip.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    protected Context mContext;
    protected int mLayoutResId;
    protected List<T> mData;
    /**
     * Layout of the row after the data, 0 for none. Set by PullRecyclerView.
     */
    private int mFooterLayoutId;

    public BaseRecyclerAdapter(Context context, int layoutResId, List<T> data) {
        this.mContext = context;
        this.mLayoutResId = layoutResId;
        this.mData = data;
    }

    protected abstract void convert(BaseViewHolder holder, T item);

    void setFooterLayoutId(int footerLayoutId) {
        if (mFooterLayoutId != footerLayoutId) {
            // Skipped when unchanged, so repeated enable calls do not redraw the whole list.
            mFooterLayoutId = footerLayoutId;
            notifyDataSetChanged();
        }
    }

    /**
     * 是否为加载更多/加载完成行
     */
    public boolean isFooter(int position) {
        // Any position at or past the data size is the extra row: with 3 items, position 3 is the
        // footer.
        return position >= mData.size();
    }

    @Override
    public int getItemCount() {
        // mData must not be null here. With 5 items and a footer layout set, the count is 6; with
        // footer id 0 it is 5.
        return mData.size() + (mFooterLayoutId != 0 ? 1 : 0);
    }

    /**
     * The view type is the layout id to inflate.
     */
    @Override
    public int getItemViewType(int position) {
        return isFooter(position) ? mFooterLayoutId : mLayoutResId;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (!isFooter(position)) {
            convert(holder, mData.get(position));
        }
    }
}
