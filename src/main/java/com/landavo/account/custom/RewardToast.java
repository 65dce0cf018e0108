package com.landavo.account.custom;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.landavo.account.databinding.ToastRewardBinding;

/**
 * Centred toast that shows a reward amount in the toast_reward layout.
 */
public class RewardToast extends Toast {

    public RewardToast(Context context, String num) {
        super(context);
        ToastRewardBinding binding = ToastRewardBinding.inflate(LayoutInflater.from(context));
        binding.tvnum.setText(num);
        setView(binding.getRoot());
        setGravity(Gravity.CENTER, 0, 0);
        setDuration(Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, String num) {
        new RewardToast(context, num).show();
    }
}
