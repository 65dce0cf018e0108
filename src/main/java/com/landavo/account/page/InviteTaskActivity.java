/*
 * Drives an invite-rewards screen: it shows the profile and invite code held in UserInfo, a paged
 * and searchable list of invite tasks, and three kinds of claimable reward: per-task rewards, a
 * batch pool whose amount is kept in ycRewardNum, and a five-tier agent bonus. onCreate wires the
 * views in init and then fires independent HTTP requests. Their callbacks write straight into the
 * view binding and into shared fields such as dataDTOList, beginIndex, lowAllNum and ycRewardNum.
 * Every successful claim reloads the data it changed, so counters and button states come from the
 * server instead of being adjusted locally. A request sequence number drops task-list responses
 * that a newer search or refresh has superseded.
 */
package com.landavo.account.page;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.landavo.account.R;
import com.landavo.account.adapter.TaskListAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.custom.RewardToast;
import com.landavo.account.data.InviteTaskBean;
import com.landavo.account.data.QrCodeBean;
import com.landavo.account.data.RequestParams_a_invite1;
import com.landavo.account.data.RequestParams_a_invitetaskget;
import com.landavo.account.data.RequestParams_a_qrcode;
import com.landavo.account.data.ResponseResult_inre;
import com.landavo.account.data.ResponseResult_low5;
import com.landavo.account.data.ResponseResult_yc;
import com.landavo.account.data.TaskErrorBean;
import com.landavo.account.data.UserInfo;
import com.landavo.account.data.UserRewardBean;
import com.landavo.account.databinding.ActivityInviteTaskBinding;
import com.landavo.account.databinding.ItemInviteLowListBinding;
import com.landavo.account.inter.HttpRequestListener;
import com.landavo.account.utils.AppUtils;
import com.landavo.account.utils.CodeUtils;
import com.landavo.account.utils.CopyUtil;
import com.landavo.account.utils.DateUtils;
import com.landavo.account.utils.DialogUtils;
import com.landavo.account.utils.EventUtil;
import com.landavo.account.utils.GlideUtil;
import com.landavo.account.utils.GsonUtil;
import com.landavo.account.utils.HideDataUtil;
import com.landavo.account.utils.HttpUtils;
import com.landavo.account.utils.IntentUtil;
import com.landavo.account.utils.RefreshInitUtils;
import com.landavo.account.utils.ToastUtil;
import com.landavo.library.adapter.base.BaseQuickAdapter;
import com.google.zxing.WriterException;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class InviteTaskActivity extends BaseActivity<ActivityInviteTaskBinding> {
    /**
     * The same list instance is handed to TaskListAdapter in init, so getData must mutate it in
     * place with clear and addAll; assigning a new list would leave the adapter showing stale
     * rows.
     */
    private List<InviteTaskBean.ThreeNStoneTaskInfoListBean> dataDTOList = new ArrayList<>();
    /**
     * Zero-based page index sent to the server. It is reset to 0 for a refresh or search, advanced
     * by one for load-more, and stepped back when that load-more fails.
     */
    private int beginIndex;
    /**
     * Incremented on every getData call; each callback compares its captured copy against this
     * value and ignores itself if a later request has started.
     */
    private int requestSeq;
    TaskListAdapter homeListAdapter;
    /**
     * onlyId is the search filter typed into edtInput and sent with every task-list request.
     */
    private String onlyId, content;

    @Override
    protected ActivityInviteTaskBinding getViewBinding() {
        return ActivityInviteTaskBinding.inflate(getLayoutInflater());
    }

    Bitmap bitmap;
    /**
     * Filled by getQrCode with a bitmap built from the server's QR URL; it stays at its previous
     * value, initially null, if encoding throws.
     */
    Bitmap myBm;
    /**
     * Created in onCreate on the main thread and used by startTimeDelay to repost the countdown
     * tick.
     */
    Handler handler = null;
    long tickTime = 0;
    /**
     * mFrom comes from the "from" intent extra and defaults to -1; lowAllNum and ycRewardNum cache
     * the last claimable totals so the batch-claim buttons can refuse locally when nothing is
     * claimable.
     */
    int mFrom = -1,lowAllNum=0,ycRewardNum=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();

        // Must exist before anything posts to it, so it is created ahead of init and the requests.
        handler = new Handler();

        // init has to run before getData, because the task-list callback calls
        // notifyDataSetChanged on the adapter that init creates.
        init();

        refreshUI();

        // The remaining calls are independent requests whose callbacks each update their own part
        // of the layout, so their order of completion does not matter.
        getData(false);

        getQrCode();

        getUserReward();

        originalclaimpage();

        getAgentContent();
    }

    /**
     * One row of the five-tier agent panel: a parsed agent count and the bonus still claimable for
     * that tier, both 0 when the server sent nothing for the tier.
     */
    class ItemLowBean {
        public int topSecondAgent, bonusNum;

    }

    List<ItemLowBean> mLowList = new ArrayList<>();

    /**
     * Rebuilds the agent-tier panel from mLowList, reusing the rows already inside lowcontent by
     * index. A row is inflated only when no child exists at that index, and its binding is kept in
     * the view tag so the next call can fetch it back without looking up views again.
     */
    void showLow5Content() {

        for (int i = 0; i < mLowList.size(); i++) {
            if (i < 5) {
                View bview = binding.lowcontent.getChildAt(i);
                ItemInviteLowListBinding subBinding;
                if (bview == null) {
                    subBinding = ItemInviteLowListBinding.inflate(LayoutInflater.from(mActivity));
                    bview = subBinding.getRoot();
                    bview.setTag(subBinding);
                    binding.lowcontent.addView(bview);
                } else {
                    subBinding = (ItemInviteLowListBinding) bview.getTag();
                }
                int finalI = i;
                // The listener is replaced on every redraw. The tier sent to the server is
                // one-based, so the first row claims tier 1.
                subBinding.tvBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getBonusReward(finalI + 1);
                    }
                });
                ItemLowBean mItem = mLowList.get(i);
                // Picks the badge by resource name, so row 0 uses icon_yq_rankd1 and row 4 uses
                // icon_yq_rankd5.
                subBinding.imgLv.setImageResource(AppUtils.getMipmapDrawableByName(mActivity, "icon_yq_rankd" + (i + 1)));
                subBinding.tvPer.setText(mItem.topSecondAgent + "");
                subBinding.tvReward.setText(AppUtils.transNumK(mItem.bonusNum));

                // The selected state marks the claim button active only when this tier has a
                // positive bonus.
                subBinding.tvBtn.setSelected(mItem.bonusNum > 0);
            }
        }

        // hide the rows beyond the shown items (at most 5)
        int cposi = 5;
        if (mLowList.size() <= 5) {
            cposi = mLowList.size();
        }

        // getAgentContent always fills exactly five entries, so cposi is normally 5 and this loop
        // only matters if lowcontent has more children than that.
        for (int i = cposi; i < binding.lowcontent.getChildCount(); i++) {
            binding.lowcontent.getChildAt(i).setVisibility(View.GONE);
        }
    }

    void init() {
        // Read once here; only onDestroy checks it.
        mFrom = getIntent().getIntExtra("from", -1);
        binding.tvBotGetall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each batch-claim button hands itself to delayViewClick with a 3000 ms delay
                // before sending its request.
                delayViewClick(binding.tvBotGetall, 3000);
                claimawardbatch();
            }
        });
        binding.tvGetallYc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delayViewClick(binding.tvGetallYc, 3000);
                claimoriginalawardbatch();
            }
        });
        binding.tvgetalllow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delayViewClick(binding.tvgetalllow, 3000);
                getAllBonusReward();

            }
        });
        binding.llShow5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the panel. The collapse prompt and an arrow rotation of 0 go with the
                // open state, and the expand prompt and a rotation of 180 with the closed state.
                binding.lllow5.setVisibility(binding.lllow5.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

                if (binding.lllow5.getVisibility() == View.VISIBLE) {
                    binding.tvLowtext.setText("点击收起数据");
                    binding.imgJiantou.setRotation(0);
                    // Drawn only on opening, because getAgentContent redraws only while the panel
                    // is visible.
                    showLow5Content();
                } else {
                    binding.tvLowtext.setText("点击展开查看详细数据");
                    binding.imgJiantou.setRotation(180);
                }
            }
        });
        binding.llInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogMeCard dialogMeCard = new DialogMeCard(mActivity, R.style.mydialog);
                dialogMeCard.setOwnerActivity(mActivity);
                dialogMeCard.setuserId(UserInfo.ins().onlyId);
                dialogMeCard.show();

            }
        });
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RefreshInitUtils.initFresh(binding.rechargeDetailsSmart,binding.header,binding.footer);
        // This grid manager is replaced two lines later, so the vertical LinearLayoutManager is
        // the one in effect.
        binding.homeRecyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        // 创建一个 垂直布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // 给RecycleView设置布局管理器
        binding.homeRecyclerview.setLayoutManager(layoutManager);
        // 设置Item增加、移除动画
        binding.homeRecyclerview.setItemAnimator(new DefaultItemAnimator());
        homeListAdapter = new TaskListAdapter(dataDTOList, R.layout.item_task_list);
        binding.homeRecyclerview.setAdapter(homeListAdapter);
        binding.rechargeDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData(true);
            }
        });
        // Pull-to-refresh reloads page 0 of the task list, the batch-pool summary and the agent
        // tiers; the QR code and the reward totals are loaded only in onCreate.
        binding.rechargeDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData(false);
                originalclaimpage();
                getAgentContent();
            }
        });
        homeListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_head:
                        Bundle bundle = new Bundle();
                        // Reads onlyId from the shared list at click time and passes it as
                        // "userId" to the profile screen.
                        bundle.putString("userId", dataDTOList.get(position).onlyId);
                        IntentUtil.overlay(mActivity, PersonHomeActivity.class, bundle);
                        break;
                    case R.id.iv_get:
                        // The list may have been cleared or shortened by a newer response since
                        // the row was drawn, so the position is checked before getClaim reads it.
                        if (homeListAdapter.getData().size() > position) {
                            getClaim(position);
                        }
                        break;
                    case R.id.ll_error:
                        getErrorContent();
                        break;
                }
            }
        });

        binding.ivCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CopyUtil.copy(mActivity, UserInfo.ins().invitationCode);
                ToastUtil.s("已复制");
            }
        });
        binding.edtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clearing the field, sets the filter and restarts from page
                // 0. The sequence check in getData keeps only the response to the latest
                // keystroke.
                onlyId = binding.edtInput.getText().toString();
                getData(false);
            }
        });
    }

    void refreshUI() {
        GlideUtil.GlideCircularImg(UserInfo.ins().headImg,binding.rvHead);
        binding.tvName.setText(UserInfo.ins().userName);
        // The phone number is shown through HideDataUtil.hidePhoneNo rather than raw.
        binding.tvPhone.setText(HideDataUtil.hidePhoneNo(UserInfo.ins().phone));
        binding.tvCode.setText("" + UserInfo.ins().invitationCode);
        binding.tvBotGetall.setText("领取拉新任务奖励" );
    }

    /**
     * Loads one page of ten tasks. When check is true it is a load-more that appends, otherwise a
     * refresh that replaces the list. Example: from beginIndex 2, load-more sends 3; if that
     * request fails or returns a non-200 code, beginIndex drops back to 2 so the next pull asks
     * for page 3 again.
     */
    private void getData(boolean check) {
        if (check) {
            beginIndex++;
        } else {
            beginIndex = 0;
        }
        RequestParams_a_invite1 requestParams = new RequestParams_a_invite1();
        requestParams.body.searchCriteria.beginIndex = beginIndex;
        requestParams.body.searchCriteria.pageNum = 10;
        requestParams.body.searchCriteria.onlyId = onlyId;
        requestParams.body.nleeTask.id = 4;
        // Captured before the request so the callbacks below can tell whether they still belong to
        // the newest call.
        final int seq = ++requestSeq;
        HttpUtils.ins().getTaskInfo(requestParams, new HttpRequestListener() {
            @Override
            public void onSucess(String response) {
                // A stale response returns before it clears the list or touches the spinners; the
                // newer request's callback stops them instead.
                if (seq != requestSeq) {
                    return;
                }
                InviteTaskBean res = GsonUtil.toObject(response, InviteTaskBean.class);
                if (res == null) {
                    return;
                }
                if (res.getCode() == 200) {

                    // An empty or missing page marks the footer as having no more data. Any later
                    // non-empty page clears that flag again below.
                    if (res.getThreeNStoneTaskInfoList() == null || res.getThreeNStoneTaskInfoList().size() == 0) {
                        binding.rechargeDetailsSmart.finishLoadMoreWithNoMoreData();
                    }
                    // Refresh and search clear the list only once a good response arrives, so the
                    // old rows stay visible while the request is in flight or if it fails.
                    if (!check) {
                        dataDTOList.clear();
                    }
                    if (res.getThreeNStoneTaskInfoList() != null) {
                        dataDTOList.addAll(res.getThreeNStoneTaskInfoList());
                    }
                    // The empty-state view follows the whole accumulated list, not just this page.
                    if (dataDTOList.size() == 0) {
                        binding.llNo.setVisibility(View.VISIBLE);
                    } else {
                        binding.llNo.setVisibility(View.GONE);
                    }
                    homeListAdapter.notifyDataSetChanged();
                    if (res.getThreeNStoneTaskInfoList() != null && res.getThreeNStoneTaskInfoList().size() > 0) {
                        binding.rechargeDetailsSmart.setNoMoreData(false);
                    }
                } else if (check) {
                    beginIndex--;
                }
                // Reached for every current parsed response, 200 or not, so the refresh and load-more
                // spinners stop even when the server reports an error.
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();

            }

            @Override
            public void onFail(int code, String msg) {
                // Failure follows the same staleness rule as success, so only the latest request
                // rolls back beginIndex or shows its message.
                if (seq != requestSeq) {
                    return;
                }
                if (check) {
                    beginIndex--;
                }
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
                ToastUtil.s(msg);
            }
            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    /**
     * display is an adapter position. The task id is read at call time, and a success reloads page
     * 0 so the claimed row shows its new state and shows the returned bonus.
     */
    private void getClaim(int display) {
        int id = homeListAdapter.getData().get(display).getId();
        RequestParams_a_invitetaskget requestParams_a_invitetaskget = new RequestParams_a_invitetaskget();
        requestParams_a_invitetaskget.body.threeNStoneTaskInfo.id = id;
        HttpUtils.ins().getClaim(requestParams_a_invitetaskget, new HttpRequestListener() {
            @Override
            public void onSucess(String response) {
                ResponseResult_inre res = GsonUtil.toObject(response, ResponseResult_inre.class);
                if (res == null) {
                    return;
                }
                if (res.code == 200) {
                    getData(false);
                    ToastUtil.s("领取成功");
                    RewardToast.showToast(mActivity, res.bonus + "");
                } else {
                    ToastUtil.s(res.resMsg);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.s(msg);
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    /**
     * Fetches the explanation text for an item's error area; the dialog opens only on a 200 code,
     * and other codes are silently ignored.
     */
    private void getErrorContent() {
        HttpUtils.ins().getErrorContent(new HttpRequestListener() {
            @Override
            public void onSucess(String response) {
                TaskErrorBean res = GsonUtil.toObject(response, TaskErrorBean.class);
                if (res == null) {
                    return;
                }
                if (res.getCode() == 200) {
                    showError(res.getErrorContent());
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.s(msg);
            }
            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    private void showError(String content) {
        // Inflated without a parent because DialogUtils.showCenterDialog attaches the view; the
        // agree button is the only way out that this code wires.
        View bgSetDialogView = LayoutInflater.from(this).inflate(R.layout.pop_error, null);
        Dialog bgSetDialog = DialogUtils.showCenterDialog(this, bgSetDialogView);
        TextView tv_error = bgSetDialogView.findViewById(R.id.tv_error);
        TextView tv_agree = bgSetDialogView.findViewById(R.id.tv_agree);
        tv_error.setText(content);
        tv_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bgSetDialog.dismiss();
            }
        });
    }

    private void getQrCode() {
        RequestParams_a_qrcode requestParams = new RequestParams_a_qrcode();
        // The QR request is keyed by the stored phone number; a WriterException from encoding the
        // URL is only printed, and no message is shown.
        requestParams.body.nleeUser.phone = UserInfo.ins().phone;
        HttpUtils.ins().getQrCode(requestParams, new HttpRequestListener() {
            @Override
            public void onSucess(String response) {
                QrCodeBean res = GsonUtil.toObject(response, QrCodeBean.class);
                if (res == null) {
                    return;
                }
                if (res.getCode() == 200) {
                    try {
                        myBm = CodeUtils.createCode(InviteTaskActivity.this, res.getUrl());
                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.s(msg);
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    private void getUserReward() {
        HttpUtils.ins().getUserReward(UserInfo.ins().onlyId, new HttpRequestListener() {
            @Override
            public void onSucess(String response) {
                UserRewardBean res = GsonUtil.toObject(response, UserRewardBean.class);
                if (res == null) {
                    return;
                }
                if (res.getCode() == 200) {
                    // Amounts of 1000 or more are divided by 1000, kept to two decimals with
                    // HALF_UP and given a k suffix. Example: 12345 gives 12.345, which rounds to
                    // 12.35k. Smaller amounts are shown unchanged.
                    if (res.getData().getTodayReward() >= 1000) {
                        // Building the BigDecimal from Double.toString uses the short decimal form
                        // of the value instead of its exact binary expansion, so the rounding acts
                        // on the digits a reader would expect.
                        BigDecimal a = new BigDecimal(Double.toString(res.getData().getTodayReward()));
                        BigDecimal b = new BigDecimal(1000);
                        BigDecimal rt = a.divide(b, 2, RoundingMode.HALF_UP);
                        binding.tvToday.setText(rt + "k");
                    } else {
                        binding.tvToday.setText(res.getData().getTodayReward() + "");
                    }
                    if (res.getData().getAllReward() >= 1000) {
                        BigDecimal a = new BigDecimal(Double.toString(res.getData().getAllReward()));
                        BigDecimal b = new BigDecimal(1000);
                        BigDecimal rt = a.divide(b, 2, RoundingMode.HALF_UP);
                        binding.tvAll.setText(rt + "k");
                    } else {
                        binding.tvAll.setText(res.getData().getAllReward() + "");
                    }
                    binding.tvFriend.setText(res.getData().getAllUser() + "人");
                    binding.tvTaskPer.setText(res.getData().getTaskUser() + "");
                    binding.tvAllfriend.setText(res.getData().getAllFriend() + "");
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.s(msg);
            }
            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    /**
     * Counts down from now to a fixed moment. If that moment has already passed, nothing is shown
     * or scheduled.
     */
    void startTimeDelay() {
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.set(Calendar.YEAR, 2024);
        mCalendar.set(Calendar.MONTH, 10);
        mCalendar.set(Calendar.DAY_OF_MONTH, 29);
        mCalendar.set(Calendar.HOUR_OF_DAY, 0);
        mCalendar.set(Calendar.MINUTE, 0);
        mCalendar.set(Calendar.SECOND, 0);
        Calendar nowCalendar = Calendar.getInstance();
        tickTime = mCalendar.getTimeInMillis() - nowCalendar.getTimeInMillis();
        if (tickTime <= 0) return;

        // Each tick subtracts 1000 ms from tickTime, redraws it as hours, minutes and seconds, and
        // posts itself again one second later through handler.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                tickTime -= 1000;
                binding.tvTicktime.setText(DateUtils.convertTimeToHMS(tickTime));
                handler.postDelayed(this, 1000);
            }
        };
        // The first value is drawn at once so the label does not wait a second for the first tick.
        binding.tvTicktime.setText(DateUtils.convertTimeToHMS(tickTime));
        handler.postDelayed(runnable, 1000);
    }

    void showRewardDialog(InviteTaskBean.ThreeNStoneTaskInfoListBean item, ResponseResult_inre res) {
        View bgSetDialogView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_getinvite_reward, null);
        Dialog bgSetDialog = DialogUtils.showCenterDialog(mActivity, bgSetDialogView);
        TextView tv_error = bgSetDialogView.findViewById(R.id.time);
        TextView tvname = bgSetDialogView.findViewById(R.id.tv_name);
        TextView tvphone = bgSetDialogView.findViewById(R.id.tv_phone);
        ImageView imgicon = bgSetDialogView.findViewById(R.id.iv_head);
        // Only the part of the converted time before the first space is kept; the label is then
        // hidden anyway.
        String time = DateUtils.EtoTime(item.getCreateTime());
        if (!TextUtils.isEmpty(time)) {
            tv_error.setText(time.split(" ")[0]);
        }
        tvphone.setText(item.getPhone());
        tv_error.setVisibility(View.GONE);

        Button btnget = bgSetDialogView.findViewById(R.id.btn_get);
        btnget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bgSetDialog.dismiss();

            }
        });
    }

    /**
     * Loads the agent-tier data. It sums topSecondAgent over every tier the server returns, not
     * just five, for the invite count; for example "3", "" and "7" give 10, since empty strings
     * are skipped. It then stores allSum in lowAllNum and rebuilds mLowList.
     */
    void getAgentContent(){
        HttpUtils.ins().getAgentContent(new HttpRequestListener() {
            @Override
            public void onSucess(String response) {
                ResponseResult_low5 res = GsonUtil.toObject(response, ResponseResult_low5.class);
                if (res == null) {
                    return;
                }
                List<ResponseResult_low5.AllUpBean> allUpBeans = res.allUp;
                int allAgent = 0;
                if (allUpBeans != null && allUpBeans.size() > 0) {
                    for (ResponseResult_low5.AllUpBean bean : allUpBeans) {
                        if (!TextUtils.isEmpty(bean.topSecondAgent)) {
                            allAgent += Integer.parseInt(bean.topSecondAgent);
                        }
                    }
                }
                binding.tvInviteNum.setText(allAgent + "");
                binding.tvInviteGold.setText(AppUtils.transNumK(res.allSum));
                // Stored so getAllBonusReward can refuse locally, and so the select-all button
                // reflects whether anything is claimable.
                lowAllNum=res.allSum;
                binding.tvgetalllow.setSelected(lowAllNum>0);

                List<ResponseResult_low5.AllAgentBonusBean> agentbonusbeans = res.allAgentBonus;

                mLowList.clear();
                // Always produces exactly five entries. Tiers the server omits keep the default
                // zeros, so showLow5Content can index positions 0 to 4 without bounds checks.
                for (int i = 0; i < 5; i++) {
                    ItemLowBean mLowBean = new ItemLowBean();
                    // The size() > i test alone guards the get; a short list simply leaves the
                    // later tiers at 0.
                    if (allUpBeans != null && allUpBeans.size() > 0 && allUpBeans.size() > i) {
                        ResponseResult_low5.AllUpBean allUpBean = allUpBeans.get(i);
                        if (!TextUtils.isEmpty(allUpBean.topSecondAgent)) {
                            mLowBean.topSecondAgent = Integer.parseInt(allUpBean.topSecondAgent);
                        }
                    }
                    if (agentbonusbeans != null && agentbonusbeans.size() > 0 && agentbonusbeans.size() > i) {
                        ResponseResult_low5.AllAgentBonusBean item=agentbonusbeans.get(i);
                        mLowBean.bonusNum=item.bonusNum;
                    }
                    mLowList.add(mLowBean);
                }
                // A closed panel is not redrawn now; opening it later draws from this fresh
                // mLowList.
                if (binding.lllow5.getVisibility()==View.VISIBLE) {
                    showLow5Content();
                }

            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });

    }

    /**
     * nowIndex is the one-based tier. A success refetches all agent data, so the counts, totals
     * and button states for every tier update together.
     */
    void getBonusReward(int nowIndex){
        HttpUtils.ins().getBonusReward(nowIndex,new HttpRequestListener() {
            @Override
            public void onSucess(String response) {
                ResponseResult_inre res = GsonUtil.toObject(response, ResponseResult_inre.class);
                if (res == null) {
                    return;
                }
                if (res.code == 200) {
                    getAgentContent();
                    RewardToast.showToast(mActivity, res.bonus + "");
                }else {
                    ToastUtil.s(res.resMsg);
                }
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }


    void getAllBonusReward(){
        // The check uses the total from the last getAgentContent response; when it is zero or
        // less, no request is sent and only a local message appears.
        if (lowAllNum<=0) {
            ToastUtil.s("没有可领取奖励");
            return;
        }

        HttpUtils.ins().getAllBonusReward(new HttpRequestListener() {
            @Override
            public void onSucess(String response) {
                ResponseResult_inre res = GsonUtil.toObject(response, ResponseResult_inre.class);
                if (res == null) {
                    return;
                }
                if (res.code == 200) {
                    getAgentContent();
                    RewardToast.showToast(mActivity, res.bonus + "");
                }else {
                    ToastUtil.s(res.resMsg);
                }
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * Refreshes the batch-pool amount and count. No response code is checked, so any response that
     * parses is applied, and ycRewardNum takes the new amount.
     */
    void originalclaimpage() {
        HttpUtils.ins().originalclaimpage(new HttpRequestListener() {
            @Override
            public void onSucess(String response) {
                ResponseResult_yc res = GsonUtil.toObject(response, ResponseResult_yc.class);
                if (res == null) {
                    return;
                }
                binding.tvYcGold.setText(AppUtils.transNumK(res.bonusNum));
                binding.tvYcNum.setText(res.times+"");
                ycRewardNum=res.bonusNum;
                binding.tvGetallYc.setSelected(ycRewardNum>0);
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    void claimoriginalawardbatch(){
        // Guarded by the last fetched pool amount, like getAllBonusReward. A successful claim
        // re-reads the pool through originalclaimpage, and a failure asks the user to retry.
        if (ycRewardNum<=0) {
            ToastUtil.s("没有可领取奖励");
            return;
        }

        HttpUtils.ins().claimoriginalawardbatch(new HttpRequestListener() {
            @Override
            public void onSucess(String response) {
                ResponseResult_inre res = GsonUtil.toObject(response, ResponseResult_inre.class);
                if (res == null) {
                    return;
                }
                if (res.code == 200) {
                    originalclaimpage();
                    RewardToast.showToast(mActivity, res.bonus + "");
                }else {
                    ToastUtil.s(res.resMsg);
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


    /**
     * No local amount check here. A success reloads task page 0, since claimed tasks change state,
     * and failures are silent.
     */
    void claimawardbatch(){
        HttpUtils.ins().claimawardbatch(new HttpRequestListener() {
            @Override
            public void onSucess(String response) {
                ResponseResult_inre res = GsonUtil.toObject(response, ResponseResult_inre.class);
                if (res == null) {
                    return;
                }
                if (res.code == 200) {
                    getData(false);
                    RewardToast.showToast(mActivity, res.bonus + "");
                }else {
                    ToastUtil.s(res.resMsg);
                }
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only when the screen was opened with from equal to 99 does closing it post an EventUtil
        // carrying "action_invite_homeme" on the default EventBus.
        if (mFrom == 99) {
            EventBus.getDefault().post(new EventUtil("action_invite_homeme"));
        }

    }
}
