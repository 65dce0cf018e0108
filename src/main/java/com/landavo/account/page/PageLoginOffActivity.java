/*
 * Runs the account-cancellation screen: it shows the signed-in phone number, requests an SMS code
 * for it, and submits that phone with the typed code to cancel the account. The send button is
 * disabled during the request and stays disabled through a 60-second countdown, so codes cannot be
 * requested back to back. A 200 reply to the cancellation clears the local session and stored
 * credentials, closes all activities and restarts login routing.
 */
package com.landavo.account.page;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.landavo.account.base.ActivityManager;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.RequestParams_logoff;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.UserInfo;
import com.landavo.account.databinding.ActivityLoginOffBinding;
import com.landavo.account.inter.HttpRequestListener;
import com.landavo.account.utils.AppUtils;
import com.landavo.account.utils.GsonUtil;
import com.landavo.account.utils.HttpUtils;
import com.landavo.account.utils.LogUtil;
import com.landavo.account.utils.ToastUtil;
import com.google.gson.Gson;

/**
 * 注销页面
 */
public class PageLoginOffActivity extends BaseActivity<ActivityLoginOffBinding> {
    /**
     * Created in init before the click listeners are attached, so sendSms always finds it set; it
     * is started only after a successful send.
     */
    CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        init();
        refreshUI();
    }

    void init() {
        // Runs for 60000 ms with 1000 ms ticks; the label rounds up, so 59400 ms left shows "60s"
        // and 400 ms shows "1s".
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                LogUtil.i(TAG, "millisUntilFinished >>" + Math.ceil(l / 1000d));
                binding.btnMsgcode.setText((int) Math.ceil(l / 1000d) + "s");
            }

            @Override
            public void onFinish() {
                // Restores the label and re-enables the button, which stayed disabled since the
                // send succeeded.
                LogUtil.i(TAG, "onFinish >>");
                binding.btnMsgcode.setText("获取验证码");
                binding.btnMsgcode.setEnabled(true);
            }
        };

        binding.pageTopview.pageTitle.setText("注销账户");
        binding.pageTopview.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logOff();
            }
        });
        binding.btnMsgcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendSms();
            }
        });
    }

    private void logOff() {
        // A blank or all-space code is rejected locally without a request.
        if (TextUtils.isEmpty(binding.edtCode.getText().toString().trim())) {
            ToastUtil.s("请输入验证码");
            return;
        }
        RequestParams_logoff requestParams_logoff = new RequestParams_logoff();
        // The phone sent is the signed-in one from UserInfo, the same value refreshUI shows, not
        // anything the user types.
        requestParams_logoff.body.nleeUser.phone = UserInfo.ins().phone;
        requestParams_logoff.body.nleeUser.msgCode = binding.edtCode.getText().toString().trim();
        HttpUtils.ins().logoff(requestParams_logoff, new HttpRequestListener() {
            @Override
            public void onSucess(String s) {
                ResponseResult responseResult = GsonUtil.toObject(s, ResponseResult.class);
                if (responseResult == null) {
                    return;
                }
                // Same teardown as the kick-off logout: stored phone and password are blanked so
                // launch-time auto sign-in cannot reuse them. A null reply or another code leaves
                // the user on this page with no message.
                if (responseResult.code == 200) {
                    UserInfo.ins().logOut();
                    AppUtils.setLocalStorage("user_phone_key","");
                    AppUtils.setLocalStorage("user_pswd_key","");
                    ActivityManager.ins().finishAll();
                    OneKeyLoginUtil.ins().checkToLoginOrOnekeyLogin();
                }
            }

            // A failed request is silent; the user can simply press confirm again.
            @Override
            public void onFail(int i, String s) {

            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    void refreshUI() {
        binding.tvPhone.setText(UserInfo.ins().phone);
    }

    /**
     * 发送短信
     */
    void sendSms() {
        // Disabled before the request so repeated taps cannot send several codes; every failure
        // path enables it again.
        binding.btnMsgcode.setEnabled(false);

        // Sends a code to the signed-in phone, passing 4 as the type argument to sendsms.
        HttpUtils.ins().sendsms(UserInfo.ins().phone, 4, new HttpRequestListener() {
            @Override
            public void onSucess(String s) {
                ResponseResult res = new Gson().fromJson(s, ResponseResult.class);
                // On 200 the button stays disabled until the countdown's onFinish; otherwise the
                // server message, or a default retry hint, is shown and the button is enabled
                // again.
                if (res.code == 200) {
                    countDownTimer.start();
                    ToastUtil.s("发送成功");
                } else {
                    ToastUtil.s(TextUtils.isEmpty(res.resMsg) ? "请重试" : res.resMsg);
                    binding.btnMsgcode.setEnabled(true);
                }
            }

            @Override
            public void onFail(int i, String s) {
                binding.btnMsgcode.setEnabled(true);
                ToastUtil.s("请重试");
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });

    }

    @Override
    protected ActivityLoginOffBinding getViewBinding() {
        return ActivityLoginOffBinding.inflate(getLayoutInflater());
    }
}
