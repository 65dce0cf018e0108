/*
 * Shows a tip dialog that closes itself after a ten-second countdown, or sooner when its cancel
 * button is tapped. showNoAdTips creates and shows it for an activity. onCreate starts a
 * CountDownTimer that writes the remaining whole seconds into tvTime on each tick and dismisses
 * the dialog when it finishes. onDetachedFromWindow cancels that timer, so it stops once the
 * dialog leaves the window.
 */
package com.landavo.account.page;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.landavo.account.R;
import com.landavo.account.base.BaseDialog;
import com.landavo.account.databinding.DialogNoadBinding;
import com.landavo.account.utils.LogUtil;

public class DialogNoAd extends BaseDialog<DialogNoadBinding> {
    Context mContext;
    CountDownTimer countDownTimer;
    /**
     * Shows nothing for a null or finishing activity. The owner activity is set before show() so
     * the dialog stays tied to it.
     */
    public static void showNoAdTips(Activity activity) {
        if (activity != null) {
            if (activity != null && !activity.isFinishing()) {
                DialogNoAd mTcpTypeDialog = new DialogNoAd(activity, R.style.mydialog);
                mTcpTypeDialog.setOwnerActivity(activity);
                mTcpTypeDialog.show();
            }
        }


    }


    public DialogNoAd(Context context) {
        super(context);
        mContext = context;
    }

    public DialogNoAd(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    public DialogNoAd(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
        mCanceListener = cancelListener;
    }

    @Override
    protected DialogNoadBinding getViewBinding() {
        return DialogNoadBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 10 second countdown, then the dialog closes itself
        countDownTimer = new CountDownTimer(10000, 1000) {
            // Rounds the remaining time up to whole seconds, so 9,400 ms shows as 10 and 400 ms
            // shows as 1. The value 0 is written only by onFinish.
            public void onTick(long millisUntilFinished) {
                LogUtil.i(TAG, "millisUntilFinished >>" + Math.ceil(millisUntilFinished / 1000.0));
                binding.tvTime.setText("" + (int) Math.ceil(millisUntilFinished / 1000.0));
            }

            public void onFinish() {
                LogUtil.i(TAG, "onFinish >>");
                binding.tvTime.setText("0");
                dismiss();
            }
        };
        countDownTimer.start();

        // Closing early goes through the same dismiss path, and the timer is then stopped in
        // onDetachedFromWindow.
        binding.btncancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
    

    /**
     * Without this cancel, onFinish could still fire after the dialog is gone and call dismiss and
     * write to binding again.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

}
