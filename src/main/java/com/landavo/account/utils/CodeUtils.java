/*
 * Turns a string into a QR code bitmap with ZXing, encoding it as UTF-8 at the size
 * DensityUtil.dp2px gives for 300. Set modules are painted opaque black and the rest opaque white.
 * One overload also pastes a logo, scaled to 80 by 80 pixels, over the centre of the code.
 */
package com.landavo.account.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

public class CodeUtils
{
    // 图像的宽度和高度为80,宽度和高度相同
    private static final int IMAGE_HALFWIDTH = 40;

    /**
     * 创建二维码图片
     *
     * @param context
     *            上下文
     * @param ctx
     *            需要生成二维码的字符串
     * @param logoBitmap
     *            在中间覆盖的LOGO
     * @return
     */
    public static Bitmap createCode(Context context, String ctx, Bitmap logoBitmap) throws WriterException {
        // 计算LOGO的缩放比例
        int srcWidth = logoBitmap.getWidth();
        int srcHeight = logoBitmap.getHeight();
        Matrix matrix = new Matrix();
        // Scales the logo to exactly 80 by 80 whatever its aspect ratio: a 200 by 100 logo gets
        // factors 0.4 and 0.8.
        matrix.setScale(IMAGE_HALFWIDTH * 2.0f / srcWidth, IMAGE_HALFWIDTH * 2.0f / srcHeight);
        Bitmap scaleBitmap = Bitmap.createBitmap(logoBitmap, 0, 0, srcWidth, srcHeight, matrix, false);

        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        Hashtable<EncodeHintType, Object> hst = new Hashtable<EncodeHintType, Object>();
        hst.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // Level H is ZXing's highest error correction, which lets the code stay readable with its
        // centre covered by the logo.
        hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        BitMatrix bm = multiFormatWriter.encode(ctx, BarcodeFormat.QR_CODE, (int) DensityUtil.dp2px(context, 300),
                (int) DensityUtil.dp2px(context, 300), hst);
        int width = bm.getWidth();
        int height = bm.getHeight();
        // Centre of the matrix. The logo window is a fixed number of pixels, so it covers a
        // smaller share of a larger code.
        int halfW = width / 2;
        int halfH = height / 2;

        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // The strict bounds make the window 79 pixels wide. With width 900, halfW is 450,
                // x runs from 411 to 489 and the logo column x - 450 + 40 runs from 1 to 79, so
                // column 0 and row 0 of the scaled logo are never read.
                if (x > halfW - IMAGE_HALFWIDTH && x < halfW + IMAGE_HALFWIDTH && y > halfH - IMAGE_HALFWIDTH
                        && y < halfH + IMAGE_HALFWIDTH) {
                    // 该位置用于存放图片信息,记录插入点的介于计算与中心位置的差值
                    pixels[y * width + x] = scaleBitmap.getPixel(x - halfW + IMAGE_HALFWIDTH, y - halfH + IMAGE_HALFWIDTH);
                } else {
                    if (bm.get(x, y)) {
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }
                }
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }


    /**
     * Same encoding without a logo, and with ZXing's default error correction because only the
     * character set hint is given.
     */
    public static Bitmap createCode (Context context,  String ctx) throws WriterException {

        Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();
        hst.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        BitMatrix bm = multiFormatWriter.encode(ctx, BarcodeFormat.QR_CODE, (int) DensityUtil.dp2px(context, 300), (int) DensityUtil.dp2px(context, 300), hst);
        int width = bm.getWidth(); // 二维码的宽
        int height = bm.getHeight(); // 二维码的高
        int[] pixels = new int[width * height];   // 通过像素数组生成bitmap,具体参考api
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (bm.get(x, y)) {
                    pixels[y * width + x] = 0xff000000;
                } else {
                    pixels[y * width + x] = 0xffffffff;
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

}
