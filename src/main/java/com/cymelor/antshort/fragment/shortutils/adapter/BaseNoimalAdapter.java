/*
 * Abstract adapter base that inflates one fixed layout resource for every item, whatever the view
 * type, and hands the data list to BaseAdapter. Subclasses only have to bind their items.
 */
package com.cymelor.antshort.fragment.shortutils.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cymelor.antshort.bean.Recommendbean;
import com.cymelor.antshort.weight.widget.BaseViewHolder;

import java.util.List;

/**
 * 类似于ListView扩展的Adapter 比较简单
 * 继承自BaseAdapter 所有条目使用同一个布局
 */
public abstract class BaseNoimalAdapter<T, VH extends BaseViewHolder> extends BaseAdapter<T, VH> {

    /**
     * Layout resource used for every item view. It is set once in the constructor.
     */
    private int mRLayoutRes;

    public BaseNoimalAdapter(int layoutRes) {
        this(layoutRes, null);
    }

    /**
     * This constructor stores layout 0, so getItemTypeView has no real layout to inflate unless a
     * subclass supplies one another way.
     */
    public BaseNoimalAdapter(List<Recommendbean.DataBean> data) {
        this(0, data);
    }

    public BaseNoimalAdapter(int mRLayoutRes, List<Recommendbean.DataBean> mData) {
        super(mData);
        this.mData = mData;
        this.mRLayoutRes = mRLayoutRes;
    }

    @Override
    protected View getItemTypeView(ViewGroup parent, int viewType) {
        // viewType is ignored. Inflating with attachToRoot false gives the item the parent's
        // layout params without adding it to the parent.
        return LayoutInflater.from(parent.getContext()).inflate(mRLayoutRes, parent, false);
    }


}
