/*
 * Lists the user's account books ten at a time, with pull-to-refresh and load-more. Each row can
 * be deleted after a confirmation dialog or sent to the server through editMyAccount. Paging state
 * lives in beginIndex and mList, and the adapter reads mList directly; showMyAccount(false)
 * restarts from page 0 and showMyAccount(true) appends the next page. init has to run before any
 * load because it builds mAdapter, which every load notifies. Delete and edit both reload from
 * page 0 on success, and an "action_add_zb" event, posted by MeZbAddActivity after a successful
 * add, does the same.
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
import com.landavo.account.data.RequestParams_comm_fy;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.ResponseResult_zb;
import com.landavo.account.databinding.ActivityMeZbBinding;
import com.landavo.account.databinding.ItemMeZb1Binding;
import com.landavo.account.inter.DialogListener;
import com.landavo.account.inter.FunCallBack;
import com.landavo.account.inter.HttpRequestListener;
import com.landavo.account.utils.AppUtils;
import com.landavo.account.utils.EventUtil;
import com.landavo.account.utils.GsonUtil;
import com.landavo.account.utils.HttpUtils;
import com.landavo.account.utils.RefreshInitUtils;
import com.landavo.account.utils.ToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MeZbActivity extends BaseActivity<ActivityMeZbBinding> {
    /**
     * Backing list shared with the adapter through getListData, so rows read it live; it is
     * cleared only when a load restarts from page 0 and grows only on a code-200 response.
     */
    List<ResponseResult_zb.AccountListBean> mList = new ArrayList<>();
    RecycleOneItemAdapter mAdapter;
    /**
     * Zero-based page index sent as searchCriteria.beginIndex: reset to 0 on a fresh load, raised
     * by one for each load-more and lowered again when that load-more fails.
     */
    int beginIndex = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        // Order matters here: init creates mAdapter, and showMyAccount calls
        // mAdapter.notifyDataSetChanged, which would throw a NullPointerException if it ran first.
        init();
        refreshUI();
        showMyAccount(false);
    }

    @Override
    protected ActivityMeZbBinding getViewBinding() {
        return ActivityMeZbBinding.inflate(getLayoutInflater());
    }

    void init(){
        binding.pageTopview.pageTitle.setText("账本列表");
        binding.pageTopview.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity,MeZbAddActivity.class);
                startActivity(intent);
            }
        });

        RefreshInitUtils.initFresh(binding.rechargeDetailsSmart,binding.header,binding.footer);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new RecycleOneItemAdapter(mActivity, new RecycleOneItemAdapter.OnelInteface<ResponseResult_zb.AccountListBean, ItemMeZb1Binding>() {
            @Override
            public List<ResponseResult_zb.AccountListBean> getListData() {
                return mList;
            }

            @Override
            public ItemMeZb1Binding getViewBinding(ViewGroup parent) {
                return ItemMeZb1Binding.inflate(LayoutInflater.from(parent.getContext()), parent,false);
            }

            @Override
            public void initView(RecycleOneItemAdapter.OneVH holder, int position) {
               ItemMeZb1Binding mBinding = (ItemMeZb1Binding) holder.mBinding;
               ResponseResult_zb.AccountListBean itemData = mList.get(position);
               mBinding.tvName.setText(itemData.accountName);
                mBinding.tvIn.setText("本月收入："+itemData.income);
                mBinding.tvOut.setText("本月支出："+itemData.expenditure);
                mBinding.tvOrdernum.setText("共计"+itemData.total+"笔账单");
                mBinding.tvTime.setText(AppUtils.parseStrDateYMDHM(itemData.createTime)+" 创建");
                // The tvCur marker appears only for a book whose used field equals 0.
                mBinding.tvCur.setVisibility(itemData.used==0?View.VISIBLE:View.GONE);
                // The balance is parsed from the two string fields and printed as a double, so
                // income "100" and expenditure "30" show "70.0"; a null or non-numeric field
                // throws here while the row binds.
                double v1 = Double.parseDouble(itemData.income);
                double v2 = Double.parseDouble(itemData.expenditure);
                mBinding.tvNum.setText((v1-v2)+"");
               mBinding.llDel.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       DialogCommonMsg msg = new DialogCommonMsg(mContext,R.style.mydialog);
                       msg.setContent("是否确定删除账本?");
                       msg.setOnDialogListener(new DialogListener() {
                           @Override
                           public void onSure() {
                                // Deletion runs only on confirmation; cancelling just dismisses
                                // the dialog and sends no request.
                                delMyAccount(itemData.id);
                           }

                           @Override
                           public void onCncel() {

                           }
                       });
                       msg.show();
                   }
               });
               mBinding.llUse.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       // Unlike delete, this sends the request at once with no confirmation.
                       editMyAccount(itemData.id);
                   }
               });
            }
        });
        binding.rechargeDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 0 and drops the rows already loaded.
                showMyAccount(false);
            }
        });
        binding.rechargeDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the next page and appends it to the rows already shown.
                showMyAccount(true);
            }
        });
        binding.recyclerview.setAdapter(mAdapter);
    }

    @Override
    public void onEvent(EventUtil msg) {
        super.onEvent(msg);
        // The string must match the one MeZbAddActivity posts after a successful add; any other
        // message is left to BaseActivity.
        if("action_add_zb".equals(msg.getMsg())){
            showMyAccount(false);
        }
    }

    void refreshUI(){

    }

    /**
     * A fresh load empties the list and notifies the adapter before the request goes out, so the
     * old rows vanish at once; a load-more keeps them. For example, the first load sends
     * beginIndex 0, two load-mores send 1 and 2, and a refresh sends 0 again.
     */
    void showMyAccount(boolean isLoad){
        RequestParams_comm_fy fy = new RequestParams_comm_fy();
        if(!isLoad){
            mList.clear();
            mAdapter.notifyDataSetChanged();
            beginIndex = 0;
        }else{
            beginIndex ++;
        }
        fy.body.searchCriteria.beginIndex = beginIndex;
        // Page size requested from the server.
        fy.body.searchCriteria.pageNum = 10;
        HttpUtils.ins().showMyAccount(fy, new HttpRequestListener() {
            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onSucess(String responseStr) {
                ResponseResult_zb responseResult = GsonUtil.toObject(responseStr,ResponseResult_zb.class);
                if(responseResult==null){
                    return;
                }
                // Rows are appended only for code 200; any other code still updates the empty view
                // and stops both indicators.
                if(responseResult.code==200){
                    mList.addAll(responseResult.accountList);
                }
                mAdapter.notifyDataSetChanged();
                // The empty-state view tracks the whole list, not just this page, so a load-more
                // that returns nothing keeps it hidden.
                binding.llNo.setVisibility(mList.size()==0?View.VISIBLE:View.GONE);
                // Both indicators are stopped because this one callback serves both refresh and
                // load-more.
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }

            @Override
            public void onFail(int code, String msg) {
                // On failure the indicators stop and a load-more steps its page back. The list
                // keeps whatever it held when the request was sent.
                if(isLoad){
                    beginIndex --;
                }
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }
        });
    }

    /*
     * 删除账本*/
    void delMyAccount(int accountId){
        // On code 200 the list reloads from page 0 before the toast. Otherwise the server's resMsg
        // is shown, or a fallback retry text when it is empty, and the list is left as it is.
        HttpUtils.ins().delMyAccount(accountId, new HttpRequestListener() {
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
                    showMyAccount(false);
                    ToastUtil.s("删除成功");
                }else{
                    ToastUtil.s(TextUtils.isEmpty(responseResult.resMsg)?"请重试":responseResult.resMsg);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // A transport failure shows the listener's message as given.
                ToastUtil.s(msg);
            }
        });
    }
    /*
    *
     设为默认账本
    * */
    void editMyAccount(int accountId){
        // Uses the same result handling as delMyAccount, except that success shows no toast and
        // also asks Global to fetch the account in use.
        HttpUtils.ins().editMyAccount(accountId, new HttpRequestListener() {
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
                    showMyAccount(false);
                    // The callback is empty, so this screen neither waits for nor uses what
                    // getUseAccount fetches.
                    Global.ins().getUseAccount(new FunCallBack() {
                        @Override
                        public void back() {

                        }
                    });
                }else{
                    ToastUtil.s(TextUtils.isEmpty(responseResult.resMsg)?"请重试":responseResult.resMsg);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.s(msg);
            }
        });
    }
}
