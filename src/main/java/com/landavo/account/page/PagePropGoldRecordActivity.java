/*
 * Shows a paged history of bonus log entries with pull-to-refresh and load-more, plus the current
 * species balance in a header. onCreate wires the views in init, sets the header labels in
 * refreshUI, then starts two independent requests: getData(false) for the first page and
 * getPropData for the balance. getData keeps a zero-based page counter in beginIndex that the
 * refresh and load-more listeners share. Each page goes into dataDTOList, the same list object the
 * adapter holds, so new rows appear once the adapter is notified. Both exchange buttons open
 * ExchangeGoldActivity instead of exchanging on this screen.
 */
package com.landavo.account.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.landavo.account.adapter.GoldFragmentAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.GoldListBean;
import com.landavo.account.data.PersonInfoBean;
import com.landavo.account.data.RequestParams_a_bounsinfo;
import com.landavo.account.data.RequestParams_bonusex;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.databinding.ActivityPropBinding;
import com.landavo.account.inter.HttpRequestListener;
import com.landavo.account.utils.GsonUtil;
import com.landavo.account.utils.HttpUtils;
import com.landavo.account.utils.RefreshInitUtils;
import com.landavo.account.utils.ToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class PagePropGoldRecordActivity extends BaseActivity<ActivityPropBinding> {
    /**
     * Zero-based page number sent with each list request; reset to 0 by a refresh and raised by
     * one for each load-more.
     */
    private int beginIndex;
    /**
     * Sent as bonusType in every list request; nothing in this class assigns it, so it keeps the
     * default 0.
     */
    private int bonusType;
    GoldFragmentAdapter mAdapter;
    private int nSpecies;
    private int nStone;
    /**
     * Shared by reference with the adapter, so it is changed in place with clear and addAll;
     * assigning a new list would leave the adapter on the old one.
     */
    List<GoldListBean.NleeBonusLogListBean> dataDTOList = new ArrayList();
    /**
     * Raw species value from the last successful getPropData reply, before any thousands
     * formatting.
     */
    int species = 0;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        init();
        refreshUI();
        // The list and balance requests update different views, so the order in which they
        // complete does not matter.
        getData(false);
        getPropData();
    }

    protected ActivityPropBinding getViewBinding() {
        return ActivityPropBinding.inflate(getLayoutInflater());
    }

    void init() {
        binding.pageTopview.pageTitle.setText("金币记录");
        binding.pageTopview.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.llEx.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showPop();
            }
        });
        binding.btnexbot.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showPop();
            }
        });
        RefreshInitUtils.initFresh(binding.rechargeDetailsSmart, binding.header, binding.footer);
        binding.homeRecyclerview.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        binding.homeRecyclerview.setItemAnimator(new DefaultItemAnimator());
        // The adapter keeps this list reference, so later in-place changes show up after
        // notifyDataSetChanged.
        mAdapter = new GoldFragmentAdapter(mActivity, dataDTOList);
        binding.homeRecyclerview.setAdapter(mAdapter);
        binding.rechargeDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                getData(true);
            }
        });
        binding.rechargeDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData(false);
            }
        });
    }

    void refreshUI() {
        binding.tvPropTitle.setText("金币数额");
        binding.tvEx.setText("转换");
        binding.btnexbot.setText("转换");
    }

    private void showPop() {
        startActivity(new Intent(mActivity, ExchangeGoldActivity.class));
    }

    /**
     * Sends an exchange request of type 0 built from nStone and nSpecies. A 200 reply reloads both
     * the balance and the first page so the header and list agree; other codes show the server
     * message.
     */
    private void changeStone() {
        RequestParams_bonusex params = new RequestParams_bonusex();
        params.body.nleeBonus.exchangeType = 0;
        params.body.nleeBonus.nStone = nStone;
        params.body.nleeBonus.species = nSpecies;
        HttpUtils.ins().getBonusexchange(params, new HttpRequestListener() {
            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onFail(int errcode, String errstr) {
                ToastUtil.s("请重试");
            }

            @Override
            public void onSucess(String result) {
                ResponseResult bean = GsonUtil.toObject(result, ResponseResult.class);
                if (bean == null) {
                    return;
                }
                if (bean.code == 200) {
                    getPropData();
                    getData(false);
                } else {
                    ToastUtil.s(bean.resMsg);
                }
            }
        });
    }

    private void getPropData() {
        HttpUtils.ins().getMyPersonal(new HttpRequestListener() {
            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onFail(int errcode, String errstr) {
            }

            @Override
            public void onSucess(String result) {
                PersonInfoBean bean = GsonUtil.toObject(result, PersonInfoBean.class);
                if (bean != null) {
                    if (bean.getCode() == 200 && bean.getNleeBonus() != null) {
                        species = bean.getNleeBonus().getSpecies();
                        // Values from 1000 up are shown in thousands with two decimals, rounded
                        // half up: 12345 gives 12.345, which becomes 12.35K. 1000 becomes 1.00K,
                        // and 999 is shown as 999.
                        if (bean.getNleeBonus().getSpecies() >= 1000) {
                            binding.tvSpecies.setText(new BigDecimal(bean.getNleeBonus().getSpecies()).divide(new BigDecimal(1000), 2, RoundingMode.HALF_UP) + "K");
                        } else {
                            binding.tvSpecies.setText("" + bean.getNleeBonus().getSpecies());
                        }
                    }
                }
            }
        });
    }

    /**
     * With isAdd true the next page is requested and appended. With false the counter restarts at
     * page 0, and the list is replaced only once a 200 reply arrives, so the old rows stay visible
     * meanwhile.
     */
    private void getData(final boolean isAdd) {
        if (isAdd) {
            beginIndex++;
        } else {
            beginIndex = 0;
        }
        RequestParams_a_bounsinfo params = new RequestParams_a_bounsinfo();
        params.body.searchCriteria.beginIndex = beginIndex;
        // Each page asks for 10 records.
        params.body.searchCriteria.pageNum = 10;
        params.body.searchCriteria.bonusType = bonusType;
        HttpUtils.ins().getShowbusinessInfo(params, new HttpRequestListener() {
            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onFail(int errcode, String errstr) {
                // The increment is undone only if no later getData has changed beginIndex since
                // this request was built. For example, if a refresh has reset it to 0, a late
                // failure of page 3 must not push it to -1.
                if (isAdd && beginIndex == params.body.searchCriteria.beginIndex) {
                    beginIndex--;
                }
                // One callback serves both gestures, so both indicators are finished, whichever
                // one started the request.
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }

            @Override
            public void onSucess(String result) {
                GoldListBean bean = GsonUtil.toObject(result, GoldListBean.class);
                // An unparsable body returns before the finish calls and the placeholder update
                // below.
                if (bean == null) {
                    return;
                }
                if (bean.getCode() == 200) {
                    // Any earlier end-of-data state is cleared first so that a refresh enables
                    // load-more again; an empty or missing page then sets it once more.
                    binding.rechargeDetailsSmart.setNoMoreData(false);
                    if (bean.getNleeBonusLogList() == null || bean.getNleeBonusLogList().size() == 0) {
                        binding.rechargeDetailsSmart.finishLoadMoreWithNoMoreData();
                    }
                    if (!isAdd) {
                        dataDTOList.clear();
                    }
                    if (bean.getNleeBonusLogList() != null) {
                        dataDTOList.addAll(bean.getNleeBonusLogList());
                    }
                    // The whole list is notified because a refresh may replace every row. The
                    // placeholder set after this block is hidden while the list has rows and shown
                    // when it is empty, including after a non-200
                    // code.
                    mAdapter.notifyDataSetChanged();
                } else if (isAdd && beginIndex == params.body.searchCriteria.beginIndex) {
                    // A non-200 reply to a load-more rolls the counter back with the same check as
                    // onFail, so the next load-more asks for the same page again.
                    beginIndex--;
                }
                binding.llNodata.setVisibility(dataDTOList.size() != 0 ? View.GONE : View.VISIBLE);
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }
        });
    }
}
