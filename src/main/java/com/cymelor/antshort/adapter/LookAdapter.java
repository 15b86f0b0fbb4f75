/*
 * Shows a horizontal list of category titles and reports which one was tapped. Each row is
 * inflated from look_title_layout, and its TextView shows the item's class name. Its background is
 * either the selected or the unselected drawable. Row 0 is highlighted until setDefSelect chooses
 * another row, and taps go to the LookClick listener if one is set.
 */
package com.cymelor.antshort.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymelor.antshort.R;
import com.cymelor.antshort.bean.Homebean;

import java.util.ArrayList;

public class LookAdapter extends RecyclerView.Adapter<LookAdapter.Holder> {
    private Context context;
    private ArrayList<Homebean.DataBeanX.DataBean> arrayList;
    private LookClick lookClick;
    /**
     * Index of the highlighted row; -1 means nothing was chosen, so onBindViewHolder falls back to
     * highlighting row 0.
     */
    private int defItem = -1;

    public void setLookClic(LookClick lookClic) {
        this.lookClick = lookClic;
    }

    /**
     * Redraws every row so the old highlight is cleared and the new one is drawn; passing -1
     * brings back the row-0 default.
     */
    public void setDefSelect(int defSelect) {
        this.defItem = defSelect;
        notifyDataSetChanged();
    }
    public LookAdapter(ArrayList<Homebean.DataBeanX.DataBean> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.look_title_layout, viewGroup, false);
        Holder holder = new Holder(inflate);

        return holder;
    }



    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {

        final Homebean.DataBeanX.DataBean dataBean = arrayList.get(position);

        holder.textView.setText("" + dataBean.getClassName());

        // The default is applied first and then overridden when a selection exists; for example,
        // with defItem 3, row 0 ends up unselected and only row 3 is highlighted.
        if (position ==0){
            holder.textView.setBackgroundResource(R.drawable.danxuan_item);
        }else {
            holder.textView.setBackgroundResource(R.drawable.undanxuan_item);
        }

        if (defItem!=-1){
            if (defItem == position){
                holder.textView.setBackgroundResource(R.drawable.danxuan_item);
            }else {
                holder.textView.setBackgroundResource(R.drawable.undanxuan_item);
            }
        }


        holder.itemView.setTag(position);
        // The listener captures the position it was bound with, and a null listener makes taps do
        // nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lookClick!=null){
                    lookClick.LookClick(position);
                }
            }
        });




    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    public class Holder extends RecyclerView.ViewHolder {

        private TextView textView;

        public Holder(@NonNull View itemView) {
            super(itemView);

            textView = itemView.findViewById(R.id.mLook_title);

        }
    }

    public interface LookClick {
        void LookClick(int position);
    }


}
