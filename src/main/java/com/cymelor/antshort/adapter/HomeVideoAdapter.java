/*
 * Shows home-feed series as cover, title and description rows inflated from home_vide_item. What a
 * tap opens depends on SysUtils.token(), checked at click time rather than bind time. When it
 * returns true, PlayListActivity opens with the series id. Otherwise CheckLoginActivity opens with
 * no extras. The list is shared with the caller and read both when binding and again when a row is
 * clicked.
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

public class HomeVideoAdapter extends RecyclerView.Adapter<HomeVideoAdapter.Holder> {
    private ArrayList<Homebean.DataBeanX.DataBean.DataListBean> arrayList;
    private Context context;

    public HomeVideoAdapter(ArrayList<Homebean.DataBeanX.DataBean.DataListBean> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.home_vide_item, parent,false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder,final int position) {
        final Homebean.DataBeanX.DataBean.DataListBean  dataListBean=arrayList.get(position);

        //加载图片
        Glide.with(context).load(dataListBean.getCover()).apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL)).into(holder.mHomeVideoImg);
        //标题
        holder.mHomeVideoTitle.setText(""+dataListBean.getTitle());
        //描述
        holder.mHomeVideoContent.setText(""+dataListBean.getDescription());


        // Records the bound position on the row view itself.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Evaluated on every tap, so a login finished after the row was bound takes effect
                // without rebinding.
                if (SysUtils.token()){

                    Intent intent=new Intent(context, PlayListActivity.class);

                    // Looks the entry up again at click time using the position captured at bind,
                    // instead of using dataListBean. The id is sent as a String extra under "id".
                    intent.putExtra("id",""+arrayList.get(position).getSeriesId());

                    context.startActivity(intent);

                }else {

                    // No series id is put on this intent, so the tapped series is not carried to
                    // the login screen.
                    Intent intent=new Intent(context, CheckLoginActivity.class);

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
     * Inner class that finds each row's views once per inflation, so binding does not repeat
     * findViewById.
     */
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
