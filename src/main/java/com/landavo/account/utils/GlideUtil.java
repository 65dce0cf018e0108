/*
 * Loads images into ImageViews through Glide, with a circle crop, a shared placeholder, or a
 * custom blur. Each call ties the request to the view's lifecycle through Glide.with(view), and a
 * new load on the same view replaces the earlier one. Blur plugs into Glide's transform chain and
 * defines its cache key and equality, so blurred results are cached apart from plain ones and
 * reused across calls.
 */
package com.landavo.account.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.landavo.account.R;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Image loading into views: round avatars and icons, plain pictures, and blurred hidden pictures.
 */
public class GlideUtil {

    public static void GlideCircularImg(String url, ImageView view) {
        Glide.with(view).load(url).circleCrop().into(view);
    }

    /** The round placeholder shown before a type is picked. */
    public static void GlideCircularImg_default(ImageView view) {
        Glide.with(view).load(R.mipmap.icon_queshengtu).circleCrop().into(view);
    }

    /** Shows the placeholder while loading and when the load fails. */
    public static void GlideImageDefault(String url, ImageView view) {
        Glide.with(view).load(url).placeholder(R.mipmap.icon_queshengtu).error(R.mipmap.icon_queshengtu).into(view);
    }

    public static void GlideLocalImg(int resId, ImageView view) {
        Glide.with(view).load(resId).into(view);
    }

    /** A picture from a web address or a local path. */
    public static void GlideUrlChatImg(String url, ImageView view) {
        Glide.with(view).load(url).into(view);
    }

    /** The picture blurred, for posts' hidden pictures. */
    public static void GlideLocalImgBlur(String url, ImageView view) {
        Glide.with(view).load(url).transform(new Blur()).into(view);
    }

    /** Blurs by scaling down to a sixteenth and back up with filtering. */
    private static class Blur extends BitmapTransformation {
        private static final String ID = "com.landavo.account.utils.GlideUtil.Blur";

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap src, int outWidth, int outHeight) {
            // Scaling down to a sixteenth with filtering averages away the detail; Math.max keeps
            // each side at least 1, since a zero size makes createScaledBitmap throw. An 800x600
            // picture becomes 50x37 and then 800x600 again.
            Bitmap small = Bitmap.createScaledBitmap(src, Math.max(1, src.getWidth() / 16), Math.max(1, src.getHeight() / 16), true);
            // Scaled back to the source size rather than outWidth/outHeight, so fitting is left to
            // the view.
            return Bitmap.createScaledBitmap(small, src.getWidth(), src.getHeight(), true);
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // Part of the disk cache key, so a blurred and a plain copy of one URL are stored
            // apart.
            messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
        }

        @Override
        public boolean equals(Object o) {
            // All Blur instances count as equal, so Glide's memory cache can reuse results even
            // though each load makes a new Blur.
            return o instanceof Blur;
        }

        @Override
        public int hashCode() {
            return ID.hashCode();
        }
    }
}
