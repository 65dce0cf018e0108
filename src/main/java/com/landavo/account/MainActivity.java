package com.landavo.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.UserInfo;
import com.landavo.account.databinding.MainLayoutBinding;
import com.landavo.account.page.ChatActivity;
import com.landavo.account.page.DialogGuide;
import com.landavo.account.page.Home1Activity;
import com.landavo.account.page.Home2Activity;
import com.landavo.account.page.Home3Activity;
import com.landavo.account.page.Home4Activity;
import com.landavo.account.page.NoteOneActivity;
import com.landavo.account.page.OneKeyLoginUtil;
import com.landavo.account.page.SignActivity;
import com.landavo.account.utils.AppUtils;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

/**
 * 主界面: the four tabs open 明细, 图表, 社区 and 我的 as their own pages (each has a back button
 * that returns here); the centre button adds an entry, ll_chat opens chat and shows the unread
 * count, ll_sign7 and tv_sign_tips open sign-in.
 */
public class MainActivity extends BaseActivity<MainLayoutBinding> {

    /**
     * A tourist (loginType 1) is sent to sign in and true is returned, so the caller stops there.
     */
    public static boolean checkIsTouristShowLogin(Activity activity) {
        if (UserInfo.ins().loginType == 1) {
            OneKeyLoginUtil.ins().checkToLoginOrOnekeyLogin();
            return true;
        }
        return false;
    }

    @Override
    protected MainLayoutBinding getViewBinding() {
        return MainLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.homeTab1.setOnClickListener(v -> open(Home1Activity.class));
        binding.homeTab2.setOnClickListener(v -> open(Home2Activity.class));
        binding.homeTab3.setOnClickListener(v -> open(Home3Activity.class));
        binding.homeTab4.setOnClickListener(v -> open(Home4Activity.class));
        binding.imgHomeAdd.setOnClickListener(v -> open(NoteOneActivity.class));
        binding.llChat.setOnClickListener(v -> open(ChatActivity.class));
        binding.llSign7.setOnClickListener(v -> open(SignActivity.class));
        binding.tvSignTips.setOnClickListener(v -> open(SignActivity.class));
        // The guide runs until its close image stores guide_key = "1".
        if (!"1".equals(AppUtils.getLocalStorage("guide_key"))) {
            new DialogGuide(this, R.style.mydialog).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long count) {
                binding.chatRespoint.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                binding.chatRespoint.setText(String.valueOf(count));
            }

            @Override
            public void onError(int code, String desc) {
                binding.chatRespoint.setVisibility(View.GONE);
            }
        });
    }

    void open(Class<? extends Activity> page) {
        startActivity(new Intent(mActivity, page));
    }
}
