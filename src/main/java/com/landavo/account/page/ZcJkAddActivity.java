/*
 * Collects a new lend or borrow record and sends it to the server. The intent extra "type" picks
 * the direction: 0 gives the 新增借出 title and any other value gives 新增借入. The time and account rows
 * each open a bottom dialog, and its callback stores the pick in a field and calls refreshUI to
 * show it. doAdd checks the form, builds RequestParams_jkadd from those fields and the text
 * inputs, and on a 200 reply posts "action_jk_add" and closes the screen.
 */
package com.landavo.account.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.landavo.account.R;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.RequestParams_jkadd;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.ResponseResult_zc_account;
import com.landavo.account.data.YMDData;
import com.landavo.account.databinding.ZcJkAddBinding;
import com.landavo.account.inter.BackDataListener;
import com.landavo.account.inter.HttpRequestListener;
import com.landavo.account.utils.EventUtil;
import com.landavo.account.utils.GsonUtil;
import com.landavo.account.utils.HttpUtils;
import com.landavo.account.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加借入借出类型以及相关信息
 */
public class ZcJkAddActivity extends BaseActivity<ZcJkAddBinding> {

    /**
     * Direction read from the "type" extra, defaulting to 0, and sent unchanged as borrowType.
     */
    int mType = 0 ;
    /**
     * Null until the date dialog calls back; doAdd will not submit while it is null.
     */
    YMDData selectTime;
    /**
     * Account chosen in DialogIncomAccount; its accountType and id go into the request. It is null
     * until the user chooses one.
     */
    ResponseResult_zc_account.UserAccountBean mAcType;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        init();
        // Both picks are still null here, so this call leaves the time and account fields as laid
        // out.
        refreshUI();
    }

    @Override
    protected ZcJkAddBinding getViewBinding() {
        return ZcJkAddBinding.inflate(getLayoutInflater());
    }

    void init(){
        mType = getIntent().getIntExtra("type", 0);

        binding.pageTopview.pageTitle.setText(mType==0?"新增借出":"新增借入");
        binding.pageTopview.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.llTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on every tap. Its callback only overwrites selectTime, so
                // picking again replaces the earlier date.
                DialogYmdDateSelect dialog=new DialogYmdDateSelect(mActivity,R.style.BottomDialogStyle);
                dialog.setOwnerActivity(mActivity);
                dialog.setBackDataListener(new BackDataListener<YMDData>() {
                    @Override
                    public void back(YMDData data) {
                        selectTime = data;
                        refreshUI();
                    }
                });
                dialog.show();
            }
        });
        binding.llAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogIncomAccount dialog=new DialogIncomAccount(mActivity,R.style.BottomDialogStyle);
                dialog.setOwnerActivity(mActivity);
                dialog.setBackDataListener(new BackDataListener<ResponseResult_zc_account.UserAccountBean>() {
                    @Override
                    public void back(ResponseResult_zc_account.UserAccountBean data) {
                        mAcType = data;
                        refreshUI();
                    }
                });
                dialog.show();
            }
        });
        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doAdd();
            }
        });
    }

    /**
     * Fills only the fields whose source is set. A null pick never clears text already shown.
     */
    void refreshUI(){
        if(selectTime!=null){
            binding.ettime.setText(selectTime.toStringWith_());
        }
        if(mAcType!=null){
            binding.etaccount.setText(mAcType.name);
        }
    }

    void doAdd(){
        // Checks run in the order amount, name, time, account, and stop at the first failure, so
        // each tap reports at most one problem.
        String num = binding.etnum.getText().toString();
        if(TextUtils.isEmpty(num)){
            ToastUtil.s("请输入金额");
            return;
        }
        double numD;
        try {
            // For example, "12.5" parses to 12.5 and passes. "abc" throws and is reported. "0" and
            // "-3" parse but fail the check below.
            numD = Double.parseDouble(num);
        } catch (NumberFormatException e) {
            ToastUtil.s("请输入正确的金额");
            return;
        }
        if(numD<=0){
            ToastUtil.s("请输入正确的金额");
            return;
        }
        String name = binding.etname.getText().toString();
        if(TextUtils.isEmpty(name)){
            ToastUtil.s("请输入对方名字");
            return;
        }
        if(selectTime==null){
            ToastUtil.s("请选择时间");
            return;
        }
        if(mAcType==null){
            ToastUtil.s("请选择账户");
            return;
        }
        String remark = binding.etremain.getText().toString();
        RequestParams_jkadd jkadd=new RequestParams_jkadd();
        jkadd.body.accountBorrow.borrowType=mType;
        jkadd.body.accountBorrow.money=numD;
        jkadd.body.accountBorrow.name=name;
        // The same formatted string shown in ettime is sent as borrowTime.
        jkadd.body.accountBorrow.borrowTime=selectTime.toStringWith_();
        jkadd.body.accountBorrow.accountType=mAcType.accountType;
        jkadd.body.accountBorrow.userAccountId=mAcType.id;
        jkadd.body.accountBorrow.remark=binding.etremain.getText().toString();
        HttpUtils.ins().addBorrow(jkadd, new HttpRequestListener() {
            @Override
            public void onSucess(String data) {
                ResponseResult result_jkAdd = GsonUtil.toObject(data, ResponseResult.class);
                // A reply that GsonUtil cannot map gives null and is ignored. A non-200 code also
                // leaves the screen open with no message.
                if(result_jkAdd==null)return;
                if(result_jkAdd.code==200){
                    ToastUtil.s("保存成功");
                    // The event is posted before finish, so any EventBus subscriber to
                    // "action_jk_add" learns that a record was added.
                    EventBus.getDefault().post(new EventUtil("action_jk_add"));
                    finish();
                }
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }
}
