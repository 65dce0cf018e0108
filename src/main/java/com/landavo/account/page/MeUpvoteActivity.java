/*
 * Lists the upvotes the user received, in a paged list with pull-to-refresh and load-more.
 * getData(false) restarts at page index 0 and replaces the list, and getData(true) advances
 * beginIndex and appends. dataDTOList is the adapter's backing list and is filled only by the
 * network callback. Tapping an item's tv_atten view opens the community post, and tapping its head
 * image opens that user's home page.
 */
package com.landavo.account.page;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.account.R;
import com.landavo.account.adapter.UpvoteAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.RequestParams_d_follow;
import com.landavo.account.data.UpvoteBean;
import com.landavo.account.databinding.ActivityMeUpvoteBinding;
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

public class MeUpvoteActivity extends BaseActivity<ActivityMeUpvoteBinding> {

    UpvoteAdapter homeListAdapter;
    /**
     * Passed to UpvoteAdapter by reference, so it is only cleared or appended to, never
     * reassigned.
     */
    private final List<UpvoteBean.CommunityUpvoteBean> dataDTOList = new ArrayList<>();
    /**
     * Page index sent to the server. It is incremented for each load-more, reset to 0 on refresh,
     * and stepped back when a load-more fails, so the next attempt asks for the same page.
     */
    private int beginIndex;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        getData(false);
    }

    protected void initView() {
        binding.pageTopview.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Result code 7710 is set only on this back-button path before finishing.
                setResult(7710);
                finish();
            }
        });
        binding.pageTopview.pageTitle.setText("获赞");
        RefreshInitUtils.initFresh(binding.rechargeDetailsSmart,binding.header,binding.footer);
        binding.homeRecyclerview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.homeRecyclerview.setItemAnimator(new DefaultItemAnimator());
        homeListAdapter = new UpvoteAdapter(dataDTOList, R.layout.item_zan_list);
        binding.homeRecyclerview.setAdapter(homeListAdapter);
        homeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        homeListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // position indexes the adapter's data, which is dataDTOList. The post is
                    // opened with its community key id under "id".
                    case R.id.tv_atten://去详情
                        Bundle bundle = new Bundle();
                        bundle.putString("id", homeListAdapter.getData().get(position).getCommunityKeyId());
                        IntentUtil.overlay(MeUpvoteActivity.this, CommunityDetailActivity.class, bundle);
                        break;
                    case R.id.head_image://去当前用户主页
                        // The target user's id, avatar, name and invitation code are all taken
                        // from the tapped item, so the profile page can show them without another
                        // lookup here.
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("userId", homeListAdapter.getData().get(position).getOnlyId());
                        bundle2.putString("headImg", homeListAdapter.getData().get(position).getOnlyImg());
                        bundle2.putString("userName", homeListAdapter.getData().get(position).getOnlyName());
                        bundle2.putString("invitationCode", homeListAdapter.getData().get(position).getInvitationCode());
                        IntentUtil.overlay(MeUpvoteActivity.this, PersonHomeActivity.class, bundle2);
                        break;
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
     * With isAdd false, beginIndex becomes 0 and on success the list is replaced. With isAdd true,
     * beginIndex 2 becomes 3 and the page is appended. Each request asks for 10 items.
     */
    private void getData(boolean isAdd) {
        if (isAdd) {
            beginIndex++;
        } else {
            beginIndex = 0;
        }
        RequestParams_d_follow requestParamsFlow = new RequestParams_d_follow();
        requestParamsFlow.body.searchCriteria.beginIndex = beginIndex;
        requestParamsFlow.body.searchCriteria.pageNum = 10;
        HttpUtils.ins().showUpvote(requestParamsFlow, new HttpRequestListener() {
            @Override
            public void onSucess(String json) {
                UpvoteBean result = GsonUtil.toObject(json, UpvoteBean.class);
                if (result == null) {
                    return;
                }
                int code = result.getCode();
                if (code == 200) {
                    // The no-more-data flag is cleared first, so a refresh re-enables load-more.
                    // An empty page (non-null, size 0) then sets the flag again. A null page
                    // neither sets the flag nor adds items.
                    binding.rechargeDetailsSmart.setNoMoreData(false);
                    if (result.getCommunityUpvote() != null && result.getCommunityUpvote().size() == 0) {
                        binding.rechargeDetailsSmart.finishLoadMoreWithNoMoreData();
                    }
                    // Only a refresh clears the list; a load-more keeps earlier pages and appends.
                    if (!isAdd) {
                        dataDTOList.clear();
                    }
                    if (result.getCommunityUpvote() != null) {
                        dataDTOList.addAll(result.getCommunityUpvote());
                    }
                    homeListAdapter.notifyDataSetChanged();
                }

                // Runs for any non-null result, including non-200 codes, so both indicators stop.
                // A null parse result returns before reaching these lines.
                binding.llNodata.setVisibility(dataDTOList.size() == 0 ? View.VISIBLE : View.GONE);
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }

            @Override
            public void onFail(int code, String message) {
                // A failed request stops the indicators and steps a load-more's page back. The
                // list and empty view stay unchanged.
                if (isAdd) {
                    beginIndex--;
                }
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }

            @Override
            public boolean isBackUIThread() {
                // Returns true. The callbacks touch views, which Android allows only on the main
                // thread.
                return true;
            }
        });
    }

    @Override
    protected ActivityMeUpvoteBinding getViewBinding() {
        return ActivityMeUpvoteBinding.inflate(getLayoutInflater());
    }
}
