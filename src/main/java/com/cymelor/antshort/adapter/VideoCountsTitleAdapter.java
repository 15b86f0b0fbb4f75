/*
 * Renders each string as a selectable tab and reports taps through VideoCountsClick with the
 * tapped row's bind-time position. Every bind recomputes the highlight from titleGroup and
 * defItem. setDefSelect rebinds all rows, so a new choice replaces the old highlight at once.
 */
package com.cymelor.antshort.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymelor.antshort.R;

import java.util.ArrayList;

/**
 * Single-select strip of title strings; titleGroup gives the initial selection by position and defItem
 * overrides it once set.
 */
public class VideoCountsTitleAdapter extends RecyclerView.Adapter<VideoCountsTitleAdapter.Holder> {
    private VideoCountsClick videoCountsClick;
    private ArrayList<String> arrayList;
    /**
     * The row position highlighted while defItem is -1; a value outside the list leaves every row
     * unhighlighted until setDefSelect is called.
     */
    private int titleGroup;
    private Context context;
    /**
     * -1 means no explicit selection yet, so the highlight falls back to titleGroup.
     */
    private int defItem = -1;
    public VideoCountsTitleAdapter(ArrayList<String> arrayList, int titleGroup, Context context) {
        this.arrayList = arrayList;
        this.titleGroup = titleGroup;
        this.context = context;
    }
    public void setVideoCountsClick(VideoCountsClick videoCountsClick) {
        this.videoCountsClick = videoCountsClick;
    }
    /**
     * Calling this with -1 returns the highlight to titleGroup; notifyDataSetChanged is needed
     * because the previously highlighted row must also be rebound.
     */
    public void setDefSelect(int defSelect) {
        this.defItem = defSelect;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.videotitle_layout,parent,false);
        Holder holder = new Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        String bean = arrayList.get(position);
        holder.mVideoTilteTxt.setText(bean+"");
        holder.itemView.setTag(position);
        Log.e("askgfhdsgfhd",titleGroup+"");
        // For example, with titleGroup 0 and defItem -1, only row 0 gets danxuan_item; after
        // setDefSelect(2), row 2 gets it and row 0 goes back to undanxuan_item.
        if (position == titleGroup){
            holder.mVideoTilteTxt.setBackgroundResource(R.drawable.danxuan_item);
        }else{
            holder.mVideoTilteTxt.setBackgroundResource(R.drawable.undanxuan_item);
        }
        // Once defItem is set it decides every row's background, overwriting the choice made from
        // titleGroup just above.
        if (defItem!=-1){
            if (defItem == position){
                holder.mVideoTilteTxt.setBackgroundResource(R.drawable.danxuan_item);
            }else{
                holder.mVideoTilteTxt.setBackgroundResource(R.drawable.undanxuan_item);
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When no listener is set, taps change nothing, because this adapter does not
                // update defItem by itself.
                if (videoCountsClick!=null){
                    videoCountsClick.VideoCountsClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }
    public class Holder extends RecyclerView.ViewHolder{
        private TextView mVideoTilteTxt;
        public Holder(@NonNull View itemView) {
            super(itemView);
            mVideoTilteTxt = itemView.findViewById(R.id.mVideo_Tilte_txt);
        }
    }
    public interface VideoCountsClick{
        void VideoCountsClick(int i);
    }
}
