/*
 * Shows and edits the budgets of one account property. The property comes from the "data" intent
 * extra and the month from the "time" extra. The selected book (zbData) comes from Global; when
 * none is selected, onCreate fetches it through getZbList before loading. The add flow runs
 * btnSure, then DialogMxType to choose a category, then DialogKeyboardYs to enter an amount, then
 * addBudget, and on success showBudget reloads the list. An "action_zb_use" event rereads the
 * selected book and calls showNowAccountProperty, which replaces mAccountProperty for the chosen
 * month and then reloads the budgets.
 */
package com.landavo.account.page;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.landavo.account.R;
import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.Global;
import com.landavo.account.data.RequestParams_addys;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.ResponseResult_me_typem;
import com.landavo.account.data.ResponseResult_mx_month;
import com.landavo.account.data.ResponseResult_ys_list;
import com.landavo.account.data.ResponseResult_zb;
import com.landavo.account.data.YMData;
import com.landavo.account.databinding.ActivityMxYsBinding;
import com.landavo.account.databinding.ItemMxYsDataBinding;
import com.landavo.account.inter.BackDataListener;
import com.landavo.account.inter.HttpRequestListener;
import com.landavo.account.utils.EventUtil;
import com.landavo.account.utils.GlideUtil;
import com.landavo.account.utils.GsonUtil;
import com.landavo.account.utils.HttpUtils;
import com.landavo.account.utils.ToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MxYsActivity extends BaseActivity<ActivityMxYsBinding> {

    /**
     * Replaced when showNowAccountProperty succeeds. When it is null, showBudget and addBudget
     * return without sending anything.
     */
    ResponseResult_mx_month.AccountPropertyBean mAccountProperty;
    /**
     * This initial value is replaced in init by the "time" extra. Its month appears in row labels
     * and dialog titles, and the whole value builds the month-start date for
     * showNowAccountProperty.
     */
    YMData selectTime = new YMData();

    RecycleOneItemAdapter mAdapter;
    List<ResponseResult_ys_list.AccountBudgetListBean> mList = new ArrayList<>();
    /**
     * The account book the budgets belong to. When it is null, addBudget and
     * showNowAccountProperty do nothing.
     */
    ResponseResult_zb.AccountListBean zbData=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        init();
        refreshUI();
        // When Global has no selected book, the fetched one is stored and shown before budgets
        // load. Otherwise budgets load at once.
        if (Global.ins().getSelectZbData() == null){
            Global.ins().getZbList(new BackDataListener<ResponseResult_zb.AccountListBean>() {
                @Override
                public void back(ResponseResult_zb.AccountListBean data) {
                    zbData = data;
                    refreshUI();
                    showBudget();
                }
            });
        }else {
            showBudget();
        }

    }

    @Override
    protected ActivityMxYsBinding getViewBinding() {
        return ActivityMxYsBinding.inflate(getLayoutInflater());
    }

    void init(){
        mAccountProperty =
                (ResponseResult_mx_month.AccountPropertyBean)getIntent().getSerializableExtra("data");
        zbData = Global.ins().getSelectZbData();
        // Callers are expected to pass a YMData under "time". Later code reads selectTime.month
        // without a null check.
        selectTime = (YMData) getIntent().getSerializableExtra("time");

        binding.pageTopview.pageTitle.setText("预算管理");
        binding.pageTopview.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMxYsType();
            }
        });
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new RecycleOneItemAdapter(mActivity,
                new RecycleOneItemAdapter.OnelInteface<ResponseResult_ys_list.AccountBudgetListBean,
                        ItemMxYsDataBinding>() {
            @Override
            public List<ResponseResult_ys_list.AccountBudgetListBean> getListData() {
                return mList;
            }

            @Override
            public ItemMxYsDataBinding getViewBinding(ViewGroup parent) {
                return ItemMxYsDataBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
            }

            @Override
            public void initView(RecycleOneItemAdapter.OneVH holder, int position) {
                ItemMxYsDataBinding mBinding = (ItemMxYsDataBinding) holder.mBinding;
                ResponseResult_ys_list.AccountBudgetListBean itemdata = mList.get(position);
                // Any budgetType other than 0 is drawn as a category budget, with a name, an icon
                // and an editable tvSet link.
                if(itemdata.budgetType == 0){
                    //总预算
                    mBinding.tvSet.setVisibility(View.GONE);
                    mBinding.tvAll.setText(selectTime.month + "月总预算 ");
                    mBinding.llChild.setVisibility(View.GONE);
                }else{
                    mBinding.tvSet.setVisibility(View.VISIBLE);
                    mBinding.tvAll.setText("分类预算");
                    mBinding.tvChildName.setText(itemdata.classificationName);
                    mBinding.llChild.setVisibility(View.VISIBLE);
                    GlideUtil.GlideCircularImg(itemdata.classificationIcon, mBinding.imgType);
                }
                mBinding.tvOut.setText(""+itemdata.expenditure);
                mBinding.tvYs.setText(""+itemdata.money);
                // The remaining amount is budget minus spending, so it goes negative once spending
                // passes the budget.
                mBinding.tvRemain.setText(""+(itemdata.money - itemdata.expenditure));

                mBinding.mcView.setMax(100);
                // The spent fraction is capped at 1. For example, budget 500 and spending 200 give
                // 0.4, progress 40 and "60%" left. Spending 600 caps at 1, giving progress 100 and
                // "0%".
                double scale = itemdata.expenditure / itemdata.money;
                scale = Math.min(scale, 1);
                mBinding.mcView.setProgress((int) (100*scale));
                mBinding.tvPer.setText(Math.round(100 - 100*scale) + "%");

                // The listener is set on every bind because holders are recycled. Only category
                // rows open the amount dialog, with a category bean rebuilt from the budget row's
                // id, name and icon.
                mBinding.tvSet.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(itemdata.budgetType != 0) {
                            ResponseResult_me_typem.AccountClassificationListBean data = new ResponseResult_me_typem.AccountClassificationListBean();
                            data.id = itemdata.classificationId;
                            data.cassificationName = itemdata.classificationName;
                            data.cassificationIcon = itemdata.classificationIcon;
                            showYsNumDialog(data);
                        }
                    }
                });
            }
        });
        binding.recyclerview.setAdapter(mAdapter);
        // Budgets arrive as one full list, so only pull-to-refresh is enabled.
        binding.rechargeDetailsSmart.setEnableLoadMore(false);
        binding.rechargeDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                showBudget();
            }
        });

        binding.llZb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the account-book screen. Changing books here is picked up through the
                // "action_zb_use" event.
                Intent intent = new Intent(mActivity, MeZbActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onEvent(EventUtil obj) {
        super.onEvent(obj);
        if ("action_zb_use".equals(obj.getMsg())){
            // The order matters: zbData is read again before showNowAccountProperty uses its id,
            // and that call then chains into showBudget.
            zbData = Global.ins().getSelectZbData();
            refreshUI();
            showNowAccountProperty();
        }
    }

    void refreshUI(){
        if(zbData != null){
            binding.tvZb.setText(zbData.accountName);
        }
    }

    void showMxYsType(){
        DialogMxType m = new DialogMxType(mActivity, R.style.BottomDialogStyle);
        m.setOwnerActivity(mActivity);
        m.setBackDataListener(new BackDataListener<ResponseResult_me_typem.AccountClassificationListBean>() {
            @Override
            public void back(ResponseResult_me_typem.AccountClassificationListBean data) {
                showYsNumDialog(data);
            }
        });
        m.show();
    }

    void showYsNumDialog(ResponseResult_me_typem.AccountClassificationListBean data){
        // The dialog title combines the month from selectTime with the chosen category name.
        String showTitle = "" + selectTime.month + "月" + data.cassificationName + "预算";

        DialogKeyboardYs d = new DialogKeyboardYs(mActivity, R.style.BottomDialogStyle);
        d.setOwnerActivity(mActivity);
        d.setPageTitle(showTitle);
        d.setBackDataListener(new BackDataListener<Double>() {
            @Override
            public void back(Double money) {
                // The entered amount is sent together with the category picked in the previous
                // dialog or taken from the tapped row.
                addBudget(money, data);
            }
        });
        d.show();
    }

    void addBudget(Double money, ResponseResult_me_typem.AccountClassificationListBean typeData){
        if (mAccountProperty == null){
            return;
        }
        if (zbData == null){
            return;
        }
        // A zero or negative amount is refused with a toast and no request is sent.
        if (money <= 0){
            ToastUtil.s("请输入正确的预算金额");
            return;
        }

        RequestParams_addys p = new RequestParams_addys();
        p.body.accountBudget.money = money;
        // This screen only creates category budgets (type 1). Type 0 rows are only displayed.
        p.body.accountBudget.budgetType = 1;
        p.body.accountBudget.accountId = zbData.id;
        p.body.accountBudget.propertyId = mAccountProperty.id;
        p.body.accountBudget.classificationId = typeData.id;
        p.body.accountBudget.classificationName = typeData.cassificationName;
        p.body.accountBudget.classificationIcon = typeData.cassificationIcon;
        HttpUtils.ins().addBudget(p, new HttpRequestListener() {
            @Override
            public void onSucess(String result) {
                ResponseResult res = GsonUtil.toObject(result, ResponseResult.class);
                if (res == null)return;
                // On success the list is reloaded. On failure the server message is shown, or a
                // generic retry text when that message is empty.
                if(res.code == 200){
                    ToastUtil.s("添加成功");
                    showBudget();
                }else{
                    ToastUtil.s(TextUtils.isEmpty(res.resMsg) ? "请重试" : res.resMsg);
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    void showBudget(){
        if (mAccountProperty == null){
            return;
        }

        HttpUtils.ins().showBudget(mAccountProperty.id, new HttpRequestListener() {
            @Override
            public void onSucess(String result) {
                ResponseResult_ys_list res = GsonUtil.toObject(result, ResponseResult_ys_list.class);
                if (res == null)return;
                // Clearing before the code check means a non-200 reply shows the empty
                // placeholder.
                mList.clear();
                if (res.code == 200){
                    mList.addAll(res.accountBudgetList);
                }
                mAdapter.notifyDataSetChanged();
                binding.llNo.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }

            @Override
            public void onFail(int code, String msg) {
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }
            @Override
            public boolean isBackUIThread(){
                return true;
            }
        });
    }

    void showNowAccountProperty(){
        if (zbData == null) {
            return;
        }
        // The request date is the selected year and month from toStringWith_ with "-01" appended,
        // so the month's first day is looked up.
        HttpUtils.ins().showNowAccountProperty(zbData.id, selectTime.toStringWith_() + "-01"
                , new HttpRequestListener() {
            @Override
            public void onSucess(String result) {
                ResponseResult_mx_month res = GsonUtil.toObject(result, ResponseResult_mx_month.class);
                if (res == null)return;
                // On a non-200 reply the previous property is kept, but budgets are still
                // reloaded.
                if (res.code == 200){
                    mAccountProperty = res.accountProperty;
                }
                showBudget();
            }

            @Override
            public void onFail(int code, String msg) {

            }
            @Override
            public boolean isBackUIThread(){
                return true;
            }
        });
    }
}
