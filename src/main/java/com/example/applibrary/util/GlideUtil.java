package com.example.applibrary.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideUtil {

    /** Loads url into view cropped to a circle. */
    public static void GlideCircularImg(String url, ImageView view) {
        Glide.with(view).load(url).circleCrop().into(view);
    }
}
