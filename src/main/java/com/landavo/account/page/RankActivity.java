/*
 * Shows the daily ranking list with its bonus pool and lets the user pull to refresh it or open
 * the record and today screens. On start it sends two requests. One fills the ranking list. The
 * other fetches claimable reward entries and opens one reward dialog per entry, and each dialog's
 * OK button posts a claim for that entry's id. The ranking list field is shared with the adapter:
 * responses clear and refill it in place, then notify the adapter.
 */
package com.landavo.account.page;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.landavo.account.R;
import com.landavo.account.adapter.RankListAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.RankBean;
import com.landavo.account.data.ShowRankBean;
import com.landavo.account.databinding.ActivityRankBinding;
import com.landavo.account.inter.HttpRequestListener;
import com.landavo.account.utils.DateUtils;
import com.landavo.account.utils.DialogUtils;
import com.landavo.account.utils.GsonUtil;
import com.landavo.account.utils.HttpUtils;
import com.landavo.account.utils.IntentUtil;
import com.landavo.account.utils.RefreshInitUtils;
import com.landavo.account.utils.ToastUtil;
import com.landavo.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RankActivity extends BaseActivity<ActivityRankBinding> {

    RankListAdapter rankListAdapter;
    /**
     * Filled only by getYranknnew, which clears it and adds the new entries in place before
     * notifying the adapter that was built over it.
     */
    private List<RankBean.DailyActivityInfoListBean> dataDTOList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        init();
        refreshUI();
        // Both requests are sent at once and run on their own, so the list can arrive before or
        // after the reward dialogs.
        getYranknnew();
        getShowRank();
    }

    @Override
    protected ActivityRankBinding getViewBinding() {
        return ActivityRankBinding.inflate(getLayoutInflater());
    }


    void init() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.ivRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, RankRecordActivity.class);
                startActivity(intent);
            }
        });


        binding.ivToday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, RankTodayDataActivity.class);
                startActivity(intent);
            }
        });


        RefreshInitUtils.initFresh(binding.rechargeDetailsSmart, binding.header, null);
        binding.rankRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rankRecyclerview.setItemAnimator(new DefaultItemAnimator());
        rankListAdapter = new RankListAdapter(dataDTOList, R.layout.item_rank_list);
        binding.rankRecyclerview.setAdapter(rankListAdapter);
        rankListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
            }
        });

        // Only taps on the avatar view are handled; position indexes the adapter's current data,
        // whose entry supplies the id passed as "userId".
        rankListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
                if (view.getId() == R.id.home_image) {
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", rankListAdapter.getData().get(position).getOnlyId());
                    IntentUtil.overlay(RankActivity.this, PersonHomeActivity.class, bundle);

                }

            }
        });


        // Pull to refresh fetches only the ranking again; reward dialogs are fetched once, from
        // onCreate.
        binding.rechargeDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getYranknnew();
            }

        });

    }


    private void getYranknnew() {

        // The callbacks below update views directly and stop the refresh header.
        HttpUtils.ins().getDialyranknnew(new HttpRequestListener() {
            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onSucess(String data) {
                RankBean rankBean = GsonUtil.toObject(data, RankBean.class);
                if (rankBean == null) {
                    return;
                }
                // Any code other than 200 leaves the list and pool text unchanged but still falls
                // through to stop the refresh and load-more indicators.
                if (rankBean.getCode() == 200) {
                    dataDTOList.clear();
                    // Copies the response entries one by one into the shared list, so the adapter
                    // sees exactly the new ranking in server order.
                    for (int i = 0; i < rankBean.getDailyActivityInfoList().size(); i++) {
                        dataDTOList.add(rankBean.getDailyActivityInfoList().get(i));
                    }
                    // Concatenating with an empty string turns the pool number into text, so 1500
                    // shows as "1500".
                    binding.tvCount.setText("" + rankBean.getBonusPool());
                    rankListAdapter.notifyDataSetChanged();

                }
                binding.rechargeDetailsSmart.finishRefresh();//关闭刷新动画
                binding.rechargeDetailsSmart.finishLoadMore();//结束加载更多
            }

            @Override
            public void onFail(int errorCode, String msg) {
                binding.rechargeDetailsSmart.finishRefresh();//关闭刷新动画
                binding.rechargeDetailsSmart.finishLoadMore();//结束加载更多
                ToastUtil.s(msg);
            }

        });
    }


    /**
     * Builds a centered dialog for the entry at idx in the claim list. It shows that entry's date,
     * bonus pool and bonus number. Its OK button claims the entry by id and closes the dialog. idx
     * must be a valid index into bean's claim list.
     */
    void showRankReward(int idx, ShowRankBean bean) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_rank_reward, null);
        Dialog dialog = DialogUtils.showCenterDialog(mActivity, view);
        TextView timeTv = view.findViewById(R.id.time);
        TextView rankTv = view.findViewById(R.id.rank);
        TextView numTv = view.findViewById(R.id.num);
        String time = DateUtils.EtoTime(bean.getDailyActivityClaimInfoList().get(idx).getCreateTime());

        // An empty formatted time leaves the date view as laid out; otherwise only the text before
        // the first space is shown, so a value holding a date, a space and a time shows just the
        // date.
        if (!TextUtils.isEmpty(time)) {
            timeTv.setText(time.split(" ")[0]);
        }
        rankTv.setText(bean.getDailyActivityClaimInfoList().get(idx).getBonusPool() + "");
        numTv.setText(bean.getDailyActivityClaimInfoList().get(idx).getBonusNum() + "");
        TextView okTv = view.findViewById(R.id.btnsure);
        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The claim request is sent before the dialog is dismissed; its result is not
                // shown to the user.
                getClaimRank(bean.getDailyActivityClaimInfoList().get(idx).getId());
                dialog.dismiss();
            }
        });

    }

    private void getShowRank() {
        // Response failures produce no message here.
        HttpUtils.ins().getShowRank(new HttpRequestListener() {
            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onSucess(String data) {
                ShowRankBean showRankBean = GsonUtil.toObject(data, ShowRankBean.class);
                if (showRankBean == null) {
                    return;
                }
                // One dialog opens per claim entry, so a response with three entries stacks three
                // dialogs, each claiming its own id.
                if (showRankBean.getCode() == 200) {
                    for (int i = 0; i < showRankBean.getDailyActivityClaimInfoList().size(); i++) {
                        showRankReward(i, showRankBean);
                    }
                }
            }

            @Override
            public void onFail(int errorCode, String msg) {

            }

        });
    }


    /**
     * Posts a claim for one reward entry. The JSON nests the id two levels deep, so id 7 is sent
     * as {"body":{"dailyActivityClaimInfo":{"id":7}}}.
     */
    private void getClaimRank(int id) {
        JSONObject jsonBody = new JSONObject();
        try {
            JSONObject body = new JSONObject();
            JSONObject dailyActivityClaimInfo = new JSONObject();
            dailyActivityClaimInfo.put("id", id);
            body.put("dailyActivityClaimInfo", dailyActivityClaimInfo);
            jsonBody.put("body", body);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Both callbacks are empty, so the screen does not change after a claim.
        HttpUtils.ins().getClaimRank(jsonBody.toString(), new HttpRequestListener() {
            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onSucess(String data) {
            }

            @Override
            public void onFail(int errorCode, String msg) {
            }
        });
    }

    void refreshUI() {


    }


}
