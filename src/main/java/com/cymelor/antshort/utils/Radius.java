/*
 * Builds rounded-rectangle GradientDrawable backgrounds from color strings and sets them on a
 * view. The two RelativeLayout methods follow the same steps: one color gives a solid fill, and
 * several give a gradient whose direction comes from the orientation string. The second of them
 * also adds a border. The TextView method always uses a single solid color.
 */
package com.cymelor.antshort.utils;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class Radius {

    public static void Rradius(String[] color, RelativeLayout relativeLayout, String orientation) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(16f);//通过GradientDrawable设置四实现给点的圆角和 渐变背景颜色的设置
        // 通过GradientDrawable设置四实现给点的圆角和 渐变背景颜色的设置
        if (color.length == 1) {
            // Color.parseColor takes strings such as "#FF0000". It throws IllegalArgumentException
            // on one it cannot parse, and the view's background is then left unchanged.
            gradientDrawable.setColor(Color.parseColor(color[0]));
        } else {
            int[] colors = new int[color.length];
            for (int i = 0; i < color.length; i++) {
                colors[i] = Color.parseColor(color[i]);
            }
            gradientDrawable.setColors(colors);
        }
        // Any orientation containing "90", such as "90" or "190", gives a left-to-right gradient,
        // and anything else runs top to bottom. A null orientation throws here.
        if(orientation.contains("90")){
            gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        }else {
            gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        }

        relativeLayout.setBackground(gradientDrawable);
    }

    public static void Rradius_kuan(String[] color, String kuang, RelativeLayout relativeLayout, String orientation) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(16f);//通过GradientDrawable设置四实现给点的圆角和 渐变背景颜色的设置
        // 通过GradientDrawable设置四实现给点的圆角和 渐变背景颜色的设置
        if (color.length == 1) {
            gradientDrawable.setColor(Color.parseColor(color[0]));
        } else {
            int[] colors = new int[color.length];
            for (int i = 0; i < color.length; i++) {
                colors[i] = Color.parseColor(color[i]);
            }
            gradientDrawable.setColors(colors);
        }
        if(orientation.contains("90")){
            gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        }else {
            gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        }
        // The border is 8 pixels wide, in the color parsed from kuang, around the fill set above.
        gradientDrawable.setStroke(8, Color.parseColor(kuang));
        relativeLayout.setBackground(gradientDrawable);

    }


    public static void kimeted(String color, TextView textView) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(16f);//通过GradientDrawable设置四实现给点的圆角和 渐变背景颜色的设置
        // 通过GradientDrawable设置四实现给点的圆角和 渐变背景颜色的设置
        gradientDrawable.setColor(Color.parseColor(color));
        // This orientation has no visible effect, because only one solid color is set.
        gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        textView.setBackground(gradientDrawable);
    }

}
