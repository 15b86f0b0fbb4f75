/*
 * Binds one coin-change record per row of record_item: event name, coin change and event time.
 * Rows are created and recycled by BaseRecyclerAdapter, which calls convert for each item. The
 * static timestampToDate turns the server's seconds value into a local date-time string.
 */
package com.cymelor.antshort.adapter;

import android.content.Context;
import android.widget.TextView;

import com.cymelor.antshort.R;
import com.cymelor.antshort.bean.Rechargebean;
import com.cymelor.antshort.recycleview.BaseRecyclerAdapter;
import com.cymelor.antshort.recycleview.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RechargeAdapter extends BaseRecyclerAdapter<Rechargebean.DataBean> {
    /**
     * These fields are reset on every convert call, so they only ever point at the views of the
     * row bound last.
     */
    private TextView mRecord_title;

    private TextView mRecord_price;

    private TextView mRecord_code;
    public RechargeAdapter(Context context, List<Rechargebean.DataBean> mDatas) {
        super(context, R.layout.record_item, mDatas);
    }
    @Override
    protected void convert(BaseViewHolder holder, Rechargebean.DataBean item) {
        mRecord_title = (TextView) holder.itemView.findViewById(R.id.mRecord_title);
        mRecord_price = (TextView) holder.itemView.findViewById(R.id.mRecord_price);
        mRecord_code = (TextView) holder.itemView.findViewById(R.id.mRecord_code);
        mRecord_title.setText(""+item.getEventName());
        mRecord_price.setText(""+item.getChangeCoin());
        // The event time is in seconds; see timestampToDate.
        mRecord_code.setText(timestampToDate(item.getEventTime()));
    }

    /**
     * Multiplies by 1000 because Date expects milliseconds; for example, 60 becomes 60000 ms. The
     * result is formatted in the device's default locale and time zone.
     */
    public static String timestampToDate(long timestamp) {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date date = new Date(timestamp * 1000);
        return format.format(date);
    }
}
