/*
 * Fills each record_item row from a Consebean.DataBean. The row shows the event name, the coin
 * change and the event time formatted by timestampToDate.
 */
package com.cymelor.antshort.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.cymelor.antshort.R;
import com.cymelor.antshort.bean.Consebean;
import com.cymelor.antshort.recycleview.BaseRecyclerAdapter;
import com.cymelor.antshort.recycleview.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@SuppressLint("SetTextI18n")
public class ConsumptionAdapter extends BaseRecyclerAdapter<Consebean.DataBean> {
    private TextView mRecord_title;
    private TextView mRecord_price;
    private TextView mRecord_code;

    public ConsumptionAdapter(Context context, List<Consebean.DataBean> list) {
        super(context, R.layout.record_item, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, Consebean.DataBean item) {
        mRecord_title = holder.itemView.findViewById(R.id.mRecord_title);
        mRecord_price = holder.itemView.findViewById(R.id.mRecord_price);
        mRecord_code = holder.itemView.findViewById(R.id.mRecord_code);

        // A null name or coin value shows as the text "null".
        mRecord_title.setText("" + item.getEventName());
        mRecord_price.setText("" + item.getChangeCoin());
        if (("" + item.getEventId()).contains("null")){
            mRecord_code.setText(timestampToDate(item.getEventTime()));
        }else {
            mRecord_code.setText(timestampToDate(item.getEventTime()));
        }
    }

    /**
     * Treats the input as seconds and multiplies it by 1000 to get milliseconds, then formats it
     * in the default locale and time zone; for example, 90 becomes 90000 ms, which is 1970-01-01
     * 00:01:30 in UTC.
     */
    public static String timestampToDate(long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date date = new Date(timestamp * 1000);
        return sdf.format(date);
    }
}
