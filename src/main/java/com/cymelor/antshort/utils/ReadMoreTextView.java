/*
 * Text view that switches on each tap between a clipped, ellipsized state and full height. It
 * keeps the clipped line count it was given through setMaxLines.
 */
package com.cymelor.antshort.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 可展开的简介：收起时最多显示setMaxLines设置的行数，点击展开/收起。
 */
public class ReadMoreTextView extends AppCompatTextView {
    private int collapsedLines;
    private boolean expanded;

    public ReadMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing until setMaxLines has set a positive limit.
                if (collapsedLines <= 0) {
                    return;
                }
                expanded = !expanded;
                // This calls the superclass directly, because this class's own setMaxLines would
                // overwrite the collapsed count and reset expanded.
                ReadMoreTextView.super.setMaxLines(expanded ? Integer.MAX_VALUE : collapsedLines);
            }
        });
    }

    /**
     * Sets the collapsed line count and collapses the text.
     */
    @Override
    public void setMaxLines(int maxLines) {
        // Kept so that a tap can restore this count after expanding.
        collapsedLines = maxLines;
        expanded = false;
        super.setMaxLines(maxLines);
    }
}
