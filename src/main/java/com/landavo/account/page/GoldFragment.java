/*
 * Shows a paged, pull-to-refresh list of bonus log records of type 0. onViewCreated sets up the
 * refresh layout and a RecyclerView whose adapter reads the shared dataDTOList, then loads the
 * first page. Refresh and load-more both call getData, which asks the server for a page of 10 and,
 * in the reply callback, either replaces or extends dataDTOList before notifying the adapter.
 * beginIndex holds the last page asked for, and it is stepped back when a load-more fails so the
 * same page is asked for again.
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

import com.landavo.account.adapter.GoldFragmentAdapter;
import com.landavo.account.base.BaseFragment;
import com.landavo.account.data.GoldListBean;
import com.landavo.account.data.RequestParams_a_bounsinfo;
import com.landavo.account.databinding.FragmentDynamicBinding;
import com.landavo.account.inter.HttpRequestListener;
import com.landavo.account.utils.GsonUtil;
import com.landavo.account.utils.HttpUtils;
import com.landavo.account.utils.RefreshInitUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 金币明细: the gold twin of StoneFragment, requesting bonusType 0 as the gold record page does.
 */
public class GoldFragment extends BaseFragment<FragmentDynamicBinding> {

    /**
     * Holds the same list object as dataDTOList, so changes to the list reach the screen only
     * after notifyDataSetChanged.
     */
    GoldFragmentAdapter mAdapter;
    private final int bonusType = 0;
    /**
     * Zero-based index of the last page requested; a refresh resets it to 0.
     */
    private int beginIndex;

    List<GoldListBean.NleeBonusLogListBean> dataDTOList = new ArrayList<>();

    @Override
    protected FragmentDynamicBinding getViewBinding(LayoutInflater inflate, ViewGroup container) {
        return FragmentDynamicBinding.inflate(inflate, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RefreshInitUtils.initFresh(binding.rechargeDetailsSmart, binding.header, binding.footer);
        binding.homeRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.homeRecyclerview.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new GoldFragmentAdapter(getContext(), dataDTOList);
        binding.homeRecyclerview.setAdapter(mAdapter);
        // A load-more gesture asks for the page after beginIndex, while a pull-to-refresh starts
        // again from page 0.
        binding.rechargeDetailsSmart.setOnLoadMoreListener(refreshLayout -> getData(true));
        binding.rechargeDetailsSmart.setOnRefreshListener(refreshLayout -> getData(false));
        // The first load counts as a refresh, so it begins at page 0 on an empty list.
        getData(false);
    }

    /**
     * isAdd true requests the next page of 10; false starts again from page 0 and replaces the list.
     */
    private void getData(boolean isAdd) {
        // For example, after pages 0 and 1 have loaded, beginIndex is 1, a load-more makes it 2,
        // and a refresh sets it back to 0.
        beginIndex = isAdd ? beginIndex + 1 : 0;
        RequestParams_a_bounsinfo params = new RequestParams_a_bounsinfo();
        params.body.searchCriteria.beginIndex = beginIndex;
        params.body.searchCriteria.pageNum = 10;
        params.body.searchCriteria.bonusType = bonusType;
        HttpUtils.ins().getShowbusinessInfo(params, new HttpRequestListener() {
            @Override
            public void onSucess(String data) {
                GoldListBean bean = GsonUtil.toObject(data, GoldListBean.class);
                // A reply that cannot be parsed returns here, leaving the list and the refresh
                // indicators as they are.
                if (bean == null) {
                    return;
                }
                if (bean.getCode() == 200) {
                    List<GoldListBean.NleeBonusLogListBean> page = bean.getNleeBonusLogList();
                    // A null or empty page tells the layout that nothing more can be loaded.
                    if (page == null || page.size() == 0) {
                        binding.rechargeDetailsSmart.finishLoadMoreWithNoMoreData();
                    }
                    // A refresh clears the old rows first, so a refresh that returns an empty page
                    // leaves the list empty.
                    if (!isAdd) {
                        dataDTOList.clear();
                    }
                    if (page != null) {
                        dataDTOList.addAll(page);
                    }
                    mAdapter.notifyDataSetChanged();
                    // A non-empty page clears the no-more-data flag, so load-more works again
                    // after a refresh.
                    binding.rechargeDetailsSmart.setNoMoreData(page == null || page.size() == 0);
                } else if (isAdd) {
                    // On a non-200 code during load-more, beginIndex goes back by one so that the
                    // next load-more asks for the same page.
                    beginIndex--;
                }
                // The empty-state view follows the list size after every parsed reply, whatever
                // its code.
                binding.llNo.setVisibility(dataDTOList.size() == 0 ? View.VISIBLE : View.GONE);
                // Both spinners are finished because the same callback serves both refresh and
                // load-more.
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }

            @Override
            public void onFail(int code, String msg) {
                if (isAdd) {
                    // The same rollback as for a non-200 reply: a failed load-more does not skip a
                    // page.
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
