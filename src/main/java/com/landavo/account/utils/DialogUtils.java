/*
 * Builds and shows dialogs holding a caller's view, placed at the centre, bottom or right edge of
 * the screen. Each method reads the display metrics, creates the dialog with a style from R and
 * sizes its window. The dialog is shown only while the activity is not finishing, but it is
 * returned either way so the caller can dismiss it or show it later.
 */
package com.landavo.account.utils;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.landavo.account.R;

/**
 * @describe 自定义dialog的工具类
 */

public class DialogUtils {

    /**
     * describe : 在手机界面中间显示自定义布局dialog
     */
    public static Dialog showCenterDialog(Activity context, View content) {
        //获取手机像素
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        final int width = dm.widthPixels;
        // The window width is set to the full display width in pixels, so the centred dialog spans
        // the screen horizontally.
        Dialog dialog = new Dialog(context, R.style.BottomDialogStyle);
        //设置内容视图
        dialog.setContentView(content);
        //得到window
        Window window = dialog.getWindow();
        //设置显示位置
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        window.setAttributes(params);
        if (context != null && !context.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * describe : 在手机底部显示自定义布局dialog
     */
    public static Dialog showBottomDialog(Activity context, View content) {
        //获取手机像素
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        final int width = dm.widthPixels;
        // Same full-width sizing as the centre dialog, but anchored to the bottom edge.
        Dialog dialog = new Dialog(context, R.style.BottomDialogStyle);
        //设置内容视图
        dialog.setContentView(content);
        //得到window
        Window window = dialog.getWindow();
        //设置显示位置
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        window.setAttributes(params);
        if (context != null && !context.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * describe : 在手机右侧显示自定义布局dialog
     */
    public static Dialog showRightDialog(Activity context, View content) {
        //获取手机像素
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        final int height = dm.heightPixels;
        // Leaves 360 pixels uncovered on the left: on a display 1080 pixels wide the dialog is 720
        // pixels wide, full display height and pinned to the right.
        final int width = dm.widthPixels - 360;
        Dialog dialog = new Dialog(context, com.landavo.account.R.style.RightDialogStyle);
        //设置内容视图
        dialog.setContentView(content);
        //得到window
        Window window = dialog.getWindow();
        //设置显示位置
        window.setGravity(Gravity.RIGHT);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        params.height = height;
        window.setAttributes(params);
        if (context != null && !context.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }


}
