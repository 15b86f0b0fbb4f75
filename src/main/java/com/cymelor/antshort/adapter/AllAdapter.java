/*
 * Binds each Allbean.DataBean to a hot_list_layout row in a list. For each row, convert finds the
 * row's views, fills in the title and description, the formatted view count and the video count
 * with their string-resource suffixes, and loads the cover through Glide. It then sets a click
 * listener that reports the row's position to an AllClick callback, if one has been set.
 */
package com.cymelor.antshort.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.cymelor.antshort.R;
import com.cymelor.antshort.bean.Allbean;
import com.cymelor.antshort.recycleview.BaseRecyclerAdapter;
import com.cymelor.antshort.recycleview.BaseViewHolder;
import com.cymelor.antshort.utils.SysUtils;

import java.util.List;

@SuppressLint("SetTextI18n")
public class AllAdapter extends BaseRecyclerAdapter<Allbean.DataBean> {

    /**
     * These view fields are overwritten on every convert call, so they only hold the views of the
     * row bound most recently.
     */
    private TextView mHotBoCounts;
    private TextView mHotJiCounts;
    private Context context;
    private RoundedImageView mHotImg;
    private TextView mHotTitle;
    private TextView mHotContent;
    /**
     * Stays null until setAllClick is called, and clicks are ignored while it is null.
     */
    public AllClick allClick;

    public void setAllClick(AllClick allClick) {
        this.allClick = allClick;
    }

    public AllAdapter(Context context, List<Allbean.DataBean> list) {
        super(context, R.layout.hot_list_layout, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, Allbean.DataBean item) {
        mHotImg = holder.itemView.findViewById(R.id.mHot_img);
        mHotTitle = holder.itemView.findViewById(R.id.mHot_title);
        mHotContent = holder.itemView.findViewById(R.id.mHot_content);
        mHotBoCounts = holder.itemView.findViewById(R.id.mHot_bo_counts);
        mHotJiCounts = holder.itemView.findViewById(R.id.mHot_ji_counts);
        // The view count is turned into a string before formatting, so formatBigNum receives a
        // string.
        mHotBoCounts.setText(SysUtils.formatBigNum("" + item.getViewCount()) + context.getResources().getString(R.string.zzk));
        mHotJiCounts.setText(item.getVideoCount() + context.getResources().getString(R.string.js));
        // The cover skips Glide's memory cache and is cached on disk only.
        Glide.with(context)
                .load(item.getCover())
                .apply(new RequestOptions()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(mHotImg);
        // Concatenating with an empty string shows the text "null" when the title or description
        // is null, rather than throwing.
        mHotTitle.setText(""+item.getTitle());
        mHotContent.setText(""+item.getDescription());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (allClick!=null){
                    // The position is read when the click happens, not when the row was bound.
                    allClick.AllClick(holder.getPosition());
                }
            }
        });
    }

    public interface AllClick{
        void AllClick(int p);
    }
}
