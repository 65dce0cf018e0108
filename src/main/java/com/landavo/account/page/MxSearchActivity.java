/*
 * Shows the account-detail entries that match a search text, grouped into one row per day with
 * nested per-entry lists. Editing the search box or pulling to refresh calls showAccountTime,
 * which sends the account property id from the "accountProperty" intent extra, together with the
 * text, to HttpUtils. A successful response goes to formatData. formatData buckets entries by
 * their normalized day string, turns each bucket into an MxItemData, sorts the groups newest first
 * and stores them in mList. The outer adapter reads mList directly, so every change to it is
 * followed by notifyDataSetChanged, and each bound day row builds its own inner adapter over that
 * day's entries.
 */
package com.landavo.account.page;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.ResponseResult_mx_list;
import com.landavo.account.data.ResponseResult_mx_month;
import com.landavo.account.data.YMData;
import com.landavo.account.databinding.ActivityMxSearchBinding;
import com.landavo.account.databinding.ItemH1MxData1Binding;
import com.landavo.account.databinding.ItemH1MxData2Binding;
import com.landavo.account.inter.HttpRequestListener;
import com.landavo.account.utils.AppUtils;
import com.landavo.account.utils.EventUtil;
import com.landavo.account.utils.GlideUtil;
import com.landavo.account.utils.GsonUtil;
import com.landavo.account.utils.HttpUtils;
import com.landavo.account.utils.RefreshInitUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

public class MxSearchActivity extends BaseActivity<ActivityMxSearchBinding> {

    /**
     * Calendar.MONTH is zero-based, so init adds one to store a month in the range 1 to 12.
     */
    YMData selectTime;
    /**
     * Holds one group per day and is the same list the outer adapter's getListData returns, so it
     * is changed first and notifyDataSetChanged follows. Each successful response clears and
     * rebuilds it.
     */
    List<MxItemData> mList = new ArrayList<>();
    RecycleOneItemAdapter mAdapter;
    /**
     * Read from the intent in init. When it is null, showAccountTime only stops the refresh
     * spinner and sends no request.
     */
    ResponseResult_mx_month.AccountPropertyBean mAccountProperty;

    /**
     * One calendar day and its entries. year, month and day stay 0 when the day key does not split
     * into three parts.
     */
    private class MxItemData{
        public int year;
        public int month;
        public int day;

        List<ResponseResult_mx_list.AccountDetailListBean> dataList = new ArrayList<>();

        /**
         * Pads month and day to two digits. For example, month 3 and day 7 give "-03-07", while
         * month 12 stays "12". This padded form is what AppUtils.getWeek receives.
         */
        public String getStringTime_() {
            return year + "-" + (month < 10 ? ("0" + month) : month) + "-" +
                    (day < 10 ? ("0" + day) : day);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        // init must run first because it binds the views, listeners and adapter that later calls
        // use.
        init();
        refreshUI();
    }

    @Override
    public void onEvent(EventUtil obj) {
        super.onEvent(obj);
        if ("action_zb_use".equals(obj.getMsg())){
            refreshUI();
        }
    }

    @Override
    protected ActivityMxSearchBinding getViewBinding() {
        return ActivityMxSearchBinding.inflate(getLayoutInflater());
    }

    void refreshUI(){

    }

    void init(){
        mAccountProperty =
                (ResponseResult_mx_month.AccountPropertyBean) getIntent().getSerializableExtra("accountProperty");
        selectTime = new YMData();
        selectTime.year = Calendar.getInstance().get(Calendar.YEAR);
        selectTime.month = Calendar.getInstance().get(Calendar.MONTH) + 1;

        binding.pageTopview.pageTitle.setText("明细");
        binding.pageTopview.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        RefreshInitUtils.initFresh(binding.rechargeDetailsSmart, binding.header, binding.footer);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        // The outer list has one row per MxItemData. Positions index straight into mList.
        mAdapter = new RecycleOneItemAdapter(mActivity,
                new RecycleOneItemAdapter.OnelInteface<MxItemData, ItemH1MxData1Binding>() {
            @Override
            public List<MxItemData> getListData() {
                return mList;
            }

            @Override
            public ItemH1MxData1Binding getViewBinding(ViewGroup parent) {
                return ItemH1MxData1Binding.inflate(LayoutInflater.from(parent.getContext()),
                        parent, false);
            }

            @Override
            public void initView(RecycleOneItemAdapter.OneVH holder, int position) {
                ItemH1MxData1Binding mBinding = (ItemH1MxData1Binding) holder.mBinding;
                MxItemData data = mList.get(position);
                // The weekday label comes from AppUtils.getWeek applied to the zero-padded date
                // string.
                mBinding.tvTime.setText(data.month + "月" + data.day + "日 " +
                        "星期" + AppUtils.getWeek(data.getStringTime_()));

                // Entries with purpose 0 count as spending and any other purpose counts as income.
                // For example, 30 with purpose 0 and 100 with purpose 1 give income 100.0,
                // spending 30.0 and balance 70.0, printed in double form.
                double maxmoney_in = 0, maxmoney_out = 0;
                if (data.dataList != null && data.dataList.size() > 0){
                    for (ResponseResult_mx_list.AccountDetailListBean m : data.dataList) {
                        if (m.purpose == 0){
                            maxmoney_out += m.money;
                        }else {
                            maxmoney_in += m.money;
                        }
                    }
                }
                mBinding.tvIn.setText("收入:" + maxmoney_in);
                mBinding.tvOut.setText("支出:" + maxmoney_out);
                mBinding.tvRemain.setText("结余:" + (maxmoney_in - maxmoney_out));
                // A new inner adapter is attached on every bind, so a recycled row always shows
                // the current day's entries.
                initItemDatalist(mBinding.recyclerview, data.dataList);
            }
        });
        binding.rechargeDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh repeats the search with whatever text is in the box.
                showAccountTime();
            }
        });
        // Each response replaces the whole list and nothing pages, so load-more is turned off.
        binding.rechargeDetailsSmart.setEnableLoadMore(false);
        binding.recyclerview.setAdapter(mAdapter);

        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit sends a new request, including an edit that empties the box. With
                // empty text the current list stays on screen.
                showAccountTime();
            }
        });
    }

    void initItemDatalist(RecyclerView recycler, List<ResponseResult_mx_list.AccountDetailListBean> data){
        // The captured list is read by both getListData and initView, so the count and the bound
        // items come from the same list.
        List<ResponseResult_mx_list.AccountDetailListBean> finalData = data;
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(new RecycleOneItemAdapter(mActivity,
                new RecycleOneItemAdapter.OnelInteface<ResponseResult_mx_list.AccountDetailListBean
                        , ItemH1MxData2Binding>() {
            @Override
            public List<ResponseResult_mx_list.AccountDetailListBean> getListData() {
                return finalData;
            }

            @Override
            public ItemH1MxData2Binding getViewBinding(ViewGroup parent) {
                return ItemH1MxData2Binding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
            }

            @Override
            public void initView(RecycleOneItemAdapter.OneVH holder, int position) {
                ItemH1MxData2Binding mBinding = (ItemH1MxData2Binding) holder.mBinding;
                ResponseResult_mx_list.AccountDetailListBean item = finalData.get(position);
                mBinding.tvType.setText(item.classification);
                mBinding.tvRemark.setText(item.remark);
                // Purpose 0 is shown with a leading minus, matching the spending side of the day
                // totals above.
                if (item.purpose == 0){
                    mBinding.tvMoney.setText("-"+item.money);
                }else{
                    mBinding.tvMoney.setText(""+item.money);
                }
                // The category icon is loaded as a circular image through GlideUtil.
                GlideUtil.GlideCircularImg(item.cassificationIcon, mBinding.imgType);
            }
        }));
    }
    void showAccountTime(){
        // Without a property id or search text there is nothing to query, so only the refresh
        // animation is ended.
        if (mAccountProperty == null){
            binding.rechargeDetailsSmart.finishRefresh();
            return;
        }
        String search_ = binding.edtSearch.getText().toString();
        if (TextUtils.isEmpty(search_)){
            binding.rechargeDetailsSmart.finishRefresh();
            return;
        }
        // The raw box text is sent as it is, with no trimming.
        HttpUtils.ins().showAccountTime(mAccountProperty.id, search_,
                new HttpRequestListener() {
            @Override
            public void onSucess(String result) {
                ResponseResult_mx_list res = GsonUtil.toObject(result,
                        ResponseResult_mx_list.class);
                // A body that cannot be parsed leaves the list exactly as it was.
                if (res == null)return;
                // The list is cleared before the code check, so a non-200 reply shows the empty
                // placeholder llNo instead of stale results.
                mList.clear();
                if (res.code == 200){
                    formatData(res.accountDetailList);
                }
                mAdapter.notifyDataSetChanged();
                binding.llNo.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
                binding.rechargeDetailsSmart.finishLoadMore();
                binding.rechargeDetailsSmart.finishRefresh();
            }

            @Override
            public void onFail(int code, String msg) {
                binding.rechargeDetailsSmart.finishLoadMore();
                binding.rechargeDetailsSmart.finishRefresh();
            }
            @Override
            public boolean isBackUIThread(){
                return true;
            }
        });
    }

    void formatData(List<ResponseResult_mx_list.AccountDetailListBean> srcData){
        // On null or empty input, mList stays as the caller cleared it, so the empty placeholder
        // appears.
        if (srcData == null || srcData.size() == 0){
            return;
        }
        // The key is the day string from AppUtils.parseStrDateYMD, so all entries of one day share
        // a bucket.
        Map<String, List<ResponseResult_mx_list.AccountDetailListBean>> mydata = new HashMap<>();

        for (ResponseResult_mx_list.AccountDetailListBean m : srcData) {
            String useTime = m.useTime;
            // Entries with no useTime, or with one that does not normalize to a day, are dropped
            // and not grouped.
            if (TextUtils.isEmpty(useTime)){
                continue;
            }
            useTime = AppUtils.parseStrDateYMD(useTime);
            if (TextUtils.isEmpty(useTime)){
                continue;
            }
            if (mydata.containsKey(useTime)){
                mydata.get(useTime).add(m);
            }else{
                List<ResponseResult_mx_list.AccountDetailListBean> list = new ArrayList<>();
                list.add(m);
                mydata.put(useTime, list);
            }
        }
        // HashMap iteration order is unspecified, so groups are added in any order and sorted
        // afterwards.
        mydata.forEach(new BiConsumer<String, List<ResponseResult_mx_list.AccountDetailListBean>>
                () {
            @Override
            public void accept(String s, List<ResponseResult_mx_list.AccountDetailListBean> models_) {
                MxItemData data = new MxItemData();
                String[] dateSplit = s.split("-");

                // A key that splits into anything other than three parts still adds a group, but
                // with zero date fields and an empty dataList. Non-numeric parts make
                // Integer.parseInt throw NumberFormatException.
                if (dateSplit.length == 3){
                    data.year = Integer.parseInt(dateSplit[0]);
                    data.month = Integer.parseInt(dateSplit[1]);
                    data.day = Integer.parseInt(dateSplit[2]);
                    data.dataList = models_;
                }
                mList.add(data);
            }
        });
        // Example: two groups in the same year and month with days 2 and 9. compare(day 2, day 9)
        // returns 9 - 2 = 7, so day 9 comes first.
        mList.sort(new Comparator<MxItemData>() {
            @Override
            public int compare(MxItemData data1, MxItemData data2) {
                // Groups sort by date, descending: year first, then month, then day.
                if (data1.year != data2.year) return data2.year - data1.year;
                if (data1.month != data2.month) return data2.month - data1.month;
                return data2.day - data1.day;
            }
        });

        mAdapter.notifyDataSetChanged();
    }
}
