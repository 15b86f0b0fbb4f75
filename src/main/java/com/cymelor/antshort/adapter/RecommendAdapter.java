/*
 * Lists top-ranked series from Topbean as cards with a cover, title, description, view count and
 * episode count. The view count goes through SysUtils.formatBigNum before a localized suffix is
 * appended, and the episode count gets its own suffix. A tap opens PlayListActivity with the
 * series id when SysUtils.token() is true, and CheckLoginActivity otherwise.
 */
package com.cymelor.antshort.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.cymelor.antshort.R;
import com.cymelor.antshort.activity.login.CheckLoginActivity;
import com.cymelor.antshort.activity.video.PlayListActivity;
import com.cymelor.antshort.bean.Topbean;
import com.cymelor.antshort.utils.SysUtils;

import java.util.ArrayList;

public class RecommendAdapter extends RecyclerView.Adapter<RecommendAdapter.Holder>{
    private Context context;
    /**
     * Held by reference, so the caller must notify this adapter after changing the list.
     */
    private ArrayList<Topbean.DataBeanX.DataBean.DataListBean> arrayList;
    public RecommendAdapter(ArrayList<Topbean.DataBeanX.DataBean.DataListBean> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }
    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.hot_list_layout,viewGroup,false);
        Holder holder = new Holder(inflate);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int i) {
        // The item is captured as final so the click listener below uses this bind's series.
        final Topbean.DataBeanX.DataBean.DataListBean dataListBean = arrayList.get(i);

        // Covers skip the memory cache but keep all disk-cached versions, so each rebind reloads
        // from disk or the network.
        Glide.with(context).load(dataListBean.getCover())
                .apply(new RequestOptions().skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(holder.mHotImg);

        holder.mHotTitle.setText(""+dataListBean.getTitle());
        holder.mHotContent.setText(""+dataListBean.getDescription());
        // The count is turned into a String before formatBigNum, and the localized suffix is
        // appended after the formatted number.
        holder.mHotBoCounts.setText(SysUtils.formatBigNum(""+dataListBean.getViewCount())+context.getResources().getString(R.string.zzk));
        // The episode count is joined directly with its localized suffix, with no formatting.
        holder.mHotJiCounts.setText(dataListBean.getVideoCount()+context.getResources().getString(R.string.js));


        holder.itemView.setTag(i);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is checked at click time, so a row bound while logged out still opens the
                // play list once the user has logged in.
                if (SysUtils.token()){
                    Intent intent = new Intent(context,PlayListActivity.class);
                    intent.putExtra("id",""+dataListBean.getSeriesId());
                    context.startActivity(intent);
                }else {
                    Intent intent = new Intent(context, CheckLoginActivity.class);
                    context.startActivity(intent);
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Looks up all five views once per inflated row.
     */
    public class Holder extends RecyclerView.ViewHolder {

        private RoundedImageView mHotImg;
        private TextView mHotTitle;
        private TextView mHotContent;
        private TextView mHotBoCounts;
        private TextView mHotJiCounts;
        public Holder(@NonNull View itemView) {
            super(itemView);
            mHotImg = itemView.findViewById(R.id.mHot_img);

            mHotTitle = itemView.findViewById(R.id.mHot_title);

            mHotContent = itemView.findViewById(R.id.mHot_content);

            mHotBoCounts = itemView.findViewById(R.id.mHot_bo_counts);

            mHotJiCounts = itemView.findViewById(R.id.mHot_ji_counts);

        }
    }
}
