/*
 * Lists the items of one category as cards, each showing a title and a cover image. Covers load
 * through Glide into a RoundedImageView, skipping the memory cache but caching on disk. A tap
 * passes the row index to the LookContentClick listener. The caller then looks the item up in the
 * same list it gave the constructor.
 */
package com.cymelor.antshort.adapter;

import android.content.Context;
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
import com.cymelor.antshort.bean.Homebean;

import java.util.ArrayList;

public class LookContentAdapter extends RecyclerView.Adapter<LookContentAdapter.Holder> {
    private Context context;
    /**
     * The caller's list is stored by reference, so changes to it show only after the caller
     * notifies this adapter.
     */
    private ArrayList<Homebean.DataBeanX.DataBean.DataListBean> arrayList;
    private LookContentClick lookContentClick;

    public void setLookContentClick(LookContentClick lookContentClick) {
        this.lookContentClick = lookContentClick;
    }

    public LookContentAdapter(ArrayList<Homebean.DataBeanX.DataBean.DataListBean> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.look_content_layout, viewGroup, false);
        Holder holder = new Holder(inflate);

        return holder;
    }



    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {

        // Each bind rewrites the title and starts a new Glide load into the recycled image view,
        // so the previous row's cover is replaced.
        final Homebean.DataBeanX.DataBean.DataListBean dataListBean = arrayList.get(position);
        //title
        holder.mLook_content_title.setText(dataListBean.getTitle());

        //cover image
        Glide.with(context).load(dataListBean.getCover())
                .apply(new RequestOptions().skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(holder.mLook_content_icon);

        holder.itemView.setTag(position);
        // Passes only the bound position; with no listener set, the tap is ignored.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lookContentClick!=null){
                    lookContentClick.LookContentClick(position);
                }
            }
        });




    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    /**
     * Looks up the title and cover views once per inflated row, so binding doesn't search the
     * layout again.
     */
    public class Holder extends RecyclerView.ViewHolder {

        private TextView mLook_content_title;
        private RoundedImageView mLook_content_icon;
        public Holder(@NonNull View itemView) {
            super(itemView);
            mLook_content_title = itemView.findViewById(R.id.mLook_content_title);

            mLook_content_icon = itemView.findViewById(R.id.mLook_content_icon);
        }
    }
    /**
     * Receives the index of the tapped content card.
     */
    public interface LookContentClick{
        void LookContentClick(int position);
    }
}
