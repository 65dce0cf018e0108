/*
 * Shows a paged, pull-to-refresh list of the accounts a user follows, for either the user id
 * passed in the intent extras or the signed-in user. onCreate wires the views and then loads page
 * zero. Both pull-to-refresh and load-more go through getData, which fills the shared dataDTOList
 * that the adapter displays. Tapping an avatar opens that account's home page. Tapping the follow
 * button sends a request through getAttention and updates that row's status from the reply.
 */
package com.landavo.account.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.landavo.account.R;
import com.landavo.account.adapter.FollowedAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.FollowedBean;
import com.landavo.account.data.RequestParams_a_comm;
import com.landavo.account.data.RequestParams_d_follow;
import com.landavo.account.data.UserAttentionBean;
import com.landavo.account.data.UserInfo;
import com.landavo.account.databinding.ActivityMeFollowBinding;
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

public class MeFollowActivity extends BaseActivity<ActivityMeFollowBinding> {

    /**
     * Owned by the activity and handed to the adapter by reference. getData clears or appends to
     * it and then notifies the adapter. Every callback asks to return on the UI thread, so the
     * list is only changed there.
     */
    private final List<FollowedBean.AttentionListBean> dataDTOList = new ArrayList<>();
    FollowedAdapter homeListAdapter;
    /**
     * A page index, not an item offset. It is 0 on the first load or a refresh and rises by one
     * per load-more, so the third page sends 2, with 10 rows per page requested.
     */
    private int beginIndex;
    /**
     * Resolved once in initView and sent with every page request, so refresh and load-more always
     * query the same account.
     */
    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        getData(false);
    }

    protected void initView() {
        //获取其他人的id，设置是从其余页面过来还是，或者还是自己。传null为自己，传其余的为别人id
        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            userId = extras.getString("userId");
        }

        // A missing extra or an empty string falls back to the signed-in user's onlyId.
        if (TextUtils.isEmpty(userId)) {
            userId = UserInfo.ins().onlyId;
        }

        binding.pageTopview.pageTitle.setText("关注");

        binding.pageTopview.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets result code 7710 for the launching screen before closing.
                setResult(7710);
                finish();
            }
        });

        RefreshInitUtils.initFresh(binding.rechargeDetailsSmart, binding.header, binding.footer);
        binding.homeRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.homeRecyclerview.setItemAnimator(new DefaultItemAnimator());
        // The adapter shares dataDTOList, so later changes show only after a notify call, not by
        // passing a new list.
        homeListAdapter = new FollowedAdapter(dataDTOList, R.layout.item_fans_list);
        binding.homeRecyclerview.setAdapter(homeListAdapter);
        homeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        homeListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // Both branches read the row's getFansId. The avatar passes it as "userId", the
                // same key initView reads, so the opened page shows that account.
                if (id == R.id.head_image) {
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", homeListAdapter.getData().get(position).getFansId());
                    IntentUtil.overlay(MeFollowActivity.this, PersonHomeActivity.class, bundle);
                } else if (id == R.id.tv_atten) {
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

    @Override
    protected ActivityMeFollowBinding getViewBinding() {
        return ActivityMeFollowBinding.inflate(getLayoutInflater());
    }

    /**
     * When isAdd is true, it requests the next page and appends it. When false, it resets to page
     * 0 and replaces the list. The list is cleared only when the reply arrives, so old rows stay
     * visible until then.
     */
    private void getData(boolean isAdd) {
        if (isAdd) {
            beginIndex++;
        } else {
            beginIndex = 0;
        }
        RequestParams_d_follow params = new RequestParams_d_follow();
        params.body.searchCriteria.beginIndex = beginIndex;
        params.body.searchCriteria.pageNum = 10;
        params.body.nleeUser.onlyId = userId;
        HttpUtils.ins().showFollowed(params, new HttpRequestListener() {
            @Override
            public void onSucess(String jsonObject) {
                FollowedBean bean = GsonUtil.toObject(jsonObject, FollowedBean.class);
                if (bean == null) {
                    return;
                }
                if (bean.getCode() == 200) {
                    // An empty or missing page marks the list as having no more data. A later
                    // non-empty page clears that mark through setNoMoreData(false), so a refresh
                    // after reaching the end enables load-more again.
                    if (bean.getAttentionList() == null || bean.getAttentionList().size() == 0) {
                        binding.rechargeDetailsSmart.finishLoadMoreWithNoMoreData();
                    }
                    if (!isAdd) {
                        dataDTOList.clear();
                    }
                    if (bean.getAttentionList() != null) {
                        dataDTOList.addAll(bean.getAttentionList());
                    }

                    // The empty-state view depends on the combined list. A first page with 0 rows
                    // shows it, but an empty later page leaves the earlier rows showing and hides
                    // it.
                    binding.llNodata.setVisibility(dataDTOList.size() == 0 ? View.VISIBLE : View.GONE);

                    homeListAdapter.notifyDataSetChanged();
                    if (bean.getAttentionList() != null && bean.getAttentionList().size() > 0) {
                        binding.rechargeDetailsSmart.setNoMoreData(false);//恢复没有更多数据的原始状态
                    }
                }
                // These run after any parsed reply, including codes other than 200, so whichever
                // spinner started is stopped. A reply that parses to null returns before reaching
                // them.
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();

            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onFail(int code, String msg) {
                if (isAdd) {
                    // Rolls back the page index after a failed load-more so the next attempt asks
                    // for the same page. For example, a failed request for page 2 puts the index
                    // back to 1, and the next load-more requests 2 again.
                    beginIndex--;
                }
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }
        });
    }

    /**
     * Sends the row's fansId as authorId. On a 200 reply, the returned attention type is written
     * into the row at the position captured at tap time, and only that row redraws.
     */
    private void getAttention(int position) {
        RequestParams_a_comm params = new RequestParams_a_comm();
        String fansId = homeListAdapter.getData().get(position).getFansId();
        params.body.community.authorId = fansId;
        HttpUtils.ins().getAttention(params, new HttpRequestListener() {
            @Override
            public void onSucess(String jsonObject) {
                UserAttentionBean bean = GsonUtil.toObject(jsonObject, UserAttentionBean.class);
                if (bean == null) {
                    return;
                }
                if (bean.getCode() == 200) {
                    homeListAdapter.getData().get(position).setAttentionStatus(bean.getAttention().getAttentionType());
                    homeListAdapter.notifyItemChanged(position);
                } else {
                    // Any code other than 200 shows the server's message and leaves the row
                    // unchanged.
                    ToastUtil.s(bean.getResMsg());
                }
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.s("请重试");
            }
        });
    }

}
