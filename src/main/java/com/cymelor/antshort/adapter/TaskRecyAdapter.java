/*
 * Binds each task record into a record_item row through BaseRecyclerAdapter, which calls convert
 * once for each bound item with that row's holder.
 */
package com.cymelor.antshort.adapter;

import android.content.Context;
import android.widget.TextView;

import com.cymelor.antshort.R;
import com.cymelor.antshort.bean.Taskbean;
import com.cymelor.antshort.recycleview.BaseRecyclerAdapter;
import com.cymelor.antshort.recycleview.BaseViewHolder;

import java.util.List;

public class TaskRecyAdapter extends BaseRecyclerAdapter<Taskbean.DataBean> {
    private TextView mRecord_title,mRecord_price,mRecord_code;
    public TaskRecyAdapter(Context context, List<Taskbean.DataBean> lists) {
        super(context, R.layout.record_item, lists);
    }

    @Override
    protected void convert(BaseViewHolder holder, Taskbean.DataBean dataBean) {
        // The views are looked up again on every convert call and stored in fields, so the fields
        // point at the most recently bound row.
        mRecord_title = holder.itemView.findViewById(R.id.mRecord_title);
        mRecord_price = holder.itemView.findViewById(R.id.mRecord_price);
        mRecord_code = holder.itemView.findViewById(R.id.mRecord_code);
        mRecord_title.setText(""+dataBean.getEventName());
        mRecord_price.setText(""+dataBean.getChangeCoin());
    }

}
