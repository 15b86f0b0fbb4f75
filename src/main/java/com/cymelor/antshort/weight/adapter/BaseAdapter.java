package com.cymelor.antshort.weight.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cymelor.antshort.bean.ListVideoBean;
import com.cymelor.antshort.weight.widget.BaseViewHolder;

import java.util.List;

/**
 * Adapter over a series' episodes and the series picture URL. The list is kept by reference;
 * null means no items.
 */
public abstract class BaseAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Kept by reference: changes to the caller's list show only after a notify call.
     */
    protected List<ListVideoBean.DataBeanX.DataBean> mData;
    protected String picUrl;

    public BaseAdapter(List<ListVideoBean.DataBeanX.DataBean> data) {
        mData = data;
    }

    /**
     * The item view for a new view holder.
     */
    protected abstract View getItemTypeView(ViewGroup parent, int viewType);

    public List<ListVideoBean.DataBeanX.DataBean> getData() {
        return mData;
    }

    /**
     * Replaces the list and the picture URL and redraws every item.
     */
    public void setNewData(List<ListVideoBean.DataBeanX.DataBean> data, String picUrl) {
        // Every item is rebound with the new picUrl, because notifyDataSetChanged gives no finer
        // change information.
        mData = data;
        this.picUrl = picUrl;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mData == null ? 0 : mData.size();
    }
}
