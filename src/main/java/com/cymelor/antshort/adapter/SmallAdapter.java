/*
 * Shows a list of series cards, each with a cover, title, description, a formatted view count and
 * an episode count, with a string resource appended to each count. The adapter reads the list it
 * was given at bind time and again at click time. Tapping a card opens PlayListActivity with the
 * series id as the "id" extra when SysUtils.token() returns true, and opens CheckLoginActivity
 * otherwise.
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
import com.cymelor.antshort.bean.Homebean;
import com.cymelor.antshort.utils.SysUtils;

import java.util.ArrayList;

public class SmallAdapter extends RecyclerView.Adapter<SmallAdapter.Holder> {
    /**
     * Held by reference, not copied; getItemCount and every bind read it directly, so the caller
     * must notify the adapter after changing it.
     */
    private ArrayList<Homebean.DataBeanX.DataBean.DataListBean> arrayList;
    private Context context;
    public SmallAdapter(ArrayList<Homebean.DataBeanX.DataBean.DataListBean> arrayList, Context context){
        this.arrayList = arrayList;
        this.context = context;
    }
    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent with attachToRoot false, so the row takes its layout params from
        // the RecyclerView, which attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.hot_list_layout,parent,false);
        Holder holder = new Holder(view);
        return holder;
    }
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Homebean.DataBeanX.DataBean.DataListBean bean = arrayList.get(position);
        // The view count is turned into a string before formatting, and the resource text is
        // appended after the formatted number.
        holder.mHotBoCounts.setText(SysUtils.formatBigNum(bean.getViewCount()+"")+context.getResources().getString(R.string.zzk));
        holder.mHotJiCounts.setText(bean.getVideoCount()+context.getResources().getString(R.string.js));
        // Skips Glide's memory cache but keeps both the source and the transformed image on disk,
        // so a recycled row reloads its cover from disk rather than from memory.
        Glide.with(context).load(bean.getCover()).apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL)).into(holder.mHotImg);
        // Concatenating with an empty string shows a null title or description as the text "null"
        // instead of throwing.
        holder.mHotTitle.setText(bean.getTitle()+"");
        holder.mHotContent.setText(bean.getDescription()+"");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SysUtils.token()){
                    Intent intent = new Intent(context, PlayListActivity.class);
                    // Reads the list at the position captured when this row was bound, and
                    // converts the series id to a string extra.
                    intent.putExtra("id",arrayList.get(position).getSeriesId()+"");
                    context.startActivity(intent);
                }else{
                    Intent intent = new Intent(context,CheckLoginActivity.class);
                    context.startActivity(intent);
                }
            }
        });
    }
    @Override
    public int getItemCount() {
        return arrayList.size();
    }
    public class Holder extends RecyclerView.ViewHolder{
        private RoundedImageView mHotImg;
        private TextView mHotTitle,mHotContent,mHotBoCounts,mHotJiCounts;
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
