/*
 * Converts dp to pixels with the display density.
 */
package com.cymelor.antshort.utils;

import android.content.Context;

public class AppUtils {

    /**
     * dp转px，加0.5四舍五入（同HomeAdapter.dp2px）
     */
    public static int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // At density 2.75, 10dp gives 27.5 + 0.5 = 28.0, which becomes 28.
        return (int) (dp * scale + 0.5f);
    }
}
