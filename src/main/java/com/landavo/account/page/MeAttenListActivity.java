/*
 * Shows a paged list of users for the user named by the "userId" extra, or for the signed-in user
 * when none is passed, inside a pull-to-refresh layout. getData requests pages of ten by
 * beginIndex, which a refresh resets to zero and a load-more advances, and merges each reply into
 * dataDTOList, the list given to FansAdapter. Tapping a row's follow button calls getAttention,
 * which sends the request and stores the returned status in that row; tapping the avatar opens
 * PersonHomeActivity for that user. onCreate runs initView before getData because the request
 * reads userId and the callbacks use the adapter.
 */
package com.landavo.account.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.landavo.account.R;
import com.landavo.account.adapter.FansAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.FansBean;
import com.landavo.account.data.RequestParams_a_comm;
import com.landavo.account.data.RequestParams_d_follow;
import com.landavo.account.data.UserAttentionBean;
import com.landavo.account.data.UserInfo;
import com.landavo.account.databinding.ActivityMeAttenListBinding;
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

public class MeAttenListActivity extends BaseActivity<ActivityMeAttenListBinding> {
    /**
     * Passed to the adapter at construction; getData clears and extends this same list and then
     * calls notifyDataSetChanged instead of handing over a new list.
     */
    private final List<FansBean.AttentionListBean> dataDTOList = new ArrayList<>();
    FansAdapter homeListAdapter;
    /**
     * Page index sent with each request: 0 on refresh, raised by one for each load-more, and
     * lowered again when that load-more fails or returns a non-200 code, so the next attempt asks
     * for the same page.
     */
    private int beginIndex = 0;
    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        getData(false);

    }

    @Override
    protected ActivityMeAttenListBinding getViewBinding() {
        return ActivityMeAttenListBinding.inflate(getLayoutInflater());
    }

    protected void initView() {

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            userId = bundle.getString("userId");
        }
        // A missing bundle or an empty extra both fall back to the signed-in user's onlyId.
        if (TextUtils.isEmpty(userId)) {
            userId = UserInfo.ins().onlyId;
        }
        binding.pageTopview.pageTitle.setText("粉丝");

        binding.pageTopview.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(7710);
                finish();
            }
        });
        RefreshInitUtils.initFresh(binding.rechargeDetailsSmart, binding.header, binding.footer);

        binding.homeRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.homeRecyclerview.setItemAnimator(new DefaultItemAnimator());
        homeListAdapter = new FansAdapter(dataDTOList, R.layout.item_fans_list);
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
                    case R.id.tv_atten:
                        getAttention(position);
                        break;
                    case R.id.head_image:
                        Bundle bundle = new Bundle();

                        // The tapped row's fan id, avatar, name and invitation code are passed in
                        // a bundle to PersonHomeActivity.
                        bundle.putString("userId", homeListAdapter.getData().get(position).getFansId());
                        bundle.putString("headImg", homeListAdapter.getData().get(position).getHeadImg());
                        bundle.putString("userName", homeListAdapter.getData().get(position).getUserName());
                        bundle.putString("invitationCode", homeListAdapter.getData().get(position).getInvitationCode());
                        IntentUtil.overlay(MeAttenListActivity.this, PersonHomeActivity.class, bundle);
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
     * load is true for load-more, which appends to the list, and false for the first load and for
     * refresh, which replace it.
     */
    private void getData(boolean load) {
        if (load) {
            beginIndex++;
        } else {
            beginIndex = 0;
        }
        RequestParams_d_follow requestParams_a_login = new RequestParams_d_follow();
        requestParams_a_login.body.searchCriteria.beginIndex = beginIndex;
        requestParams_a_login.body.searchCriteria.pageNum = 10;
        requestParams_a_login.body.nleeUser.onlyId = userId;
        HttpUtils.ins().showAttention(requestParams_a_login, new HttpRequestListener() {


            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onSucess(String obj) {
                FansBean bean = GsonUtil.toObject(obj, FansBean.class);
                if (bean == null) {
                    return;
                }
                if (bean.getCode() == 200) {
                    // Clearing the no-more-data state first lets a refresh after the end of the
                    // list re-enable load-more; a missing or empty page then marks the end again,
                    // for example when a load-more returns zero items.
                    binding.rechargeDetailsSmart.setNoMoreData(false);
                    if (bean.getAttentionList() == null || bean.getAttentionList().size() == 0) {
                        binding.rechargeDetailsSmart.finishLoadMoreWithNoMoreData();
                    }
                    // Clearing only on refresh makes load-more append the new page after the rows
                    // already shown.
                    if (!load) {
                        dataDTOList.clear();
                    }
                    if (bean.getAttentionList() != null) {
                        dataDTOList.addAll(bean.getAttentionList());
                    }

                    homeListAdapter.notifyDataSetChanged();
                } else if (load) {
                    beginIndex--;
                }

                // The placeholder is shown whenever the list is still empty after a reply,
                // including a non-200 reply to the first load.
                binding.llNodata.setVisibility(dataDTOList.size() != 0 ? View.GONE : View.VISIBLE);
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }

            @Override
            public void onFail(int errorCode, String msg) {
                // A network failure stops the indicators and steps a load-more index back, and the
                // list and placeholder stay as they were.
                if (load) {
                    beginIndex--;
                }
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }
        });

    }

    private void getAttention(int position) {
        RequestParams_a_comm requestParams_a_login = new RequestParams_a_comm();
        // The tapped row's fan id is sent as the author whose follow status is toggled.
        String authorId = homeListAdapter.getData().get(position).getFansId();

        requestParams_a_login.body.community.authorId = authorId;

        HttpUtils.ins().getAttention(requestParams_a_login, new HttpRequestListener() {


            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onSucess(String obj) {
                UserAttentionBean bean = GsonUtil.toObject(obj, UserAttentionBean.class);
                if (bean == null) {
                    return;
                }
                if (bean.getCode() == 200) {
                    // The reply carries the new attention type, which is stored on that row's item
                    // so that only this row is redrawn.
                    homeListAdapter.getData().get(position).setAttentionStatus(bean.getAttention().getAttentionType());
                    homeListAdapter.notifyItemChanged(position);
                } else {
                    // A non-200 reply shows the server's message and leaves the row unchanged.
                    ToastUtil.s(bean.getResMsg());
                }
            }

            @Override
            public void onFail(int errorCode, String msg) {
                ToastUtil.s("请重试");
            }
        });
    }
}
