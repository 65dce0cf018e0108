/*
 * Shows a pull-to-refresh list of community posts in a RecyclerView and lets the user open,
 * delete, like, collect, follow, share, and push posts up or down. Posts are fetched page by page
 * through HttpUtils, filtered by category, topic id, location, radius and a hide flag. getCom is
 * the hub: view creation, refresh, load-more, location updates and EventBus messages all call it.
 * It rebuilds or extends dataDTOList, then getFreeAd inserts one extra placeholder row. Row
 * actions store the tapped position in index and the action kind in adType, and later callbacks
 * (activity results, gradeCircle responses, like events) update the row at that position.
 */
package com.landavo.account.page;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.landavo.account.R;
import com.landavo.account.adapter.CommunityListAdapter;
import com.landavo.account.base.BaseFragment;
import com.landavo.account.data.ApkAdBanner;
import com.landavo.account.data.ApkAdBean;
import com.landavo.account.data.AuthorLabelBean;
import com.landavo.account.data.CommunityBean;
import com.landavo.account.data.Consant;
import com.landavo.account.data.LikeBean;
import com.landavo.account.data.RequestParams_a_comm;
import com.landavo.account.data.RequestParams_a_up;
import com.landavo.account.data.Request_ApkAdBean;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.UserAttentionBean;
import com.landavo.account.data.UserInfo;
import com.landavo.account.databinding.FragmentDynamicBinding;
import com.landavo.account.inter.HttpRequestListener;
import com.landavo.account.utils.AdUtils;
import com.landavo.account.utils.CopyUtil;
import com.landavo.account.utils.DialogUtils;
import com.landavo.account.utils.EventUtil;
import com.landavo.account.utils.GsonUtil;
import com.landavo.account.utils.HttpUtils;
import com.landavo.account.utils.IntentUtil;
import com.landavo.account.utils.LogUtil;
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
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentDynamic extends BaseFragment<FragmentDynamicBinding> {
    /**
     * Page counter sent as searchCriteria.beginIndex. A refresh resets it to 0 and each load-more
     * adds 1, so a refresh followed by two load-mores sends 0, 1, 2.
     */
    private int beginIndex;
    /**
     * Backing list of rows. getCom clears it or appends to it, and getFreeAd may insert a
     * placeholder entry into it.
     */
    private List<CommunityBean.CommunityListBean> dataDTOList = new ArrayList<>();
    /**
     * Handed to the adapter with the two lists below. getShowAuthorLabel refreshes the community
     * and comment label lists, but nothing in this class fills this one.
     */
    private List<AuthorLabelBean.AuthorLabelRankBean> AuthorLabels = new ArrayList<>();
    private List<AuthorLabelBean.CommunityLabelRankBean> CommunityLabels = new ArrayList<>();
    private List<AuthorLabelBean.CommentLabelRankBean> CommentLabels = new ArrayList<>();
    /**
     * Entries from getFreeAd. It is replaced only on a 200 response, and a non-empty list is what
     * allows the placeholder row to be inserted.
     */
    private List<ApkAdBanner.DataBean> mApkAdBanner = new ArrayList<>();
    CommunityListAdapter homeListAdapter;
    /**
     * Position of the row the user last tapped. onActivityResult, gradeCircle's response and the
     * "refresh_com_like" event all act on this position rather than on a position they receive.
     */
    private int index;
    /**
     * Rebuilt on every initLoc call and configured for a single high-accuracy fix.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    //地图返回的经纬度
    private double latitude, longitude;
    //地图返回的当前城市
    String cityStr = "";
    /**
     * Radius sent only when category is 4. It is set from the "refresh_distance" event data and is
     * null until that event arrives.
     */
    private String radius;
    /**
     * Sent inverted as hideFlag. The default true sends hideFlag false, and the "refresh_distance"
     * event can change it.
     */
    private boolean isSelectAll = true;
    /**
     * Image URL for the share dialog, set by getShare before the dialog opens and read later by
     * its click listeners.
     */
    private String thumb;
    /**
     * Selects the server-side filter. Values 4 and 8 also make getCom send coordinates, and it is
     * passed to the adapter at construction.
     */
    int category =0;
    /**
     * -1 means no topic filter; getCom sends topicInfoId only for values of 0 or more.
     */
    int mTopicId = -1;
    /**
     * Page number of this fragment in its host. A "refresh_distance" event is handled only when
     * its likeType matches this value.
     */
    int _fragmenIdx = -1;

    /**
     * The index becomes category. The value would be lost on recreation if onSaveInstanceState did
     * not store it.
     */
    public FragmentDynamic(int index) {
        category = index;
    }

    /**
     * Used when Android recreates the fragment. In that case category, mTopicId and _fragmenIdx
     * come back from the saved Bundle in onViewCreated.
     */
    public FragmentDynamic() {
    }

    /**
     * Saves the three filter fields that the constructor and setters supply, because a recreated
     * instance gets none of them from its constructor.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("category", category);
        outState.putInt("mTopicId", mTopicId);
        outState.putInt("_fragmenIdx", _fragmenIdx);
    }


    /**
     * Sets the topic filter. It takes effect on the next getCom call, so set it before the view is
     * created or reload afterwards.
     */
    public void setTopicid(int tid){
        mTopicId = tid;
    }
    public void set_fragmenIdx(int _c){
        _fragmenIdx= _c;
    }



    @Override
    protected FragmentDynamicBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentDynamicBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Saved values are restored before init, because init passes category to the adapter and
        // getCom sends it in the first request.
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            category = savedInstanceState.getInt("category", category);
            mTopicId = savedInstanceState.getInt("mTopicId", mTopicId);
            _fragmenIdx = savedInstanceState.getInt("_fragmenIdx", _fragmenIdx);
        }
        // init must run before getCom, since the response handler uses binding and
        // homeListAdapter.
        init();
        getCom(false);
    }

    /**
     * 根据地图获取最新大概位置
     *
     * @param latitude
     * @param longitude
     */
    public void setRecentPotion(double latitude, double longitude, String city) {
        // Called from outside with a fresh position and city. It replaces the stored values and
        // reloads from page 0, so categories 4 and 8 pick up the new coordinates.
        this.latitude = latitude;
        this.longitude = longitude;
        this.cityStr = city;
        getCom(false);
    }

    /**
     * 初始化并启动单次定位
     */
    private void initLoc() {
        // A failure while creating or configuring the client is only printed, so the list keeps
        // its current coordinates. The result arrives in mLocationListener.
        try {
            //初始化定位
            mLocationClient = new AMapLocationClient(getActivity());
            //初始化AMapLocationClientOption对象
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //获取一次定位结果：
            mLocationOption.setOnceLocation(true);
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //设置定位监听
            mLocationClient.setLocationListener(mLocationListener);

            //启动定位
            mLocationClient.startLocation();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 1.获取定位权限
     */
    private void getLoc() {
        // Only when fine location is missing does a bottom dialog appear. Its confirm button
        // checks again, then either asks the system with request code 1 or reloads the list if
        // permission was granted meanwhile. With permission already granted this method does
        // nothing.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            View pop = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_location, null);
            Dialog dialog = DialogUtils.showBottomDialog(getActivity(), pop);
            TextView tvConfirm = pop.findViewById(R.id.tv_confirm);
            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED) {
                        Log.e("wnanana", "11111");
                        //申请权限
                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);

                    } else {
                        getCom(false);
                    }
                }
            });


        }

    }

    /**
     * 初始化视图
     */
    @SuppressLint("NewApi")
    void init() {
        // Wires the refresh layout, list and adapter, then the click handlers. Every handler works
        // on positions in homeListAdapter.getData().
        RefreshInitUtils.initFresh(binding.rechargeDetailsSmart, binding.header, binding.footer);
        //初始化recyclerView
        binding.homeRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        //设置item动画
        binding.homeRecyclerview.setItemAnimator(new DefaultItemAnimator());
        //初始化adapter
        homeListAdapter = new CommunityListAdapter(getContext(), dataDTOList, R.layout.item_community_list, AuthorLabels, CommunityLabels, CommentLabels, category,mApkAdBanner,this);
        binding.homeRecyclerview.setAdapter(homeListAdapter);
        //设置item点击事件
        homeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against a tap on a position beyond the data, for example while the list
                // is being replaced.
                if (homeListAdapter.getData().size() > position) {
                    index = position;
                    Bundle bundle = new Bundle();
                    bundle.putString("id", homeListAdapter.getData().get(position).getId());
                    IntentUtil.overlay(getActivity(), CommunityDetailActivity.class, bundle);
                }
            }
        });
        //设置多功能按钮点击事件
        homeListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Recorded before the switch so that asynchronous results, such as
                // onActivityResult, know which row to update.
                index = position;
                switch (view.getId()) {
                    case R.id.tv_atten:
                        String authorId = homeListAdapter.getData().get(position).getAuthorId();
                        getAttention(authorId);
                        break;
                    case R.id.iv_more:
                        showMore(position);
                        break;
                    case R.id.iv_share:
                        getShare(position);
                        break;
                    case R.id.ll_like:
                        getCommunituLike(position);
                        break;
                    case R.id.ll_upvote:
                        getCommunituUpvote(position);
                        break;
                    case R.id.ll_top:
                        // A row already pushed up (dingType 1) is rejected locally without a
                        // request. The same pattern applies to caiType below.
                        if (homeListAdapter.getData().get(position).getDingType() == 1) {
                            ToastUtil.s("每个贴子只能顶一次噢!");
                            return;
                        }
                        // adType is stored in the field, not only passed on, because gradeCircle's
                        // response handler and onActivityResult read the field to decide whether
                        // to bump the ding or cai count.
                        adType = 6;
                        gradeCircle(adType,position);
                        break;
                    case R.id.ll_trample:
                        if (homeListAdapter.getData().get(position).getCaiType() == 1) {
                            ToastUtil.s("每个贴子只能踩一次噢!");
                            return;
                        }
                        adType = 7;
                        gradeCircle(adType,position);
                        break;
                    case R.id.home_image:
                        Bundle bundle = new Bundle();
                        bundle.putString("userId", homeListAdapter.getData().get(position).getAuthorId());
                        IntentUtil.overlay(getActivity(), PersonHomeActivity.class, bundle);
                        break;
                }
            }
        });
        //加载更多
        binding.rechargeDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refresh) {
                getCom(true);
            }
        });
        //刷新
        binding.rechargeDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                // A refresh reloads the label lists, clears the placeholder flag so getFreeAd can
                // insert its row again, and fetches page 0.
                getShowAuthorLabel();
                isAddApkAdBanner = false;
                getCom(false);
            }
        });
    }

    /**
     * 弹出更多操作
     * 删除贴子
     *
     * @param position
     */
    private void showMore(int position) {
        // Bottom dialog with delete and cancel buttons. Delete closes the dialog before sending
        // the request for the same position.
        View pop = LayoutInflater.from(getActivity()).inflate(R.layout.pop_com_delete, null);
        Dialog dialog = DialogUtils.showBottomDialog(getActivity(), pop);
        TextView tvDelete = pop.findViewById(R.id.tv_delete);
        TextView tvCancel = pop.findViewById(R.id.tv_cancel);
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                delete(position);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 删除论坛贴子
     *
     * @param pos
     */
    private void delete(int pos) {
        // Shows the loading dialog for the whole request. Both callbacks dismiss it, and the row
        // is removed only when the response code is 200.
        mMiniLoadingDialog.updateMessage("删除中...");
        mMiniLoadingDialog.show();

        RequestParams_a_comm params_a_comm = new RequestParams_a_comm();
        params_a_comm.body.community.id = homeListAdapter.getData().get(pos).getId();
        HttpUtils.ins().getRemoveCom(params_a_comm, new HttpRequestListener() {
            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onSucess(String result) {
                mMiniLoadingDialog.dismiss();

                ResponseResult responseResult = GsonUtil.toObject(result, ResponseResult.class);
                if (responseResult == null) {
                    return;
                }

                if (responseResult.code == 200) {
                    // pos was captured when the dialog opened. If the list changed before the
                    // response arrived, it may point at a different row.
                    homeListAdapter.remove(pos);
                    homeListAdapter.notifyItemRemoved(pos);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                mMiniLoadingDialog.dismiss();
                ToastUtil.s(msg);
            }
        });
    }

    private int adType;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 7710 is the request code that getAdapk uses when it starts the activity. The reward flag
        // in the result decides whether the local counters change.
        if (requestCode == 7710 && resultCode == Activity.RESULT_OK) {
            //广告奖励是否有效
            boolean isRewardValidArrivde = data.getBooleanExtra("isRewardValidArrivde", false);
            if (isRewardValidArrivde) {
                // Applies the same update as a successful gradeCircle: sets the type to 1 and adds
                // 1 to the matching count for the row at index.
                if (adType == 6) {
                    //设置置顶
                    homeListAdapter.getData().get(index).setDingType(1);
                    homeListAdapter.getData().get(index).setDingTimes(homeListAdapter.getData().get(index).getDingTimes() + 1);
                } else if (adType == 7) {
                    //设置踩
                    homeListAdapter.getData().get(index).setCaiType(1);
                    homeListAdapter.getData().get(index).setCaiTimes(homeListAdapter.getData().get(index).getCaiTimes() + 1);
                }
                homeListAdapter.notifyItemChanged(index);
            }
        }
    }

    /**
     * 请求广告并打开广告页
     *
     * @param pos
     */
    private void getAdapk(int pos) {
        // Requests an advertisement for the current adType. On code 200 it opens the ad activity
        // with the post and author ids and waits for its result under 7710. On code 109 it shows
        // DialogNoAd, and other codes show the server message.
        Request_ApkAdBean adBean = new Request_ApkAdBean();
        adBean.body.advertisement.gameId = 9004;
        adBean.body.advertisement.adType = adType;
        adBean.body.advertisement.taskSignInInfo.signInTaskFlag = false;

        HttpUtils.ins().getAdapk(adBean, new HttpRequestListener() {
            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onSucess(String result) {
                ApkAdBean bean = GsonUtil.toObject(result, ApkAdBean.class);
                if (bean == null) {
                    return;
                }

                if (bean.getCode() == 200) {
                    String adUpId = bean.getAdvertisement().getAdUpId();
                    Intent intent = new Intent(getContext(), AdvertisingActivity.class);
                    intent.putExtra("adType", adType);
                    intent.putExtra("authorId", dataDTOList.get(pos).getAuthorId());
                    intent.putExtra("adUpId", adUpId);
                    intent.putExtra("storeType", 1);
                    intent.putExtra("id", homeListAdapter.getData().get(pos).getId());
                    // The ad id and raw result are registered with AdUtils before the activity
                    // starts.
                    AdUtils.getInstance().addAdFilter(adUpId, bean.result);
                    startActivityForResult(intent, 7710);
                } else if (bean.getCode() == 109) {
                    DialogNoAd.showNoAdTips(getActivity());
                } else {
                    ToastUtil.s(bean.getResMsg());
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.s("请重试");
            }
        });
    }

    /**
     * 论坛点赞
     *
     * @param pos
     */
    private void getCommunituLike(int pos) {
        // Toggles a like on the server. The response's likeType becomes the row's state, and
        // userLike moves by one in the same direction: 1 adds one, anything else subtracts one.
        RequestParams_a_comm params_a_comm = new RequestParams_a_comm();

        params_a_comm.body.community.id = homeListAdapter.getData().get(pos).getId();
        params_a_comm.body.community.authorId = homeListAdapter.getData().get(pos).getAuthorId();

        HttpUtils.ins().getCommunituLike(params_a_comm, new HttpRequestListener() {
            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onSucess(String result) {
                LikeBean bean = GsonUtil.toObject(result, LikeBean.class);
                if (bean == null) {
                    return;
                }

                if (bean.getCode() == 200) {
                    homeListAdapter.getData().get(pos).setLikeType(bean.getLikeType());
                    if (bean.getLikeType() == 1) {
                        homeListAdapter.getData().get(pos).setUserLike(homeListAdapter.getData().get(pos).getUserLike() + 1);
                    } else {
                        homeListAdapter.getData().get(pos).setUserLike(homeListAdapter.getData().get(pos).getUserLike() - 1);
                    }
                    homeListAdapter.notifyItemChanged(pos);
                }
            }

            // Failures are ignored, so the row keeps its previous like state and count.
            @Override
            public void onFail(int code, String msg) {

            }
        });
    }


    /**
     * 论坛收藏
     *
     * @param pos
     */
    private void getCommunituUpvote(int pos) {
        // Sends the post, its author and the current user's name, head image and invitation code
        // from UserInfo. The reply's likeType becomes upvoteType, and collectionTimes goes up by
        // one for 1 or down by one otherwise.
        RequestParams_a_up a_up = new RequestParams_a_up();

        a_up.body.community.id = homeListAdapter.getData().get(pos).getId();
        a_up.body.community.authorId = homeListAdapter.getData().get(pos).getAuthorId();

        a_up.body.nleeUser.userName = UserInfo.ins().userName;
        a_up.body.nleeUser.headImg = UserInfo.ins().headImg;
        a_up.body.nleeUser.invitationCode = UserInfo.ins().invitationCode;

        HttpUtils.ins().getCommunituUpvote(a_up, new HttpRequestListener() {
            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onSucess(String result) {
                LikeBean bean = GsonUtil.toObject(result, LikeBean.class);
                if (bean == null) {
                    return;
                }

                if (bean.getCode() == 200) {
                    homeListAdapter.getData().get(pos).setUpvoteType(bean.getLikeType());
                    if (bean.getLikeType() == 1) {
                        homeListAdapter.getData().get(pos).setCollectionTimes(homeListAdapter.getData().get(pos).getCollectionTimes() + 1);
                    } else {
                        homeListAdapter.getData().get(pos).setCollectionTimes(homeListAdapter.getData().get(pos).getCollectionTimes() - 1);
                    }
                    homeListAdapter.notifyItemChanged(pos);
                }

            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.s("请重试");
            }
        });
    }

    /**
     * EventBus 处理
     *
     * @param msg
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(EventUtil msg) {
        // Dispatches on the event text. Unknown messages fall through the switch and are ignored.
        LogUtil.i(TAG, "event >>" + msg.getMsg());
        switch (msg.getMsg()) {
            case "refresh_com_like":
                // The event carries the new like state for the row the user opened from this list,
                // which is the row stored in index. A value of 0 removes one like and any other
                // value adds one.
                homeListAdapter.getData().get(index).setLikeType(msg.getLikeType());
                if (msg.getLikeType() == 0) {
                    homeListAdapter.getData().get(index).setUserLike(homeListAdapter.getData().get(index).getUserLike() - 1);
                } else {
                    homeListAdapter.getData().get(index).setUserLike(homeListAdapter.getData().get(index).getUserLike() + 1);
                }
                homeListAdapter.notifyItemChanged(index);
                break;
            case "refresh_com_list":
            case "action_login_succes": //登录成功通知刷新
                // Login and list-refresh events reload from page 0 and allow the placeholder row
                // to be inserted again.
                isAddApkAdBanner = false;
                getCom(false);
                break;
            case "refresh_distance":
                // Only a visible fragment reacts, and only when the page number carried in
                // likeType equals _fragmenIdx, so sibling pages ignore each other's distance
                // changes.
                if (isVisible()) {
                    int distancePage = msg.getLikeType();
                    LogUtil.i(TAG, "refresh_distance onevent >>" + _fragmenIdx + "/" + distancePage);
                    if (_fragmenIdx == msg.getLikeType()) {
                        refreshDis(msg);
                    }
                }
                break;
            case "refresh_location":
                // Starts a new one-shot fix. The listener reloads the list once coordinates
                // arrive.
                initLoc();

                break;

        }
    }

    /**
     * Applies a new radius and hide setting from the event, clears the placeholder flag, starts a
     * location fix and then checks permission. The list reloads when the listener receives
     * coordinates.
     */
    void refreshDis(EventUtil msg) {
        isAddApkAdBanner = false;
        radius = msg.getData();
        isSelectAll = msg.getOther();
        LogUtil.i(TAG, "radius >>" + radius + "/" + isSelectAll);
        initLoc();
        getLoc();
    }

    /**
     * 用户关注
     *
     * @param authorId
     */
    private void getAttention(String authorId) {
        // Follows or unfollows an author. Every row by that author takes the returned
        // attentionType, which is why the whole data set is redrawn rather than one item.
        RequestParams_a_comm params_a_comm = new RequestParams_a_comm();

        params_a_comm.body.community.authorId = authorId;
        HttpUtils.ins().getAttention(params_a_comm, new HttpRequestListener() {
            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onSucess(String result) {
                UserAttentionBean bean = GsonUtil.toObject(result, UserAttentionBean.class);
                if (bean == null) {
                    return;
                }

                if (bean.getCode() == 200) {
                    for (int i = 0; i < homeListAdapter.getData().size(); i++) {
                        if (authorId.equals(homeListAdapter.getData().get(i).getAuthorId())) {
                            homeListAdapter.getData().get(i).setAttentionType(bean.getAttention().getAttentionType());
                        }
                    }
                    homeListAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.s(bean.getResMsg());
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * True once the placeholder row has been inserted into the current list. getFreeAd checks it
     * so that repeated calls add at most one row.
     */
    boolean isAddApkAdBanner = false;


    /**
     * Builds the query: page beginIndex with 10 items, the category, coordinates for categories 4
     * and 8, the hide flag and an optional topic. With ismore false the list is replaced, with
     * true it is appended to.
     */
    void getCom(boolean ismore) {
        if (ismore) {
            beginIndex = beginIndex + 1;
        } else {
            beginIndex = 0;
        }
        RequestParams_a_comm pp = new RequestParams_a_comm();
        pp.body.searchCriteria.beginIndex = beginIndex;
        pp.body.searchCriteria.pageNum = 10;
        pp.body.community.category = category;

        // Category 4 sends coordinates with the radius, while category 8 sends coordinates with
        // the city name. Other categories send neither.
        if (category == 4) {
            pp.body.community.latitude = latitude;
            pp.body.community.longitude = longitude;
            pp.body.community.radius = radius;
        } else if (category == 8) {
            pp.body.community.latitude = latitude;
            pp.body.community.longitude = longitude;
            if (!TextUtils.isEmpty(cityStr)) {
                // Removes every "市" character from the city, so a city string ending in it is sent
                // without that suffix.
                pp.body.community.city = cityStr.replaceAll("市", "");
            }
        }
        pp.body.community.hideFlag = !isSelectAll;


        if (mTopicId>-1){
            pp.body.community.topicInfoId = mTopicId;
        }

        HttpUtils.ins().communityshowCommunity(pp, new HttpRequestListener() {
            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onSucess(String result) {
                CommunityBean bean = GsonUtil.toObject(result, CommunityBean.class);
                if (bean == null) {
                    return;
                }
                if (bean.getCode() == 200) {
                    // An empty or missing page ends load-more, and setNoMoreData below keeps that
                    // state in sync for the next request.
                    if (bean.getCommunityList() == null || bean.getCommunityList().size() == 0) {
                        binding.rechargeDetailsSmart.finishLoadMoreWithNoMoreData();
                    }
                    // Clearing happens only after a successful reply, so a failed refresh keeps
                    // the old rows on screen.
                    if (!ismore) {
                        dataDTOList.clear();
                    }

                    if (bean.getCommunityList() != null) {
                        dataDTOList.addAll(bean.getCommunityList());
                    }
                    // The empty-state view depends on the whole list, not on the page just
                    // received.
                    if (dataDTOList.size() == 0) {
                        binding.llNo.setVisibility(View.VISIBLE);
                    } else {
                        binding.llNo.setVisibility(View.GONE);
                    }
                    // The adapter gets the current coordinates before redrawing, so distances use
                    // the same position the query used.
                    homeListAdapter.setDistance(latitude, longitude);
                    homeListAdapter.notifyDataSetChanged();
                    binding.rechargeDetailsSmart.setNoMoreData(bean.getCommunityList() == null || bean.getCommunityList().size() == 0);
                }
                // Runs after every parsed reply, even when the code is not 200. This gives
                // getFreeAd a chance to add the placeholder to the rows just loaded.
                getFreeAd();
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }

            @Override
            public void onFail(int code, String msg) {
                // Undoes the increment from a failed load-more, so the next attempt asks for the
                // same page again.
                if (ismore) {
                    beginIndex--;
                }
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }
        });
    }


    /**
     * Reloads the community and comment rank lists used by the adapter. It does not notify the
     * adapter, so the new labels appear when rows are next redrawn.
     */
    void getShowAuthorLabel() {
        HttpUtils.ins().shareshowauthorLabel(new HttpRequestListener() {
            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onSucess(String result) {
                AuthorLabelBean bean = GsonUtil.toObject(result, AuthorLabelBean.class);
                if (bean == null) {
                    return;
                }

                if (bean.getCode() == 200) {
                    CommunityLabels.clear();
                    CommunityLabels.addAll(bean.getCommunityLabelRank());

                    CommentLabels.clear();
                    CommentLabels.addAll(bean.getCommentLabelRank());

                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }


    /**
     * 分享
     *
     * @param pos
     */
    private void getShare(int pos) {
        // The share thumbnail is the post's first image, or the author's head image when the post
        // has no images.
        if (homeListAdapter.getData().get(pos).getImgList() == null || homeListAdapter.getData().get(pos).getImgList().isEmpty()) {
            thumb = homeListAdapter.getData().get(pos).getHeadImg();
        } else {
            thumb = homeListAdapter.getData().get(pos).getImgList().get(0).getImageUrl();
        }

        Activity mActivity = getActivity();
        View pop = LayoutInflater.from(mActivity).inflate(R.layout.pop_share, null);
        LinearLayout llWx = pop.findViewById(R.id.ll_wx);
        LinearLayout llFriend = pop.findViewById(R.id.ll_friend);
        LinearLayout llQQ = pop.findViewById(R.id.ll_qq);
        LinearLayout llQQZone = pop.findViewById(R.id.ll_qq_space);
        LinearLayout llCopy = pop.findViewById(R.id.ll_copy);

        // Every option builds the share link from the post id at pos. Three of them dismiss the
        // dialog, and the copy option leaves it open.
        Dialog dialog = DialogUtils.showBottomDialog(mActivity, pop);
        llWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The thumbnail is first downloaded as a 300x300 bitmap through Glide, and
                // wechatShare runs only when loading succeeds.
                dialog.dismiss();
                //来自网络
                Glide.with(mActivity)
                        .asBitmap()
                        .load(thumb)
                        .override(300, 300)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                ShareUtil.wechatShare(0, "http://share.example/sharetz/?id=" + homeListAdapter.getData().get(pos).getId(), resource, homeListAdapter.getData().get(pos).getAuthorName());
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                            }
                        });
            }
        });

        llFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                //来自网络
                Glide.with(mActivity)
                        .asBitmap()
                        .load(thumb)
                        .override(300, 300)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // Same flow as the option above, but wechatShare receives 1
                                // instead of 0 as its first argument.
                                ShareUtil.wechatShare(1, "http://share.example/sharetz/?id=" + homeListAdapter.getData().get(pos).getId(), resource, homeListAdapter.getData().get(pos).getAuthorName());
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                            }
                        });

            }
        });

        llQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The QQ options pass the thumbnail URL itself instead of a downloaded bitmap.
                ShareUtil.qqShare(mActivity, "http://share.example/sharetz/?id=" + homeListAdapter.getData().get(pos).getId(), thumb, homeListAdapter.getData().get(pos).getAuthorName());


            }
        });

        llQQZone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareUtil.qZoneShare(mActivity, "http://share.example/sharetz/?id=" + homeListAdapter.getData().get(pos).getId(), thumb, homeListAdapter.getData().get(pos).getAuthorName());
                dialog.dismiss();
            }
        });

        llCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CopyUtil.copy(mActivity, "http://share.example/sharetz/?id=" + homeListAdapter.getData().get(pos).getId());
                ToastUtil.s("已复制到粘贴板");
            }
        });


    }

    void getFreeAd() {
        // When Consant.App_v_code equals "1", no request is made and no placeholder row is added.
        if ("1".equals(Consant.App_v_code)) return;
        HttpUtils.ins().getFreeAd(new HttpRequestListener() {
            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onSucess(String result) {
                ApkAdBanner bean = GsonUtil.toObject(result, ApkAdBanner.class);
                if (bean == null) {
                    return;
                }
                // The entry list is replaced only on code 200. The insertion check below still
                // runs on other codes, using whatever entries were kept.
                if (bean.code == 200) {
                    mApkAdBanner.clear();
                    mApkAdBanner.addAll(bean.data);
                }
                if (dataDTOList != null) {
                    // Inserts one placeholder entry marked with totalType 6. It goes at position 2
                    // when there are at least 3 rows, otherwise at the end. With 10 rows it
                    // becomes the third row; with 2 rows it is appended at position 2; with 0 rows
                    // it lands at position 0.
                    if (!isAddApkAdBanner && mApkAdBanner.size() > 0) {
                        isAddApkAdBanner = true;
                        CommunityBean.CommunityListBean pb = new CommunityBean.CommunityListBean();
                        pb.setTotalType(6);
                        if (dataDTOList.size() >= 3) {
                            dataDTOList.add(2, pb);
                            homeListAdapter.notifyItemRangeInserted(2, 1);
                        } else {
                            dataDTOList.add(pb);
                            homeListAdapter.notifyItemRangeInserted(dataDTOList.size() - 1, 1);

                        }

                    }

                }

            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }






    /**
     * Sends {"body":{"community":{"id":<post id>,"adType":<type>}}}. A JSONException is only
     * printed, and the request is sent with whatever was built.
     */
    void gradeCircle(int type,int pos) {
        JSONObject root = new JSONObject();
        try {
            JSONObject body = new JSONObject();
            JSONObject communityBean = new JSONObject();
            communityBean.put("id", homeListAdapter.getData().get(pos).getId());
            communityBean.put("adType", type);
            body.put("community",communityBean);
            root.put("body", body);
        } catch (JSONException jSONException) {
            jSONException.printStackTrace();
        }
        HttpUtils.ins().gradeCircle(root.toString(),new HttpRequestListener() {
            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onSucess(String result) {
                ResponseResult responseResult = GsonUtil.toObject(result, ResponseResult.class);
                if (responseResult == null) {
                    return;
                }
                // On code 200 the handler reads the adType and index fields, not the type and pos
                // arguments. These match only while no other row action has run since the tap.
                if (responseResult.code == 200) {
                    if (adType == 6) {
                        //设置置顶
                        homeListAdapter.getData().get(index).setDingType(1);
                        homeListAdapter.getData().get(index).setDingTimes(homeListAdapter.getData().get(index).getDingTimes() + 1);
                    } else if (adType == 7) {
                        //设置踩
                        homeListAdapter.getData().get(index).setCaiType(1);
                        homeListAdapter.getData().get(index).setCaiTimes(homeListAdapter.getData().get(index).getCaiTimes() + 1);
                    }
                    homeListAdapter.notifyItemChanged(index);
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }













    /**
     * 定位获取经纬度
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        // Receives the result of the one-shot request from initLoc. A null location is ignored.
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (null != location) {
                int errorCode = location.getErrorCode();
                // Error code 0 means a valid fix: the coordinates are stored and the list reloads
                // from page 0. The city is not updated here.
                if (errorCode == 0) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    getCom(false);
                } else {
                    // On failure the refresh and load-more indicators are stopped, so the list
                    // does not keep spinning, and the user is told location permission is needed.
                    binding.rechargeDetailsSmart.finishRefresh();
                    binding.rechargeDetailsSmart.finishLoadMore();
                    ToastUtil.s("获取附近动态需要打开定位权限噢!");
                    Log.e("AmapError", "location Error, ErrCode:"
                            + location.getErrorCode() + ", errInfo:"
                            + location.getErrorInfo());
                }
            }
        }
    };
}
