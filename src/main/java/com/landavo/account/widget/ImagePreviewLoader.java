/*
 * Loads images for the preview gallery library with Glide, tied to the given Fragment's lifecycle.
 * Static images are decoded to a center-cropped bitmap, and GIFs load straight into the view. In
 * both cases the library's MySimpleTarget is told when loading succeeds, and for GIFs also when it
 * fails. onStop and clearMemory pass through to Glide's request pause and memory cache.
 */
package com.landavo.account.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;

public class ImagePreviewLoader implements IZoomMediaLoader {

    @Override
    public void displayImage(Fragment context, String path, ImageView imageView, MySimpleTarget mySimpleTarget) {

        Glide.with(context).asBitmap()
                .load(path)
                .apply(new RequestOptions().centerCrop())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // The target is notified before the bitmap is set, so the library reacts
                        // just before the image appears.
                        mySimpleTarget.onResourceReady();
                        imageView.setImageBitmap(resource);
                    }
                });

    }

    @Override
    public void displayGifImage(Fragment context, String path, ImageView imageView, MySimpleTarget mySimpleTarget) {
        Glide.with(context).asGif().load(path).
                listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        // No exception is passed on; the library only gets null.
                        mySimpleTarget.onLoadFailed(null);
                        // Returning false lets Glide go on with its normal handling, so the GIF or
                        // error is still set into the view.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        mySimpleTarget.onResourceReady();
                        return false;
                    }
                }).into(imageView);
    }

    @Override
    public void onStop(Fragment context) {
        // Pauses requests started for this fragment.
        Glide.with(context).onStop();
    }

    @Override
    public void clearMemory(Context context) {
        Glide.get(context).clearMemory();
    }
}
