/*
 * Shows a short, centred toast whose view is the root of an inflated CommonToastBinding layout,
 * with the message in its tvTxt text view. showToast is the one-call entry point and does nothing
 * for a null context or an empty message.
 */
package com.landavo.account.custom;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.landavo.account.databinding.CommonToastBinding;

public class CommonToast extends Toast {

    CommonToastBinding binding;

    public CommonToast(Context context, String textConent) {
        super(context);
        // Inflated without a parent, so the layout root itself becomes the toast's view.
        binding = CommonToastBinding.inflate(LayoutInflater.from(context));
        binding.tvTxt.setText(textConent);
        setView(binding.getRoot());
    }

    @Override
    public void show() {
        super.show();
        setGravity(Gravity.CENTER, 0, 0);
        //手动写代码控制时长
        setDuration(Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, String txt) {
        if (context == null || TextUtils.isEmpty(txt)) {
            return;
        }
        CommonToast commonToast = new CommonToast(context, txt);
        commonToast.show();
    }
}
