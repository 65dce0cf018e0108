/*
 * Shows the summary of one lend or borrow record passed as the "data" extra and offers a one-tap
 * settle action. refreshUI branches on status and borrowType. Status 1 hides the settle button and
 * shows a second row for the settlement; any other status shows the button with a settled amount
 * of 0. Tapping either row opens ZcJkOneDetailActivity with the same record and closes this
 * screen. The settle button calls collectionBorrow, which posts "action_jk_change" and finishes on
 * a 200 reply.
 */
package com.landavo.account.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.ResponseResult_jklist;
import com.landavo.account.databinding.ZcJkAllDetailBinding;
import com.landavo.account.inter.HttpRequestListener;
import com.landavo.account.utils.EventUtil;
import com.landavo.account.utils.GsonUtil;
import com.landavo.account.utils.HttpUtils;
import com.landavo.account.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class ZcJkAllDetailActivity extends BaseActivity<ZcJkAllDetailBinding> {

    /**
     * Record read from the intent. It is null if the extra is missing, and refreshUI then draws
     * nothing.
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
    protected ZcJkAllDetailBinding getViewBinding() {
        return ZcJkAllDetailBinding.inflate(getLayoutInflater());
    }

    void init(){
        mData = (ResponseResult_jklist.AccountBorrowListBean) getIntent().getSerializableExtra("data");
        binding.pageTopview.pageTitle.setText("旺财账本");
        binding.pageTopview.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(mActivity, ZcJkOneDetailActivity.class);
                // The same object is passed on and this screen finishes, so going back from the
                // detail screen does not return here.
                i.putExtra("data", mData);
                startActivity(i);
                finish();
            }
        });
        binding.llItem2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(mActivity, ZcJkOneDetailActivity.class);
                i.putExtra("data", mData);
                startActivity(i);
                finish();
            }
        });
        binding.llGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collectionBorrow();
            }
        });
    }

    void refreshUI(){
        if(mData!=null){
            // Status 1 is drawn as fully settled. The settle button and the settlement row always
            // get opposite visibilities.
            binding.llGet.setVisibility(mData.status==1?View.GONE:View.VISIBLE);
            binding.llItem2.setVisibility(mData.status==1?View.VISIBLE:View.GONE);
            // borrowType 0 selects the receive wording and any other value selects the repay
            // wording; the same test picks every label below.
            binding.tvWillTitle.setText(mData.borrowType==0?"待收":"待还");
            // The full money value is shown both as outstanding and as the total, because this
            // screen tracks no partial amount.
            binding.tvWillget.setText(mData.money+"");
            binding.tvAll.setText("总额:"+mData.money);
            binding.tvItemType.setText(mData.borrowType==0?"出":"入");
            binding.tvItemIntro.setText(mData.remark);
            binding.tvItemName.setText(mData.name);
            binding.tvItemNum.setText(mData.money+"");
            if(mData.status==1){
                if(mData.borrowType==0){
                    binding.tvGet.setText("已收:"+mData.money);
                }else {
                    binding.tvGet.setText("已还:"+mData.money);
                }
                binding.tvItem2Type.setText(mData.borrowType==0?"收":"还");
                binding.tvItem2Intro.setText(mData.remark);
                binding.tvItem2Name.setText(mData.name);
                // For example, borrowType 0 with money 50.0 shows "-50.0", and borrowType 1 shows
                // "50.0".
                binding.tvItem2Num.setText((mData.borrowType==0?"-":"")+ mData.money+"");
            }else {
                // When unsettled, the settled amount is fixed at 0 and the button text follows the
                // direction.
                if(mData.borrowType==0){
                    binding.tvGet.setText("已收:0");
                    binding.tvType.setText("一键收款");
                }else {
                    binding.tvGet.setText("已还:0");
                    binding.tvType.setText("一键还款");
                }
            }
        }
    }

    void collectionBorrow(){
        // Only the record id is sent. The screen is not redrawn in place; it closes on success
        // instead.
        HttpUtils.ins().collectionBorrow(mData.id, new HttpRequestListener() {
            @Override
            public void onSucess(String data) {
                ResponseResult res = GsonUtil.toObject(data, ResponseResult.class);
                if(res==null)return;
                if(res.code==200){
                    ToastUtil.s((mData.borrowType==0?"一键收款":"一键还款")+"成功");
                    // The single-record delete screen posts this same action, so subscribers treat
                    // settling and deleting alike.
                    EventBus.getDefault().post(new EventUtil("action_jk_change"));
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
