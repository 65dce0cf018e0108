/*
 * Creates a personal account of the icon type chosen in ZcTypeActivity. The chosen AccountIcoBean
 * arrives as the "data" extra, and its name labels the type. addAccountType checks the name and
 * balance fields, then sends the type name, the raw balance text, the remark, the account name and
 * the icon url to HttpUtils.addAccountType. A 200 reply posts "action_add_type_account" and closes
 * the screen. Other replies show resMsg, or a retry prompt when resMsg is empty.
 */
package com.landavo.account.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.ResponseResult_zc_type;
import com.landavo.account.databinding.ActivityTjZcTypeAddBinding;
import com.landavo.account.inter.HttpRequestListener;
import com.landavo.account.utils.EventUtil;
import com.landavo.account.utils.GsonUtil;
import com.landavo.account.utils.HttpUtils;
import com.landavo.account.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加个人账户
 */
public class ZcTypeAddActivity extends BaseActivity<ActivityTjZcTypeAddBinding> {

    /**
     * Null if the extra is missing. The type label then stays blank, and addAccountType returns
     * before any check.
     */
    ResponseResult_zc_type.AccountIcoBean mData;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        init();
        refreshUI();
    }

    @Override
    protected ActivityTjZcTypeAddBinding getViewBinding() {
        return ActivityTjZcTypeAddBinding.inflate(getLayoutInflater());
    }

    void init(){
        mData = (ResponseResult_zc_type.AccountIcoBean) getIntent().getSerializableExtra("data");
        binding.pageTopview.pageTitle.setText("添加个人账户");
        binding.pageTopview.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addAccountType();
            }
        });
    }

    void refreshUI(){
        if(mData!=null){
            binding.tvType.setText(mData.name);
        }
    }

    void addAccountType(){
        if(mData==null)return;
        String name = binding.etname.getText().toString();
        if(TextUtils.isEmpty(name)){
            ToastUtil.s("请输入名称");
            return;
        }
        String num = binding.etnum.getText().toString();
        if(TextUtils.isEmpty(num)){
            ToastUtil.s("请输入余额");
            return;
        }
        double numdou;
        try {
            // Parsed only for checking. For example, "100" passes, while "abc", "-5" and "0" are
            // rejected, so an account cannot start at a zero balance.
            numdou = Double.parseDouble(num);
        } catch (NumberFormatException e) {
            ToastUtil.s("请输入余额");
            return;
        }
        if(numdou<=0){
            ToastUtil.s("请输入余额");
            return;
        }
        String remain = binding.etremain.getText().toString();
        // The entered text num is sent, not numdou, so a value like "100.50" keeps its written
        // form.
        HttpUtils.ins().addAccountType(mData.name,num,remain,name,mData.url, new HttpRequestListener() {
            @Override
            public void onSucess(String data) {
                ResponseResult responseResult = GsonUtil.toObject(data, ResponseResult.class);
                if(responseResult==null)return;
                if(responseResult.code==200){
                    ToastUtil.s("修改成功");
                    EventBus.getDefault().post(new EventUtil("action_add_type_account"));
                    finish();
                }else {
                    // An empty resMsg falls back to the retry prompt, so a failed reply always
                    // shows some text.
                    ToastUtil.s(TextUtils.isEmpty(responseResult.resMsg)?"请重试":responseResult.resMsg);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // Unlike the other screens here, a request failure shows the message passed to
                // onFail.
                ToastUtil.s(msg);
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }
}
