/*
 * Shows another user's profile page. It reads the "userId" extra, builds a two-tab pager of that
 * user's posts and collected posts, and fills a header from two HTTP requests: one for profile
 * details and one for the counts. The profile response sets the shared fields chatID, userBlack
 * and attentionType. The chat button, the bottom "more" dialog and the follow button read these
 * fields, and the follow and block callbacks update them. initView must run before initData
 * because both requests send the userId it reads, and every callback asks to run on the UI thread
 * so it can touch views directly.
 */
package com.landavo.account.page;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.landavo.account.R;
import com.landavo.account.adapter.HomeFragmentAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.OtherPersonBean;
import com.landavo.account.data.RequestParams_a_comm;
import com.landavo.account.data.RequestParams_a_qrcode;
import com.landavo.account.data.RequestParams_d_ssd;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.ShowDataBean;
import com.landavo.account.data.UserAttentionBean;
import com.landavo.account.data.UserInfo;
import com.landavo.account.databinding.OtherHeadInfoBinding;
import com.landavo.account.inter.HttpRequestListener;
import com.landavo.account.utils.DateUtils;
import com.landavo.account.utils.DialogUtils;
import com.landavo.account.utils.EventUtil;
import com.landavo.account.utils.GlideUtil;
import com.landavo.account.utils.GsonUtil;
import com.landavo.account.utils.HttpUtils;
import com.landavo.account.utils.IntentUtil;
import com.landavo.account.utils.ToastUtil;
import com.google.android.material.tabs.TabLayout;
import com.tencent.imsdk.v2.V2TIMFriendAddApplication;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人主页
 */
public class PersonHomeActivity extends BaseActivity<OtherHeadInfoBinding> {

    /**
     * Id of the profile owner, read from the launching intent. Every request, the posts tab and
     * every screen opened from here are keyed by it.
     */
    private String userId;
    /**
     * Block state from the profile response: 0 means not blocked. getBlackUser flips it between 0
     * and 1 after a successful toggle, and showMore picks its menu label from it.
     */
    private int userBlack;
    /**
     * Reused for each screen launch; each click replaces it with a new Bundle holding only userId.
     */
    Bundle bundle;
    /**
     * Pages and titles are matched by index, so both lists must stay the same length, because
     * setIndicatorStyle reads listTitle for each adapter page.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> listTitle = new ArrayList<>();
    private String sex;
    /**
     * Sign name from DateUtils.getZodiac; it stays empty when the profile has no birthday.
     */
    private String zodiac = "";
    /**
     * Follow state, written by getData and getAttention. showMore hides the unfollow entry only
     * when it is 0.
     */
    private int attentionType;
    /**
     * IM account id of this user, built in getData from the invitation code. It is null until that
     * response arrives.
     */
    private String chatID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        initListener();
        initView();
        initData();
    }

    protected void initView() {
        ARouter.getInstance().inject(this);
        // The intent must carry extras, because getExtras() returns null otherwise and this line
        // would throw.
        userId = getIntent().getExtras().getString("userId");

        // Title order must match the fragment order below: index 0 is the posts page for this
        // userId and index 1 the collection page.
        listTitle.add("动态");
        listTitle.add("收藏");
        fragmentList.add(new MeDynamicFragment(userId));
        fragmentList.add(new MeCollectDyFragment());

        // The pager feeds TabLayout its tabs through setupWithViewPager, so the tabs exist before
        // setIndicatorStyle replaces their views.
        HomeFragmentAdapter homeFragmentAdapter = new HomeFragmentAdapter(getSupportFragmentManager(), fragmentList,
                listTitle);
        binding.viewPager.setAdapter(homeFragmentAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setCurrentItem(0);
        setIndicatorStyle(homeFragmentAdapter);
        // For an account that is not temporary, the more menu is hidden while keeping its space,
        // the follow button is shown and the ll5 row stops taking clicks.
        if (!UserInfo.ins().isTemporarily) {
            binding.ivMore.setVisibility(View.INVISIBLE);
            binding.tvAtten.setVisibility(View.VISIBLE);
            binding.ll5.setEnabled(false);
        }
    }

    protected void initData() {
        getData();
        getShowSomeData();
    }

    public void initListener() {
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Share opens a card dialog for this userId, owned by this activity.
                DialogOtherCard dialogOtherPerson = new DialogOtherCard(mActivity, R.style.mydialog);
                dialogOtherPerson.setOwnerActivity(mActivity);
                dialogOtherPerson.setuserId(userId);
                dialogOtherPerson.show();
            }
        });
        // The chat button starts hidden, so its click handler runs only if something makes it
        // visible.
        binding.imgChat.setVisibility(View.GONE);
        binding.imgChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends a friend request to chatID, which is null until getData succeeds. Only on
                // success does it open the one-to-one chat screen, with chatType 1 and that id.
                V2TIMFriendAddApplication application = new V2TIMFriendAddApplication(chatID);
                application.setAddSource("android");
                V2TIMManager.getFriendshipManager().addFriend(application, new V2TIMValueCallback<V2TIMFriendOperationResult>() {
                    @Override
                    public void onSuccess(V2TIMFriendOperationResult v2TIMFriendOperationResult) {

                        Bundle bundle = new Bundle();
                        bundle.putInt("chatType", 1);
                        bundle.putString("chatId", chatID);
                        TUICore.startActivity("TUIC2CChatActivity", bundle);
                    }

                    // Failure only logs the code and description, and the chat screen is not
                    // opened.
                    @Override
                    public void onError(int code, String desc) {
                        //申请失败，可以通过错误码 code 定位具体原因，desc 是错误描述
                        Log.i(TAG, "onError: " + code + "/" + desc);
                    }
                });
            }
        });

        binding.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMore();
            }
        });

        // The follow button calls the same endpoint as the unfollow menu entry, and the server
        // response decides whether the result is followed or not.
        binding.tvAtten.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAttention();
            }
        });

        // ll1 opens MeFollowActivity and ll2 opens MeAttenListActivity, each given this profile's
        // userId.
        binding.ll1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bundle = new Bundle();
                bundle.putString("userId", userId);
                IntentUtil.overlay(mActivity, MeFollowActivity.class, bundle);
            }
        });

        binding.ll2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bundle = new Bundle();
                bundle.putString("userId", userId);
                IntentUtil.overlay(mActivity, MeAttenListActivity.class, bundle);
            }
        });

        binding.ll5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    /**
     * Gives each tab the tab_layout_item view and its title, all black, with only the first tab
     * bold. getTabAt is non-null for every adapter index once setupWithViewPager has run.
     */
    private void setIndicatorStyle(HomeFragmentAdapter homeFragmentAdapter) {
        for (int i = 0; i < homeFragmentAdapter.getCount(); i++) {
            binding.tabLayout.getTabAt(i).setCustomView(R.layout.tab_layout_item);
            TextView tv_select = binding.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tab_select);
            if (i != 0) {
                tv_select.setText(listTitle.get(i));
                tv_select.setTextColor(Color.parseColor("#000000"));
                tv_select.setTypeface(null, Typeface.NORMAL);
            } else {
                tv_select.setTextColor(Color.parseColor("#000000"));
                tv_select.setText(listTitle.get(i));
                tv_select.setTypeface(null, Typeface.BOLD);
            }
        }
        // Selection changes only the font weight, since the color is black in both states.
        // Selecting a tab also moves the pager to that page.
        binding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tab_select).setSelected(true);
                TextView textView = tab.getCustomView().findViewById(R.id.tab_select);
                textView.setTextColor(Color.parseColor("#000000"));
                textView.setTypeface(null, Typeface.BOLD);
                binding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tab_select).setSelected(true);
                TextView textView = tab.getCustomView().findViewById(R.id.tab_select);
                textView.setTextColor(Color.parseColor("#000000"));
                textView.setTypeface(null, Typeface.NORMAL);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void showMore() {

        // The bottom sheet is built anew on each call, and every entry's listener dismisses this
        // same dialog before acting.
        View popView = LayoutInflater.from(PersonHomeActivity.this).inflate(R.layout.pop_set_more, null);

        Dialog bgSetDialog = DialogUtils.showBottomDialog(PersonHomeActivity.this, popView);
        TextView tv_share = popView.findViewById(R.id.tv_share);
        TextView tv_report = popView.findViewById(R.id.tv_report);
        TextView tv_black = popView.findViewById(R.id.tv_black);
        TextView tv_cannel_atten = popView.findViewById(R.id.tv_cannel_atten);
        TextView tv_cannel = popView.findViewById(R.id.tv_cannel);

        // Example: userBlack 0 shows the block label, and any other value (1 after a toggle) shows
        // the unblock label.
        if (userBlack == 0) {
            tv_black.setText("拉黑");
        } else {
            tv_black.setText("取消拉黑");
        }

        // The unfollow entry shows only when attentionType is non-zero, as set by the profile or
        // by the last follow response.
        if (attentionType == 0) {
            tv_cannel_atten.setVisibility(View.GONE);
        } else {
            tv_cannel_atten.setVisibility(View.VISIBLE);
        }

        // This share entry opens MeCardActivity, unlike tvshare, which shows the card dialog.
        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bgSetDialog.dismiss();
                bundle = new Bundle();
                bundle.putString("userId", userId);
                IntentUtil.overlay(PersonHomeActivity.this, MeCardActivity.class, bundle);
            }
        });

        tv_black.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bgSetDialog.dismiss();
                getBlackUser();
            }
        });

        tv_cannel_atten.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bgSetDialog.dismiss();
                getAttention();
            }
        });

        tv_cannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bgSetDialog.dismiss();
            }
        });
    }

    /**
     * 关注
     */
    private void getAttention() {
        // Sends only the author id; the same call is used to follow and to unfollow, and the new
        // state comes back in the response.
        RequestParams_a_comm params_a_comm = new RequestParams_a_comm();
        params_a_comm.body.community.authorId = userId;
        HttpUtils.ins().getAttention(params_a_comm, new HttpRequestListener() {
            @Override
            public void onSucess(String result) {
                UserAttentionBean userAttention = GsonUtil.toObject(result, UserAttentionBean.class);
                // A response that does not parse is dropped silently, with no toast.
                if (userAttention == null) return;
                if (userAttention.getCode() == 200) {
                    // Posts "refresh_com_list" on the default EventBus so subscribers can reload,
                    // before the label is updated.
                    EventBus.getDefault().post(new EventUtil("refresh_com_list"));

                    // The response's attentionType decides the label. A value of 1 means followed,
                    // and any other value shows "+关注". showMore reads it too.
                    attentionType = userAttention.getAttention().getAttentionType();
                    if (attentionType == 1) {
                        binding.tvAtten.setText("已关注");
                        binding.tvAtten.setBackground(mActivity.getDrawable(R.drawable.bg_common_25));
                    } else {
                        binding.tvAtten.setText("+关注");
                        binding.tvAtten.setBackground(mActivity.getDrawable(R.drawable.bg_atten_yellow_28));
                    }

                } else {
                    // Any code other than 200 shows the server's message and leaves attentionType
                    // unchanged.
                    ToastUtil.s(userAttention.getResMsg());
                }
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onFail(int nRetCode, String errMsg) {
                // A failed request shows a retry toast and leaves the label and attentionType as
                // they were.
                ToastUtil.s("请重试");
            }
        });
    }

    /**
     * 拉黑操作
     */
    private void getBlackUser() {
        // Toggles the block on the server, keyed by onlyId = userId.
        RequestParams_d_ssd params_d_ssd = new RequestParams_d_ssd();
        params_d_ssd.body.nleeUser.onlyId = userId;
        HttpUtils.ins().getBlackUser(params_d_ssd, new HttpRequestListener() {
            @Override
            public void onSucess(String result) {
                ResponseResult responseResult = GsonUtil.toObject(result, ResponseResult.class);
                if (responseResult == null) return;
                // The new local state is derived from the previous userBlack, not read from the
                // response. Example: 0 toasts "拉黑成功" and becomes 1. A non-200 code or a failure
                // leaves it unchanged with no message.
                if (responseResult.code == 200) {
                    if (userBlack == 0) {
                        ToastUtil.s("拉黑成功");
                        userBlack = 1;
                    } else {
                        ToastUtil.s("取消拉黑");
                        userBlack = 0;
                    }
                }
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onFail(int nRetCode, String errMsg) {

            }
        });
    }


    /**
     * 获取个人基本信息
     */
    private void getData() {
        // Profile request. On code 200 it sets the shared chatID, userBlack and attentionType
        // before filling the header.
        RequestParams_a_qrcode params_a_qrcode = new RequestParams_a_qrcode();
        params_a_qrcode.body.nleeUser.onlyId = userId;
        HttpUtils.ins().getShowOther(params_a_qrcode, new HttpRequestListener() {
            @Override
            public void onSucess(String result) {
                OtherPersonBean otherPersonBean = GsonUtil.toObject(result, OtherPersonBean.class);
                if (otherPersonBean == null) return;
                if (otherPersonBean.getCode() == 200) {
                    // Example: invitation code "A1" gives chat id "A1_9004", and the header shows
                    // "ID: A1".
                    chatID = otherPersonBean.getUserList().getInvitationCode() + "_9004";
                    userBlack = otherPersonBean.getUserBlack();
                    attentionType = otherPersonBean.getUserList().getAttentionType();
                    GlideUtil.GlideCircularImg(otherPersonBean.getUserList().getHeadImg(), binding.ivHead);

                    binding.tvName.setText(otherPersonBean.getUserList().getUserName());
                    binding.tvId.setText("ID: " + otherPersonBean.getUserList().getInvitationCode());
                    // The background is replaced only when a URL is given; otherwise the layout's
                    // default stays.
                    if (!TextUtils.isEmpty(otherPersonBean.getUserList().getBackgroundImg())) {
                        GlideUtil.GlideUrlChatImg(otherPersonBean.getUserList().getBackgroundImg(), binding.root);
                    }
                    // Here only 0 means not followed and any other value shows followed, whereas
                    // getAttention treats only 1 as followed.
                    if (attentionType == 0) {
                        binding.tvAtten.setText("+关注");
                        binding.tvAtten.setBackground(mActivity.getDrawable(R.drawable.bg_atten_yellow_28));
                    } else {
                        binding.tvAtten.setText("已关注");
                        binding.tvAtten.setBackground(mActivity.getDrawable(R.drawable.bg_common_25));
                    }
                    // Only the string "0" maps to 男; any other value, null included, maps to 女.
                    if ("0".equals(otherPersonBean.getUserList().getSex())) {
                        sex = "男";
                    } else {
                        sex = "女";
                    }
                    if (!TextUtils.isEmpty(otherPersonBean.getUserList().getBirthDay())) {
                        // 星座
                        int month = Integer.parseInt(otherPersonBean.getUserList().getBirthDay().split("-")[1]);
                        int day = Integer.parseInt(otherPersonBean.getUserList().getBirthDay().split("-")[2]);
                        zodiac = DateUtils.getZodiac(month, day);
                        if (TextUtils.isEmpty(zodiac)) {
                            binding.tvStar.setText("星座未知");
                        } else {
                            binding.tvStar.setText("" + zodiac);
                        }
                    } else {
                        binding.tvStar.setText("星座未知");
                    }
                    // With both parts present, the text is "province/city", e.g. "广东/深圳". Past 8
                    // characters it keeps the first 8 and adds "...", so "内蒙古自治区/呼和浩特" becomes
                    // "内蒙古自治区/呼...".
                    String location = "位置未知";
                    // 地址
                    if (!TextUtils.isEmpty(otherPersonBean.getUserList().getProvince())) {
                        location = otherPersonBean.getUserList().getProvince() + "/";
                    }
                    if (!TextUtils.isEmpty(otherPersonBean.getUserList().getCity())) {
                        location = location + otherPersonBean.getUserList().getCity();
                    }
                    if (location.length() > 8) {
                        location = location.substring(0, 8) + "...";
                    }
                    binding.tvLocation.setText(location);
                    binding.tvSex.setText("" + sex);
                    // 个性签名
                    if (!TextUtils.isEmpty(otherPersonBean.getUserList().getIntroduce())) {
                        binding.tvSign.setText(otherPersonBean.getUserList().getIntroduce());
                    }
                    // The day count is always hidden on this page.
                    binding.tvDays.setVisibility(View.GONE);
                }
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onFail(int nRetCode, String errMsg) {
            }
        });
    }

    private void getShowSomeData() {
        // Counts request. On code 200 it writes getAttentionUser, getAttentionFans and getUpvote
        // into tvNum1, tvNum2 and tvNum4, and on failure or null it leaves the layout's text.
        RequestParams_d_ssd params_d_ssd = new RequestParams_d_ssd();
        params_d_ssd.body.nleeUser.onlyId = userId;
        HttpUtils.ins().getShowSomeData(params_d_ssd, new HttpRequestListener() {
            @Override
            public void onSucess(String result) {
                ShowDataBean showDataBean = GsonUtil.toObject(result, ShowDataBean.class);
                if (showDataBean == null) return;
                if (showDataBean.getCode() == 200) {
                    binding.tvNum1.setText(showDataBean.getAttentionUser() + "");
                    binding.tvNum2.setText(showDataBean.getAttentionFans() + "");
                    binding.tvNum4.setText(showDataBean.getUpvote() + "");
                }
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onFail(int nRetCode, String errMsg) {

            }
        });
    }

    @Override
    protected OtherHeadInfoBinding getViewBinding() {
        return OtherHeadInfoBinding.inflate(getLayoutInflater());
    }
}
