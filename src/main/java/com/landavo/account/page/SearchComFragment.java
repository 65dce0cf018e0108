/*
 * Shows paged search results for community posts in a pull-to-refresh list, and lets the user open
 * a post, open its author's page or follow the author. A caller passes the query through
 * setRefresh, which stores it and reloads from page 0. Pull-to-refresh does the same with the
 * stored query, and load-more asks for the next page. getData fills dataDTOList, the list handed
 * to the adapter in init, and then notifies the adapter. The network callbacks use the adapter and
 * the refresh layout, so init, run from onViewCreated, is expected to have run before any reply
 * arrives.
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
import com.landavo.account.data.RequestParams_a_comm;
import com.landavo.account.data.RequestParams_as_au;
import com.landavo.account.data.UserAttentionBean;
import com.landavo.account.databinding.FragmentSearchAllBinding;
import com.landavo.account.inter.HttpRequestListener;
import com.landavo.account.utils.GsonUtil;
import com.landavo.account.utils.HttpUtils;
import com.landavo.account.utils.IntentUtil;
import com.landavo.account.utils.RefreshInitUtils;
import com.landavo.account.utils.ToastUtil;
import com.landavo.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SearchComFragment extends BaseFragment<FragmentSearchAllBinding> {
    private Boolean bindPhone;
    /**
     * Filled by getData: cleared and refilled on a fresh load, appended to on load-more.
     */
    private List<CommunityBean.CommunityListBean> dataDTOList = new ArrayList<>();
    CommunityListSearchAdapter homeListAdapter;
    /**
     * Zero-based page index sent as beginIndex. It is reset to 0 on refresh, raised by one for
     * each load-more and lowered again if that request fails.
     */
    private int beginIndex;

    private String searchContent;

    /**
     * Stores the query and reloads from page 0, so the reply replaces whatever list is shown.
     */
    public void setRefresh(String content){
        this.searchContent = content;
        getData(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * Sets up the refresh layout, the vertical list and its adapter, then wires the item,
     * child-view, load-more and refresh listeners.
     */
    protected void init(){
        RefreshInitUtils.initFresh(binding.rechargeDetailsSmart, binding.header, binding.footer);
        binding.homeRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false));
        binding.homeRecyclerview.setItemAnimator(new DefaultItemAnimator());
        homeListAdapter = new CommunityListSearchAdapter(getActivity(), dataDTOList, R.layout.item_community_search_list, 3);
        binding.homeRecyclerview.setAdapter(homeListAdapter);

        //RecyclerView item的点击事件
        homeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle mBundle = new Bundle();
                // The detail screen receives the post id under the key "id".
                mBundle.putString("id", homeListAdapter.getData().get(position).getId());
                IntentUtil.overlay(getActivity(), CommunityDetailActivity.class,mBundle);
            }
        });

        homeListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();
                // A tap on the avatar opens the author's home page with the key "userId". A tap on
                // the follow button sends getAttention for that row.
                if (viewId == R.id.home_image) {
                    Bundle mBundle = new Bundle();
                    mBundle.putString("userId", homeListAdapter.getData().get(position).getAuthorId());
                    IntentUtil.overlay(getActivity(), PersonHomeActivity.class,mBundle);
                }else if (viewId == R.id.tv_atten) {
                    getAttention(position);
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
     * Builds a search request for page beginIndex, with 10 items per page and the stored query.
     * isLoadMore decides whether the reply replaces or extends the list. Example: after two
     * load-mores beginIndex is 2. A third makes it 3, and if that fails it goes back to 2, so the
     * next attempt asks for the same page.
     */
    private void getData(boolean isLoadMore){
        if(isLoadMore){
            beginIndex += 1;
        }else{
            beginIndex = 0;
        }
        RequestParams_as_au params = new RequestParams_as_au();
        params.body.searchCriteria.beginIndex = beginIndex;
        params.body.searchCriteria.pageNum = 10;
        params.body.searchCriteria.searchType = 1;
        params.body.searchCriteria.searchContent = searchContent;

        HttpUtils.ins().getGoSearchAuthor(params, new HttpRequestListener() {
            @Override
            public void onSucess(String data) {
                CommunityBean model = GsonUtil.toObject(data, CommunityBean.class);
                if(model == null){
                    return;
                }

                if(model.getCode() == 200){
                    // Clears any earlier no-more-data state first. The end is then marked only
                    // when the server returns an empty list; a null list leaves load-more enabled.
                    binding.rechargeDetailsSmart.setNoMoreData(false);
                    if(model.getCommunityList() != null && model.getCommunityList().size() == 0){
                        binding.rechargeDetailsSmart.finishLoadMoreWithNoMoreData();
                    }

                    // The list is cleared only after a successful reply, so old results stay
                    // visible while a refresh is in flight or if it fails.
                    if(!isLoadMore){
                        dataDTOList.clear();
                    }

                    //明细数据
                    if(model.getCommunityList() != null){
                        dataDTOList.addAll(model.getCommunityList());
                    }

                    homeListAdapter.notifyDataSetChanged();
                }
                // Both finish calls run for any parsed reply, including non-200 codes, so the
                // header or footer spinner stops either way.
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }

            @Override
            public void onFail(int code, String message) {
                if(isLoadMore){
                    beginIndex -= 1;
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

    @Override
    protected FragmentSearchAllBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentSearchAllBinding.inflate(inflater, container, false);
    }

    /**
     * 获取关注接口
     */
    private void getAttention(int position){
        // Sends a follow request for the row's author. On code 200 it copies the returned
        // attention type into that row and redraws only that row. Other codes show the server
        // message, and failures show a retry toast. position is read again inside the callback, so
        // the row must still be at that index when the reply arrives.
        String id = homeListAdapter.getData().get(position).getAuthorId();
        RequestParams_a_comm params = new RequestParams_a_comm();
        params.body.community.authorId = id;

        HttpUtils.ins().getAttention(params, new HttpRequestListener() {
            @Override
            public void onSucess(String data) {
                UserAttentionBean model = GsonUtil.toObject(data, UserAttentionBean.class);
                if(model == null){
                    return;
                }
                if(model.getCode() == 200){
                    homeListAdapter.getData().get(position).setAttentionType(model.getAttention().getAttentionType());
                    homeListAdapter.notifyItemChanged(position);
                }else{
                    ToastUtil.s(model.getResMsg());
                }
            }

            @Override
            public void onFail(int code, String message) {
                ToastUtil.s("请重试");
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }
}
