/*
 * Writes images and downloads to files: a bitmap as a PNG in the app's external Pictures folder,
 * or the bytes read from a URL into a given file.
 */
package com.landavo.account.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class FileUtils {

    /** Writes bitmap as a PNG into the app's Pictures folder; its path, or "" when writing fails. */
    public static String saveBitmapToFile(Bitmap bitmap, Context context) {
        // The time-stamped name gives each call a new file; nothing here deletes old ones.
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            LogUtil.e("FileUtils", "saveBitmapToFile " + e);
            return "";
        }
    }

    /** Downloads url into file, replacing it, on the calling thread. */
    public static File downloadGifToFile(String url, File file) throws IOException {
        // A blocking network read, so it cannot run on the main thread, where Android refuses
        // network calls.
        try (InputStream in = new URL(url).openStream()) {
            // Without REPLACE_EXISTING, Files.copy would throw when file already exists.
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return file;
    }
}
