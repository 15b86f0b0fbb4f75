package com.cymelor.antshort.weight.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder of the video pager adapters.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Adds nothing to RecyclerView.ViewHolder. It only bounds the adapters' view holder type.
     */
    public BaseViewHolder(View view) {
        super(view);
    }
}
