/*
 * Shows a pull-to-refresh, pageable list of community posts: the posts of one author when an
 * author id was passed in, otherwise the category 3 feed. getCom builds a paged request of 10
 * items, and its callback either replaces or extends the list handed to the adapter, then updates
 * the empty view and the refresh and load-more indicators. Taps on a row or on its child views
 * lead to like, upvote, delete, share, follow and profile handlers. Each request handler patches
 * the tapped item in the adapter's data and notifies it. The index field records the last opened
 * row, so a later "refresh_com_like" event can fix that row's like count, while "refresh_com_list"
 * reloads from the first page.
 */
package com.landavo.account.page;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.landavo.account.R;
import com.landavo.account.adapter.CommunityMeListAdapter;
import com.landavo.account.base.BaseFragment;
import com.landavo.account.data.CommunityBean;
import com.landavo.account.data.LikeBean;
import com.landavo.account.data.RequestParams_a_comm;
import com.landavo.account.data.RequestParams_a_up;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.UserAttentionBean;
import com.landavo.account.data.UserInfo;
import com.landavo.account.databinding.FragmentMeDynamicBinding;
import com.landavo.account.inter.HttpRequestListener;
import com.landavo.account.utils.CopyUtil;
import com.landavo.account.utils.DialogUtils;
import com.landavo.account.utils.EventUtil;
import com.landavo.account.utils.GsonUtil;
import com.landavo.account.utils.HttpUtils;
import com.landavo.account.utils.IntentUtil;
import com.landavo.account.utils.RefreshInitUtils;
import com.landavo.account.utils.ShareUtil;
import com.landavo.account.utils.ToastUtil;
import com.landavo.library.adapter.base.BaseQuickAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeDynamicFragment extends BaseFragment<FragmentMeDynamicBinding> {
    /**
     * Position of the row most recently opened by an item click; onEvent applies
     * "refresh_com_like" changes to this position, not to whichever row sent the event.
     */
    private int index;
    private int category;
    /**
     * Image source that Glide loads for the first two share buttons and that the other two share
     * calls receive as is.
     */
    private String thumb;
    /**
     * Read from UserInfo in onViewCreated; getCom only checks whether it is empty, and with the
     * branches there it never changes the outcome on its own.
     */
    private String userId;
    CommunityMeListAdapter homeListAdapter;
    private final List<CommunityBean.CommunityListBean> dataDTOList = new ArrayList<>();
    /**
     * Zero-based page counter sent as beginIndex: reset to 0 on refresh, raised by one on
     * load-more and lowered again if that load fails.
     */
    private int beginIndex;

    /**
     * When non-empty, getCom filters the list to this author; when null or empty, getCom asks for
     * category 3 instead.
     */
    private String authorId;

    /**
     * Leaves authorId null, so this instance shows the category 3 feed.
     */
    public MeDynamicFragment() {
    }

    public MeDynamicFragment(String authorId) {
        this.authorId = authorId;
    }

    /**
     * initView must run before getCom, because the response callback uses the adapter and the
     * binding views that initView sets up.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        userId = UserInfo.ins().onlyId;
        getCom(false);
    }

    protected void initView() {
        // Connects the refresh layout to its header and footer views; the listeners for refresh
        // and load-more are set at the end of initView.
        RefreshInitUtils.initFresh(binding.rechargeDetailsSmart, binding.header, binding.footer);
        binding.homeRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.homeRecyclerview.setItemAnimator(new DefaultItemAnimator());
        // The adapter is given dataDTOList, and getCom fills that same list before calling
        // notifyDataSetChanged.
        homeListAdapter = new CommunityMeListAdapter(getActivity(), dataDTOList);
        homeListAdapter.setShowDelete(false);
        binding.homeRecyclerview.setAdapter(homeListAdapter);
        // Stores the tapped position in index before opening the detail screen, so that a like
        // made there can be mapped back to this row when the event arrives.
        homeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                index = position;
                Bundle bundle = new Bundle();
                bundle.putString("id", homeListAdapter.getData().get(position).getId());
                IntentUtil.overlay(getActivity(), CommunityDetailActivity.class, bundle);
            }
        });

        // Sends each tappable child view of a row to its handler by view id; ids not listed are
        // ignored.
        homeListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_like:
                        getCommunituLike(position);
                        break;
                    case R.id.ll_upvote:
                        getCommunituUpvote(position);
                        break;
                    case R.id.iv_more:
                        showMore(position);
                        break;
                    case R.id.iv_share:
                        getShare(position);
                        break;
                    case R.id.tv_atten:
                        getAttention(position);
                        break;
                    // The avatar opens the author's profile screen, passing the author's id,
                    // avatar, name and invitation code taken from the tapped post.
                    case R.id.home_image:
                        Bundle bundle = new Bundle();
                        bundle.putString("userId", homeListAdapter.getData().get(position).getAuthorId());
                        bundle.putString("headImg", homeListAdapter.getData().get(position).getHeadImg());
                        bundle.putString("userName", homeListAdapter.getData().get(position).getAuthorName());
                        bundle.putString("invitationCode", homeListAdapter.getData().get(position).getInvitationCode());
                        IntentUtil.overlay(getActivity(), PersonHomeActivity.class, bundle);
                        break;
                }

            }
        });
        // Load-more asks for the next page, which is appended; refresh below reloads page 0 and
        // replaces the list.
        binding.rechargeDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getCom(true);
            }
        });
        binding.rechargeDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getCom(false);
            }
        });
    }

    /**
     * Toggles the upvote on a post. The server's likeType decides the direction: 1 adds one to
     * collectionTimes, any other value subtracts one. For example, a count of 5 becomes 6 for
     * likeType 1 and 4 for likeType 0. The item is looked up again by the captured position when
     * the reply arrives.
     */
    private void getCommunituUpvote(int position) {
        RequestParams_a_up params_a_up = new RequestParams_a_up();
        params_a_up.body.community.id = homeListAdapter.getData().get(position).getId();
        params_a_up.body.community.authorId = homeListAdapter.getData().get(position).getAuthorId();
        // The request carries the current user's name, avatar and invitation code along with the
        // post and author ids.
        params_a_up.body.nleeUser.userName = UserInfo.ins().userName;
        params_a_up.body.nleeUser.headImg = UserInfo.ins().headImg;
        params_a_up.body.nleeUser.invitationCode = UserInfo.ins().invitationCode;
        HttpUtils.ins().getCommunituUpvote(params_a_up, new HttpRequestListener() {
            @Override
            public void onSucess(String object) {
                LikeBean likeBean = GsonUtil.toObject(object, LikeBean.class);
                if (likeBean == null) return;
                if (likeBean.getCode() == 200) {
                    homeListAdapter.getData().get(position).setUpvoteType(likeBean.getLikeType());
                    if (likeBean.getLikeType() == 1) {
                        homeListAdapter.getData().get(position).setCollectionTimes(homeListAdapter.getData().get(position).getCollectionTimes() + 1);
                    } else {
                        homeListAdapter.getData().get(position).setCollectionTimes(homeListAdapter.getData().get(position).getCollectionTimes() - 1);
                    }
                    homeListAdapter.notifyItemChanged(position);
                }
            }

            @Override
            public void onFail(int code, String message) {
                ToastUtil.s("请重试");
            }

            // Every listener in this class returns true here, and each of their callbacks works on
            // views and adapter data directly.
            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    /**
     * Opens a bottom dialog with delete and cancel; delete closes the dialog before the removal
     * request starts.
     */
    private void showMore(int position) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_com_delete, null);
        Dialog dialog = DialogUtils.showBottomDialog(getActivity(), view);
        TextView delete = (TextView) view.findViewById(R.id.tv_delete);
        TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                delete(position);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Shows the loading dialog before the request and closes it in both callbacks. On code 200 the
     * row at the captured position is removed; a reply that cannot be parsed, or another code,
     * leaves the list as it was.
     */
    private void delete(int position) {
        mMiniLoadingDialog.updateMessage("删除中...");
        mMiniLoadingDialog.show();
        RequestParams_a_comm params_a_comm = new RequestParams_a_comm();
        params_a_comm.body.community.id = homeListAdapter.getData().get(position).getId();
        HttpUtils.ins().getRemoveCom(params_a_comm, new HttpRequestListener() {
            @Override
            public void onSucess(String object) {
                mMiniLoadingDialog.dismiss();
                ResponseResult responseResult = GsonUtil.toObject(object, ResponseResult.class);
                if (responseResult == null) return;
                if (responseResult.code == 200) {
                    ToastUtil.s("删除成功");
                    homeListAdapter.remove(position);
                    homeListAdapter.notifyItemChanged(position);
                }
            }

            @Override
            public void onFail(int code, String message) {
                mMiniLoadingDialog.dismiss();
                // The server's failure message is shown as is.
                ToastUtil.s(message);
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    /**
     * Runs on the main thread because of ThreadMode.MAIN, so it can change adapter data and notify
     * rows directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(EventUtil event) {
        switch (event.getMsg()) {
            case "refresh_com_list":
                getCom(false);
                break;
            case "refresh_com_like":
                // likeType 0 means the like was removed and the count drops by one; any other
                // value adds one. For example, userLike 3 becomes 2 or 4.
                homeListAdapter.getData().get(index).setLikeType(event.getLikeType());
                if (event.getLikeType() == 0) {
                    homeListAdapter.getData().get(index).setUserLike(homeListAdapter.getData().get(index).getUserLike() - 1);
                } else {
                    homeListAdapter.getData().get(index).setUserLike(homeListAdapter.getData().get(index).getUserLike() + 1);
                }
                homeListAdapter.notifyItemChanged(index);
                break;
        }
    }

    /**
     * Paging example: a refresh sets beginIndex to 0, and two load-mores bring it to 2. If the
     * second load-more fails, onFail takes it back to 1, so the next attempt asks for the same
     * page again.
     */
    private void getCom(boolean loadMore) {
        if (loadMore) {
            beginIndex++;
        } else {
            beginIndex = 0;
        }
        RequestParams_a_comm params_a_comm = new RequestParams_a_comm();
        params_a_comm.body.searchCriteria.beginIndex = beginIndex;
        params_a_comm.body.searchCriteria.pageNum = 10;
        // The first two branches both filter by authorId, so only authorId matters. With it empty,
        // the request asks for category 3 instead, whatever userId holds.
        if (TextUtils.isEmpty(userId) && !TextUtils.isEmpty(authorId)) {
            params_a_comm.body.community.authorId = authorId;
        } else if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(authorId)) {
            params_a_comm.body.community.authorId = authorId;
        } else {
            params_a_comm.body.community.category = 3;
        }
        HttpUtils.ins().communityshowCommunity(params_a_comm, new HttpRequestListener() {
            @Override
            public void onSucess(String object) {
                CommunityBean communityBean = GsonUtil.toObject(object, CommunityBean.class);
                // A reply that cannot be parsed, or any code other than 200, stops both indicators
                // and leaves the list and the empty view unchanged.
                if (communityBean == null || communityBean.getCode() != 200) {
                    binding.rechargeDetailsSmart.finishRefresh();
                    binding.rechargeDetailsSmart.finishLoadMore();
                    return;
                }
                if (communityBean.getCode() == 200) {
                    // A null list shows the empty view but keeps the rows already loaded.
                    if (communityBean.getCommunityList() == null) {
                        binding.llNo.setVisibility(View.VISIBLE);
                    } else {
                        // An empty page marks the end of the data, so the footer stops offering
                        // load-more.
                        if (communityBean.getCommunityList().size() == 0) {
                            binding.rechargeDetailsSmart.finishLoadMoreWithNoMoreData();
                        }
                        // A refresh clears the list before adding the new page, so page 0 replaces
                        // old content instead of being added after it.
                        if (!loadMore) {
                            dataDTOList.clear();
                        }
                        if (communityBean.getCommunityList() != null) {
                            dataDTOList.addAll(communityBean.getCommunityList());
                        }
                        // The empty view follows the total number of loaded rows, not the size of
                        // this page, so an empty later page still shows the earlier rows.
                        if (dataDTOList.size() == 0) {
                            binding.llNo.setVisibility(View.VISIBLE);
                        } else {
                            binding.llNo.setVisibility(View.GONE);
                        }
                    }
                    // These finish calls run only for a parsed response with code 200. Any other
                    // reply finishes the indicators above and returns. An empty page keeps the
                    // no-more-data state.
                    homeListAdapter.notifyDataSetChanged();
                    binding.rechargeDetailsSmart.finishRefresh();
                    if (communityBean.getCommunityList() == null || communityBean.getCommunityList().size() > 0) {
                        binding.rechargeDetailsSmart.setNoMoreData(false);
                        binding.rechargeDetailsSmart.finishLoadMore();
                    }
                }
            }

            @Override
            public void onFail(int i, String s) {
                // Undoes the page increment from getCom so the failed page is requested again; a
                // failed refresh stays at 0.
                if (loadMore) {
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

    /**
     * Toggles the like on a post. A returned likeType of 1 adds one to userLike; any other value
     * subtracts one. The same counter is changed by "refresh_com_like" in onEvent.
     */
    private void getCommunituLike(int position) {
        RequestParams_a_comm params_a_comm = new RequestParams_a_comm();
        params_a_comm.body.community.id = homeListAdapter.getData().get(position).getId();
        params_a_comm.body.community.authorId = homeListAdapter.getData().get(position).getAuthorId();
        HttpUtils.ins().getCommunituLike(params_a_comm, new HttpRequestListener() {
            @Override
            public void onSucess(String object) {
                LikeBean likeBean = GsonUtil.toObject(object, LikeBean.class);
                if (likeBean == null) return;
                if (likeBean.getCode() == 200) {
                    homeListAdapter.getData().get(position).setLikeType(likeBean.getLikeType());
                    if (likeBean.getLikeType() == 1) {
                        homeListAdapter.getData().get(position).setUserLike(homeListAdapter.getData().get(position).getUserLike() + 1);
                    } else {
                        homeListAdapter.getData().get(position).setUserLike(homeListAdapter.getData().get(position).getUserLike() - 1);
                    }
                    homeListAdapter.notifyItemChanged(position);
                }
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }

    /**
     * Sends a follow request for the tapped post's author.
     */
    private void getAttention(int position) {
        //关注
        RequestParams_a_comm params_a_comm = new RequestParams_a_comm();
        params_a_comm.body.community.authorId = homeListAdapter.getData().get(position).getAuthorId();
        HttpUtils.ins().getAttention(params_a_comm, new HttpRequestListener() {
            @Override
            public void onSucess(String object) {
                UserAttentionBean userAttentionBean = GsonUtil.toObject(object, UserAttentionBean.class);
                if (userAttentionBean == null) return;
                if (userAttentionBean.getCode() == 200) {
                    // A follow applies to the author, not the post, so on code 200 every loaded
                    // row with the same authorId gets the returned attentionType.
                    // notifyDataSetChanged redraws all of them at once.
                    for (int i = 0; i < homeListAdapter.getData().size(); i++) {
                        if (homeListAdapter.getData().get(position).getAuthorId().equals(homeListAdapter.getData().get(i).getAuthorId())) {
                            homeListAdapter.getData().get(i).setAttentionType(userAttentionBean.getAttention().getAttentionType());
                        }
                    }
                    homeListAdapter.notifyDataSetChanged();
                } else {
                    // Other codes show the server's resMsg text.
                    ToastUtil.s(userAttentionBean.getResMsg());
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

    /**
     * Opens a bottom dialog with five actions. Each one builds the same link from the post id at
     * the captured position and uses the author's name as the title.
     */
    private void getShare(int position) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_share, null);
        LinearLayout wx = (LinearLayout) view.findViewById(R.id.ll_wx);
        LinearLayout haoyou = (LinearLayout) view.findViewById(R.id.ll_friend);
        LinearLayout qq = (LinearLayout) view.findViewById(R.id.ll_qq);
        LinearLayout qzone = (LinearLayout) view.findViewById(R.id.ll_qq_space);
        LinearLayout copy = (LinearLayout) view.findViewById(R.id.ll_copy);
        Dialog dialog = DialogUtils.showBottomDialog(getActivity(), view);
        wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The first two buttons close the dialog, load thumb as a 300 by 300 bitmap and
                // share only after it is ready. They differ only in the first argument to
                // wechatShare: 0 here, 1 for the second button.
                Glide.with(getActivity())
                        .asBitmap().load(thumb)
                        .override(300, 300)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                ShareUtil.wechatShare(0, "http://web.sample.example/sharetz/?id=" + homeListAdapter.getData().get(position).getId(),
                                        resource, homeListAdapter.getData().get(position).getAuthorName());
                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                            }
                        });
            }
        });
        haoyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Glide.with(getActivity())
                        .asBitmap().load(thumb)
                        .override(300, 300)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                ShareUtil.wechatShare(1, "http://web.sample.example/sharetz/?id=" + homeListAdapter.getData().get(position).getId(),
                                        resource, homeListAdapter.getData().get(position).getAuthorName());
                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                            }
                        });
            }
        });
        qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                dialog.dismiss();
                // The next two buttons pass thumb to ShareUtil as is, without loading it first.
                ShareUtil.qqShare(getActivity(), "http://web.sample.example/sharetz/?id=" + homeListAdapter.getData().get(position).getId(),
                        thumb, homeListAdapter.getData().get(position).getAuthorName());
            }
        });
        qzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareUtil.qZoneShare(getActivity(), "http://web.sample.example/sharetz/?id=" + homeListAdapter.getData().get(position).getId(),
                        thumb, homeListAdapter.getData().get(position).getAuthorName());
                dialog.dismiss();
            }
        });
        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copying the link shows a toast; this handler does not call dismiss on the
                // dialog.
                CopyUtil.copy(getActivity(), "http://web.sample.example/sharetz/?id=" + homeListAdapter.getData().get(position).getId());
                ToastUtil.s("已复制到粘贴板");
            }
        });
    }

    /**
     * Inflates with attachToParent set to false, so the returned view is not added to container
     * here.
     */
    @Override
    protected FragmentMeDynamicBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMeDynamicBinding.inflate(inflater, container, false);
    }
}
