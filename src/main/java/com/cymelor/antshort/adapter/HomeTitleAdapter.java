/*
 * Shows category titles as a strip where one row has the danxuan_item background and every other
 * row has undanxuan_item. Until setDefSelect is called, row 0 is the highlighted one; after that,
 * the chosen index is. A tap does not move the highlight by itself. It only hands the row position
 * to the LookClick listener, which decides whether to call setDefSelect.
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
import com.cymelor.antshort.bean.Titlebean;

import java.util.ArrayList;

public class HomeTitleAdapter extends RecyclerView.Adapter<HomeTitleAdapter.Holder> {
    private ArrayList<Titlebean.DataBean> arrayList;
    private Context context;
    private LookClick lookClick;
    /**
     * -1 means no explicit choice yet, which leaves row 0 highlighted by default.
     */
    private int defItem = -1;

    public HomeTitleAdapter(ArrayList<Titlebean.DataBean> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    public void setLookClic(LookClick lookClick) {
        this.lookClick = lookClick;
    }

    /**
     * notifyDataSetChanged rebinds every row, so the old highlight is cleared as the new one is
     * drawn. For example, setDefSelect(2) paints row 2 selected and rows 0, 1 and 3 unselected. An
     * index outside the list leaves no row selected, and -1 goes back to the row 0 default.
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
         Titlebean.DataBean  dataBean = arrayList.get(position);



        holder.textView.setText("" + dataBean.getTitle());


        // Sets the default look first. Both branches set a background because a recycled view
        // keeps whatever it showed before.
        if (position == 0) {
            holder.textView.setBackgroundResource(R.drawable.danxuan_item);
        } else {
            holder.textView.setBackgroundResource(R.drawable.undanxuan_item);
        }


        // Once a selection exists, it overrides the default chosen just above.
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
                // With no listener set, a tap does nothing at all, not even move the highlight.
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


    /**
     * Callback that receives the index of the tapped row.
     */
    public interface LookClick {
        void LookClick(int num);
    }


}
