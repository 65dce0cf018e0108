/*
 * Shows every field of one lend or borrow record passed as the "data" extra and lets the user
 * delete it. The confirm button calls doDel, which sends the record's id, borrowType,
 * userAccountId and money to HttpUtils.delOneBorrow. A 200 reply posts "action_jk_change" and
 * closes the screen; any other code shows the server's resMsg.
 */
package com.landavo.account.page;

import android.os.Bundle;
import android.view.View;

import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.ResponseResult_jklist;
import com.landavo.account.databinding.ZcJkOneDetailBinding;
import com.landavo.account.inter.HttpRequestListener;
import com.landavo.account.utils.AppUtils;
import com.landavo.account.utils.EventUtil;
import com.landavo.account.utils.GsonUtil;
import com.landavo.account.utils.HttpUtils;
import com.landavo.account.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人旺财一条记录
 */
public class ZcJkOneDetailActivity extends BaseActivity<ZcJkOneDetailBinding> {

    /**
     * Null if the extra is absent. refreshUI then skips drawing and doDel returns without a
     * request.
     */
    ResponseResult_jklist.AccountBorrowListBean mData;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        init();
        refreshUI();
    }

    @Override
    protected ZcJkOneDetailBinding getViewBinding() {
        return ZcJkOneDetailBinding.inflate(getLayoutInflater());
    }

    void init(){
        mData = (ResponseResult_jklist.AccountBorrowListBean) getIntent().getSerializableExtra("data");
        binding.pageTopview.pageTitle.setText("单条记录");
        binding.pageTopview.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doDel();
            }
        });
    }

    void refreshUI(){
        if(mData!=null){
            // borrowType 0 is labelled 借出 and any other value 借入, the same split the add screen
            // uses for its title.
            binding.tvType.setText(mData.borrowType==0?"借出":"借入");
            binding.tvName.setText(mData.name);
            binding.tvRemain.setText(mData.remark);
            binding.tvNum.setText(mData.money+"");
            binding.tvAccount.setText(mData.accountType);
            // borrowTime arrives as a server string and is reformatted by
            // AppUtils.parseStrDateYMDHM before display.
            binding.tvTime.setText(AppUtils.parseStrDateYMDHM(mData.borrowTime));
        }
    }

    void doDel(){
        if(mData==null)return;
        // Besides the id, the direction, account id and amount go with the delete request.
        HttpUtils.ins().delOneBorrow(mData.id,mData.borrowType,mData.userAccountId,mData.money, new HttpRequestListener() {
            @Override
            public void onSucess(String data) {
                ResponseResult responseResult = GsonUtil.toObject(data, ResponseResult.class);
                if(responseResult==null)return;
                if(responseResult.code==200){
                    ToastUtil.s("删除成功");
                    EventBus.getDefault().post(new EventUtil("action_jk_change"));
                    finish();
                }else {
                    // Non-200 replies keep the screen open and show the server's message.
                    ToastUtil.s(responseResult.resMsg);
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
