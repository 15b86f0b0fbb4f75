/*
 * The feed's single video card creates a fresh AliyunRenderView on every bind and places it in the
 * row's FrameLayout. The player plays the first item's temporary URL with its cover. Each created
 * player is recorded in mVideoPlayers, and the owner reaches that list through getVideoPlayers to
 * control playback. A tap opens the series' play list when SysUtils.token() is true, and the
 * check-login screen otherwise.
 */
package com.cymelor.antshort.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.IPlayer;
import com.aliyun.player.source.UrlSource;
import com.cymelor.antshort.R;
import com.cymelor.antshort.activity.login.CheckLoginActivity;
import com.cymelor.antshort.activity.video.PlayListActivity;
import com.cymelor.antshort.bean.Homebean;
import com.cymelor.antshort.utils.SysUtils;
import com.cymelor.antshort.weight.AliyunRenderView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one autoplaying, muted, looping video for the first list entry, and nothing for an empty
 * list.
 */
public class NewsvideoAdapter extends RecyclerView.Adapter<NewsvideoAdapter.Holder> {
    private Context context;
    private List<Homebean.DataBeanX.DataBean.DataListBean> arrayList;
    /**
     * Every player created in onBindViewHolder is kept here so the owner can pause or release
     * them; a rebind releases and drops the holder's previous one.
     */
    private List<AliyunRenderView> mVideoPlayers;

    /**
     * Returns the adapter's own list, not a copy, so the caller sees players added and removed by
     * later binds.
     */
    public List<AliyunRenderView> getVideoPlayers() {
        return mVideoPlayers;
    }

    public NewsvideoAdapter(List<Homebean.DataBeanX.DataBean.DataListBean> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
        mVideoPlayers = new ArrayList<AliyunRenderView>();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.new_two_item, viewGroup, false);
        Holder holder = new Holder(inflate);
        return holder;
    }

    private void initView() {

    }
    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {

        final Homebean.DataBeanX.DataBean.DataListBean dataListBean = arrayList.get(position);
         holder.mHomeContent.setText(""+dataListBean.getTitle());
        //play the video
        final AliyunRenderView aliyunRenderView = new AliyunRenderView(context);
        // The old player must be released and dropped from mVideoPlayers before the container is
        // cleared. Otherwise it would keep running off-screen and stay in the list the owner
        // iterates.
        if (holder.itemVideoPager.getChildCount() > 0) {
            AliyunRenderView oldView = (AliyunRenderView) holder.itemVideoPager.getChildAt(0);
            oldView.release();
            mVideoPlayers.remove(oldView);
        }
         holder.itemVideoPager.removeAllViews();
         // The new player is attached and tracked right away, so the container always holds
         // exactly one child after a bind.
         holder.itemVideoPager.addView(aliyunRenderView);
         mVideoPlayers.add(aliyunRenderView);

        // Looping, muted autoplay is set up before the source is given, then the data source,
        // prepare and start are called in that order.
        aliyunRenderView.setLoop(true);
        aliyunRenderView.setMute(true);
        aliyunRenderView.setAutoPlay(true);
        aliyunRenderView.setScaleModel(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
        aliyunRenderView.setSurfaceType(AliyunRenderView.SurfaceType.TEXTURE_VIEW);
        UrlSource urlSource = new UrlSource();
        // The temporary play URL is used here, not a full episode source.
        urlSource.setUri(dataListBean.getPlayTempUrl());
         aliyunRenderView.setCover(dataListBean.getCover());
        aliyunRenderView.setDataSource(urlSource);
        aliyunRenderView.prepare();
        aliyunRenderView.start();

        holder.itemView.setTag(position);

        // Only the video area is clickable, not the whole row. The series id is read from the list
        // at click time using the bound position.
        holder.itemVideoPager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SysUtils.token()){
                    Intent intent = new Intent(context, PlayListActivity.class);
                    // PlayListActivity receives the series id as a String extra under "id".
                    intent.putExtra("id",""+arrayList.get(position).getSeriesId());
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
        // At most 1, so only arrayList.get(0) is ever bound.
        return arrayList.size() > 0 ? 1 : 0;
    }


    public class Holder extends RecyclerView.ViewHolder {

        private CardView mFrameVideo;
        /**
         * Container that holds exactly one AliyunRenderView after each bind.
         */
        private FrameLayout itemVideoPager;
         private TextView mHomeContent;
        public Holder(@NonNull View itemView) {
            super(itemView);
            mFrameVideo = itemView.findViewById(R.id.mFrame_video);

            itemVideoPager = itemView.findViewById(R.id.item_video_pager);

             mHomeContent = itemView.findViewById(R.id.mHome_content);
        }
    }
}
