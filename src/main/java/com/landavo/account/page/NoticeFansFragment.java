/*
 * Paged list of follower notices, always requested with messageType 2, with pull-to-refresh and
 * load-more. onViewCreated builds the list, the adapter and the refresh listeners, then loads page
 * 0. getData keeps a page counter, posts a JSON query through HttpUtils, and on a 200 response
 * either replaces or appends rows in dataDTOList, which is the list the adapter was built over.
 * Tapping a row's avatar opens that user's home page.
 */
package com.landavo.account.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.landavo.account.R;
import com.landavo.account.adapter.NoticeFansAdapter;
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

public class NoticeFansFragment extends BaseFragment<FragmentNoticeAllBinding> {
    /**
     * Rows are changed in place here and then shown through notifyDataSetChanged, because the
     * adapter was constructed over this same list.
     */
    private List<NoticeCommentBean.MessageNoticeListDTO> dataDTOList = new ArrayList<>();
    NoticeFansAdapter homeListAdapter;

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
        homeListAdapter = new NoticeFansAdapter(dataDTOList, R.layout.item_fans_list);
        binding.homeRecyclerview.setAdapter(homeListAdapter);
        // There is no whole-row click listener, so only child views react, and of those only
        // head_image is handled.
        homeListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.head_image) {
                    Bundle bundle = new Bundle();
                    // Indexes the adapter's data by position and passes the sender's only-id under
                    // the key "userId".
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
     * One method handles both modes. isMore false reloads from page 0, and isMore true requests
     * the next page.
     */
    private void getData(boolean isMore) {
        if (isMore) {
            beginIndex++;
        } else {
            beginIndex = 0;
        }
        // Builds the same request shape as the comment list, but with a fixed messageType of 2 and
        // pages of 10.
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject bodyObject = new JSONObject();
            JSONObject searchCriteriaObject = new JSONObject();
            searchCriteriaObject.put("beginIndex", beginIndex);
            searchCriteriaObject.put("pageNum", 10);
            JSONObject messageNoticeObject = new JSONObject();
            messageNoticeObject.put("messageType", 2);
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
                // A response that does not parse returns before the finish calls below.
                if (noticeCommentBean == null) return;
                if (noticeCommentBean.getCode() == 200) {
                    // Clears the no-more-data flag on every 200 response before the page is
                    // checked. An empty page then sets the flag again on the next line.
                    binding.rechargeDetailsSmart.setNoMoreData(false);
                    if (noticeCommentBean.getMessageNoticeList() == null || noticeCommentBean.getMessageNoticeList().size() == 0) {
                        binding.rechargeDetailsSmart.finishLoadMoreWithNoMoreData();
                    }
                    // A refresh drops the old rows and a load-more keeps them.
                    if (!isMore) {
                        dataDTOList.clear();
                    }
                    if (noticeCommentBean.getMessageNoticeList() != null)
                        dataDTOList.addAll(noticeCommentBean.getMessageNoticeList());
                    // The empty panel is shown only when no rows are left at all, so an empty
                    // load-more keeps earlier rows visible.
                    if (dataDTOList.size() == 0) {
                        binding.tvDesc.setText("暂无消息对话...");
                        binding.llNo.setVisibility(View.VISIBLE);
                    } else {
                        binding.llNo.setVisibility(View.GONE);
                    }
                    homeListAdapter.notifyDataSetChanged();
                }
                // Both finish calls run for any parsed response, so either the refresh or the
                // load-more indicator stops.
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onFail(int errorCode, String data) {
                // Rolls the counter back. For example, if load-more moved it from 1 to 2 and the
                // request failed, it returns to 1 so the next load-more requests page 2 again.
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
        return FragmentNoticeAllBinding.inflate(inflater, container, false);
    }
}
