/*
 * Binds each Historybean.DataBean to a history_layout row in a list. For each row, convert finds
 * the row's views, sets the title and description, and loads the cover through Glide, skipping the
 * memory cache. It tags the row view with its position at bind time. Its click listener passes the
 * row's adapter position to HistoryClick when a callback has been set.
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
import com.cymelor.antshort.bean.Historybean;
import com.cymelor.antshort.recycleview.BaseRecyclerAdapter;
import com.cymelor.antshort.recycleview.BaseViewHolder;

import java.util.List;

@SuppressLint("SetTextI18n")
public class HistoryAdapter extends BaseRecyclerAdapter<Historybean.DataBean> {

    private Context context;
    private RoundedImageView mHisImg;
    private TextView mHisTitle;
    private TextView mHisContent;
    /**
     * Stays null until setHistoryClick is called, and clicks do nothing until then.
     */
    private HistoryClick historyClick;

    public void setHistoryClick(HistoryClick historyClick) {
        this.historyClick = historyClick;
    }

    public HistoryAdapter(Context context, List<Historybean.DataBean> list) {
        super(context, R.layout.history_layout, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, Historybean.DataBean item) {
        mHisImg = holder.itemView.findViewById(R.id.mHis_img);
        mHisTitle = holder.itemView.findViewById(R.id.mHis_title);
        mHisContent = holder.itemView.findViewById(R.id.mHis_content);

        // A null title or description is shown as the text "null".
        mHisTitle.setText(""+item.getTitle());
        mHisContent.setText(""+item.getDescription());
        Glide.with(context)
                .load(item.getCover())
                .apply(new RequestOptions()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(mHisImg);
        // The tag holds the position from bind time, which can go stale once items move without
        // the row being rebound.
        holder.itemView.setTag(holder.getAdapterPosition());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (historyClick!=null){
                    // Uses the position at click time rather than the tag, so it matches the row's
                    // current place in the adapter.
                    historyClick.HistoryClick(holder.getAdapterPosition());
                }
            }
        });
    }


    public interface HistoryClick{
        void HistoryClick(int p);
    }
}
