/*
 * Paged list of users that match a search text, shown as one page of the search screen. The host
 * passes text in through setRefresh, which reloads from page 0; pull-to-refresh does the same, and
 * load-more fetches the next page. beginIndex is the page cursor shared by those paths and by the
 * failure handler, which steps it back. Tapping an avatar opens that user's home page, and tapping
 * the follow button posts getAttention and updates that row from the reply. setRefresh relies on
 * init having run, since its response handler uses homeListAdapter and binding.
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

import com.landavo.account.R;
import com.landavo.account.adapter.AuthorAdapter;
import com.landavo.account.base.BaseFragment;
import com.landavo.account.data.RequestParams_a_comm;
import com.landavo.account.data.RequestParams_as_au;
import com.landavo.account.data.SearchAuthorBean;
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

public class SearchAuthorFragment extends BaseFragment<FragmentSearchAllBinding> {


    AuthorAdapter homeListAdapter;

    private Boolean bindPhone;

    /**
     * Zero-based page number sent as beginIndex; raised before a load-more request and lowered
     * again if that request fails.
     */
    private int beginIndex;

    /**
     * Rows shown by homeListAdapter; replaced on a fresh search and appended to on load-more.
     */
    private List<SearchAuthorBean.SearchResultBean> dataDTOList = new ArrayList<>();
    /**
     * Last text given to setRefresh; refresh and load-more reuse it, so before any setRefresh they
     * send null.
     */
    private String searchContent;

    /**
     * Called by the host for each query; always restarts at page 0.
     */
    public void setRefresh(String searchContent) {
        this.searchContent = searchContent;
        getData(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    protected void init() {
        RefreshInitUtils.initFresh(binding.rechargeDetailsSmart, binding.header, binding.footer);

        binding.homeRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.homeRecyclerview.setItemAnimator(new DefaultItemAnimator());
        homeListAdapter = new AuthorAdapter(dataDTOList, R.layout.item_fans_list);
        binding.homeRecyclerview.setAdapter(homeListAdapter);

        homeListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.head_image) {
                    // The size check ignores taps whose position is past the end of the current
                    // list.
                    if (homeListAdapter.getData().size() > position) {
                        Bundle bundle = new Bundle();
                        // The value of getOnlyId is passed to PersonHomeActivity under the
                        // "userId" key.
                        String visitUserId = homeListAdapter.getData().get(position).getOnlyId();
                        bundle.putString("userId", visitUserId);
                        IntentUtil.overlay(getContext(), PersonHomeActivity.class, bundle);
                    }

                } else if (id == R.id.tv_atten) {
                    getAttention(position);

                }
            }

        });
        binding.rechargeDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getData(true);
            }
        });
        binding.rechargeDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData(false);
            }
        });
    }


    /**
     * Example: after a fresh search beginIndex is 0; two load-mores request pages 1 and 2; if page
     * 2 fails, onFail steps back to 1, so the next load-more asks for page 2 again.
     */
    private void getData(boolean isLoadMore) {
        if (isLoadMore) {
            beginIndex++;
        } else {
            beginIndex = 0;
        }
        RequestParams_as_au requestParams_acc = new RequestParams_as_au();
        requestParams_acc.body.searchCriteria.beginIndex = beginIndex;//第几页
        requestParams_acc.body.searchCriteria.pageNum = 10;//每页多少条

        requestParams_acc.body.searchCriteria.searchType = 0;//0-用户

        requestParams_acc.body.searchCriteria.searchContent = searchContent;

        HttpUtils.ins().getGoSearchAuthor(requestParams_acc, new HttpRequestListener() {
            @Override
            public void onSucess(String data) {
                SearchAuthorBean authorBean = GsonUtil.toObject(data, SearchAuthorBean.class);
                if (authorBean == null) return;
                if (authorBean.getCode() == 200) {
                    // This re-enables load-more first, so a new search that returns rows can page
                    // again after an earlier one ran out.
                    binding.rechargeDetailsSmart.setNoMoreData(false);
                    // An empty page stops further load-more triggers; a null list skips this and
                    // leaves paging enabled.
                    if (authorBean.getSearchResult() != null && authorBean.getSearchResult().size() == 0) {
                        binding.rechargeDetailsSmart.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                    }
                    // Old rows are cleared only when a fresh reply arrives, so they stay visible
                    // while the request runs.
                    if (!isLoadMore) {
                        dataDTOList.clear();
                    }
                    if (authorBean.getSearchResult() != null) {
                        dataDTOList.addAll(authorBean.getSearchResult());
                    }

                    homeListAdapter.notifyDataSetChanged();
                }
                // Both finish calls run because one handler serves refresh, load-more and
                // setRefresh alike.
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }

            @Override
            public void onFail(int status_code, String data) {
                if (isLoadMore) {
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



    @Override
    protected FragmentSearchAllBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentSearchAllBinding.inflate(inflater, container, false);
    }

    /**
     * The request carries only the author id, and the row takes whatever attentionType comes back,
     * so the same call serves both follow and unfollow.
     */
    private void getAttention(int position) {
        String authorId = homeListAdapter.getData().get(position).getOnlyId();
        RequestParams_a_comm requestParams_acc = new RequestParams_a_comm();
        requestParams_acc.body.community.authorId = authorId;

        HttpUtils.ins().getAttention(requestParams_acc, new HttpRequestListener() {
            @Override
            public void onSucess(String data) {
                UserAttentionBean attentionBean = GsonUtil.toObject(data, UserAttentionBean.class);
                if (attentionBean == null) return;
                if (attentionBean.getCode() == 200) {
                    // Only the tapped row is redrawn, not the whole list.
                    homeListAdapter.getData().get(position).setAttentionType(attentionBean.getAttention().getAttentionType());
                    homeListAdapter.notifyItemChanged(position);
                } else {
                    // A non-200 reply shows the server message and leaves the row unchanged.
                    ToastUtil.s(attentionBean.getResMsg());
                }
            }

            @Override
            public void onFail(int status_code, String data) {
                ToastUtil.s("请重试");
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });

    }


}
