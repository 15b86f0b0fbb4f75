/*
 * Binds a list of VIP subscription items into rows from the vip_item_sub layout, using the same
 * style fields and background calls as VipAdapter but with the text roles swapped. getShow() goes
 * to the price view in the description color, and getTxt() goes to the second price view in the
 * price color. defItem starts at -1 and is not loaded from preferences, so until setDefSelect is
 * called each row's highlight follows its isCheck flag. Taps reuse the VipAdapter.VipClick
 * listener type, so one listener can serve both adapters.
 */
package com.cymelor.antshort.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymelor.antshort.R;
import com.cymelor.antshort.bean.Skubean;
import com.cymelor.antshort.bean.Vipbean;
import com.cymelor.antshort.utils.Radius;

import java.util.ArrayList;

public class VipSubAdapter extends RecyclerView.Adapter<VipSubAdapter.Holder> {
    private ArrayList<Vipbean.DataBean.VipListBean> arrayList;
    private Context context;
    private ArrayList<Skubean> skubeanArrayList;

    public VipSubAdapter(ArrayList<Vipbean.DataBean.VipListBean> arrayList, ArrayList<Skubean> skubeanArrayList, Context context) {
        this.arrayList = arrayList;
        this.skubeanArrayList = skubeanArrayList;
        this.context = context;
    }

    private VipAdapter.VipClick vipClick;

    public void VipClick(VipAdapter.VipClick vipClick) {
        this.vipClick = vipClick;
    }

    /**
     * Forced-selected position; -1 means none.
     */
    private int defItem = -1;

    /**
     * Rebinds every row so the old highlight is cleared as well; -1 returns control to each item's
     * isCheck flag.
     */
    public void setDefSelect(int defSelect) {
        this.defItem = defSelect;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vip_item_sub, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, @SuppressLint("RecyclerView") int position) {
        Vipbean.DataBean.VipListBean vipListBean = arrayList.get(position);
        String price = vipListBean.getShow() + "";
        // The price color must parse; a missing or unreadable description color leaves the text
        // color as it is.
        try {
            holder.mVipPrice.setTextColor(Color.parseColor(vipListBean.getLimitedJson().getDescriptionColor()));
        } catch (RuntimeException e) {
        }
        if (price.contains("null")) {
            holder.mVipPrice.setText(vipListBean.getShow() + "");
        } else {
            holder.mVipPrice.setText(price);
        }

        String des = vipListBean.getDescription() + "";
        holder.mVipGiveCertificate.setText(des + "");
        try {
            holder.mVipGiveCertificate.setTextColor(Color.parseColor(vipListBean.getLimitedJson().getDescriptionColor()));
        } catch (RuntimeException e) {
        }


        // As elsewhere, a null getTxt() becomes "null" through the append and clears the view. The
        // price color on the next line is parsed with no catch, so it must be a string
        // Color.parseColor accepts.
        String txt = vipListBean.getTxt() + "";
        holder.mVipGivePrice.setTextColor(Color.parseColor(vipListBean.getLimitedJson().getPriceColor()));
        if (txt.contains("null")) {

            holder.mVipGivePrice.setText("");
        } else {
            holder.mVipGivePrice.setText(txt);
        }

        // getLimitedJson() and getSuggestShow() are dereferenced unchecked, so every item needs
        // both blocks. The checked style is Rradius_kuan, which also receives the border color.
        if (!vipListBean.isCheck()) {
            Log.e("sakjhfjdgfhd", "走了");
            Radius.Rradius(new String[]{vipListBean.getLimitedJson().getSuggestShow().getStartColor(), vipListBean.getLimitedJson().getSuggestShow().getEndColor()}, holder.mVipBackground, vipListBean.getLimitedJson().getSuggestShow().getDeg() + "");
        } else {
            Radius.Rradius_kuan(new String[]{vipListBean.getLimitedJson().getSuggestShow().getStartColor(), vipListBean.getLimitedJson().getSuggestShow().getEndColor()}, vipListBean.getLimitedJson().getBorderColor() + "", holder.mVipBackground, vipListBean.getLimitedJson().getSuggestShow().getDeg() + "");

        }
        // Only a value of 1 shows the badge; hiding it otherwise clears a badge left on a recycled
        // row.
        if (vipListBean.getLimitedJson().getTimeLimited() == 1) {
            Radius.kimeted(vipListBean.getLimitedJson().getTimeBgColor(), holder.mVipLimited);
            holder.mVipLimited.setVisibility(View.VISIBLE);
            holder.mVipLimited.setText(vipListBean.getLimitedJson().getTimeShow() + "");
        } else {
            holder.mVipLimited.setVisibility(View.GONE);
        }
        // A set defItem replaces the isCheck result. Only the row at defItem gets the border
        // variant, and every other row gets the plain one.
        if (defItem != -1) {
            if (defItem == position) {
                Radius.Rradius_kuan(new String[]{vipListBean.getLimitedJson().getSuggestShow().getStartColor(), vipListBean.getLimitedJson().getSuggestShow().getEndColor()}, vipListBean.getLimitedJson().getBorderColor() + "", holder.mVipBackground, vipListBean.getLimitedJson().getSuggestShow().getDeg() + "");
            } else {
                Radius.Rradius(new String[]{vipListBean.getLimitedJson().getSuggestShow().getStartColor(), vipListBean.getLimitedJson().getSuggestShow().getEndColor()}, holder.mVipBackground, vipListBean.getLimitedJson().getSuggestShow().getDeg() + "");

            }
        }

        // Reports the position captured at bind time; nothing is sent while no listener is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (vipClick != null) {
                    vipClick.VipClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Caches the row's views by id once per holder; the ids are the same ones VipAdapter's holder
     * looks up.
     */
    public class Holder extends RecyclerView.ViewHolder {
        private RelativeLayout mVipBackground;
        private TextView mVipPrice;
        private TextView mVipGivePrice;
        private TextView mVipGiveCertificate;
        private TextView mVipLimited;

        public Holder(@NonNull View itemView) {
            super(itemView);
            mVipBackground = itemView.findViewById(R.id.mVip_background);
            mVipPrice = itemView.findViewById(R.id.mVip_price);
            mVipGivePrice = itemView.findViewById(R.id.mVip_give_price);
            mVipGiveCertificate = itemView.findViewById(R.id.mVip_give_certificate);
            mVipLimited = itemView.findViewById(R.id.mVip_limited);
        }
    }

    /**
     * Same shape as VipAdapter.VipClick: receives the tapped row's position.
     */
    public interface VipClick {
        void VipClick(int position);
    }
}
