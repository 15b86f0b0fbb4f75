/*
 * Lets a screen lock page swiping with one flag that is checked on every touch event.
 */
package com.cymelor.antshort.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swipe paging can be turned off; setCurrentItem still works.
 */
public class CustomViewPager extends ViewPager {
    private boolean isSlideEnabled = true;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * false时禁止左右滑动翻页
     */
    public void setSlideEnabled(boolean slideEnabled) {
        this.isSlideEnabled = slideEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When the flag is off, the pager neither takes touches from its children nor handles
        // them, so child views still get taps.
        return isSlideEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false leaves the event unconsumed, so the pager does not drag.
        return isSlideEnabled && super.onTouchEvent(ev);
    }
}
