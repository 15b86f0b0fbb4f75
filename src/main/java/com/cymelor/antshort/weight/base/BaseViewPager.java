package com.cymelor.antshort.weight.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/**
 * One page of a vertical video pager. It inflates getLayoutId() into itself and then calls
 * initViews(), so a subclass finds its views there.
 */
public abstract class BaseViewPager extends FrameLayout {

    /**
     * The adapter position of the item this page shows.
     */
    protected int mPosition;

    public BaseViewPager(Context context) {
        this(context, null);
    }

    public BaseViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here, so every page inflates its layout exactly once.
     */
    public BaseViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot true makes the inflated layout a child of this view.
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        // This runs inside the superclass constructor, before subclass field initializers. A field
        // set here must have no initializer, or that initializer overwrites it. getLayoutId must
        // not read subclass fields either.
        initViews();
    }

    protected abstract void initViews();

    protected abstract int getLayoutId();

    public abstract void prepare();

    public abstract void pause();

    public abstract void stop();

    public abstract void error();

    public abstract void resume();

    /**
     * Called when the page leaves the screen.
     */
    public abstract void onRelease();

    /**
     * The position as text, for log lines.
     */
    public String getPositionStr() {
        return "position:" + mPosition;
    }
}
