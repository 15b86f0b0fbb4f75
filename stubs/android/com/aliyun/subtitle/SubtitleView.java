// Stand-in for the video player SDK's subtitle view (not served here): shows each subtitle line it
// is given until it is dismissed by its id.
package com.aliyun.subtitle;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class SubtitleView extends LinearLayout {

    private final Map<String, TextView> shown = new HashMap<>();
    private int size;

    public SubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }

    public void setDefaultValue(DefaultValueBuilder builder) {
        size = builder.size;
    }

    public void show(Subtitle subtitle) {
        dismiss(subtitle.id);
        TextView line = new TextView(getContext());
        line.setText(subtitle.content);
        if (size > 0) {
            line.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
        shown.put(subtitle.id, line);
        addView(line);
    }

    public void dismiss(String id) {
        TextView line = shown.remove(id);
        if (line != null) {
            removeView(line);
        }
    }

    public static class DefaultValueBuilder {
        private int size;

        /** Text size in pixels. */
        public DefaultValueBuilder setSize(int size) {
            this.size = size;
            return this;
        }
    }

    public static class Subtitle {
        public String id;
        public String content;
    }
}
