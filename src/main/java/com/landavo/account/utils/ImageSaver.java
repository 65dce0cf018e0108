/*
 * Draws a view into a bitmap and saves bitmaps to the shared gallery through MediaStore; the
 * bitmap from getBitmapFromView can go straight into saveBitmapToGallery.
 */
package com.landavo.account.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import java.io.IOException;
import java.io.OutputStream;

public class ImageSaver {

    /** Draws a laid-out view, as it looks now, into a new bitmap of its size. */
    public static Bitmap getBitmapFromView(View view) {
        // The view must be laid out: a width or height of 0 makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // draw renders the view and its children as they are now, without the window background.
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Adds bitmap to the gallery as a PNG in Pictures. */
    public static void saveBitmapToGallery(Context context, Bitmap bitmap) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        ContentResolver resolver = context.getContentResolver();
        // insert creates the gallery entry first; null means it could not, and the method returns
        // without saving or reporting.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) return;
        try (OutputStream out = resolver.openOutputStream(uri)) {
            // A failed stream open or write is only logged; the caller is not told.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            LogUtil.e("ImageSaver", "saveBitmapToGallery " + e);
        }
    }
}
