/*
 * Lists bonus log entries of a single bonus type, page by page, in a refreshable RecyclerView.
 * dataDTOList is the same list object StoneFragmentAdapter holds, so getData changes it in place
 * and then notifies the adapter. getData(false) restarts at page 0 and replaces the rows;
 * getData(true), called on load-more, appends the next page. The first load runs once the view
 * exists, and a pull calls getData(false) again.
 */
package com.landavo.account.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.account.base.BaseFragment;
import com.landavo.account.data.GoldListBean;
import com.landavo.account.data.RequestParams_a_bounsinfo;
import com.landavo.account.databinding.FragmentDynamicBinding;
import com.landavo.account.inter.HttpRequestListener;
import com.landavo.account.utils.GsonUtil;
import com.landavo.account.utils.HttpUtils;
import com.landavo.account.utils.RefreshInitUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分明细
 */
public class StoneFragment extends BaseFragment<FragmentDynamicBinding> {

    StoneFragmentAdapter mAdapter;

    /**
     * Sent as the filter in every request; this class never changes it.
     */
    private int bonusType = 2;
    /**
     * Zero-based page index. It is 0 on a fresh load, one higher after each load-more, and one
     * lower again when that load-more fails or gets a non-200 code.
     */
    private int beginIndex;

    /**
     * The adapter holds this same list object, so it must be changed in place and followed by
     * notifyDataSetChanged.
     */
    List<GoldListBean.NleeBonusLogListBean> dataDTOList = new ArrayList<>();

    @Override
    protected FragmentDynamicBinding getViewBinding(LayoutInflater inflate, ViewGroup container) {
        return FragmentDynamicBinding.inflate(inflate, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init must come first so the adapter and the listeners exist before the first reply
        // arrives.
        init();
        getData(false);
    }

    void refreshUI() {

    }

    void init() {

        RefreshInitUtils.initFresh(binding.rechargeDetailsSmart, binding.header, binding.footer);

        binding.homeRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.homeRecyclerview.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new StoneFragmentAdapter(getContext(), dataDTOList);
        binding.homeRecyclerview.setAdapter(mAdapter);

        binding.rechargeDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData(true);
            }
        });
        binding.rechargeDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData(false);
            }
        });
    }


    private void getData(boolean isAdd) {
        if (isAdd) {
            beginIndex++;
        } else {
            beginIndex = 0;
        }
        // Pages hold 10 rows. Example: the first load sends 0, two load-mores send 1 and 2, and a
        // pull sends 0 again.
        RequestParams_a_bounsinfo param_a_bonusinfo = new RequestParams_a_bounsinfo();
        param_a_bonusinfo.body.searchCriteria.beginIndex = beginIndex;
        param_a_bonusinfo.body.searchCriteria.pageNum = 10;
        param_a_bonusinfo.body.searchCriteria.bonusType = bonusType;
        HttpUtils.ins().getShowbusinessInfo(param_a_bonusinfo, new HttpRequestListener() {
            @Override
            public void onSucess(String data) {
                GoldListBean itemListBeen = GsonUtil.toObject(data, GoldListBean.class);
                if (itemListBeen == null) {
                    // 解析出错
                    return;
                }
                if (itemListBeen.getCode() == 200) {// 查询成功
                    // The no-more-data flag is cleared on every 200 reply and set again when the
                    // page is empty. This also happens when a fresh load finds nothing.
                    binding.rechargeDetailsSmart.setNoMoreData(false);
                    if (itemListBeen.getNleeBonusLogList() == null || itemListBeen.getNleeBonusLogList().size() == 0) {
                        binding.rechargeDetailsSmart.finishLoadMoreWithNoMoreData();
                    }
                    // Clearing only after a 200 code keeps the old rows on screen when a refresh
                    // gets another code.
                    if (!isAdd) {
                        dataDTOList.clear();
                    }
                    if (itemListBeen.getNleeBonusLogList() != null) {
                        dataDTOList.addAll(itemListBeen.getNleeBonusLogList());
                    }
                    mAdapter.notifyDataSetChanged();
                } else if (isAdd) {
                    beginIndex--;
                }
                // The empty-state view follows the list size after every parsed reply, including
                // non-200 replies that leave the list as it was (a load-more steps its page back).
                binding.llNo.setVisibility(dataDTOList.size() == 0 ? View.VISIBLE : View.GONE);
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }

            @Override
            public void onFail(int code, String msg) {
                // On failure the indicators stop and a load-more steps its page back. The list is
                // left unchanged.
                if (isAdd) {
                    beginIndex--;
                }
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }


}
