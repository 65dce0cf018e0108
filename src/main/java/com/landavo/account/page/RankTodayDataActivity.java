/*
 * Shows today's user ranking list and the current bonus pool. Two requests start together:
 * getYranknnew reads only the bonus pool for the count view, and getData loads the list behind a
 * loading dialog. getData refills the shared list, stamps each entry with its position, and
 * notifies the adapter. Tapping a name opens that user's person page.
 */
package com.landavo.account.page;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.landavo.account.R;
import com.landavo.account.adapter.RankTodayListAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.RankBean;
import com.landavo.account.data.RankTodayBean;
import com.landavo.account.databinding.ActivityTodayRecordBinding;
import com.landavo.account.inter.HttpRequestListener;
import com.landavo.account.utils.GsonUtil;
import com.landavo.account.utils.HttpUtils;
import com.landavo.account.utils.IntentUtil;
import com.landavo.account.utils.ToastUtil;
import com.landavo.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class RankTodayDataActivity extends BaseActivity<ActivityTodayRecordBinding> {


    RankTodayListAdapter homeListAdapter;
    /**
     * Refilled in place by getData; each entry's idx is set to its position there.
     */
    private List<RankTodayBean.DailyActivityInfoListBean> dataDTOList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        init();
        refreshUI();
        getYranknnew();
        // Runs independently of the bonus pool request, so either response may arrive first.
        getData();
    }

    @Override
    protected ActivityTodayRecordBinding getViewBinding() {
        return ActivityTodayRecordBinding.inflate(getLayoutInflater());
    }


    void init() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        binding.homeRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.homeRecyclerview.setItemAnimator(new DefaultItemAnimator());
        homeListAdapter = new RankTodayListAdapter(dataDTOList, R.layout.item_rank_today_list);
        binding.homeRecyclerview.setAdapter(homeListAdapter);
        homeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
            }
        });

        homeListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // Here the name view, not the avatar, opens the person page.
                if (view.getId() == R.id.tv_name) {
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", homeListAdapter.getData().get(position).getOnlyId());
                    IntentUtil.overlay(mActivity, PersonHomeActivity.class, bundle);
                }
            }
        });


    }


    private void getYranknnew() {


        // Only the bonus pool is taken from this ranking response; its entries are not used on
        // this screen, and failures leave the count unchanged.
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
                if (rankBean.getCode() == 200) {
                    binding.tvCount.setText(rankBean.getBonusPool() + "");
                }

            }

            @Override
            public void onFail(int errorCode, String msg) {

            }

        });
    }


    private void getData() {
        // The loading dialog is dismissed at the start of both callbacks, so a response that fails
        // to parse does not leave it showing.
        mMiniLoadingDialog.show();
        HttpUtils.ins().getShowdailyuser(new HttpRequestListener() {
            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onSucess(String data) {
                mMiniLoadingDialog.dismiss();
                RankTodayBean rankBean = GsonUtil.toObject(data, RankTodayBean.class);
                if (rankBean == null) {
                    return;
                }
                if (rankBean.getCode() == 200) {
                    dataDTOList.clear();
                    dataDTOList.addAll(rankBean.getDailyActivityInfoList());

                    // Gives each entry its 0-based position in server order, so the third entry
                    // gets idx 2.
                    for (int i = 0; i < dataDTOList.size(); i++) {
                        dataDTOList.get(i).idx = i;
                    }
                    homeListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(int errorCode, String msg) {
                mMiniLoadingDialog.dismiss();
                ToastUtil.s(msg);
            }

        });

    }

    void refreshUI() {


    }


}
