/*
 * Shows, edits or unbinds the Alipay account kept on the logged-in user's profile, switching one
 * screen between three modes held in mType. onCreate runs init, which picks the starting mode from
 * whether both stored fields are filled, and then refreshUI shows or hides views for that mode.
 * Editing and unbinding need an SMS code from sendSms, which starts a 60-second countdown on the
 * code button once the server accepts the request. getBind checks the inputs and posts them; on a
 * 200 response it writes the new values, or empty strings when unbinding, into the UserInfo
 * singleton, saves it and closes the page.
 */
package com.landavo.account.page;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.RequestParams_bindzfb;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.UserInfo;
import com.landavo.account.databinding.ActivityMeAlipayBinding;
import com.landavo.account.inter.HttpRequestListener;
import com.landavo.account.utils.GsonUtil;
import com.landavo.account.utils.HttpUtils;
import com.landavo.account.utils.LogUtil;
import com.landavo.account.utils.ToastUtil;
import com.google.gson.Gson;

/*
 * <p>
 * 我的-支付宝账户
 */
public class PageMeAlipayActivity extends BaseActivity<ActivityMeAlipayBinding> {
    /**
     * Mode 1 shows the account read-only, 2 edits it and 3 unbinds it; each click handler sets it
     * and then calls refreshUI, and getBind reads it to build the request and to decide what to
     * store.
     */
    int mType = 1;  //1显示 2修改  3解绑
    /**
     * Created once in init and started only after the server answers an SMS request with code 200.
     */
    CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        // init must run before refreshUI because it sets the starting mode that refreshUI renders.
        init();

        refreshUI();
    }

    @Override
    protected ActivityMeAlipayBinding getViewBinding() {
        return ActivityMeAlipayBinding.inflate(getLayoutInflater());
    }


    void init() {
        binding.pageTopview.pageTitle.setText("支付宝账户");
        binding.pageTopview.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // If either the account or the name is missing there is nothing to display, so the page
        // opens straight in edit mode.
        if (TextUtils.isEmpty(UserInfo.ins().zhifubao) || TextUtils.isEmpty(UserInfo.ins().zfbName))
            mType = 2;
        else
            mType = 1;

        binding.btnModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mType = 2;
                refreshUI();
            }
        });


        binding.btnUnbind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mType = 3;
                refreshUI();
            }
        });
        // Runs 60 s in 1 s ticks; the code button stays disabled from the tap in sendSms until
        // onFinish enables it again. Example: a tick with 42000 ms left shows "42s".
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                LogUtil.i(TAG, "millisUntilFinished >>" + Math.ceil(millisUntilFinished / 1000));
                binding.btnMsgcode.setText((int) Math.ceil(millisUntilFinished / 1000) + "s");
            }

            public void onFinish() {
                LogUtil.i(TAG, "onFinish >>");
                binding.btnMsgcode.setText("获取验证码");
                binding.btnMsgcode.setEnabled(true);
            }
        };

        binding.btnMsgcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendSms();
            }
        });

        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getBind();
            }
        });
    }


    /**
     * Checks name, account and code in that order and stops at the first empty one with a toast,
     * so no request is sent with a blank field.
     */
    private void getBind() {
        String zfbName = binding.edtZfbName.getText().toString().trim();
        if (TextUtils.isEmpty(zfbName)) {
            ToastUtil.s("请输入支付宝真实姓名");
            return;
        }
        String zhifubao = binding.edtZfb.getText().toString().trim();
        if (TextUtils.isEmpty(zhifubao)) {
            ToastUtil.s("请输入支付宝");
            return;
        }

        String msgCode = binding.edtCode.getText().toString().trim();
        if (TextUtils.isEmpty(msgCode)) {
            ToastUtil.s("请输入验证码");
            return;
        }

        RequestParams_bindzfb params = new RequestParams_bindzfb();
        params.body.nleeUser.zfbName = zfbName;
        params.body.nleeUser.zhifubao = zhifubao;
        params.body.nleeUser.phone = UserInfo.ins().phone;
        params.body.nleeUser.msgCode = msgCode;
        // Unbinding reuses the bind request with bindType 1 and the entered password; in edit mode
        // neither field is set here.
        if (mType == 3) {
            params.body.nleeUser.bindType = 1;
            params.body.nleeUser.password = binding.edtPswd.getText().toString();
        }
        HttpUtils.ins().getBind(params, new HttpRequestListener() {
            @Override
            public void onSucess(String result) {
                // A body that cannot be parsed gives null, and the callback then returns without a
                // message.
                ResponseResult response = GsonUtil.toObject(result, ResponseResult.class);
                if (response == null) return;
                if (response.code == 200) {
                    // Mirrors the server change locally: unbinding clears both fields, editing
                    // stores the trimmed values just sent, and saveInfo persists them before the
                    // page closes.
                    if (mType == 3) {
                        UserInfo.ins().zhifubao = "";
                        UserInfo.ins().zfbName = "";
                    } else {
                        UserInfo.ins().zhifubao = zhifubao;
                        UserInfo.ins().zfbName = zfbName;
                    }
                    UserInfo.ins().saveInfo();
                    finish();
                    ToastUtil.s("修改成功");
                } else {
                    // Any other code keeps the page open so the user can correct the input, and
                    // shows the server's message.
                    ToastUtil.s(response.resMsg);
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }


    /**
     * Every visibility follows from mType. Mode 1 shows the text views and the modify and unbind
     * buttons; modes 2 and 3 show the edit fields, the code row and the confirm button; only mode
     * 3 adds the password row and its divider line.
     */
    void refreshUI() {
        binding.btnModify.setVisibility(mType == 1 ? View.VISIBLE : View.GONE);
        binding.btnUnbind.setVisibility(mType == 1 ? View.VISIBLE : View.GONE);
        binding.btnSure.setVisibility(mType == 2 || mType == 3 ? View.VISIBLE : View.GONE);
        binding.llCode.setVisibility(mType == 2 || mType == 3 ? View.VISIBLE : View.GONE);
        binding.llPswd.setVisibility(mType == 3 ? View.VISIBLE : View.GONE);
        binding.linePswd.setVisibility(mType == 3 ? View.VISIBLE : View.GONE);
        if (mType == 1) {
            binding.edtZfbName.setVisibility(View.GONE);
            binding.edtZfb.setVisibility(View.GONE);
            binding.tvZfb.setVisibility(View.VISIBLE);
            binding.tvZfbname.setVisibility(View.VISIBLE);
            binding.btnSure.setText("确认修改");
        } else {
            binding.edtZfbName.setVisibility(View.VISIBLE);
            binding.edtZfb.setVisibility(View.VISIBLE);
            binding.tvZfb.setVisibility(View.GONE);
            binding.tvZfbname.setVisibility(View.GONE);
            if (mType == 3)
                binding.btnSure.setText("解绑支付宝");
            else
                binding.btnSure.setText("确认修改");
        }

        // The fields are refilled from UserInfo on every call, so switching mode drops anything
        // the user has typed.
        binding.edtZfbName.setText(UserInfo.ins().zfbName);
        binding.edtZfb.setText(UserInfo.ins().zhifubao);
        binding.tvZfb.setText(UserInfo.ins().zhifubao);
        binding.tvZfbname.setText(UserInfo.ins().zfbName);
    }


    /**
     * 获取验证码
     */
    void sendSms() {
        // Disabled before the request so a second tap cannot send another SMS while this one is
        // pending; both failure paths enable it again.
        binding.btnMsgcode.setEnabled(false);
        HttpUtils.ins().sendsms(UserInfo.ins().phone, 3, new HttpRequestListener() {
            @Override
            public void onSucess(String result) {
                ResponseResult response = new Gson().fromJson(result, ResponseResult.class);
                if (response.code == 200) {
                    // Only a 200 starts the countdown, which keeps the button disabled until it
                    // runs out.
                    countDownTimer.start();
                    ToastUtil.s("发送成功");
                } else {
                    ToastUtil.s(TextUtils.isEmpty(response.resMsg) ? "请重试" : response.resMsg);
                    binding.btnMsgcode.setEnabled(true);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                binding.btnMsgcode.setEnabled(true);
                ToastUtil.s("请重试");
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

}
