/*
 * Shows one type of message notice as a paged list with pull-to-refresh and load-more. The type
 * defaults to 3 and can be changed through setType. onViewCreated builds the list and its
 * listeners, then loads page 0. getServerData keeps a page counter, posts a JSON query through
 * HttpUtils, and on a 200 response either replaces the rows (refresh) or appends them (load-more)
 * in dataDTOList, which is the list the adapter was built over. Tapping a row opens the community
 * detail for its id, and tapping the avatar opens the sender's home page.
 */
package com.landavo.account.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.landavo.account.R;
import com.landavo.account.adapter.NoticeComentAdapter;
import com.landavo.account.base.BaseFragment;
import com.landavo.account.data.NoticeCommentBean;
import com.landavo.account.databinding.FragmentNoticeAllBinding;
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

import org.json.JSONException;
import org.json.JSONObject;

public class NoticeCommentFragment extends BaseFragment<FragmentNoticeAllBinding> {
    /**
     * The adapter is constructed over this list, and the fragment later clears and appends to it
     * in place before calling notifyDataSetChanged instead of handing the adapter new data.
     */
    private List<NoticeCommentBean.MessageNoticeListDTO> dataDTOList = new ArrayList<>();
    NoticeComentAdapter homeListAdapter;
    /**
     * Sent as messageType in every request. setType must run before onViewCreated for the first
     * load to use the new value, and later refreshes read whatever value it holds then.
     */
    int mType = 3;

    public void setType(int type) {
        this.mType = type;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();

        getData(false);
    }

    // 设置初始加载页数
    private int beginIndex;

    protected void initView() {
        RefreshInitUtils.initFresh(binding.rechargeDetailsSmart, binding.header, binding.footer);

        binding.homeRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.homeRecyclerview.setItemAnimator(new DefaultItemAnimator());
        // 设置适配器
        homeListAdapter = new NoticeComentAdapter(dataDTOList, R.layout.item_notice_comment_list);
        binding.homeRecyclerview.setAdapter(homeListAdapter);
        homeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Looks the row up in the adapter's data, which is dataDTOList, and passes its
                // only-id to the detail screen under the key "id".
                bundle.putString("id", homeListAdapter.getData().get(position).getOnlyId());
                IntentUtil.overlay(getActivity(), CommunityDetailActivity.class, bundle);
            }
        });
        homeListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child clicks are filtered by view id, so only the avatar reacts.
                if (view.getId() == R.id.home_image) {
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", homeListAdapter.getData().get(position).getFromUserOnlyId());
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
     * Reads mType at call time, so a type set after creation applies to the next refresh or
     * load-more.
     */
    public void getData(boolean isMore) {
        getServerData(mType, isMore);
    }

    private void getServerData(int type, boolean isMore) {
        // The counter moves before the request is built, so the request carries the page being
        // asked for.
        if (isMore) {
            beginIndex++;
        } else {
            beginIndex = 0;
        }
        // Builds
        // {"body":{"searchCriteria":{"beginIndex":n,"pageNum":10},"messageNotice":{"messageType":type}}}.
        // If a put throws, the exception is only printed and whatever was built so far is still
        // sent.
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject bodyObject = new JSONObject();
            JSONObject searchCriteriaObject = new JSONObject();
            searchCriteriaObject.put("beginIndex", beginIndex);
            searchCriteriaObject.put("pageNum", 10);
            JSONObject messageNoticeObject = new JSONObject();
            messageNoticeObject.put("messageType", type);
            bodyObject.put("searchCriteria", searchCriteriaObject);
            bodyObject.put("messageNotice", messageNoticeObject);
            jsonObject.put("body", bodyObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpUtils.ins().getShowMsgList(jsonObject.toString(), new HttpRequestListener() {
            @Override
            public void onSucess(String data) {
                NoticeCommentBean noticeCommentBean = GsonUtil.toObject(data, NoticeCommentBean.class);
                // A response that does not parse returns here, which skips the finishRefresh and
                // finishLoadMore calls at the end.
                if (noticeCommentBean == null) return;
                if (noticeCommentBean.getCode() == 200) {
                    // A null or empty page tells the refresh layout that there is nothing more to
                    // load. This also happens on a refresh that comes back empty.
                    if (noticeCommentBean.getMessageNoticeList() == null || noticeCommentBean.getMessageNoticeList().size() == 0) {
                        binding.rechargeDetailsSmart.finishLoadMoreWithNoMoreData();
                    }
                    // A refresh replaces the rows and a load-more appends to them.
                    if (!isMore) {
                        dataDTOList.clear();
                    }
                    if (noticeCommentBean.getMessageNoticeList() != null)
                        dataDTOList.addAll(noticeCommentBean.getMessageNoticeList());
                    // The empty-state panel depends on the whole list, not only on this page, so
                    // an empty load-more still keeps the existing rows visible.
                    if (dataDTOList.size() == 0) {
                        binding.tvDesc.setText("暂无消息对话...");
                        binding.llNo.setVisibility(View.VISIBLE);
                    } else {
                        binding.llNo.setVisibility(View.GONE);
                    }
                    homeListAdapter.notifyDataSetChanged();
                    // A non-empty page clears the no-more-data flag, so load-more works again
                    // after a refresh that follows an earlier end of data.
                    if (noticeCommentBean.getMessageNoticeList() != null && noticeCommentBean.getMessageNoticeList().size() > 0)
                        binding.rechargeDetailsSmart.setNoMoreData(false);
                }
                // Runs for every parsed response, including codes other than 200, so whichever
                // indicator is active is closed.
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onFail(int errorCode, String data) {
                // Undoes the increment from getServerData so that the next load-more asks for the
                // same page again. A failed refresh leaves the counter at 0.
                if (isMore) {
                    beginIndex--;
                }
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }
        });

    }

    @Override
    protected FragmentNoticeAllBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Passes false for attachToParent, so the returned view is not attached to the container
        // here.
        return FragmentNoticeAllBinding.inflate(inflater, container, false);
    }
}
