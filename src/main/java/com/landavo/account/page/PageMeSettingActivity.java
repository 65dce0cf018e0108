/*
 * Settings screen that opens the password-change, account-cancellation and user-agreement pages,
 * and logs the user out. Logout clears the UserInfo session, blanks the saved phone and password
 * entries, finishes activities through ActivityManager and then hands off to OneKeyLoginUtil for
 * login. The launcher is registered in onCreate before init, since the Activity Result API needs
 * registration before the activity starts.
 */
package com.landavo.account.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.landavo.account.base.ActivityManager;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.UserInfo;
import com.landavo.account.databinding.ActivitySettingBinding;
import com.landavo.account.utils.AppUtils;

/*
 * <p>
 * 我的-设置
 */
public class PageMeSettingActivity extends BaseActivity<ActivitySettingBinding> {
    /**
     * Used only for the password-change page; its callback reads the result code and does nothing
     * else with it.
     */
    ActivityResultLauncher launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();

        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                result.getResultCode();
            }
        });

        init();
        refreshUI();
    }

    @Override
    protected ActivitySettingBinding getViewBinding() {
        return ActivitySettingBinding.inflate(getLayoutInflater());
    }


    void init() {
        binding.pageTopview.pageTitle.setText("设置");
        binding.pageTopview.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.tvLoginout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserInfo.ins().logOut();
                // Overwrites the stored phone and password keys with empty strings rather than
                // removing them.
                AppUtils.setLocalStorage("user_phone_key", "");
                AppUtils.setLocalStorage("user_pswd_key", "");
                // The session and stored keys are cleared before finishAll, and the login check
                // runs last.
                ActivityManager.ins().finishAll();
                OneKeyLoginUtil.ins().checkToLoginOrOnekeyLogin();
            }
        });

        binding.llPasw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, PageModifyPswdActivity.class);
                // Started through the launcher rather than startActivity, so its result comes back
                // to the callback registered in onCreate.
                launcher.launch(intent);
            }
        });

        binding.llUnregister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, PageLoginOffActivity.class);
                startActivity(intent);
            }
        });
        binding.llProto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, PageWebviewActivity.class);
                // The web page gets its title and address inside a nested Bundle under "data", not
                // as top-level extras.
                Bundle bundle = new Bundle();
                bundle.putString("title", "用户协议");
                bundle.putString("url", "http://app.example/yonghu.html");
                intent.putExtra("data", bundle);
                startActivity(intent);
            }
        });
    }

    void refreshUI() {
    }
}
