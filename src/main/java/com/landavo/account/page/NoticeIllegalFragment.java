/*
 * Shows a paged list of notices of message type 5 fetched from the server, with pull-to-refresh
 * and load-more on a smart refresh layout. Opening the view builds the list and then requests the
 * first page. Refresh resets the page counter beginIndex to 0 and replaces the list. Load-more
 * advances the counter and appends. A failed load-more moves the counter back. The adapter reads
 * the same dataDTOList the callbacks change. Tapping an item's root view opens the customer
 * service dialog.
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
import com.landavo.account.adapter.NoticeIllegalAdapter;
import com.landavo.account.base.BaseFragment;
import com.landavo.account.data.NoticeCommentBean;
import com.landavo.account.databinding.FragmentNoticeAllBinding;
import com.landavo.account.inter.HttpRequestListener;
import com.landavo.account.utils.GsonUtil;
import com.landavo.account.utils.HttpUtils;
import com.landavo.account.utils.RefreshInitUtils;
import com.landavo.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NoticeIllegalFragment extends BaseFragment<FragmentNoticeAllBinding> {
    NoticeIllegalAdapter homeListAdapter;
    /**
     * The adapter is built over this very list object, so it is only cleared and filled in place,
     * followed by notifyDataSetChanged; assigning a new list would leave the adapter showing the
     * old one.
     */
    private List<NoticeCommentBean.MessageNoticeListDTO> dataDTOList = new ArrayList<>();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run before the first request, because the response callback uses
        // homeListAdapter and the refresh layout it sets up.
        initView();
        getData(false);
    }

    protected void initView() {
        RefreshInitUtils.initFresh(binding.rechargeDetailsSmart, binding.header, binding.footer);
        binding.homeRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.homeRecyclerview.setItemAnimator(new DefaultItemAnimator());
        homeListAdapter = new NoticeIllegalAdapter(dataDTOList, R.layout.item_notice_illgeal_list);
        binding.homeRecyclerview.setAdapter(homeListAdapter);

        // Only clicks on the child with id root react, and the clicked position is ignored: every
        // item opens the same service dialog.
        homeListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.root) {
                    showService();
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
     * Zero-based page counter sent to the server; it is raised before a load-more request and
     * lowered again when that request does not succeed.
     */
    private int beginIndex;

    /**
     * isAdd true appends the next page and false reloads from page 0; for example, after pages 0
     * and 1 have loaded, a load-more sends beginIndex 2, and a failure sets it back to 1 so the
     * next load-more asks for page 2 again.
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
            // Each request asks for 10 entries starting at page beginIndex.
            searchCriteria.put("pageNum", 10);

            JSONObject messageNoticeDTO = new JSONObject();
            messageNoticeDTO.put("messageType", 5);//违规通知

            body.put("searchCriteria", searchCriteria);
            body.put("messageNotice", messageNoticeDTO);

            json.put("body", body);
        } catch (JSONException e) {
            // On a JSONException the request below still goes out with whatever part of json was
            // built.
            e.printStackTrace();
        }

        HttpUtils.ins().getShowMsgList(json.toString(), new HttpRequestListener() {
            @Override
            public void onSucess(String result) {
                NoticeCommentBean assetBean = GsonUtil.toObject(result, NoticeCommentBean.class);
                if (assetBean == null) {
                    // A response that cannot be parsed undoes the load-more increment, so the same
                    // page is requested next time.
                    if (isAdd) {
                        beginIndex = beginIndex - 1;
                    }
                    return;
                }
                if (assetBean.getCode() == 200) {
                    // Only an empty page, not a missing list, tells the layout to stop firing
                    // load-more.
                    if (assetBean.getMessageNoticeList() != null && assetBean.getMessageNoticeList().size() == 0) {
                        binding.rechargeDetailsSmart.finishLoadMoreWithNoMoreData();//设置之后，将不会再触发加载事件
                    }
                    // Refresh drops the old entries before the new page is added; load-more keeps
                    // them and appends.
                    if (!isAdd) {
                        dataDTOList.clear();
                    }
                    if (assetBean.getMessageNoticeList() != null) {
                        dataDTOList.addAll(assetBean.getMessageNoticeList());
                    }
                    // The placeholder depends on the whole list, not the page, so an empty
                    // load-more page after earlier data keeps the list visible.
                    if (dataDTOList.size() == 0) {
                        binding.tvDesc.setText("暂无消息对话...");
                        binding.llNo.setVisibility(View.VISIBLE);
                    } else {
                        binding.llNo.setVisibility(View.GONE);
                    }

                    homeListAdapter.notifyDataSetChanged();
                    // Any non-empty page, or a missing list, clears the no-more-data state so
                    // load-more works again, for example after a refresh following an earlier
                    // empty page.
                    if (assetBean.getMessageNoticeList() == null || assetBean.getMessageNoticeList().size() != 0) {
                        binding.rechargeDetailsSmart.setNoMoreData(false);
                    }
                } else if (isAdd) {
                    // A non-200 code on load-more rolls the counter back just as a parse failure
                    // does.
                    beginIndex = beginIndex - 1;
                }

                // Both finishers are called because this callback serves refresh and load-more
                // alike.
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                // A network failure on load-more also rolls back the counter; a failed refresh
                // leaves it at 0.
                if (isAdd) {
                    beginIndex = beginIndex - 1;
                }
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }

            @Override
            public boolean isBackUIThread() {
                // Returns true; both callbacks update views and the list the adapter shows.
                return true;
            }
        });
    }


    /**
     * 点击在线客服
     */
    private void showService() {
        DialogConnectUs.showSrevice(getActivity());
    }

    @Override
    protected FragmentNoticeAllBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates with attachToParent false, which leaves adding the view to the container to the
        // caller.
        return FragmentNoticeAllBinding.inflate(inflater, container, false);

    }
}
