/*
 * Handles login with a phone number and password. onCreate registers the result launcher, builds
 * the clickable agreement text, prefills both fields from local storage and wires the buttons.
 * userLogin requires the agreement checkbox, an 11-character phone and a non-empty password before
 * calling the server. On success it fills UserInfo, marks the login state, saves the phone and
 * password for the next prefill, and runs the IM login, whose callback closes this screen and
 * opens MainActivity. The register and change-password screens are launched through the shared
 * launcher, whose callback does nothing, so their results are not used here.
 */
package com.landavo.account.page;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.landavo.account.MainActivity;
import com.landavo.account.R;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.Consant;
import com.landavo.account.data.ResponseResult_userLogin;
import com.landavo.account.data.UserInfo;
import com.landavo.account.databinding.PagePhoneLoginBinding;
import com.landavo.account.inter.BackDataListener;
import com.landavo.account.inter.HttpRequestListener;
import com.landavo.account.utils.AppUtils;
import com.landavo.account.utils.HttpUtils;
import com.landavo.account.utils.IMUtils;
import com.landavo.account.utils.LogUtil;
import com.landavo.account.utils.ToastUtil;
import com.google.gson.Gson;

/**
 * 手机号 登录页面
 */
public class PagePhoneLoginActivity extends BaseActivity<PagePhoneLoginBinding> {
    /**
     * Read from local storage in onCreate and used only to prefill the phone field.
     */
    String mLocalPhone;
    /**
     * Must be registered before the activity is started, which is why it happens in onCreate; both
     * the register and change-password screens are launched through it.
     */
    ActivityResultLauncher launcher;
    String mLocalPswd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
            }
        });
        if (getIntent() != null) {
            mFrom = getIntent().getIntExtra("from", -1);
        }
        showProtoText();
        mLocalPhone = AppUtils.getLocalStorage("user_phone_key");
        mLocalPswd = AppUtils.getLocalStorage("user_pswd_key");
        // The prefill uses the same 11-character rule as userLogin, so a stored value of another
        // length is not shown.
        if (!TextUtils.isEmpty(mLocalPhone) && mLocalPhone.length() == 11) {
            binding.pageLoginEdphone.setText(mLocalPhone);
        }
        if (!TextUtils.isEmpty(mLocalPswd)) {
            binding.pageLoginEdpswd.setText(mLocalPswd);
        }
        binding.pageTopview.pageTitle.setText("登录");
        binding.pageTopview.pageTitle.setTextColor(getColor(R.color.titl_page));
        binding.pageTopview.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pressing back reports RESULT_OK with a "code" extra of 1001, not a cancellation,
                // so the caller can tell this exit apart.
                Intent intent = new Intent();
                intent.putExtra("code", 1001);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userLogin();
            }
        });
        binding.tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PageRegisterActivity.class);
                // The "from" extra of 1 is passed to the register screen.
                intent.putExtra("from", 1);
                launcher.launch(intent);
            }
        });
        binding.tvForgetPswd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toModifyPswdActivity();
            }
        });
        binding.imgkefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showService();
            }
        });
        init();
        refreshUI();
    }
    private void showService() {
        DialogConnectUs.showSrevice(mActivity);
    }
    int mFrom = -1;

    public void toModifyPswdActivity() {
        Intent intent = new Intent(mContext, PageModifyPswdActivity.class);
        launcher.launch(intent);
    }

    @Override
    protected PagePhoneLoginBinding getViewBinding() {
        return PagePhoneLoginBinding.inflate(getLayoutInflater());
    }

    /**
     * 初始化点击监听
     */
    void init() {
        binding.cbGouxuan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

            }
        });
    }

    void refreshUI() {
        AppUtils.getLocalStorage("person_tips_key");
    }

    /**
     * Builds the agreement line from four fixed pieces with hard-coded offsets: a 6-character
     * lead-in at 0 to 6, the user agreement link at 6 to 12, the one-character "和" at 12 to 13,
     * and the privacy policy link at 13 to 19. Changing any piece of text means recomputing every
     * later offset.
     */
    void showProtoText() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("已阅读并同意");
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#78371F")), 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Log.i(TAG, "onClick: 用户协议");
                Intent intent = new Intent(mActivity, PageWebviewActivity.class);
                // PageWebviewActivity receives a Bundle under "data" holding "title" and "url"
                // keys.
                Bundle bundle = new Bundle();
                bundle.putString("title", "用户协议");
                bundle.putString("url", "http://app.example/yonghu.html");
                intent.putExtra("data", bundle);
                mActivity.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // The underline is removed and a fixed colour is applied so the link matches the
                // surrounding text style.
                ds.setUnderlineText(false);     //去除超链接的下划线
                ds.setColor(Color.parseColor("#C5CE73"));    //这里设置字体颜色
            }
        };
        spannableStringBuilder.append("《用户协议》");
        // The span covers exactly the six characters of the user agreement title, including its
        // brackets.
        spannableStringBuilder.setSpan(clickableSpan, 6, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append("和");
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.BLACK), 12, 13, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Log.i(TAG, "onClick: 隐私政策");
                Intent intent = new Intent(mActivity, PageWebviewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "隐私政策");
                bundle.putString("url", "http://app.example/yinsi.html");
                intent.putExtra("data", bundle);
                mActivity.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);     //去除超链接的下划线
                ds.setColor(Color.parseColor("#C5CE73"));    //这里设置字体颜色
            }
        };
        spannableStringBuilder.append("《隐私政策》");
        // The span covers 13 to 19, the six characters of the privacy policy title, ending at the
        // end of the text.
        spannableStringBuilder.setSpan(clickableSpan2, 13, 19, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvProto.setText(spannableStringBuilder);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        binding.tvProto.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight stops the tapped link from flashing a background colour.
        binding.tvProto.setHighlightColor(ContextCompat.getColor(mContext, R.color.transpant));
    }

    void userLogin() {
        // The agreement checkbox is checked before any field, so an unchecked box blocks login
        // even when the fields are valid.
        if (!binding.cbGouxuan.isChecked()) {
            ToastUtil.s("请先阅读和同意用户协议和隐私政策");
            return;
        }
        String phone = binding.pageLoginEdphone.getText().toString();
        // Only the length is checked, so any 11-character entry passes.
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            ToastUtil.s("请输入正确的手机号");
            return;
        }
        String pswd = binding.pageLoginEdpswd.getText().toString();
        if (TextUtils.isEmpty(pswd)) {
            ToastUtil.s("请输入正确的密码");
            return;
        }
        HttpUtils.ins().userLogin(phone, pswd, new HttpRequestListener() {
            @Override
            public void onSucess(String ret) {
                ResponseResult_userLogin userLogin = new Gson().fromJson(ret, ResponseResult_userLogin.class);
                // Any code other than 200 leaves the login state untouched and only shows a
                // message.
                if (userLogin.code == 200) {
                    UserInfo.ins().parseUserBean(userLogin.nleeUser);
                    // Marks this as a phone-password login with loginType 3 before the state is
                    // set to success.
                    UserInfo.ins().loginType = 3;
                    UserInfo.ins().setLoginstate(Consant.LOGINSTATE.LOGIN_SUC);
                    LogUtil.i(TAG, "doTouristLogin info =" + UserInfo.ins().toString());
                    // These are the exact values onCreate reads back to prefill the fields on the
                    // next visit.
                    AppUtils.setLocalStorage("user_phone_key", phone);
                    AppUtils.setLocalStorage("user_pswd_key", pswd);
                    // The screen changes only when the IM login calls back, and the Integer it
                    // passes is ignored.
                    IMUtils.doImLogin(mActivity, new BackDataListener<Integer>() {
                        @Override
                        public void back(Integer s) {
                            // finish and startActivity are both queued, so MainActivity still
                            // starts even though finish is called first.
                            PagePhoneLoginActivity.this.finish();
                            Intent intent = new Intent(mActivity, MainActivity.class);
                            startActivity(intent);
                        }
                    });
                } else {
                    ToastUtil.s(TextUtils.isEmpty(userLogin.resMsg) ? "请重试" : userLogin.resMsg);
                }
            }

            @Override
            public void onFail(int code, String message) {
                ToastUtil.s(message);
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }
}
