/*
 * Shows language labels, each with a check icon that is filled for the selected language and
 * outlined for the others. Before setDefSelect is called, the selection comes from the value
 * returned by SpUtils getxcode(). Once an index is chosen, that index alone decides. Taps report
 * the position to LanguageClick, and the caller applies the choice by calling setDefSelect.
 */
package com.cymelor.antshort.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymelor.antshort.R;
import com.cymelor.antshort.model.SpUtils;

import java.util.ArrayList;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.Holder> {
    private ArrayList<String> arrayList;
    private Context context;
    private LanguageClick languageClick;
    /**
     * -1 means no choice has been made in this list yet, so the value from SpUtils decides which
     * icons are filled.
     */
    private int defItem=-1;

    public LanguageAdapter(ArrayList<String> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }


    /**
     * Rebinds every row. For example, setDefSelect(1) fills row 1 and outlines every other row,
     * whatever getxcode() returns.
     */
    public void setDefSelect(int defItem) {
        this.defItem = defItem;

        notifyDataSetChanged();
    }

    public void setLanguageClick(LanguageClick languageClick) {
        this.languageClick = languageClick;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.language_item,parent,false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        String language=arrayList.get(position);

        holder.mLanguageTitle.setText(language);


        // Matches by contains, not equality, so while defItem is -1 more than one row can show the
        // filled icon. Both branches set the icon because a recycled view keeps its previous
        // image.
        if (SpUtils.getInstance().getxcode().contains(language)){
            holder.mLanguageImg.setImageResource(R.mipmap.check_circle_filled);
        }else {
            holder.mLanguageImg.setImageResource(R.mipmap.circle_outlined);
        }

        // An explicit selection overrides the stored-value check above.
        if (defItem==-1){

        }else {
            if (defItem==position){
                holder.mLanguageImg.setImageResource(R.mipmap.check_circle_filled);
            }else {
                holder.mLanguageImg.setImageResource(R.mipmap.circle_outlined);
            }
        }


        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With no listener set, a tap changes neither the icons nor the stored language.
                if (languageClick!=null){
                    languageClick.LanguageClick(position);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class Holder extends RecyclerView.ViewHolder{

        private LinearLayout mLangLin;
        private TextView mLanguageTitle;
        private ImageView mLanguageImg;

        public Holder(@NonNull View itemView) {
            super(itemView);

            mLangLin=itemView.findViewById(R.id.mLang_lin);

            mLanguageTitle=itemView.findViewById(R.id.mLanguage_title);

            mLanguageImg=itemView.findViewById(R.id.mLanguage_img);


        }
    }


    /**
     * Callback that receives the index of the tapped row.
     */
    public interface LanguageClick{

        void LanguageClick(int num);


    }
}
