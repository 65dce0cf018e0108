/*
 * Shows an asset summary: the user's accounts with their balances, plus the totals lent out (type
 * 0) and borrowed (type 1). onCreate wires the views and then fires three independent requests,
 * one for accounts and one for each borrow total. Each response updates its own data and calls
 * refreshUI, so the summary is recomputed after every response, whatever order they arrive in. An
 * "action_add_type_account" event refetches the accounts. The two add buttons open the
 * account-type page and the loan page.
 */
package com.landavo.account.page;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.ResponseResult_jklist;
import com.landavo.account.data.ResponseResult_zc_account;
import com.landavo.account.databinding.ActivityTjZcBinding;
import com.landavo.account.databinding.ActivityTjZcItemBinding;
import com.landavo.account.inter.HttpRequestListener;
import com.landavo.account.utils.EventUtil;
import com.landavo.account.utils.GlideUtil;
import com.landavo.account.utils.GsonUtil;
import com.landavo.account.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 资产
 */
public class ZcActivity extends BaseActivity<ActivityTjZcBinding> {

    /**
     * The adapter reads mList through getListData, so responses change mList in place with clear
     * and addAll rather than replacing it.
     */
    RecycleOneItemAdapter mAdapter;
    List<ResponseResult_zc_account.UserAccountBean> mList = new ArrayList<>();

    /**
     * Lent and borrowed totals set by showBorrow(0) and showBorrow(1); they stay 0 until those
     * responses arrive.
     */
    double mOutNum = 0;
    double mInNum = 0;

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        fitStatusBar();

        init();

        // The list is still empty at this point, so this call changes nothing; the real summary
        // appears once the responses come back.
        refreshUI();

        showAccountType();

        showBorrow(0);

        showBorrow(1);

    }

    /**
     * 绑定
     */
    @Override
    protected ActivityTjZcBinding getViewBinding() {
        return ActivityTjZcBinding.inflate(getLayoutInflater());
    }

    void init() {
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new RecycleOneItemAdapter<ResponseResult_zc_account.UserAccountBean, ActivityTjZcItemBinding>(mActivity, new RecycleOneItemAdapter.OnelInteface<ResponseResult_zc_account.UserAccountBean, ActivityTjZcItemBinding>() {

            @Override
            public List<ResponseResult_zc_account.UserAccountBean> getListData() {
                return mList;
            }

            @Override
            public ActivityTjZcItemBinding getViewBinding(ViewGroup parent) {
                return ActivityTjZcItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            public void initView(RecycleOneItemAdapter.OneVH<ResponseResult_zc_account.UserAccountBean, ActivityTjZcItemBinding> viewHolder, int i) {
                ActivityTjZcItemBinding mBinding = viewHolder.mBinding;
                // Position i indexes the same mList whose size the adapter reports, so it stays in
                // range as long as the list only changes before notifyDataSetChanged.
                ResponseResult_zc_account.UserAccountBean itemData = mList.get(i);
                mBinding.tvName.setText(itemData.name);
                if (TextUtils.isEmpty(itemData.remark)) {
                    mBinding.tvIntro.setText("暂无");
                } else {
                    mBinding.tvIntro.setText(itemData.remark);
                }
                mBinding.tvNum.setText(itemData.money + "");
                GlideUtil.GlideCircularImg(itemData.iconUrl, mBinding.homeImage);
            }
        });
        binding.recyclerview.setAdapter(mAdapter);


        binding.imgAddtype.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, ZcTypeActivity.class);
                startActivity(intent);
            }
        });

        binding.imgAddjk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, ZcJkActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onEvent(EventUtil event) {
        super.onEvent(event);
        if ("action_add_type_account".equals(event.getMsg())) {  //有账户类型发生变化了
            showAccountType();
        }
    }

    void refreshUI() {
        // With no accounts the labels are left as they are, even after the borrow totals arrive.
        if (mList != null && mList.size() > 0) {
            double allNum = 0;
            for (ResponseResult_zc_account.UserAccountBean userAccountBean : mList) {
                allNum += userAccountBean.money;
            }

            // Net assets are account balances plus money lent minus money borrowed. For example,
            // accounts of 100 and 50 with 30 lent and 20 borrowed show 160.00 here, a total of
            // 180.00 and debt of 20.00.
            binding.tvJzc.setText(String.format("%.2f", (allNum + mOutNum - mInNum)) + "");
            binding.tvzc.setText("总资产：" + String.format("%.2f", (allNum + mOutNum)));
            binding.tvfz.setText("负债：" + String.format("%.2f", mInNum));
        }
    }

    /**
     * 刷新账户数据
     */
    void showAccountType() {
        HttpUtils.ins().showAccountType(new HttpRequestListener() {
            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onSucess(String data) {
                ResponseResult_zc_account responseResult_zc_account = GsonUtil.toObject(data, ResponseResult_zc_account.class);
                // A response that does not parse returns without touching the list or the summary.
                if (responseResult_zc_account == null) {
                    return;
                }
                // On any other code, the old list is kept but the summary and adapter are still
                // refreshed.
                if (responseResult_zc_account.code == 200) {
                    mList.clear();
                    mList.addAll(responseResult_zc_account.userAccount);
                }
                refreshUI();
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(int reason, String error) {

            }
        });
    }

    /**
     * 获取借出(0)或借入(1)总额
     */
    void showBorrow(int type) {
        // type is captured by the callback, so the two requests started in onCreate each write
        // only their own total.
        HttpUtils.ins().showBorrow(type, new HttpRequestListener() {
            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onSucess(String data) {
                ResponseResult_jklist responseResult_jklist = GsonUtil.toObject(data, ResponseResult_jklist.class);
                if (responseResult_jklist == null) {
                    return;
                }
                if (responseResult_jklist.code == 200) {
                    if (type == 0) {
                        // The label shows the raw total, while refreshUI shows it rounded to two
                        // decimals.
                        binding.tvOut.setText("" + responseResult_jklist.allBorrow);
                        mOutNum = responseResult_jklist.allBorrow;
                    } else {
                        binding.tvIn.setText("" + responseResult_jklist.allBorrow);
                        mInNum = responseResult_jklist.allBorrow;
                    }
                }
                refreshUI();
            }

            @Override
            public void onFail(int reason, String error) {
            }
        });
    }
}
