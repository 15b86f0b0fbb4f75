/*
 * Binds series entries into hot_list_layout rows, filling in a cover image, title, description, a
 * formatted view count with the R.string.zzk suffix and a video count with the R.string.js suffix.
 * Row taps go to an optional HomeDetailsClick listener as the row's position, and do nothing while
 * none is set.
 */
package com.cymelor.antshort.adapter;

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

public class HomeDetailsAdapter extends BaseRecyclerAdapter<Allbean.DataBean> {

    private Context context;
    /**
     * Public and also set through setHomeDetailsClick; it is read at tap time, so a listener set
     * after binding still receives taps.
     */
    public HomeDetailsClick homeDetailsClick;
    private RoundedImageView mHotImg;
    private TextView mHotTitle;
    private TextView mHotContent;
    private TextView mHotBoCounts;
    private TextView mHotJiCounts;

    public interface HomeDetailsClick {
        void HomeDetailsClick (int i);
    }

    public void setHomeDetailsClick (HomeDetailsClick homeDetailsClick) {
        this.homeDetailsClick = homeDetailsClick;
    }

    public HomeDetailsAdapter (Context context, List<Allbean.DataBean> data) {
        super (context, R.layout.hot_list_layout, data);
        this.context = context;
    }

    @Override
    protected void convert (BaseViewHolder holder, Allbean.DataBean item) {
        // The view fields are looked up again on every bind and so point at the views of the row
        // bound last.
        mHotImg = holder.itemView.findViewById (R.id.mHot_img);
        mHotTitle = holder.itemView.findViewById (R.id.mHot_title);
        mHotContent = holder.itemView.findViewById (R.id.mHot_content);
        mHotBoCounts = holder.itemView.findViewById (R.id.mHot_bo_counts);
        mHotJiCounts = holder.itemView.findViewById (R.id.mHot_ji_counts);
        Glide.with (context)
                .load (item.getCover ())
                .apply (new RequestOptions ().skipMemoryCache (true).diskCacheStrategy (DiskCacheStrategy.ALL))
                .into (mHotImg);
        mHotTitle.setText ("" + item.getTitle ());
        mHotContent.setText ("" + item.getDescription ());
        // The view count becomes a string before SysUtils.formatBigNum shortens it, and the
        // R.string.zzk suffix follows.
        mHotBoCounts.setText (SysUtils.formatBigNum ("" + item.getViewCount ()) + context.getResources ().getString (R.string.zzk));
        mHotJiCounts.setText (item.getVideoCount () + context.getResources ().getString (R.string.js));
        holder.itemView.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick (View view) {
                if (homeDetailsClick != null) {
                    // The position is read when the row is tapped, not when it was bound, so it
                    // follows the row if items move.
                    homeDetailsClick.HomeDetailsClick (holder.getPosition ());
                }
            }
        });
    }

}
