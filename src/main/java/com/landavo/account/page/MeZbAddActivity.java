/*
 * Collects a name for a new account book and sends it with HttpUtils.addAccount when the confirm
 * button is tapped. On a code-200 reply the screen closes and posts an "action_add_zb" event,
 * which MeZbActivity uses to reload its list from the first page.
 */
package com.landavo.account.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.databinding.ActivityMeZbAddBinding;
import com.landavo.account.inter.HttpRequestListener;
import com.landavo.account.utils.EventUtil;
import com.landavo.account.utils.GsonUtil;
import com.landavo.account.utils.HttpUtils;
import com.landavo.account.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class MeZbAddActivity extends BaseActivity<ActivityMeZbAddBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        init();
        refreshUI();
    }

    @Override
    protected ActivityMeZbAddBinding getViewBinding() {
        return ActivityMeZbAddBinding.inflate(getLayoutInflater());
    }

    void init(){
        binding.pageTopview.pageTitle.setText("新增账本");
        binding.pageTopview.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addAccount();
            }
        });
    }

    void refreshUI(){

    }

    void addAccount(){
        String accountName = binding.etName.getText().toString();
        // Names shorter than two characters are rejected before any request, so "A" is refused and
        // "AB" is sent; spaces count toward the length.
        if(TextUtils.isEmpty(accountName) || accountName.length()<2){
            ToastUtil.s("请输入账本名称");
            return;
        }
        HttpUtils.ins().addAccount(accountName, new HttpRequestListener() {
            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onSucess(String responseStr) {
                ResponseResult responseResult = GsonUtil.toObject(responseStr,ResponseResult.class);
                if(responseResult==null){
                    return;
                }
                if(responseResult.code==200){
                    finish();
                    // The event goes out on the default EventBus rather than through this
                    // activity, so it can still be posted after finish.
                    EventBus.getDefault().post(new EventUtil("action_add_zb"));
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }
}
