/*
 * Binds sign-in reward records into record_item rows. Each row shows the event name and coin
 * change, and BaseRecyclerAdapter calls convert for each item. The static removeTrailingZeros
 * trims decimal strings.
 */
package com.cymelor.antshort.adapter;

import android.content.Context;
import android.widget.TextView;

import com.cymelor.antshort.R;
import com.cymelor.antshort.bean.Signbean;
import com.cymelor.antshort.recycleview.BaseRecyclerAdapter;
import com.cymelor.antshort.recycleview.BaseViewHolder;

import java.util.List;

public class SignAdapter extends BaseRecyclerAdapter<Signbean.DataBean> {
    /**
     * Reset on each convert call, so they point at the views of the last bound row only.
     */
    private TextView mRecord_title;

    private TextView mRecord_price;

    private TextView mRecord_code;
    public SignAdapter(Context context, List<Signbean.DataBean> mDatas) {
        super(context, R.layout.record_item, mDatas);


    }

    @Override
    protected void convert(BaseViewHolder holder, Signbean.DataBean item) {
        mRecord_title = holder.itemView.findViewById(R.id.mRecord_title);

        mRecord_price = holder.itemView.findViewById(R.id.mRecord_price);

        mRecord_code = holder.itemView.findViewById(R.id.mRecord_code);


        // The time view is looked up but not written here, so it keeps whatever text the layout or
        // a recycled row left in it.
        mRecord_title.setText(""+item.getEventName());

        mRecord_price.setText(""+item.getChangeCoin());
    }




    /**
     * Trims only strings that contain a dot: "12.500" becomes "12.5", "3.000" becomes "3." and
     * then "3", and "100" is unchanged. A null argument throws at indexOf.
     */
    public static String removeTrailingZeros(String number) {
        if (number.indexOf('.') != -1) {
            number = number.replaceAll("0*$", ""); // strip trailing zeros
            number = number.replaceAll("\\.$", ""); // strip a leftover trailing decimal point
        }
        return number;
    }
}
