/*
 * Shows a paged list of notices of message type 7, using the same request, layout and paging steps
 * as the type 5 list. Opening the view builds the list and requests page 0. Refresh resets
 * beginIndex to 0, and load-more raises it by one. The success callback clears the no-more-data
 * state before looking at the page, so an empty page is the only thing that stops load-more. Only
 * a network failure lowers the counter again.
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

import com.landavo.account.R;
import com.landavo.account.adapter.NoticeOfficialAdapter;
import com.landavo.account.base.BaseFragment;
import com.landavo.account.data.NoticeCommentBean;
import com.landavo.account.databinding.FragmentNoticeAllBinding;
import com.landavo.account.inter.HttpRequestListener;
import com.landavo.account.utils.GsonUtil;
import com.landavo.account.utils.HttpUtils;
import com.landavo.account.utils.RefreshInitUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NoticeOfficialFragment extends BaseFragment<FragmentNoticeAllBinding> {
    NoticeOfficialAdapter homeListAdapter;
    /**
     * Shared with the adapter by reference; it is changed in place and followed by
     * notifyDataSetChanged.
     */
    private List<NoticeCommentBean.MessageNoticeListDTO> dataDTOList = new ArrayList<>();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view setup comes first because the response callback needs the adapter and refresh
        // layout.
        initView();
        getData(false);
    }

    protected void initView() {
        RefreshInitUtils.initFresh(binding.rechargeDetailsSmart, binding.header, binding.footer);
        binding.homeRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.homeRecyclerview.setItemAnimator(new DefaultItemAnimator());
        homeListAdapter = new NoticeOfficialAdapter(dataDTOList, R.layout.item_notice_official_list);
        binding.homeRecyclerview.setAdapter(homeListAdapter);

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
     * Zero-based page number for the next request; it starts at 0 when the fragment is created.
     */
    private int beginIndex;

    /**
     * For example, after page 0 loads, a load-more sends beginIndex 1; a refresh always sends 0
     * and replaces the list.
     */
    private void getData(boolean isAdd) {
        if (isAdd) {
            beginIndex = beginIndex + 1;
        } else {
            beginIndex = 0;
        }
        JSONObject json = new JSONObject();

        try {
            JSONObject body = new JSONObject();
            JSONObject searchCriteria = new JSONObject();
            searchCriteria.put("beginIndex", beginIndex);
            // The page size is fixed at 10 entries per request.
            searchCriteria.put("pageNum", 10);

            JSONObject messageNoticeDTO = new JSONObject();
            messageNoticeDTO.put("messageType", 7);
            //7:官方消息

            body.put("searchCriteria", searchCriteria);
            body.put("messageNotice", messageNoticeDTO);

            json.put("body", body);
        } catch (JSONException e) {
            // If building fails, the partly built json is still sent.
            e.printStackTrace();
        }

        HttpUtils.ins().getShowMsgList(json.toString(), new HttpRequestListener() {
            @Override
            public void onSucess(String result) {
                NoticeCommentBean assetBean = GsonUtil.toObject(result, NoticeCommentBean.class);
                if (assetBean == null) {
                    // An unparseable response leaves beginIndex as it was raised, so a later
                    // load-more asks for the page after it.
                    return;
                }
                if (assetBean.getCode() == 200) {
                    if (!isAdd) {
                        dataDTOList.clear();
                    }
                    // Reset on every 200 reply, so after an empty page a refresh reopens
                    // load-more; the empty branch below sets it again.
                    binding.rechargeDetailsSmart.setNoMoreData(false);
                    if (assetBean.getMessageNoticeList() != null){
                        if (assetBean.getMessageNoticeList().size() == 0) {
                            // An empty page adds nothing, so entries already loaded stay on
                            // screen.
                            binding.rechargeDetailsSmart.finishLoadMoreWithNoMoreData();//设置之后，将不会再触发加载事件
                        } else {
                            dataDTOList.addAll(assetBean.getMessageNoticeList());
                        }
                    }

                    // The placeholder shows only when no entries remain at all, for example after
                    // a refresh that returns an empty page.
                    if (dataDTOList.size() == 0) {
                        binding.tvDesc.setText("暂无消息对话...");
                        binding.llNo.setVisibility(View.VISIBLE);
                    } else {
                        binding.llNo.setVisibility(View.GONE);
                    }

                    homeListAdapter.notifyDataSetChanged();
                }

                // A non-200 code skips the list update but still stops both spinners, keeping the
                // raised counter.
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                // The counter is lowered only for load-more and never below 0; for example, a
                // failed request for page 3 sets it back to 2.
                if (isAdd && beginIndex > 0) {
                    beginIndex = beginIndex - 1;
                }
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }

            @Override
            public boolean isBackUIThread() {
                // Returns true; the callbacks update views and the list the adapter shows.
                return true;
            }
        });
    }

    @Override
    protected FragmentNoticeAllBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates without attaching to the container, so the caller adds the view.
        return FragmentNoticeAllBinding.inflate(inflater, container, false);

    }
}
