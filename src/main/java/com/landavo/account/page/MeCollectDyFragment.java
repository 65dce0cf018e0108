/*
 * Lists collected community posts in a paged list with pull-to-refresh and load-more. A refresh
 * asks the server for page 0 and replaces the list, while load-more asks for the next page and
 * appends to it; both run through getData, sharing beginIndex and the list the adapter is built
 * on. Tapping a row opens the post's detail, and tapping its home_image opens the author's home
 * page.
 */
package com.landavo.account.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.landavo.account.R;
import com.landavo.account.adapter.CommunityListSearchAdapter;
import com.landavo.account.base.BaseFragment;
import com.landavo.account.data.CommunityBean;
import com.landavo.account.data.RequestParams_a_collect;
import com.landavo.account.databinding.FragmentSearchAllBinding;
import com.landavo.account.inter.HttpRequestListener;
import com.landavo.account.utils.GsonUtil;
import com.landavo.account.utils.HttpUtils;
import com.landavo.account.utils.IntentUtil;
import com.landavo.account.utils.RefreshInitUtils;
import com.landavo.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MeCollectDyFragment extends BaseFragment<FragmentSearchAllBinding> {
    CommunityListSearchAdapter homeListAdapter;

    /**
     * Zero-based page index sent to the server; it is moved before each request and moved back
     * when a load-more fails.
     */
    private int beginIndex;
    private Boolean bindPhone;
    /**
     * The adapter is built on this same list, so getData changes it in place and then notifies the
     * adapter instead of handing over a new list.
     */
    private final List<CommunityBean.CommunityListBean> dataDTOList = new ArrayList<>();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        getData(false);

    }

    @Override
    protected FragmentSearchAllBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return FragmentSearchAllBinding.inflate(layoutInflater,viewGroup,false);
    }

    protected void initView() {

        // Sets up the refresh layout's header and footer before the load and refresh listeners
        // below are attached.
        RefreshInitUtils.initFresh(binding.rechargeDetailsSmart, binding.header, binding.footer);

        binding.homeRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.homeRecyclerview.setItemAnimator(new DefaultItemAnimator());
        homeListAdapter = new CommunityListSearchAdapter(getActivity(), dataDTOList, R.layout.item_community_collect_list,2);
        binding.homeRecyclerview.setAdapter(homeListAdapter);
        homeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", homeListAdapter.getData().get(position).getId());
                    IntentUtil.overlay(getActivity(), CommunityDetailActivity.class, bundle);
            }
        });

        // Only clicks on home_image act; other child views of a row do nothing here.
        homeListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.home_image) {
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", homeListAdapter.getData().get(position).getAuthorId());
                    IntentUtil.overlay(getActivity(), PersonHomeActivity.class, bundle);
                }
            }
        });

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
    /**
     * isLoading true means load-more: beginIndex 2 becomes 3 and that page is appended. False
     * means refresh: beginIndex returns to 0 and the list is replaced.
     */
    private void getData(boolean isLoading) {
        if (isLoading) {
            beginIndex++;
        } else {
            beginIndex = 0;
        }

        RequestParams_a_collect requestParams_a_collect = new RequestParams_a_collect();
        requestParams_a_collect.body.searchCriteria.beginIndex=beginIndex;
        // Asks for 10 items per page.
        requestParams_a_collect.body.searchCriteria.pageNum= 10;
        requestParams_a_collect.body.searchCriteria.searchType=0;
        requestParams_a_collect.body.searchCriteria.collectType=0;
        HttpUtils.ins().getColletDy(requestParams_a_collect, new HttpRequestListener() {
            @Override
            public void onSucess(String result) {
                CommunityBean bean = GsonUtil.toObject(result, CommunityBean.class);
                if (bean != null) {
                    if (bean.getCode()== 200) {
                        // Clears any earlier no-more-data state first, so a successful refresh
                        // makes load-more available again.
                        binding.rechargeDetailsSmart.setNoMoreData(false);
                        // An empty page ends paging, but a null list does not, and only adds
                        // nothing.
                        if (bean.getCommunityList() != null && bean.getCommunityList().size()==0){
                            binding.rechargeDetailsSmart.finishLoadMoreWithNoMoreData();
                        }
                        // The list is cleared only once a refresh succeeds, so a failed refresh
                        // leaves the previous items showing.
                        if (!isLoading) {
                            dataDTOList.clear();
                        }
                        if (bean.getCommunityList()!= null){
                            dataDTOList.addAll(bean.getCommunityList());
                        }
                        homeListAdapter.notifyDataSetChanged();
                    }
                }
                // A load-more that returns no bean or a code other than 200 undoes its increment,
                // so the next attempt asks for the same page again; for example 3 goes back to 2.
                if ((bean == null || bean.getCode() != 200) && isLoading) {
                    beginIndex--;
                }
                // Both indicators are finished whichever kind of request this was, so the running
                // spinner stops whatever the result.
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
                }

            @Override
            public boolean isBackUIThread() {
                return true;
            }

            // Undoes the load-more increment just as a rejected reply does, then stops the
            // indicators so the user can retry.
            @Override
            public void onFail(int responseCode, String pMessage) {
                if (isLoading) {
                    beginIndex--;
                }
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }
        });
    }


}
