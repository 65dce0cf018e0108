/*
 * Handles a password change confirmed by an SMS code. getSmsCode checks the phone number, disables
 * the code button and asks the server for a code; a successful send starts a 60-second countdown
 * on the button, and onFinish re-enables it. doChangePswd checks the phone, code and both password
 * fields locally before calling updatepassword, then returns result 1021 to the caller and closes
 * the screen. The two eye checkboxes switch their password fields between plain and hidden text.
 * The timer is created in onCreate and is cancelled and set to null in onDestroy, which is why the
 * network callbacks check it for null.
 */
package com.landavo.account.page;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.landavo.account.R;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.databinding.PageModifyPswdBinding;
import com.landavo.account.inter.HttpRequestListener;
import com.landavo.account.utils.HttpUtils;
import com.landavo.account.utils.LogUtil;
import com.landavo.account.utils.ToastUtil;
import com.google.gson.Gson;

public class PageModifyPswdActivity extends BaseActivity<PageModifyPswdBinding> implements View.OnClickListener {
    /**
     * Created in onCreate but started only after an SMS send succeeds; it is null after onDestroy.
     */
    CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        if (getIntent() != null) {
            // Defaults to -1 when the launching intent has no "from" extra.
            mFrom = getIntent().getIntExtra("from", -1);
        }
        // Runs 60000 ms in total with a tick every 1000 ms; each tick writes a seconds label to
        // the code button.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                LogUtil.i(TAG, "millisUntilFinished >>" + Math.ceil(millisUntilFinished / 1000));
                binding.btnMsgcode.setText((int) Math.ceil(millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                LogUtil.i(TAG, "onFinish >>");
                binding.btnMsgcode.setText("获取验证码");
                // After a successful send this is the only place the code button becomes clickable
                // again.
                binding.btnMsgcode.setEnabled(true);
            }
        };
        binding.pageTopview.pageTitle.setText("修改密码");
        binding.pageTopview.pageTitle.setTextColor(getColor(R.color.titl_page));
        // All five views share this activity as their listener and are told apart by view id in
        // onClick.
        binding.pageTopview.btnBack.setOnClickListener(this);
        binding.btnMsgcode.setOnClickListener(this);
        binding.cbEye.setOnClickListener(this);
        binding.cbEye2.setOnClickListener(this);
        binding.btnSure.setOnClickListener(this);
    }

    @Override
    protected PageModifyPswdBinding getViewBinding() {
        return PageModifyPswdBinding.inflate(getLayoutInflater());
    }

    int mFrom = -1;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back: {
                finish();
                break;
            }
            case R.id.btn_sure: {
                doChangePswd();
                break;
            }
            case R.id.btn_msgcode: {
                getSmsCode();
                break;
            }
            case R.id.cb_eye: {
                // Checked means plain text. Both the input type and the raw input type are set,
                // and the cursor is moved back to the end after the type change so the user keeps
                // typing where they left off.
                if(binding.cbEye.isChecked()){
                    binding.edPswd.setInputType(InputType.TYPE_CLASS_TEXT);//设置文字显示
                    binding.edPswd.setRawInputType(InputType.TYPE_CLASS_TEXT);
                    binding.edPswd.setSelection(binding.edPswd.getText().length());
                }else {
                    binding.edPswd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);//设置密文显示
                    binding.edPswd.setRawInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    binding.edPswd.setSelection(binding.edPswd.getText().length());
                }
                break;
            }
            case R.id.cb_eye2: {
                // Same toggle as cb_eye, applied to the confirmation field.
                if(binding.cbEye2.isChecked()){
                    binding.edPswd2.setInputType(InputType.TYPE_CLASS_TEXT);//设置文字显示
                    binding.edPswd2.setRawInputType(InputType.TYPE_CLASS_TEXT);
                    binding.edPswd2.setSelection(binding.edPswd2.getText().length());
                }else {
                    binding.edPswd2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);//设置密文显示
                    binding.edPswd2.setRawInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    binding.edPswd2.setSelection(binding.edPswd2.getText().length());
                }
                break;
            }
        }

    }

    void doChangePswd() {
        String strphone = binding.edPhone.getText().toString();
        // Only the length is checked, so any 11 characters pass, for example "1380013800a"; a 10-
        // or 12-character entry is rejected.
        if (TextUtils.isEmpty(strphone) || strphone.length() != 11) {
            ToastUtil.s("请输入正确的手机号");
            return;
        }
        String strCode = binding.edMsgcode.getText().toString();
        if (TextUtils.isEmpty(strCode)) {
            ToastUtil.s("请输入验证码");
            return;
        }
        String pswd1 = binding.edPswd.getText().toString();
        // A password needs at least 4 characters: "abc" is rejected and "abcd" passes.
        if (TextUtils.isEmpty(pswd1) || pswd1.length() < 4) {
            ToastUtil.s("请输入符合要求的密码");
            return;
        }
        String pswd2 = binding.edPswd2.getText().toString();
        // A mismatch shows the same toast as a too-short password, so the user is not told which
        // rule failed.
        if (!pswd1.equals(pswd2)) {
            ToastUtil.s("请输入符合要求的密码");
            return;
        }
        // Sent only after every local check passes; the new password goes out twice, alongside the
        // code, the constant 0 and the false flag.
        HttpUtils.ins().updatepassword(0, strphone, pswd1, pswd2, strCode, false, new HttpRequestListener() {
            @Override
            public void onSucess(String ret) {
                ResponseResult result = new Gson().fromJson(ret, ResponseResult.class);
                if (result.code == 200) {
                    ToastUtil.s("修改成功");
                    // Result code 1021 with no intent data tells the launching screen that the
                    // change succeeded.
                    setResult(1021);
                    finish();
                } else {
                    // Shows the server's message when it has one, otherwise a generic retry
                    // prompt.
                    ToastUtil.s(TextUtils.isEmpty(result.resMsg) ? "请重试" : result.resMsg);
                }
            }

            @Override
            public void onFail(int code, String message) {
                ToastUtil.s("请重试");
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    public void getSmsCode() {
        String strphone = binding.edPhone.getText().toString();
        if (TextUtils.isEmpty(strphone) || strphone.length() != 11) {
            ToastUtil.s("请输入正确的手机号");
            return;
        }
        // The button is disabled before the request to block repeated sends; every failure path
        // below enables it again.
        binding.btnMsgcode.setEnabled(false);
        // The phone number is sent with type 2.
        HttpUtils.ins().sendsms(strphone, 2, new HttpRequestListener() {
            @Override
            public void onSucess(String ret) {
                ResponseResult result = new Gson().fromJson(ret, ResponseResult.class);
                if (result.code == 200) {
                    // The response can arrive after onDestroy has set the timer to null, so the
                    // check avoids starting a destroyed timer.
                    if (countDownTimer != null) {
                        countDownTimer.start();
                    }
                    ToastUtil.s("发送成功");
                } else {
                    ToastUtil.s(TextUtils.isEmpty(result.resMsg) ? "请重试" : result.resMsg);
                    binding.btnMsgcode.setEnabled(true);
                }
            }

            @Override
            public void onFail(int code, String message) {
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
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            // Cancelling stops ticks and onFinish from writing to the binding after the screen is
            // gone; setting the field to null makes the send callback skip the timer.
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
