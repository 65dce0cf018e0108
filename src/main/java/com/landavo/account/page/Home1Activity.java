/*
 * Shows one month of bookkeeping for the selected account book: a header with the book name and
 * chosen year and month, a budget progress row, and a list of entries grouped by day with daily
 * income, expense and balance. Loading runs as a chain: showNowAccountProperty fetches the month's
 * property record into mAccountProperty, then showTotalBudget fills mYsList and showAccountTime
 * fills mList through formatData. Both later calls return at once while mAccountProperty is null.
 * zbData and selectTime are the shared inputs; the book-selection event and the year/month dialog
 * each change one of them and re-run the chain. init must run before any load, because it creates
 * both adapters that the network callbacks notify.
 */
package com.landavo.account.page;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.account.R;
import com.landavo.account.adapter.RecycleItemTouchHelper;
import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.Global;
import com.landavo.account.data.RequestParams_addys;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.ResponseResult_mx_list;
import com.landavo.account.data.ResponseResult_mx_month;
import com.landavo.account.data.ResponseResult_zb;
import com.landavo.account.data.ResponseResult_zys;
import com.landavo.account.data.YMData;
import com.landavo.account.databinding.ActivityMxBinding;
import com.landavo.account.databinding.ItemH1MxData1Binding;
import com.landavo.account.databinding.ItemH1MxData2Binding;
import com.landavo.account.databinding.ItemH1MxDataBinding;
import com.landavo.account.inter.BackDataListener;
import com.landavo.account.inter.HttpRequestListener;
import com.landavo.account.utils.AppUtils;
import com.landavo.account.utils.EventUtil;
import com.landavo.account.utils.GlideUtil;
import com.landavo.account.utils.GsonUtil;
import com.landavo.account.utils.HttpUtils;
import com.landavo.account.utils.LogUtil;
import com.landavo.account.utils.RefreshInitUtils;
import com.landavo.account.utils.ToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

public class Home1Activity extends BaseActivity<ActivityMxBinding> {

    /**
     * The account book whose data is shown. It is null until Global supplies a selection, and
     * every load is skipped while it is null.
     */
    ResponseResult_zb.AccountListBean zbData = null;
    /**
     * The year and month being viewed. It is set to the current month in init and replaced by the
     * date dialog. It is also passed to the budget screen and used in the budget row title.
     */
    YMData selectTime;
    /**
     * Backs the budget list and holds at most one row, because showTotalBudget clears it and then
     * adds no more than one item. A row with id -1 is a placeholder meaning no budget is set.
     */
    List<ResponseResult_zys.AccountBudgetBean> mYsList = new ArrayList<>();
    RecycleItemTouchHelper helper;
    /**
     * Mirrors the local-storage flag "open_ys_key" == "1". While true, showTotalBudget leaves
     * mYsList empty, so the budget row disappears.
     */
    boolean isYsHide = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: init sets selectTime and builds the adapters before refreshUI reads
        // selectTime and before any response calls notifyDataSetChanged.
        super.onCreate(savedInstanceState);
        fitStatusBar();
        init();
        refreshUI();
        // With no globally selected book, the book list is fetched first and its callback supplies
        // zbData. Otherwise zbData was already read in init and loading can start at once.
        if(Global.ins().getSelectZbData() == null){
            Global.ins().getZbList(new BackDataListener<ResponseResult_zb.AccountListBean>() {
                @Override
                public void back(ResponseResult_zb.AccountListBean mValue) {
                    zbData = mValue;
                    refreshUI();
                    showNowAccountProperty();
                }
            });
        }else {
            showNowAccountProperty();
        }
    }

    @Override
    public void onEvent(EventUtil event) {
        super.onEvent(event);
        if("action_zb_use".equals(event.getMsg())){
            zbData = Global.ins().getSelectZbData();
            refreshUI();
            showNowAccountProperty();
        }
    }

    @Override
    protected ActivityMxBinding getViewBinding() {
        return ActivityMxBinding.inflate(getLayoutInflater());
    }

    /**
     * Wires the header buttons, the pull-to-refresh layout and both lists. Click targets pass
     * mAccountProperty and selectTime to other screens, so those screens receive whatever the last
     * load produced, which may be null.
     */
    void init(){
        zbData = Global.ins().getSelectZbData();
        // Hidden state persists across launches through local storage. Only "1" hides the budget;
        // any other stored value shows it.
        isYsHide = AppUtils.getLocalStorage("open_ys_key").equals("1");
        selectTime = new YMData();
        //默认当前年月
        selectTime.year = Calendar.getInstance().get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added to get months 1–12.
        selectTime.month=  Calendar.getInstance().get(Calendar.MONTH) + 1;

        binding.pageTopview.pageTitle.setText("明细");
        binding.pageTopview.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.llTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectTime();
            }
        });

        binding.llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, MxSearchActivity.class);
                intent.putExtra("accountProperty", mAccountProperty);
                startActivity(intent);
            }
        });

        binding.llZb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, MeZbActivity.class);
                startActivity(intent);
            }
        });

        binding.llYs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, MxYsActivity.class);
                intent.putExtra("data", mAccountProperty);
                intent.putExtra("time", selectTime);
                startActivity(intent);
            }
        });

        RefreshInitUtils.initFresh(binding.rechargeDetailsSmart, binding.header, binding.footer);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        // The outer list shows one row per day from mList. Each row gets its own nested list of
        // that day's entries.
        mAdapter = new RecycleOneItemAdapter<MxItemData, ItemH1MxData1Binding>(mActivity, new RecycleOneItemAdapter.OnelInteface<MxItemData, ItemH1MxData1Binding>() {
            @Override
            public List<MxItemData> getListData() {
                return mList;
            }

            @Override
            public ItemH1MxData1Binding getViewBinding(ViewGroup parent) {
                return ItemH1MxData1Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            public void initView(RecycleOneItemAdapter.OneVH oneVH, int position) {
                ItemH1MxData1Binding mBinding = (ItemH1MxData1Binding)oneVH.mBinding;
                MxItemData itemData = mList.get(position);

                // The weekday is computed from the zero-padded "year-MM-dd" string built by
                // getStringTime_.
                mBinding.tvTime.setText(itemData.month + "月" + itemData.day + "日 星期" + AppUtils.getWeek(itemData.getStringTime_()));

                // Daily totals are summed from the day's entries. purpose 0 counts as expense and
                // any other value as income. For example, entries of 30 with purpose 0 and 100
                // with purpose 1 display 收入:100.0, 支出:30.0 and 结余:70.0, because doubles print with
                // a decimal part.
                double in = 0;
                double out = 0;
                List<ResponseResult_mx_list.AccountDetailListBean> data = itemData.dataList;
                if(data != null && data.size() > 0){
                    for (ResponseResult_mx_list.AccountDetailListBean v: data) {
                        if(v.purpose == 0){
                            out += v.money;
                        }else {
                            in += v.money;
                        }
                    }
                }

                mBinding.tvIn.setText("收入:" + in);
                mBinding.tvOut.setText("支出:" + out);
                mBinding.tvRemain.setText("结余:" + (in - out));

                // A fresh nested adapter is built on every bind, so the inner list always reflects
                // this row's dataList.
                initItemDatalist(mBinding.recyclerview, itemData.dataList);
            }
        });

        //为SmartRefreshLayout 设置监听器，添加回调方法
        binding.rechargeDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //下拉刷新
                //获取网络数据
                showAccountList(false);
            }
        });
        // Pull-down and load-more run the same call. showAccountTime reloads the whole list, so
        // the isLoadMore flag does not change which data comes back.
        binding.rechargeDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                //上拉加载
                //获取网络数据
                showAccountList(true);
            }
        });


        binding.recyclerview.setAdapter(mAdapter);

        initYs();
    }

    /**
     * Builds a vertical list for one day's entries. It shows category text, remark, a circular
     * category icon and the amount. Expenses (purpose 0) get a leading "-", for example "-30.0",
     * while income shows the bare number.
     */
    void initItemDatalist(RecyclerView targetView, List<ResponseResult_mx_list.AccountDetailListBean> data){
        targetView.setLayoutManager(new LinearLayoutManager(mContext));
        targetView.setAdapter(new RecycleOneItemAdapter<ResponseResult_mx_list.AccountDetailListBean, ItemH1MxData2Binding>(mActivity, new RecycleOneItemAdapter.OnelInteface<ResponseResult_mx_list.AccountDetailListBean, ItemH1MxData2Binding>() {
            @Override
            public List<ResponseResult_mx_list.AccountDetailListBean> getListData() {
                return data;
            }

            @Override
            public ItemH1MxData2Binding getViewBinding(ViewGroup parent) {
                return ItemH1MxData2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            public void initView(RecycleOneItemAdapter.OneVH oneVH, int position) {
                ItemH1MxData2Binding mBinding = (ItemH1MxData2Binding)oneVH.mBinding;
                ResponseResult_mx_list.AccountDetailListBean itemData = data.get(position);

                mBinding.tvType.setText(itemData.classification);
                mBinding.tvRemark.setText(itemData.remark);
                if(itemData.purpose == 0){
                    mBinding.tvMoney.setText("-" + itemData.money);
                }else {
                    mBinding.tvMoney.setText("" + itemData.money);
                }

                GlideUtil.GlideCircularImg(itemData.cassificationIcon, mBinding.imgType);
            }
        }));
    }

    /**
     * mAdapter drives the day list and mYsAdapter drives the budget list. Both are assigned in
     * init and initYs and notified from network callbacks.
     */
    RecycleOneItemAdapter mYsAdapter, mAdapter;

    /**
     * Sets up the budget list with a RecycleItemTouchHelper attached, and binds each row either as
     * a real budget or as the id -1 placeholder.
     */
    void initYs(){
        binding.ysRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        RecycleItemTouchHelper.ItemCallback callback = new RecycleItemTouchHelper.ItemCallback();
        helper = new RecycleItemTouchHelper(callback);
        mYsAdapter = new RecycleOneItemAdapter<ResponseResult_zys.AccountBudgetBean, ItemH1MxDataBinding >(mActivity, new RecycleOneItemAdapter.OnelInteface<ResponseResult_zys.AccountBudgetBean, ItemH1MxDataBinding>() {

            @Override
            public List<ResponseResult_zys.AccountBudgetBean> getListData() {
                return mYsList;
            }

            @Override
            public ItemH1MxDataBinding getViewBinding(ViewGroup parent) {
                return ItemH1MxDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            public void initView(RecycleOneItemAdapter.OneVH oneVH, int position) {
                ItemH1MxDataBinding mBinding = (ItemH1MxDataBinding)oneVH.mBinding;
                ResponseResult_zys.AccountBudgetBean itemData = mYsList.get(position);

                mBinding.mcView.setMax(100);
                // A real budget has id > -1. Its progress is expenditure divided by money, capped
                // at 1 and shown as a rounded percentage. For example, 150 spent of 200 gives
                // 0.75, which shows "75%" with progress 75. 300 spent of 200 gives 1.5, which is
                // capped to 1 and shows "100%".
                if(itemData.id > -1){
                    mBinding.tvTitle.setText(selectTime.month + "预算 " + itemData.money);
                    double p = itemData.expenditure / itemData.money;
                    p = Math.min(p, 1);
                    mBinding.tvP.setText(Math.round((p * 100)) + "%");//四舍五入取整
                    mBinding.mcView.setProgress((int) (p * 100));
                }else {
                    mBinding.tvTitle.setText(selectTime.month + "预算 " + "未设置");
                    mBinding.tvP.setText( "0%");
                    mBinding.mcView.setProgress(0);
                }
                // Tapping a real budget opens the budget screen for the current property and
                // month. Tapping the placeholder opens the amount keyboard so a monthly total
                // budget can be entered, which then flows to addBudget.
                mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(itemData.id > -1){
                            Intent intent = new Intent(mActivity, MxYsActivity.class);
                            intent.putExtra("data", mAccountProperty);
                            intent.putExtra("time", selectTime);
                            startActivity(intent);
                        }else {
                            showYsNumDialog("每月总预算");
                        }
                    }
                });

                // The hide icon opens the tips dialog. Confirming it there hides the budget
                // locally through showYsTips.
                mBinding.imgHide.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtil.i(TAG, "hide >>");
                        showYsTips(itemData.id, 1);
                    }
                });
            }
        });

        helper.attachToRecyclerView(binding.ysRecyclerview);
        binding.ysRecyclerview.setAdapter(mYsAdapter);
    }

    /**
     * Shows the book name, or "暂无账本" when no book is set, plus the year and the month zero-padded
     * to two digits. For example, month 3 shows "03" and month 11 shows "11".
     */
    void refreshUI(){
        if(zbData != null){
            binding.tvName.setText(zbData.accountName);
        }else {
            binding.tvName.setText("暂无账本");
        }
        // 设置默认
        if(selectTime != null){
            binding.tvYear.setText(selectTime.year + "");
            binding.tvmonth.setText((selectTime.month < 10 ? "0" + selectTime.month : selectTime.month + ""));
        }
    }

    /**
     * The picked YMData replaces selectTime. The budget rows are then rebound so their titles show
     * the new month, and the whole chain reloads for the new month.
     */
    void showSelectTime(){
        DialogYmDateSelect mDialog = new DialogYmDateSelect(Home1Activity.this, R.style.BottomDialogStyle);
        mDialog.setOwnerActivity(Home1Activity.this);
        mDialog.setBackDataListener(new BackDataListener<YMData>() {
            @Override
            public void back(YMData mValue) {
                Home1Activity.this.selectTime = mValue;
                refreshUI();
                if(mYsAdapter != null){
                    mYsAdapter.notifyDataSetChanged();
                }
                showNowAccountProperty();
            }
        });
        mDialog.show();
    }

    /**
     * The month's property record from the server. Its id keys the budget and detail requests, and
     * it is reset to null whenever the server answers with a code other than 200.
     */
    ResponseResult_mx_month.AccountPropertyBean mAccountProperty;
    void showNowAccountProperty(){
        if(zbData == null) return;
        // The month is sent as the string from selectTime.toStringWith_() followed by "-01".
        // Failures are ignored, which leaves the previous data on screen.
        HttpUtils.ins().showNowAccountProperty(zbData.id, selectTime.toStringWith_() + "-01",new HttpRequestListener() {
            @Override
            public void onFail(int statusCode, String error) {
            }

            @Override
            public void onSucess(String result) {
                // A response that cannot be parsed stops the chain here, and both lists keep their
                // current contents.
                ResponseResult_mx_month responseResult = GsonUtil.toObject(result, ResponseResult_mx_month.class);
                if(responseResult == null) return;
                // On any other code, mAccountProperty is cleared along with the shown rows, so the
                // two loads below return early.
                if(responseResult.code == 200){
                    mAccountProperty = responseResult.accountProperty;
                }else {
                    mAccountProperty = null;
                    mList.clear();
                    mYsList.clear();
                    mAdapter.notifyDataSetChanged();
                    mYsAdapter.notifyDataSetChanged();
                }
                showTotalBudget();
                showAccountTime();
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    void showAccountList(boolean isLoadMore){

        showAccountTime();
    }

    /**
     * Rebuilds mYsList from the server reply. With code 200 and no budget, the id -1 placeholder
     * is added. With code 200 and a budget, that budget is added. With any other code, the
     * placeholder is added. Each case adds nothing while isYsHide is true.
     */
    void showTotalBudget(){
        if(mAccountProperty == null) return;
        HttpUtils.ins().showTotalBudget( mAccountProperty.id, new HttpRequestListener() {
            @Override
            public void onFail(int statusCode, String error) {
            }

            @Override
            public void onSucess(String result) {
                ResponseResult_zys responseResult = GsonUtil.toObject(result, ResponseResult_zys.class);
                if(responseResult == null) return;
                // The list is cleared before the reply is checked, so a hidden or failed state
                // never leaves an older budget row behind.
                mYsList.clear();
                if(responseResult.code == 200){
                    if(responseResult.accountBudget == null){
                        if(isYsHide == false){
                            //没有预算，显示 添加预算
                            ResponseResult_zys.AccountBudgetBean itemData = new ResponseResult_zys.AccountBudgetBean();
                            itemData.id = -1;
                            mYsList.add(itemData);
                        }
                    }else if(responseResult.accountBudget != null && isYsHide == false){
                        mYsList.add(responseResult.accountBudget);
                    }
                }else if(isYsHide == false){
                    //异常，显示默认
                    ResponseResult_zys.AccountBudgetBean itemData = new ResponseResult_zys.AccountBudgetBean();
                    itemData.id = -1;
                    mYsList.add(itemData);
                }
                mYsAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }
    /**
     * Opens the amount keyboard dialog with the given title and forwards the entered amount to
     * addBudget.
     */
    void showYsNumDialog(String title){
        DialogKeyboardYs mDialog = new DialogKeyboardYs(mActivity, R.style.BottomDialogStyle);
        mDialog.setOwnerActivity(mActivity);
        mDialog.setPageTitle(title);
        mDialog.setBackDataListener(new BackDataListener<Double>() {
            @Override
            public void back(Double mValue) {
                LogUtil.i(TAG, "showYsNumDialog >>" + mValue);
                addBudget(mValue);
            }
        });
        mDialog.show();
    }

    /**
     * Opens the hide-confirmation dialog. Only a result of 1 persists the hidden flag and reloads
     * the budget, which then leaves the list empty. The budgetId and type arguments are not used
     * here.
     */
    void showYsTips(int budgetId, int type){
        DialogYsTips mDialog = new DialogYsTips(mActivity, R.style.BottomDialogStyle);
        mDialog.setOwnerActivity(mActivity);
        mDialog.setBackDataListener(new BackDataListener<Integer>() {
            @Override
            public void back(Integer mValue) {
                if(mValue == 1){
                    //隐藏
                    AppUtils.setLocalStorage("open_ys_key", "1");
                    isYsHide = true;

                    showTotalBudget();
                }
            }
        });
        mDialog.show();
    }

    /**
     * Sends a hide request for the budget to the server. On code 200 the budget reloads; otherwise
     * resMsg, or "请重试" when it is empty, is shown as a toast.
     */
    void budgetHide(int budgetId, int type){

        HttpUtils.ins().budgetHide(budgetId, type,new HttpRequestListener() {
            @Override
            public void onSucess(String result) {
                ResponseResult responseResult = GsonUtil.toObject(result, ResponseResult.class);
                if(responseResult == null) return;
                if(responseResult.code == 200){
                    showTotalBudget();
                }else {
                    ToastUtil.s( TextUtils.isEmpty(responseResult.resMsg) ? "请重试" : responseResult.resMsg);
                }
            }

            @Override
            public void onFail(int statusCode, String error) {
                ToastUtil.s( error);
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    /**
     * Loads the entry list for the current property and rebuilds mList through formatData. Both
     * success and failure end the refresh and load-more animations.
     */
    void showAccountTime(){
        if(mAccountProperty == null) return;
        HttpUtils.ins().showAccountTime(mAccountProperty.id, "",new HttpRequestListener() {
            @Override
            public void onFail(int statusCode, String error) {
                binding.rechargeDetailsSmart.finishLoadMore();
                binding.rechargeDetailsSmart.finishRefresh();
            }

            @Override
            public void onSucess(String result) {
                ResponseResult_mx_list responseResult = GsonUtil.toObject(result, ResponseResult_mx_list.class);
                if(responseResult == null) return;

                // The list is cleared before the code is checked, so an error reply shows an empty
                // list rather than stale rows.
                mList.clear();
                if(responseResult.code == 200){
                    formatData(responseResult.accountDetailList);
                }
                // 列表为空或请求失败时也要刷新，避免显示旧数据
                mAdapter.notifyDataSetChanged();
                binding.rechargeDetailsSmart.finishLoadMore();
                binding.rechargeDetailsSmart.finishRefresh();
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    /**
     * Groups entries into day buckets keyed by the string from AppUtils.parseStrDateYMD. Entries
     * with an empty useTime or an empty parsed key are dropped. Each key is split on "-" into
     * year, month and day.
     */
    void formatData(List<ResponseResult_mx_list.AccountDetailListBean> data){
        if(data == null || data.size() == 0) return;
        // 按日期分组
        Map<String, List<ResponseResult_mx_list.AccountDetailListBean>> temp = new HashMap<>();
        for (ResponseResult_mx_list.AccountDetailListBean v: data) {
            String dateTime = v.useTime;
            if(TextUtils.isEmpty(dateTime)) continue;
            //转化 时间
            String key = AppUtils.parseStrDateYMD(dateTime);
            if(TextUtils.isEmpty(key)) continue;
            if(temp.containsKey(key)){
                temp.get(key).add(v);
            }else {
                List<ResponseResult_mx_list.AccountDetailListBean> temp_ = new ArrayList<>();
                temp_.add(v);
                temp.put(key, temp_);
            }
        }
        // HashMap iteration order is unspecified, so the rows are added in arbitrary order and
        // only the sort below fixes their order.
        temp.forEach(new BiConsumer<String, List<ResponseResult_mx_list.AccountDetailListBean>>() {
            @Override
            public void accept(String s, List<ResponseResult_mx_list.AccountDetailListBean> accountDetailListBeans) {
                MxItemData itemData = new MxItemData();
                String[] list = s.split("-");
                // Only a key with exactly three parts fills the fields. Any other key still adds a
                // row with zeroed date and an empty dataList.
                if(list.length == 3){
                    itemData.year = Integer.parseInt(list[0]);
                    itemData.month = Integer.parseInt(list[1]);
                    itemData.day = Integer.parseInt(list[2]);
                    itemData.dataList = accountDetailListBeans;
                }
                mList.add(itemData);
            }
        });
        // 按日倒序
        Collections.sort(mList, new Comparator<MxItemData>() {
            @Override
            public int compare(MxItemData o1, MxItemData o2) {

                // Compares day numbers only, putting later days first. For example, day 15 sorts
                // before day 3. Year and month are not compared.
                return o2.day - o1.day;
            }
        });
        //刷新界面
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Adds a monthly total budget. It needs both a book and a property record and rejects amounts
     * of zero or less with a toast. budgetType is 0, and the book id and property id link the new
     * budget to this month.
     */
    void addBudget(Double money){
        if(mAccountProperty == null) return;
        if(zbData == null) return;
        if(money <= 0){
            ToastUtil.s( "请输入正确的预算金额");
            return;
        }

        RequestParams_addys requestParams = new RequestParams_addys();
        requestParams.body.accountBudget.money = money;
        requestParams.body.accountBudget.budgetType = 0;
        requestParams.body.accountBudget.accountId = zbData.id;
        requestParams.body.accountBudget.propertyId = mAccountProperty.id;
        HttpUtils.ins().addBudget(requestParams, new HttpRequestListener() {
            @Override
            public void onFail(int statusCode, String error) {
            }

            @Override
            public void onSucess(String result) {
                ResponseResult responseResult = GsonUtil.toObject(result, ResponseResult.class);
                if(responseResult == null) return;
                // On success a toast confirms the add and the budget list reloads, replacing the
                // placeholder with the new budget. On any other code, resMsg or "请重试" is shown.
                if(responseResult.code == 200){

                    ToastUtil.s( "添加成功");
                    //add 成功
                    showTotalBudget();
                }else {
                    ToastUtil.s( TextUtils.isEmpty(responseResult.resMsg) ? "请重试" : responseResult.resMsg);
                }
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    /**
     * One entry per day for the outer list, rebuilt by formatData on every successful detail load.
     */
    List<MxItemData> mList = new ArrayList<>();

    /**
     * One day row: its year, month and day numbers plus the entries recorded on that day.
     */
    private class MxItemData{
        public int year, month, day;
        List<ResponseResult_mx_list.AccountDetailListBean> dataList = new ArrayList<>();

        /**
         * Zero-pads month and day to two digits. For example, month 3 and day 7 give "-03-07"
         * after the year. The weekday lookup in the row binding uses this string.
         */
        public String getStringTime_(){
            return year + "-" + (month < 10 ? "0" + month : month) + "-" + (day < 10 ? "0" + day : day);
        }
    }


}
