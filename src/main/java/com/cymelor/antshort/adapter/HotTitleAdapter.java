/*
 * Shows the class names of ranking sections as a selectable title strip, using the same
 * look_title_layout rows as HomeTitleAdapter. Row 0 is highlighted until setDefSelect picks an
 * index. After that, only the row at that index carries danxuan_item. Taps only report the
 * position to LookClick, so the highlight moves only if the listener calls setDefSelect.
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
import com.cymelor.antshort.bean.Topbean;

import java.util.ArrayList;

public class HotTitleAdapter extends RecyclerView.Adapter<HotTitleAdapter.Holder> {
    private ArrayList<Topbean.DataBeanX.DataBean> arrayList;
    private Context context;
    private LookClick lookClick;
    /**
     * -1 keeps the default highlight on row 0.
     */
    private int defItem = -1;

    public HotTitleAdapter(ArrayList<Topbean.DataBeanX.DataBean> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    public void setLookClic(LookClick lookClick) {
        this.lookClick = lookClick;
    }

    /**
     * notifyDataSetChanged redraws every row. For example, with three sections, setDefSelect(1)
     * gives row 1 danxuan_item and rows 0 and 2 undanxuan_item. setDefSelect(-1) returns to the
     * row 0 default.
     */
    public void setDefSelect(int defItem) {
        this.defItem = defItem;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.look_title_layout, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        final  Topbean.DataBeanX.DataBean  dataBean = arrayList.get(position);

        // Shows the section's class name; a null name appears as "null".
        holder.textView.setText("" + dataBean.getClassName());


        // Both branches set a background because a recycled view keeps the one it had.
        if (position == 0) {
            holder.textView.setBackgroundResource(R.drawable.danxuan_item);
        } else {
            holder.textView.setBackgroundResource(R.drawable.undanxuan_item);
        }


        // An explicit selection overrides the default just applied.
        if (defItem == -1) {

        } else {
            if (defItem == position) {
                holder.textView.setBackgroundResource(R.drawable.danxuan_item);
            } else {
                holder.textView.setBackgroundResource(R.drawable.undanxuan_item);
            }
        }





        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, a tap changes nothing.
                if (lookClick != null) {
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
        void LookClick(int num);
    }


}
