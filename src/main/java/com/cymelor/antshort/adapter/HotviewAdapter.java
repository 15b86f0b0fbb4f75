/*
 * Creates one row per ranking section from hot_view_item. Each row holds two nested lists: a
 * horizontal strip of titles and a vertical list of content. Both layout managers are set once,
 * when the holder is created, and are kept as holders are recycled. The row count follows the size
 * of the section list shared with the caller.
 */
package com.cymelor.antshort.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymelor.antshort.R;
import com.cymelor.antshort.bean.Topbean;

import java.util.ArrayList;

public class HotviewAdapter extends RecyclerView.Adapter<HotviewAdapter.Holder> {

    private ArrayList<Topbean.DataBeanX.DataBean> arrayList;
    private Context context;

    public HotviewAdapter(ArrayList<Topbean.DataBeanX.DataBean> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.hot_view_item,parent,false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        Topbean.DataBeanX.DataBean dataBean=arrayList.get(position);

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Inner class, so the constructor can use the outer adapter's context to build the layout
     * managers.
     */
    public class Holder extends RecyclerView.ViewHolder{

        private RecyclerView mHomeLookTitleRecy,mHomeLookContentRecy;

        public Holder(@NonNull View itemView) {
            super(itemView);

            mHomeLookTitleRecy=itemView.findViewById(R.id.mHome_look_title_recy);

            // Each nested list gets its own LinearLayoutManager, because a layout manager can be
            // attached to only one RecyclerView.
            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);

            // Horizontal orientation lays the title list out as a strip that scrolls sideways.
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

            mHomeLookTitleRecy.setLayoutManager(linearLayoutManager);

            mHomeLookContentRecy=itemView.findViewById(R.id.mHome_look_content_recy);

            // The default vertical orientation stacks the content list top to bottom.
            mHomeLookContentRecy.setLayoutManager(new LinearLayoutManager(context));


        }
    }
}
