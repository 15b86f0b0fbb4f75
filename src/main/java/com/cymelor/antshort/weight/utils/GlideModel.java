/*
 * Shared image loader that the video pages use for cover pictures.
 */
package com.cymelor.antshort.weight.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads images with Glide.
 */
public class GlideModel {

    private static final GlideModel INSTANCE = new GlideModel();

    public static GlideModel getInstance() {
        return INSTANCE;
    }

    public void loadImage(ImageView imageView, String url) {
        // Glide.with(imageView) ties the request to the lifecycle of the view's host.
        Glide.with(imageView).load(url).into(imageView);
    }
}
