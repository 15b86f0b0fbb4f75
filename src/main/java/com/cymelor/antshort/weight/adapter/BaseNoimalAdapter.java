/*
 * Adapter base that inflates one fixed layout resource for every item and holds the list data and
 * a picture URL for subclasses.
 */
package com.cymelor.antshort.weight.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cymelor.antshort.bean.ListVideoBean;
import com.cymelor.antshort.weight.widget.BaseViewHolder;

import java.util.List;

public abstract class BaseNoimalAdapter<T, VH extends BaseViewHolder> extends BaseAdapter<T, VH> {

    private int mRLayoutRes;//布局id实例的引用

    /**
     * Starts with no data and an empty picture URL.
     */
    public BaseNoimalAdapter(int layoutRes) {

        this(layoutRes, null,"");
    }

    public BaseNoimalAdapter(List<ListVideoBean.DataBeanX.DataBean> data,String mPicUrl) {
        // Passes layout id 0, so this path carries no layout for getItemTypeView to inflate.
        this(0, data,mPicUrl);
    }


    public BaseNoimalAdapter(int layoutRes, List<ListVideoBean.DataBeanX.DataBean> data,String mPicUrl) {
        super(data);

        this.mData = data;
        this.picUrl = mPicUrl;
        mRLayoutRes = layoutRes;
    }

    @Override
    protected View getItemTypeView(ViewGroup parent, int viewType) {

        // viewType is ignored, so every item gets the same layout; with attachToRoot false the new
        // view comes back unattached, and the parent adds it.
        return LayoutInflater.from(parent.getContext()).inflate(mRLayoutRes, parent, false);
    }

}
