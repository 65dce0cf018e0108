/*
 * Shows the reward record list for one chosen day, starting on yesterday's date. init writes
 * yesterday's date into the date text and keeps its timestamp in today. The date row opens a
 * year-month-day picker. A pick turns the chosen date into the day offset dayBefore, and getData
 * sends that offset and replaces the list. getData also shows the first entry's bonus pool and
 * shows the no-data view when the list is empty.
 */
package com.landavo.account.page;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.landavo.account.R;
import com.landavo.account.adapter.RankRecordListAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.RankRecordBean;
import com.landavo.account.data.RequestParams_a_rankrecord;
import com.landavo.account.data.YMDData;
import com.landavo.account.databinding.ActivityRankRecordBinding;
import com.landavo.account.inter.BackDataListener;
import com.landavo.account.inter.HttpRequestListener;
import com.landavo.account.utils.DateUtils;
import com.landavo.account.utils.GsonUtil;
import com.landavo.account.utils.HttpUtils;
import com.landavo.account.utils.IntentUtil;
import com.landavo.account.utils.TimePickerCustom;
import com.landavo.account.utils.ToastUtil;
import com.landavo.library.adapter.base.BaseQuickAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RankRecordActivity extends BaseActivity<ActivityRankRecordBinding> {

    RankRecordListAdapter homeListAdapter;
    /**
     * Cleared and refilled in place by getData, then the adapter built over it is notified.
     */
    private List<RankRecordBean.DailyActivityClaimInfoListBean> dataDTOList = new ArrayList<>();
    /**
     * Text of the last picked date, as shown in the date view.
     */
    private String birth_day;

    /**
     * Timestamp of the last picked date, compared against today to get the day offset.
     */
    protected long date;
    /**
     * Holds the timestamp of yesterday's date string set in init, not of the current day; every
     * offset is measured from it.
     */
    private long today;

    /**
     * Day offset sent with each record request; the first load, before any pick, sends -1.
     */
    private int dayBefore = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        init();
        refreshUI();
        getData();
    }

    @Override
    protected ActivityRankRecordBinding getViewBinding() {
        return ActivityRankRecordBinding.inflate(getLayoutInflater());
    }


    void init() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.llDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePickerView();

            }
        });

        // Subtracting one day through Calendar rolls over month and year boundaries, so the first
        // of a month becomes the last day of the month before.
        Date currentDate = Calendar.getInstance().getTime();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);
        calendar.add(Calendar.DATE, -1);
        Date previousDate = calendar.getTime();

        // 使用SimpleDateFormat来格式化日期
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String s = dateFormat.format(previousDate);
        binding.tvDate.setText(s);
        // The base timestamp comes from the same formatted string that is displayed, so offsets
        // count from the shown default date.
        today = DateUtils.convertDateToYsetoday(s);


        binding.homeRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.homeRecyclerview.setItemAnimator(new DefaultItemAnimator());
        homeListAdapter = new RankRecordListAdapter(dataDTOList, R.layout.item_rank_rocord_list);
        binding.homeRecyclerview.setAdapter(homeListAdapter);
        homeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
            }
        });

        homeListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // Only avatar taps open the person page, with the tapped entry's id as "userId".
                if (view.getId() == R.id.home_image) {
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", homeListAdapter.getData().get(position).getOnlyId());
                    IntentUtil.overlay(RankRecordActivity.this, PersonHomeActivity.class, bundle);
                }
            }
        });

    }



    private void getData() {

        // The request carries only dayBefore, set to its default or to the last pick.
        RequestParams_a_rankrecord rankrecord = new RequestParams_a_rankrecord();
        rankrecord.body.searchCriteria.dayBefore = dayBefore;

        HttpUtils.ins().getDailyRankRecordNew(rankrecord, new HttpRequestListener() {
            @Override
            public boolean isBackUIThread() {


                return true;
            }

            @Override
            public void onSucess(String data) {
                RankRecordBean rankBean = GsonUtil.toObject(data, RankRecordBean.class);
                if (rankBean == null) {
                    return;
                }
                if (rankBean.getCode() == 200) {
                    dataDTOList.clear();
                    // A null list from the server counts as empty, so the list clears and the
                    // no-data view is shown.
                    if (rankBean.getDailyActivityClaimInfoList() != null) {
                        dataDTOList.addAll(rankBean.getDailyActivityClaimInfoList());
                    }
                    homeListAdapter.notifyDataSetChanged();


                    // When there are no entries, the count view keeps whatever it showed before.
                    if (rankBean.getDailyActivityClaimInfoList() != null && rankBean.getDailyActivityClaimInfoList().size() != 0) {
                        binding.tvCount.setText(rankBean.getDailyActivityClaimInfoList().get(0).getBonusPool()+"");
                    }
                    // The no-data view is visible exactly when the refilled list is empty.
                    binding.nodata.getRoot().setVisibility(dataDTOList.size() == 0 ? View.VISIBLE : View.GONE);
                }

            }

            @Override
            public void onFail(int errorCode, String msg) {
                // Failures show the server message and leave the current list in place.
                ToastUtil.s(msg);
            }

        });

    }


    /**
     * 时间选择器
     */
    private void showTimePickerView2() {
        // The callback joins year, month and day with hyphens and no zero padding, so month 5 and
        // day 7 give text ending "-5-7". Unlike showTimePickerView, this offset is not reduced by
        // one.
        TimePickerCustom timePickerCustom = new TimePickerCustom(RankRecordActivity.this, "日期", (year, month, dayOfMonth) -> {
            Log.e("timePickerCustom", year + "------" + month + "--------" + dayOfMonth);
            birth_day = year + "-" + month + "-" + dayOfMonth;
            binding.tvDate.setText(birth_day);

            date = DateUtils.convertDateToTimestamp(year, month, dayOfMonth);
            dayBefore = (int) DateUtils.getDaysBetweenTimestamps(today, date);
            getData();
        });

        timePickerCustom.show();
    }


    /**
     * Bottom-style date dialog. The chosen date is shown, turned into a timestamp and then into an
     * offset from today, and the records are reloaded.
     */
    private void showTimePickerView() {
        DialogYmdDateSelect timePickerCustom = new DialogYmdDateSelect(RankRecordActivity.this, R.style.BottomDialogStyle);
        timePickerCustom.setOwnerActivity(this);
        timePickerCustom.setUpDownYear(0, 20);
        timePickerCustom.setCanMaxCurDate(false);
        timePickerCustom.setBackDataListener(new BackDataListener<YMDData>() {
            @Override
            public void back(YMDData bean) {
                Log.e("timePickerCustom", bean.toStringWith_());
                birth_day = bean.toStringWith_();
                binding.tvDate.setText(birth_day);
                date = DateUtils.convertDateToTimestamp(bean.year, bean.month, bean.day);
                //减一天
                dayBefore = (int) DateUtils.getDaysBetweenTimestamps(today, date)-1;

                getData();
            }
        });

        timePickerCustom.show();
    }


    void refreshUI() {


    }


}
