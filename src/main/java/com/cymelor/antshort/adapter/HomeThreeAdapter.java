/*
 * Shows home-feed series as rows of cover image, title and description, each inflated from
 * home_new3. The list passed in is held by reference and read on every bind and size query, so the
 * caller must notify the adapter after changing it. Tapping a row first reports an event through
 * Eventreport. It then opens PlayListActivity with that row's series id as the "id" extra.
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

public class HomeThreeAdapter extends RecyclerView.Adapter<HomeThreeAdapter.Holder> {

    /**
     * Shared with the caller: getItemCount and onBindViewHolder both read it, so its indexes must
     * match what RecyclerView was last told.
     */
    private ArrayList<Homebean.DataBeanX.DataBean.DataListBean> arrayList;
    private Context context;

    public HomeThreeAdapter(ArrayList<Homebean.DataBeanX.DataBean.DataListBean> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @NonNull
    @Override
    public HomeThreeAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's stored context rather than the parent's. Passing false for
        // attachToRoot leaves attaching the row to RecyclerView.
        View view= LayoutInflater.from(context).inflate(R.layout.home_new3,parent,false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeThreeAdapter.Holder holder, int position) {
     final  Homebean.DataBeanX.DataBean.DataListBean dataListBean=arrayList.get(position);


        // skipMemoryCache(true) makes Glide bypass its in-memory cache, while
        // DiskCacheStrategy.ALL keeps both source and resized covers on disk. A rebound row
        // therefore reloads its cover from disk rather than from memory.
        Glide.with(context).load(dataListBean.getCover()).apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL)).into(holder.mHomeVideoImg);

        // Concatenating with "" turns the value into text, so a null title is shown as the word
        // "null".
        holder.mHomeVideoTitle.setText(""+dataListBean.getTitle());

        holder.mHomeVideoContent.setText(""+dataListBean.getDescription());


        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The event is sent before the activity starts. The series id goes as a string,
                // then an empty string, then the title as it is.
                Eventreport.seriveId(context,Eventreport.home_module5_shortid,dataListBean.getSeriesId()+"","",dataListBean.getTitle());

                Intent intent=new Intent(context, PlayListActivity.class);

                // PlayListActivity receives the id as a String under the key "id", so a null
                // series id arrives as "null".
                intent.putExtra("id",""+dataListBean.getSeriesId());

                context.startActivity(intent);



            }
        });



    }


    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class Holder extends RecyclerView.ViewHolder{

        private RoundedImageView mHomeVideoImg;
        private TextView mHomeVideoTitle,mHomeVideoContent;
        public Holder(@NonNull View itemView) {
            super(itemView);

            mHomeVideoImg=itemView.findViewById(R.id.mHome_video_img);
            mHomeVideoTitle=itemView.findViewById(R.id.mHome_video_title);
            mHomeVideoContent=itemView.findViewById(R.id.mHome_video_content);

        }
    }


}
