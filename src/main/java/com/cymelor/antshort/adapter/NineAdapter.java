/*
 * Shows series as a list of cards with a cover, a title and a description, all read from the item
 * bound at each position. Covers load through Glide with disk caching on and the memory cache
 * skipped. A tap first reports an event with the module id, series id and title. It then opens
 * PlayListActivity for that series without checking login, unlike the feed adapters that test
 * SysUtils.token().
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
import com.cymelor.antshort.activity.video.PlayListActivity;
import com.cymelor.antshort.bean.Homebean;
import com.cymelor.antshort.model.Eventreport;

import java.util.ArrayList;

public class NineAdapter extends RecyclerView.Adapter<NineAdapter.Holder> {
    private Context context;
    private ArrayList<Homebean.DataBeanX.DataBean.DataListBean> arrayList;
    public NineAdapter(ArrayList<Homebean.DataBeanX.DataBean.DataListBean> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // Inflates with the adapter's stored context rather than the parent's, so the row takes
        // its theme from that context.
        View inflate =LayoutInflater.from(context).inflate(R.layout.home_new4, viewGroup, false);
        Holder holder = new Holder(inflate);

        return holder;
    }



    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        final Homebean.DataBeanX.DataBean.DataListBean dataListBean = arrayList.get(position);

        // Skipping the memory cache means every rebind reads the cover again from the disk cache
        // or the network.
        Glide.with(context).load(dataListBean.getCover())
                .apply(new RequestOptions().skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(holder.mHomeVideoImg);
        // Concatenating with an empty string turns any non-String value into text before setText.
        holder.mHomeVideoTitle.setText(""+dataListBean.getTitle());
        holder.mHomeVideoContent.setText(""+dataListBean.getDescription());

        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is reported before navigation, so it is logged even if the activity
                // fails to start.
                Eventreport.seriveId(context,Eventreport.home_module5_shortid,""+dataListBean.getSeriesId(),"",dataListBean.getTitle());
                Intent intent = new Intent(context, PlayListActivity.class);
                // The series id is sent as a String extra under "id", which PlayListActivity
                // reads.
                intent.putExtra("id",dataListBean.getSeriesId()+"");
                context.startActivity(intent);
            }
        });





    }

    @Override
    public int getItemCount() {
        return arrayList.size();

    }

    public class Holder extends RecyclerView.ViewHolder {
        private RoundedImageView mHomeVideoImg;
        private TextView mHomeVideoTitle;
        private TextView mHomeVideoContent;
        public Holder(@NonNull View itemView) {
            super(itemView);
            mHomeVideoImg = itemView.findViewById(R.id.mHome_video_img);

            mHomeVideoTitle = itemView.findViewById(R.id.mHome_video_title);

            mHomeVideoContent = itemView.findViewById(R.id.mHome_video_content);
        }
    }
}
