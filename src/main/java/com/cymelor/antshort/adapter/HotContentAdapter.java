/*
 * Shows ranking entries, each with cover, title, description, a formatted view count and a video
 * count. The two counts are built from bean values with string resources appended. Covers load
 * through Glide with the memory cache skipped. A tap is not handled here: the row position goes to
 * the LookContentClick listener, and the caller maps it back to its own list.
 */
package com.cymelor.antshort.adapter;

import android.content.Context;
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
import com.cymelor.antshort.bean.Topbean;
import com.cymelor.antshort.utils.SysUtils;

import java.util.ArrayList;

public class HotContentAdapter extends RecyclerView.Adapter<HotContentAdapter.Holder> {
    private ArrayList<Topbean.DataBeanX.DataBean.DataListBean> arrayList;
    private Context context;
    /**
     * Optional. While it is null, taps on rows are ignored.
     */
    private  LookContentClick lookContentClick;

    public void setLookContentClick(LookContentClick lookContentClick) {
        this.lookContentClick = lookContentClick;
    }

    public HotContentAdapter(ArrayList<Topbean.DataBeanX.DataBean.DataListBean> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.hot_list_layout,parent,false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        final Topbean.DataBeanX.DataBean.DataListBean  dataListBean  =arrayList.get(position);

        // The view count is turned into text, passed to SysUtils.formatBigNum for display, and the
        // zzk string resource is appended directly after it.
        holder.mHotBoCounts.setText(SysUtils.formatBigNum(""+dataListBean.getViewCount())+context.getResources().getString(R.string.zzk));

        // The video count is followed directly by the js string resource, with no separator added
        // here.
        holder.mHotJiCounts.setText(dataListBean.getVideoCount()+context.getResources().getString(R.string.js));

        // Memory cache is skipped and every cached form is kept on disk, so a rebound row reloads
        // its cover from disk.
        Glide.with(context).load(dataListBean.getCover()).apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL)).into(holder.mHotImg);

        // A null title or description shows as the word "null" because of the "" concatenation.
        holder.mHotTitle.setText(""+dataListBean.getTitle());

        holder.mHotContent.setText(""+dataListBean.getDescription());


        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (lookContentClick!=null){

                    // Reports only the position captured at bind time, not the entry itself.
                    lookContentClick.LookContentClick(position);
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
            mHotImg=itemView.findViewById(R.id.mHot_img);
            mHotTitle=itemView.findViewById(R.id.mHot_title);
            mHotContent=itemView.findViewById(R.id.mHot_content);
            mHotBoCounts=itemView.findViewById(R.id.mHot_bo_counts);
            mHotJiCounts=itemView.findViewById(R.id.mHot_ji_counts);
        }
    }




    /**
     * Callback that receives the index of the tapped row.
     */
    public interface LookContentClick {

        void LookContentClick(int num);

    }

}
