/*
 * Builds the rows of a settings-style menu from a list of display strings. Each row shows its text
 * and an icon chosen by matching the text against localized string resources. A divider is drawn
 * under every row except the last one. Taps go to the PhClick listener as a position, so the
 * caller maps the index back to its own list.
 */
package com.cymelor.antshort.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymelor.antshort.R;

import java.util.ArrayList;

public class MinePhAdapter extends RecyclerView.Adapter<MinePhAdapter.Holder> {
    private Context context;
    /**
     * The row labels double as the keys for picking icons, so changing a label's resource string
     * changes which icon appears.
     */
    private ArrayList<String> arrayList;

    private PhClick phClick;

    public void setPhClick(PhClick phClick) {
        this.phClick = phClick;
    }
    public MinePhAdapter(ArrayList<String> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ph_item, viewGroup, false);
        Holder holder = new Holder(inflate);

        return holder;
    }



    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {

        // The string at this position serves as both the row title and the input for the icon
        // lookup below.
        String s = arrayList.get(position);
        //title
        holder.mPhTitle.setText(s);

        //line
        if (position == arrayList.size()-1 ){
            holder.line.setVisibility(View.GONE);
        }else {
            holder.line.setVisibility(View.VISIBLE);
        }

        //icon
        if (s.contains(context.getResources().getString(R.string.wdzj))){
            holder.mPhImg.setImageResource(R.mipmap.zhuiju_outlined);
        }else if(s.contains(context.getString(R.string.wdqb))){
            holder.mPhImg.setImageResource(R.mipmap.wallet_outlined_money);
        } else if(s.contains(context.getString(R.string.nrph))){
            holder.mPhImg.setImageResource(R.mipmap.neirong);
         }else if(s.contains(context.getString(R.string.wdkf))){
             holder.mPhImg.setImageResource(R.mipmap.kefu);
         } else if(s.contains(context.getString(R.string.xtfw))){
            holder.mPhImg.setImageResource(R.mipmap.sys_service);
         }  else if(s.contains(context.getString(R.string.young))){
              holder.mPhImg.setImageResource(R.mipmap.young);
         }else if(s.contains(context.getString(R.string.tcdl))){
            holder.mPhImg.setImageResource(R.mipmap.tuichudenglu);
         }else if(s.contains(context.getString(R.string.yyqh))){
               holder.mPhImg.setImageResource(R.mipmap.language);
         }

        holder.itemView.setTag(position);
        // Reports the bound position; nothing happens when no listener is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (phClick!=null){
                    phClick.PhClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }




    public class Holder extends RecyclerView.ViewHolder {

        private ImageView mPhImg;
        private TextView mPhTitle;
         private TextView line;


        public Holder(@NonNull View itemView) {
            super(itemView);

            mPhImg = itemView.findViewById(R.id.mPh_img);
            mPhTitle = itemView.findViewById(R.id.mPh_title);
            line = itemView.findViewById(R.id.line);


        }
    }
    /**
     * Receives the index of the tapped menu row.
     */
    public interface PhClick{
        void PhClick(int position);
    }
}
