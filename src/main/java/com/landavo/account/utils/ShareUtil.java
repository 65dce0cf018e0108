/*
 * Sends images and emoji to WeChat and QQ through their SDKs; the other share entry points only
 * show a toast. WeChat requests go through the shared API object in Global, which must exist
 * before any call. The animated emoji path downloads a GIF into app storage, exposes it through
 * FileProvider and grants the WeChat package read access before sending. QQ sharing creates a new
 * Tencent instance each time and reports outcomes through one static listener that shows toasts.
 */
package com.landavo.account.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.content.FileProvider;

import com.landavo.account.R;
import com.landavo.account.data.Global;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXEmojiObject;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.tauth.DefaultUiListener;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

public class ShareUtil {
    private static Tencent mTencent;
    /**
     * One listener is shared by every QQ share, and it only reports outcomes as toasts.
     */
    static IUiListener qqShareListener = new DefaultUiListener() {
        @Override
        public void onCancel() {
             ToastUtil.s("onCancel: ");
        }
        @Override
        public void onComplete(Object response) {
             ToastUtil.s("onComplete: "+response.toString());
        }
        @Override
        public void onError(UiError e) {
             ToastUtil.s("onError: " + e.errorMessage);
        }
        @Override
        public void onWarning(int code) {
            if (code == -19) {
                ToastUtil.s("onWarning: 请授权手Q访问分享的文件的读取权限!");
            }
        }
    };


    public static void wechatShare(int flag, String webpageUrl, Bitmap thumb, String description) {
       ToastUtil.s("敬请期待");
    }

    public static void wxEmojiShare(Bitmap thumb) {
        // The bitmap is sent to a chat session as an ordinary image object, with no thumbnail set.
        WXImageObject emoji = new WXImageObject(thumb);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = emoji;

        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        //transaction字段用于唯一标识一个请求
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        //调用api接口，发送数据到微信
        req.scene = SendMessageToWX.Req.WXSceneSession;
        Global.ins().mApi.sendReq(req);
    }

    public static void wxDyEmojiShare(Activity activity, String emojiUrlShare) {
        String emojiPath = null;
        // The file name is fixed, so each share overwrites the previous download.
        File emojiFile = new File(activity.getExternalFilesDir(null), "emiji.gif");
        try {
            // If the download throws IOException, emojiPath stays null and the request is still
            // built and sent.
            File file = FileUtils.downloadGifToFile(emojiUrlShare, emojiFile);
            emojiPath = getFileUri(activity, file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        WXMediaMessage msg = null;
        //添加表情
        WXEmojiObject emoji = new WXEmojiObject();
        emoji.emojiPath = emojiPath;

        msg = new WXMediaMessage(emoji);
        msg.title = "表情标题";
        msg.description = "表情描述";
        msg.mediaObject = emoji;

        //设置缩略图
        Bitmap thumb = BitmapFactory.decodeResource(activity.getResources(),
                R.mipmap.ic_launcher);
        // The launcher icon is compressed to JPEG and recycled, so this bitmap must not be used
        // afterwards.
        msg.thumbData = bmpToByteArray(thumb, true);

        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();

        //transaction字段用于唯一标识一个请求
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        //调用api接口，发送数据到微信
        req.scene = SendMessageToWX.Req.WXSceneSession;
        Global.ins().mApi.sendReq(req);
    }


    public static void qqEmojiShare(Activity activity, String path) {
        // A fresh instance is created on each call and kept in the static field.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", activity, "com.landavo.books");
        Bundle params = new Bundle();
        params.putString("imageLocalUrl", path);// 本地的图片路径
        params.putString("appName", "旺财账本");// 可选 应用的名称
        params.putInt("req_type", 5);
        params.putInt("cflag", 2);
        mTencent.shareToQQ(activity, params, qqShareListener);
    }


    public static void qqShare(int mTargetScene, Activity activity, String url) {
        ToastUtil.s("敬请期待");
    }


    public static void wxShare(int flag, Bitmap thumb) {
        ToastUtil.s("敬请期待");
    }

    public static void qqShare(Activity activity, String title, String description, String imageUrl) {
        ToastUtil.s("敬请期待");
    }

    public static void qZoneShare(Activity activity, String title, String description, String imageUrl) {
        ToastUtil.s("敬请期待");
    }


    /**
     * Bitmap转为JPEG字节数组
     *
     * @param bmp
     * @param needRecycle 是否回收bmp
     * @return
     */

    private static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        // Quality 100 gives the largest JPEG. The bitmap is recycled after compressing only when
        // asked, and the stream is closed in finally even if compress throws.
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        try {
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
            if (needRecycle) {
                bmp.recycle();
            }

            byte[] result = output.toByteArray();
            return result;
        } finally {
            try {
                output.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static String getFileUri(Context context, File file) {
        // A null file, as when the download gave none, yields a null path.
        if (file == null) {
            return null;
        }
        // The authority must match a provider declared for the app, or getUriForFile throws
        // IllegalArgumentException.
        Uri fileUri = FileProvider.getUriForFile(context, "com.meow.wallpaper", file);
        // Read permission goes to the WeChat package so it can open the content URI.
        context.grantUriPermission("com.tencent.mm", fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return fileUri.toString();
    }
}
