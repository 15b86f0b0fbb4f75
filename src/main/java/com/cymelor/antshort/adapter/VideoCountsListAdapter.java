/*
 * Shows one cell per episode with its index, highlights the episode whose index matches the
 * position stored in SpUtils, and shows a lock icon on locked episodes. Taps go to the
 * VideoListClick set by the caller, with the position bound for that cell. When no listener is
 * set, taps do nothing.
 */
package com.cymelor.antshort.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymelor.antshort.R;
import com.cymelor.antshort.bean.ListVideoBean;
import com.cymelor.antshort.model.SpUtils;

import java.util.ArrayList;

public class VideoCountsListAdapter extends RecyclerView.Adapter<VideoCountsListAdapter.Holder> {
    /**
     * Optional; it stays null until setVideoListClick is called.
     */
    private VideoListClick videoListClick;
    public void setVideoListClick(VideoListClick videoListClick){
        this.videoListClick = videoListClick;
    }
    private ArrayList<ListVideoBean.DataBeanX.DataBean> arrayList;
    private Context context;
    public VideoCountsListAdapter(ArrayList<ListVideoBean.DataBeanX.DataBean> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }
    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.videolist_layout,parent,false);
        Holder  holder = new Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        ListVideoBean.DataBeanX.DataBean bean  = arrayList.get(position);
        holder.mVideoListTxt.setText(bean.getIndex()+"");
        // The stored value is read and parsed on every bind and compared with the episode's index,
        // not its adapter position; a stored "3" highlights only the cell whose index is 3. A
        // value that is not a decimal integer makes parseInt throw NumberFormatException.
        String checkItem = SpUtils.getInstance().getposition();
        if (bean.getIndex() == Integer.parseInt(checkItem)){
            holder.mVideoListTxt.setBackgroundResource(R.drawable.videotitle_check_item);
        }else{
            holder.mVideoListTxt.setBackgroundResource(R.drawable.videotitle_uncheck_item);
        }
        // Any locked value other than 0 shows the lock icon.
        if (bean.getLocked()==0){
            holder.mVideoListRmb.setVisibility(View.GONE);
        }else{
            holder.mVideoListRmb.setVisibility(View.VISIBLE);
        }
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoListClick!=null){
                    // Passes the position captured at bind time.
                    videoListClick.VideoListClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }
    public class Holder extends RecyclerView.ViewHolder{
        private TextView mVideoListTxt;
        private ImageView mVideoListRmb;
        public Holder(@NonNull View itemView) {
            super(itemView);
            mVideoListTxt = itemView.findViewById(R.id.mVideo_List_txt);
            mVideoListRmb = itemView.findViewById(R.id.mVideo_List_rmb);
        }
    }
    public interface VideoListClick{
        void VideoListClick(int i);
    }
}
