package com.cymelor.antshort.weight.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.cymelor.antshort.weight.interfaces.OnViewPagerListener;

/**
 * A LinearLayoutManager that pages one full-size item at a time. A page is reported selected
 * when it settles (after a swipe, or after a layout that scrolled to it), and released when it
 * leaves the screen.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {

    private final PagerSnapHelper mPagerSnapHelper = new PagerSnapHelper();
    private OnViewPagerListener mOnViewPagerListener;
    private RecyclerView mRecyclerView;
    /**
     * The page last reported selected; -1 after onReset, so the next settled page is reported even
     * when it has the same position.
     */
    private int mSelectedPosition = -1;
    /**
     * The last scroll step: positive towards later pages.
     */
    private int mDrift;

    private final RecyclerView.OnChildAttachStateChangeListener mChildAttachStateChangeListener =
            new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(View view) {
                }

                @Override
                public void onChildViewDetachedFromWindow(View view) {
                    if (mOnViewPagerListener != null) {
                        // A step of zero counts as moving on. Only vertical steps are recorded, so
                        // in horizontal orientation every release reports true.
                        mOnViewPagerListener.onPageRelease(view, mDrift >= 0, getPosition(view));
                    }
                }
            };

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        mOnViewPagerListener = listener;
    }

    /**
     * Forgets the selected page, before the adapter gets new data.
     */
    public void onReset() {
        mSelectedPosition = -1;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mRecyclerView = view;
        mPagerSnapHelper.attachToRecyclerView(view);
        // Removing first keeps a repeated attach from registering the listener twice.
        view.removeOnChildAttachStateChangeListener(mChildAttachStateChangeListener);
        view.addOnChildAttachStateChangeListener(mChildAttachStateChangeListener);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // A layout during a drag or settle is skipped, so a page the snap is about to pass is
        // never reported.
        if (mRecyclerView != null && mRecyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
            selectSnapPage();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            selectSnapPage();
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Recorded before scrolling, so detach callbacks raised during this scroll see the current
        // direction.
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    private void selectSnapPage() {
        View view = mPagerSnapHelper.findSnapView(this);
        if (view == null || mOnViewPagerListener == null) {
            return;
        }
        int position = getPosition(view);
        // Repeated layouts and idle states on the same page report it only once, until onReset.
        if (position == mSelectedPosition) {
            return;
        }
        mSelectedPosition = position;
        // With 10 items, position 9 is reported as the bottom page.
        mOnViewPagerListener.onPageSelected(view, position, position == getItemCount() - 1);
    }
}
