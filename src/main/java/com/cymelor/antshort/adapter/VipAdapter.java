/*
 * Binds a list of coin packages into RecyclerView rows built from the vip_item layout, filling
 * four text views and a background from each item's limited-JSON style block. One row can be
 * forced as selected: defItem starts from SpUtils' getsub() value and is replaced through
 * setDefSelect, which rebinds every row. When defItem is -1, each row's highlight follows the
 * item's own isCheck flag; otherwise only the row at defItem gets the bordered style. Taps go to
 * an optional VipClick listener as the bound position.
 */
package com.cymelor.antshort.adapter;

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

import com.google.gson.Gson;
import com.cymelor.antshort.R;
import com.cymelor.antshort.bean.Skubean;
import com.cymelor.antshort.bean.Vipbean;
import com.cymelor.antshort.model.SpUtils;
import com.cymelor.antshort.utils.Radius;

import java.util.ArrayList;

public class VipAdapter extends RecyclerView.Adapter<VipAdapter.Holder> {
    private ArrayList<Vipbean.DataBean.CoinsListBean> arrayList;
    private Context context;
    private ArrayList<Skubean> skubeanArrayList;
    /**
     * Position of the forced-selected row, or -1 for none; the constructor replaces the -1 with
     * the stored preference value.
     */
    private int defItem = -1;

    public VipAdapter(ArrayList<Vipbean.DataBean.CoinsListBean> arrayList, ArrayList<Skubean> skubeanArrayList, Context context) {
        this.arrayList = arrayList;
        this.skubeanArrayList = skubeanArrayList;
        this.context = context;
        defItem = SpUtils.getInstance().getsub();
        Log.e("jksahfjsegf", new Gson().toJson(arrayList));
    }

    /**
     * Optional tap listener; rows ignore taps while it is null.
     */
    private VipClick vipClick;

    public void VipClick(VipClick vipClick) {
        this.vipClick = vipClick;
    }


    /**
     * The previously selected row must repaint too, so every row is rebound rather than only the
     * new position. Passing -1 hands the highlight back to each item's isCheck flag.
     */
    public void setDefSelect(int defSelect) {
        this.defItem = defSelect;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vip_item, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Vipbean.DataBean.CoinsListBean coinsListBean = arrayList.get(position);
        String txt = coinsListBean.getTxt() + "";

        // Appending "" turns a null color into the text "null", which this check skips, so the
        // view keeps its current text color. A non-empty value goes to Color.parseColor with no
        // catch, so it must be in a format that method accepts, such as #RRGGBB.
        String getPriceColor = coinsListBean.getLimitedJson().getPriceColor()+"";
        if (getPriceColor.length() > 0 && !getPriceColor.contains("null")){
            holder.mVipPrice.setTextColor(Color.parseColor(coinsListBean.getLimitedJson().getPriceColor()));
        }

        // The same null-to-"null" conversion applies here: a missing getTxt() value becomes
        // "null", and the price view is cleared instead of showing that word.
        if (txt.contains("null")) {
            holder.mVipPrice.setText("");
        } else {
            holder.mVipPrice.setText(txt);
        }

        // A missing or unreadable description color leaves the text color as it is.
        try {
            holder.mVipGivePrice.setTextColor(Color.parseColor(coinsListBean.getLimitedJson().getDescriptionColor()));
        } catch (RuntimeException e) {
        }
        holder.mVipGivePrice.setText(coinsListBean.getShow() + "");

        String des = coinsListBean.getDescription() + "";
        holder.mVipGiveCertificate.setText(des + "");
        try {
            holder.mVipGiveCertificate.setTextColor(Color.parseColor(coinsListBean.getLimitedJson().getDescriptionColor()));
        } catch (RuntimeException e) {
        }
        // Unchecked items get Rradius with the start and end colors and the angle as text; checked
        // items get Rradius_kuan, which is also passed the border color. getLimitedJson() and
        // getSuggestShow() are read without null checks, so every item needs both.
        if (!coinsListBean.isCheck()) {
            Radius.Rradius(new String[]{coinsListBean.getLimitedJson().getSuggestShow().getStartColor(), coinsListBean.getLimitedJson().getSuggestShow().getEndColor()}, holder.mVipBackground, coinsListBean.getLimitedJson().getSuggestShow().getDeg() + "");
        } else {
            Radius.Rradius_kuan(new String[]{coinsListBean.getLimitedJson().getSuggestShow().getStartColor(), coinsListBean.getLimitedJson().getSuggestShow().getEndColor()}, coinsListBean.getLimitedJson().getBorderColor() + "", holder.mVipBackground, coinsListBean.getLimitedJson().getSuggestShow().getDeg() + "");
        }
        // Only a getTimeLimited() of exactly 1 shows the badge. The else branch must hide it,
        // because a recycled row may still show a badge from an earlier item.
        if (coinsListBean.getLimitedJson().getTimeLimited() == 1) {
            Radius.kimeted(coinsListBean.getLimitedJson().getTimeBgColor(), holder.mVipLimited);
            holder.mVipLimited.setVisibility(View.VISIBLE);
            holder.mVipLimited.setText(coinsListBean.getLimitedJson().getTimeShow() + "");
        } else {
            holder.mVipLimited.setVisibility(View.GONE);
        }
        // A set defItem overrides the isCheck choice above. For example, with defItem 2, a checked
        // item at row 0 is repainted with Rradius, and row 2 gets Rradius_kuan whatever its flag.
        if (defItem != -1) {
            if (defItem == position) {
                Radius.Rradius_kuan(new String[]{coinsListBean.getLimitedJson().getSuggestShow().getStartColor(), coinsListBean.getLimitedJson().getSuggestShow().getEndColor()}, coinsListBean.getLimitedJson().getBorderColor() + "", holder.mVipBackground, coinsListBean.getLimitedJson().getSuggestShow().getDeg() + "");
            } else {
                Radius.Rradius(new String[]{coinsListBean.getLimitedJson().getSuggestShow().getStartColor(), coinsListBean.getLimitedJson().getSuggestShow().getEndColor()}, holder.mVipBackground, coinsListBean.getLimitedJson().getSuggestShow().getDeg() + "");
            }
        }


        // A fresh listener is attached on each bind, so a recycled row reports the position it was
        // last bound with.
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
     * Callback for row taps; the argument is the adapter position of the tapped row.
     */
    public interface VipClick {
        void VipClick(int possioton);
    }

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
}
