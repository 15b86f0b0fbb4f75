package com.cymelor.antshort.weight.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner image loader: each banner image (a cover URL) is loaded with Glide.
 */
public class GlideImageLoaderone extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Glide accepts the Object model as given and ties the request to the context.
        Glide.with(context).load(path).into(imageView);
    }
}
