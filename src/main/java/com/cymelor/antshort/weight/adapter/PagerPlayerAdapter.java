/*
 * Adapter for the vertical episode pager. Binding passes the item's position and the series
 * picture to the page controller inside each item.
 */
package com.cymelor.antshort.weight.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cymelor.antshort.R;
import com.cymelor.antshort.bean.ListVideoBean;
import com.cymelor.antshort.weight.widget.BaseViewHolder;
import com.cymelor.antshort.weight.widget.PagerVideoController;

import java.util.List;

/**
 * One full-screen page per episode, each showing the series picture until its episode plays.
 */
public class PagerPlayerAdapter extends BaseNoimalAdapter<ListVideoBean.DataBeanX.DataBean, PagerPlayerAdapter.ViewHolder> {

    public PagerPlayerAdapter(List<ListVideoBean.DataBeanX.DataBean> data, String picUrl) {
        // The item layout id, the episode list and the picture URL go to the base adapter.
        super(R.layout.item_pager_player, data, picUrl);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getItemTypeView(parent, viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Binding only resets the page to the cover for this position. The episode entry is not
        // read, and no player view is added here.
        holder.mPagerVideoController.initMediaData(position, picUrl);
    }

    public static class ViewHolder extends BaseViewHolder {

        private final PagerVideoController mPagerVideoController;

        public ViewHolder(View view) {
            super(view);
            // The controller is looked up once per holder and reused on every bind.
            mPagerVideoController = view.findViewById(R.id.item_video_pager);
        }
    }
}
