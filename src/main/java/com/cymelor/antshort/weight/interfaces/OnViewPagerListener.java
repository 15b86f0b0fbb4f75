package com.cymelor.antshort.weight.interfaces;

import android.view.View;

/**
 * Page events of ViewPagerLayoutManager.
 */
public interface OnViewPagerListener {

    /**
     * A page left the screen. isNext is true when the pager moved on towards later pages.
     */
    void onPageRelease(View itemView, boolean isNext, int position);

    /**
     * A page settled on the screen. isBottom is true for the last page.
     */
    void onPageSelected(View itemView, int position, boolean isBottom);
}
