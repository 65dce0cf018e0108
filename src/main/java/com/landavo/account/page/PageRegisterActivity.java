/*
 * Drives phone-number registration: the user requests an SMS code, fills in the phone, the code,
 * the password twice and an optional invite code, then submits. On a 200 response it logs in at
 * once with the same phone and password, records the session in UserInfo, signs into IM and opens
 * MainActivity. All views come from the PageRegisterBinding inflated in getViewBinding, and
 * onClick routes every button to its handler. getSmsCode starts the shared countDownTimer after a
 * successful send, and onDestroy cancels and clears it. The agreement text built in showProtoText
 * links to two web pages, which PageWebviewActivity displays.
 */
package com.landavo.account.page;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.landavo.account.MainActivity;
import com.landavo.account.R;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.Consant;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.ResponseResult_userLogin;
import com.landavo.account.data.UserInfo;
import com.landavo.account.databinding.PageRegisterBinding;
import com.landavo.account.inter.BackDataListener;
import com.landavo.account.inter.HttpRequestListener;
import com.landavo.account.utils.AppUtils;
import com.landavo.account.utils.HttpUtils;
import com.landavo.account.utils.IMUtils;
import com.landavo.account.utils.LogUtil;
import com.landavo.account.utils.ToastUtil;
import com.google.gson.Gson;

public class PageRegisterActivity extends BaseActivity<PageRegisterBinding> implements View.OnClickListener{

    /**
     * Caller-supplied "from" extra; it stays -1 when the intent carries none.
     */
    int mFrom = -1;
    /**
     * Created once in onCreate and reused for every code request; set to null in onDestroy so that
     * a late SMS response cannot restart it.
     */
    CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        if(getIntent() != null){
            mFrom = getIntent().getIntExtra("from",-1);
        }
        // 60 000 ms in total with a tick every 1 000 ms, so the SMS button shows a seconds label
        // on each tick and is re-enabled by onFinish after one minute.
        countDownTimer = new CountDownTimer(60*1000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                LogUtil.i(TAG,"millisUntilFinished >>"+Math.ceil(millisUntilFinished / 1000));
                // The label is the remaining milliseconds divided by 1000 followed by "s", so
                // 45000 ms shows as 45s.
                binding.btnMsgcode.setText((int)Math.ceil(millisUntilFinished / 1000)+"s");
            }

            @Override
            public void onFinish() {
                LogUtil.i(TAG,"onFinish >>");
                // Restores the button's original label and re-enables the button that getSmsCode
                // disabled.
                binding.btnMsgcode.setText("获取验证码");
                binding.btnMsgcode.setEnabled(true);
            }
        };
        binding.pageTopview.pageTitle.setText("注册");
        binding.pageTopview.pageTitle.setTextColor(getColor(R.color.titl_page));
        binding.pageTopview.btnBack.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
        binding.btnRegister.setOnClickListener(this);
        binding.btnMsgcode.setOnClickListener(this);
        binding.cbEye.setOnClickListener(this);
        binding.cbEye2.setOnClickListener(this);
        showProtoText();
    }

    @Override
    protected PageRegisterBinding getViewBinding() {
        return PageRegisterBinding.inflate(getLayoutInflater());
    }

    /**
     * Builds the agreement line from four appended pieces whose span ranges are hard-coded
     * character offsets. The 6-character prefix covers 0–6, the first bracketed title 6–12, the
     * single joining character 12–13 and the second bracketed title 13–19. Changing any of these
     * texts means recomputing every later offset.
     */
    void showProtoText(){
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("登录代表同意");
        ForegroundColorSpan colorSpan1=new ForegroundColorSpan(Color.parseColor("#78371F"));
        spannableStringBuilder.setSpan(colorSpan1,
                0,6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // Opens PageWebviewActivity with title and url packed into a Bundle under "data", which is
        // the first place that activity looks.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Log.i(TAG, "onClick: 用户协议");
                Intent intent = new Intent(mActivity, PageWebviewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "用户协议");
                bundle.putString("url","http://www.app.example/yonghu.html" );
                intent.putExtra("data", bundle);
                mActivity.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false); // 去除超链接的下划线
                ds.setColor(Color.parseColor("#C5CE73"));
            }
        };
        spannableStringBuilder.append("《用户协议》");
        spannableStringBuilder.setSpan(clickableSpan, 6,12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        spannableStringBuilder.append("和");
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.BLACK),
                12,13,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Log.i(TAG, "onClick: 隐私政策");
                Intent intent = new Intent(mActivity, PageWebviewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "隐私政策");
                bundle.putString("url","http://www.app.example/yinsi.html" );
                intent.putExtra("data", bundle);
                mActivity.startActivity(intent);
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false); // 去除超链接的下划线
                ds.setColor(Color.parseColor("#C5CE73"));
            }
        };

        spannableStringBuilder.append("《隐私政策》");
        spannableStringBuilder.setSpan(clickableSpan2, 13,19, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvProto.setText(spannableStringBuilder);
        // LinkMovementMethod is what lets the ClickableSpans receive taps; without it the links
        // would only be coloured text.
        binding.tvProto.setMovementMethod(LinkMovementMethod.getInstance());
        // Replaces the highlight drawn behind a tapped link with the transparent colour resource.
        binding.tvProto.setHighlightColor(ContextCompat.getColor(mContext, R.color.transpant));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_back:{
                finish();
                break;
            }
            case R.id.btn_login:{
                // Returns result code 1021 to whichever page started this one, then closes.
                setResult(1021);
                finish();
                break;
            }
            case R.id.btn_register:{
                delayViewClick(binding.btnRegister,3000);
                doRegister();
                break;
            }
            case R.id.cb_eye:{
                // A checked eye box shows the password as plain text and an unchecked one masks
                // it. setSelection keeps the cursor at the end after the input type changes.
                if(binding.cbEye.isChecked()){
                    binding.edPswd.setInputType(InputType.TYPE_CLASS_TEXT);
                    binding.edPswd.setRawInputType(InputType.TYPE_CLASS_TEXT);
                    binding.edPswd.setSelection(binding.edPswd.getText().length());
                }else {
                    binding.edPswd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    binding.edPswd.setRawInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    binding.edPswd.setSelection(binding.edPswd.getText().length());
                }
                break;
            }
            case R.id.cb_eye2:{
                if(binding.cbEye2.isChecked()){
                    binding.edPswd2.setInputType(InputType.TYPE_CLASS_TEXT);
                    binding.edPswd2.setRawInputType(InputType.TYPE_CLASS_TEXT);
                    binding.edPswd2.setSelection(binding.edPswd2.getText().length());
                }else {
                    binding.edPswd2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    binding.edPswd2.setRawInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    binding.edPswd2.setSelection(binding.edPswd2.getText().length());
                }
                break;
            }
            case R.id.btn_msgcode:{
                getSmsCode();
                break;
            }
        }
    }

    /**
     * Validates in a fixed order and stops at the first failure with a toast: agreement box, an
     * 11-character phone, a non-empty code, a password of at least 4 characters ("123" fails,
     * "1234" passes), and an exact match with the confirmation. The invite code is sent as typed,
     * even when it is empty.
     */
    void doRegister(){
        if(!binding.cbProto.isChecked()){
            ToastUtil.s("请先阅读和同意用户协议和隐私政策");
            return;
        }
        String phone = binding.edPhone.getText().toString();
        if(TextUtils.isEmpty(phone) || phone.length() != 11){
            ToastUtil.s("请输入正确的手机号");
            return;
        }
        String msgcode = binding.edMsgcode.getText().toString();
        if(TextUtils.isEmpty(msgcode)){
            ToastUtil.s("请输入验证码");
            return;
        }
        String pswd = binding.edPswd.getText().toString();
        if(TextUtils.isEmpty(pswd) || pswd.length() < 4){
            ToastUtil.s("请输入符合要求的密码");
            return;
        }
        String pswdConfirm = binding.edPswd2.getText().toString();
        // A mismatch shows the same toast as a password that is too short.
        if(!pswd.equals(pswdConfirm)){
            ToastUtil.s("请输入符合要求的密码");
            return;
        }
        String inviteCode = binding.edInvitecode.getText().toString();
        HttpUtils.ins().registerbyphone(phone, pswd, inviteCode, msgcode, new HttpRequestListener() {
            @Override
            public void onSucess(String resposeJson) {
                ResponseResult responseResult = new Gson().fromJson(resposeJson,ResponseResult.class);
                // Only code 200 counts as success, and it chains into registerSucToLogin with the
                // same phone and password. Otherwise the server's resMsg is shown, or a retry
                // prompt when resMsg is empty.
                if(responseResult.code == 200){
                    registerSucToLogin(phone,pswd);
                    ToastUtil.s("注册成功");
                }else {
                    ToastUtil.s(TextUtils.isEmpty(responseResult.resMsg)? "请重试":responseResult.resMsg);
                }
            }

            @Override
            public void onFail(int errorCode, String message) {
                ToastUtil.s("请重试");
            }

            @Override
            public boolean isBackUIThread() {
                return false;
            }
        });
    }

    /**
     * Checks the phone the same way doRegister does, then disables the code button before the
     * request so it cannot be pressed twice while waiting. Every failure path re-enables it.
     * Success leaves it disabled and starts the countdown, whose onFinish enables it again.
     */
    public void getSmsCode(){
        String phone = binding.edPhone.getText().toString();
        if(TextUtils.isEmpty(phone) || phone.length() != 11){
            ToastUtil.s("请输入正确的手机号");
            return;
        }
        binding.btnMsgcode.setEnabled(false);
        HttpUtils.ins().sendsms(phone,1, new HttpRequestListener() {
            @Override
            public void onSucess(String resposeJson) {
                ResponseResult responseResult = new Gson().fromJson(resposeJson,ResponseResult.class);
                if(responseResult.code == 200){
                    // The timer is null after onDestroy, so a response that arrives after the page
                    // is gone does not start it.
                    if(countDownTimer != null){
                        countDownTimer.start();
                    }
                    ToastUtil.s("发送成功");
                }else {
                    ToastUtil.s(TextUtils.isEmpty(responseResult.resMsg)? "请重试":responseResult.resMsg);
                    binding.btnMsgcode.setEnabled(true);
                }
            }

            @Override
            public void onFail(int errorCode, String message) {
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
        // Cancelling stops pending ticks that would otherwise keep writing to the button after the
        // page is destroyed.
        if(countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Logs in with the credentials that were just registered. On code 200 it loads nleeUser into
     * the UserInfo singleton, sets loginType 3 and the LOGIN_SUC state, sets result 1000, and
     * stores the phone and password in local storage. It then runs IM login, and the page finishes
     * and starts MainActivity only when that callback fires. Any other code leaves the user on
     * this page.
     */
    void registerSucToLogin(String phone,String pswd){
        HttpUtils.ins().userLogin(phone, pswd, new HttpRequestListener() {
            @Override
            public void onSucess(String resposeJson) {
                ResponseResult_userLogin userLogin = new Gson().fromJson(resposeJson,ResponseResult_userLogin.class);
                if(userLogin.code == 200) {
                    UserInfo.ins().parseUserBean(userLogin.nleeUser);
                    UserInfo.ins().loginType = 3;
                    UserInfo.ins().setLoginstate(Consant.LOGINSTATE.LOGIN_SUC);
                    LogUtil.i(TAG, "userLogin info =" + UserInfo.ins().toString());
                    setResult(1000);
                    AppUtils.setLocalStorage("user_phone_key",phone);
                    AppUtils.setLocalStorage("user_pswd_key", pswd);
                    IMUtils.doImLogin(mActivity, new BackDataListener<Integer>() {
                        @Override
                        public void back(Integer result) {
                            // The IM result value is not inspected; MainActivity opens whatever
                            // the callback reports.
                            finish();
                            Intent intent = new Intent(mActivity, MainActivity.class);
                            startActivity(intent);
                        }
                    });
                }
            }

            @Override
            public void onFail(int errorCode, String message) {
            }

            @Override
            public boolean isBackUIThread() {
                return false;
            }
        });
    }
}
