/*
 * Puts a string on the system clipboard as a plain-text clip with a null label, replacing the
 * current primary clip.
 */
package com.landavo.account.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class CopyUtil {
    public static void copy (Context context, String data){
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
// 将文本内容放到系统剪贴板里。
        ClipData clip = ClipData.newPlainText(null,data);
        cm.setPrimaryClip(clip);
    }
}
