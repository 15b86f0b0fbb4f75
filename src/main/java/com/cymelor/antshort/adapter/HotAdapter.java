/*
 * Shows ranking sections, each as a title, an "all" label and a nested vertical list of that
 * section's series. Each bind builds a fresh RecommendAdapter over a copy of the section's
 * dataList and attaches it to the row's nested RecyclerView. Tapping the "all" label reports the
 * section position through HotClick; the adapter does nothing else with the tap.
 */
package com.cymelor.antshort.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymelor.antshort.R;
import com.cymelor.antshort.bean.Topbean;

import java.util.ArrayList;

public class HotAdapter extends RecyclerView.Adapter<HotAdapter.Holder> {
    private ArrayList<Topbean.DataBeanX.DataBean> arrayList;
    private Context context;
    /**
     * Overwritten on every bind, so it only refers to the nested adapter of the row bound most
     * recently.
     */
    private RecommendAdapter recommendAdapter;
    private  HotClick hotClick;

    public void setHotClick(HotClick hotClick) {
        this.hotClick = hotClick;
    }

    public HotAdapter(ArrayList<Topbean.DataBeanX.DataBean> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }





    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hot_layout, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {

        Topbean.DataBeanX.DataBean dataBean = arrayList.get(position);

        holder.mHotItemTitle.setText("" + dataBean.getClassName());



            // A new list per bind holds a copy of the section's entries, so the nested adapter
            // does not share the bean's own list. Calling clear() on a list just created changes
            // nothing.
            ArrayList<Topbean.DataBeanX.DataBean.DataListBean> dataList = new ArrayList<>();

            dataList.clear();

            // addAll throws NullPointerException if getDataList() returns null.
            dataList.addAll(dataBean.getDataList());

            recommendAdapter = new RecommendAdapter(dataList, context);

            // Setting a new adapter on every bind replaces whatever the recycled row's nested list
            // showed for its previous section.
            holder.mHotRecyList.setAdapter(recommendAdapter);








        holder.mHotAll.setTag(position);
        holder.mHotAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the "all" label is wired here. With no listener set, the tap is ignored.
                if (hotClick!=null){
                    hotClick.HotClick(position);
                }



            }
        });


    }


    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Non-static inner class, because its constructor reads the outer adapter's context for the
     * "all" text and the layout manager.
     */
    public class Holder extends RecyclerView.ViewHolder {
        private TextView mHotItemTitle, mHotAll;
        private RecyclerView mHotRecyList;

        public Holder(@NonNull View itemView) {
            super(itemView);


            mHotItemTitle = itemView.findViewById(R.id.mHot_item_title);

            mHotAll = itemView.findViewById(R.id.mHot_all);

            // Set once when the holder is created, since the text does not depend on which section
            // is bound.
            mHotAll.setText(context.getResources().getString(R.string.all));

            mHotRecyList = itemView.findViewById(R.id.mHot_recy_list);

            // The default vertical LinearLayoutManager is set once per holder and kept when the
            // holder is recycled.
            mHotRecyList.setLayoutManager(new LinearLayoutManager(context));


        }
    }



    public interface HotClick {

        void HotClick(int num);

    }


}
