/*
 * Shows income and expense statistics for one fund account: a row of account chips, toggles for
 * expense or income and for the period, a line chart, and a ranked list of categories with their
 * share of the total. onCreate wires the views, styles the chart, then loads the accounts; the
 * first account with used == 0 is selected, and that triggers the first statistics request. Each
 * filter tap changes mIOType, mTimeType, mChildTimeType or mZbData, repaints the toggles in
 * refreshUI, and calls getData. getData asks HttpUtils for the chosen account, type and date
 * range, stores the reply in mLineData and mList, redraws the chart, and refreshes the summary
 * text.
 */
package com.landavo.account.page;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.landavo.account.R;
import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.custom.CoordinateBaseView;
import com.landavo.account.custom.CoordinateLineView;
import com.landavo.account.data.Home2TimeBean;
import com.landavo.account.data.RequestParams_comm_fy;
import com.landavo.account.data.ResponseResult_zb;
import com.landavo.account.data.ResponseResult_zcline;
import com.landavo.account.data.YMDData;
import com.landavo.account.databinding.ActivityTjBinding;
import com.landavo.account.databinding.TjRankItemBinding;
import com.landavo.account.databinding.TjZbItemBinding;
import com.landavo.account.inter.BackDataListener;
import com.landavo.account.inter.HttpRequestListener;
import com.landavo.account.utils.AppUtils;
import com.landavo.account.utils.DateUtils;
import com.landavo.account.utils.DensityUtil;
import com.landavo.account.utils.GlideUtil;
import com.landavo.account.utils.GsonUtil;
import com.landavo.account.utils.HttpUtils;
import com.landavo.account.utils.LogUtil;
import com.landavo.account.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class Home2Activity extends BaseActivity<ActivityTjBinding> {

    /**
     * Accounts from showMyAccount, shown as horizontal chips; the mIsSelect flag on each bean
     * marks the chosen chip.
     */
    List<ResponseResult_zb.AccountListBean> mZbList = new ArrayList<>();
    /**
     * The selected account; getData returns early while it is null, so nothing loads before an
     * account is chosen.
     */
    ResponseResult_zb.AccountListBean mZbData;
    RecycleOneItemAdapter mZbAdapter;

    /**
     * Last successful statistics reply; refreshUI and the rank rows read sumTotal, average and max
     * from it, and it is reset to null on each parsed reply.
     */
    ResponseResult_zcline mLineData;
    /**
     * Category rows for the rank list, copied from mLineData.proportionList.
     */
    List<ResponseResult_zcline.ProportionListBean> mList = new ArrayList<>();
    RecycleOneItemAdapter mAdapter;

    //当前选着收支类型，0支出，1收入
    int mIOType = 0;
    /**
     * Period type: 0 week, 1 month, 2 year (matching the labels set in refreshUI), and 3 for a
     * custom range from the picker dialog.
     */
    int mTimeType = 1;
    /**
     * Sub-period within types 0 to 2: 0 is the previous week, month or year, and 1 is the current
     * one.
     */
    int mChildTimeType = 1;
    /**
     * Last custom range that was fetched, reused when mTimeType is 3 and no new range is given.
     */
    Home2TimeBean mCustomTime;

    @Override
    protected ActivityTjBinding getViewBinding() {
        return ActivityTjBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // init must run before refreshUI because it builds the adapters and listeners. The chart
        // is styled before showMyAccount starts the request whose reply leads to the first chart
        // data.
        super.onCreate(savedInstanceState);
        fitStatusBar();
        init();
        refreshUI();
        initCoordinateMoreLineView();
        showMyAccount();
    }

    void init() {
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.zbRecyclerview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // Chip adapter; tapping a chip clears every other selection, so exactly one account is
        // marked before the data reloads.
        mZbAdapter = new RecycleOneItemAdapter<>(mActivity, new RecycleOneItemAdapter.OnelInteface<ResponseResult_zb.AccountListBean, TjZbItemBinding>() {
            @Override
            public List<ResponseResult_zb.AccountListBean> getListData() {
                return mZbList;
            }

            @Override
            public TjZbItemBinding getViewBinding(ViewGroup parent) {
                return TjZbItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            public void initView(RecycleOneItemAdapter.OneVH vh, int position) {
                TjZbItemBinding mBinding = (TjZbItemBinding) vh.mBinding;
                ResponseResult_zb.AccountListBean itemdata = mZbList.get(position);
                mBinding.tvName.setText(itemdata.accountName);
                mBinding.tvName.setSelected(itemdata.mIsSelect);
                // Selected chips get white text; the rest use the page title color.
                mBinding.tvName.setTextColor(itemdata.mIsSelect ? Color.WHITE : getColor(R.color.titl_page));

                mBinding.tvName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        for (ResponseResult_zb.AccountListBean bean : mZbList) {
                            bean.mIsSelect = false;
                        }
                        itemdata.mIsSelect = true;
                        mZbData = itemdata;
                        mZbAdapter.notifyDataSetChanged();
                        getData(null);
                    }
                });
            }
        });
        binding.zbRecyclerview.setAdapter(mZbAdapter);

        binding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        // Rank list adapter; each row shows one category and a progress bar for its share of
        // sumTotal.
        mAdapter = new RecycleOneItemAdapter<>(mActivity, new RecycleOneItemAdapter.OnelInteface<ResponseResult_zcline.ProportionListBean, TjRankItemBinding>() {
            @Override
            public List<ResponseResult_zcline.ProportionListBean> getListData() {
                return mList;
            }

            @Override
            public TjRankItemBinding getViewBinding(ViewGroup parent) {
                return TjRankItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            public void initView(RecycleOneItemAdapter.OneVH vh, int position) {
                TjRankItemBinding mBinding = (TjRankItemBinding) vh.mBinding;
                ResponseResult_zcline.ProportionListBean bean = mList.get(position);
                mBinding.tvName.setText(bean.classification);
                mBinding.tvNum.setText("" + bean.money);
                GlideUtil.GlideCircularImg(bean.cassificationIcon, mBinding.homeImage);
                //进度
                if (mLineData != null && !TextUtils.isEmpty(mLineData.sumTotal)) {
                    // Worked example: with sumTotal "200" and money "50", progress is
                    // (int)(50*100/200) = 25. A total of zero or less leaves progress at 0 and
                    // avoids division by zero.
                    double all = Double.parseDouble(mLineData.sumTotal);
                    double cur = Double.parseDouble(bean.money);
                    int progress = 0;
                    if (all > 0) {
                        progress = (int) (cur * 100 / all);
                    }
                    mBinding.pbLevel.setProgress(progress);
                }

                //线条
                mBinding.vLine.setVisibility(position == mList.size() - 1 ? View.GONE : View.VISIBLE);
            }
        });
        binding.recyclerview.setAdapter(mAdapter);

        binding.tvOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIOType = 0;
                refreshUI();
                getData(null);
            }
        });

        binding.tvIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIOType = 1;
                refreshUI();
                getData(null);
            }
        });

        binding.tvweek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mTimeType = 0;
                refreshUI();
                getData(null);
            }
        });

        binding.tvmonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mTimeType = 1;
                refreshUI();
                getData(null);
            }
        });

        binding.tvyear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mTimeType = 2;
                refreshUI();
                getData(null);
            }
        });

        // Choosing the custom range only switches the UI; no request is sent here. Data loads when
        // the picker dialog returns a range, or when another filter later calls getData(null),
        // which reuses mCustomTime.
        binding.tvdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mTimeType = 3;
                refreshUI();
            }
        });

        binding.tvSLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mChildTimeType = 0;
                refreshUI();
                getData(null);
            }
        });

        binding.tvSRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mChildTimeType = 1;
                refreshUI();
                getData(null);
            }
        });

        binding.tvStime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimePickerView();
            }
        });

        binding.tvTj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, ZcActivity.class);
                startActivity(intent);
            }
        });

    }

    //根据条件刷新界面
    void refreshUI() {
        //收支
        binding.tvOut.setSelected(mIOType == 0);
        binding.tvOut.setTextColor(mIOType == 0 ? getColor(R.color.white) : getColor(R.color.titl_page));
        binding.tvIn.setSelected(mIOType == 1);
        binding.tvIn.setTextColor(mIOType == 1 ? getColor(R.color.white) : getColor(R.color.titl_page));

        binding.tvweek.setSelected(mTimeType == 0);
        binding.tvweek.setTextColor(mTimeType == 0 ? getColor(R.color.white) : getColor(R.color.titl_page));

        binding.tvmonth.setSelected(mTimeType == 1);
        binding.tvmonth.setTextColor(mTimeType == 1 ? getColor(R.color.white) : getColor(R.color.titl_page));

        binding.tvyear.setSelected(mTimeType == 2);
        binding.tvyear.setTextColor(mTimeType == 2 ? getColor(R.color.white) : getColor(R.color.titl_page));

        binding.tvdate.setSelected(mTimeType == 3);
        binding.tvdate.setTextColor(mTimeType == 3 ? getColor(R.color.white) : getColor(R.color.titl_page));

        // In custom mode the range button replaces the previous/current row, and the row labels
        // keep their last text.
        binding.tvStime.setVisibility(mTimeType == 3 ? View.VISIBLE : View.GONE);
        binding.llS1.setVisibility(mTimeType == 3 ? View.GONE : View.VISIBLE);
        if (mTimeType == 0) {
            binding.tvSLeft.setText("上周");
            binding.tvSRight.setText("本周");
        } else if (mTimeType == 1) {
            binding.tvSLeft.setText("上月");
            binding.tvSRight.setText("本月");
        } else if (mTimeType == 2) {
            binding.tvSLeft.setText("去年");
            binding.tvSRight.setText("今年");
        }

        binding.tvSLeft.setSelected(mChildTimeType == 0);
        binding.tvSLeft.setTextColor(mChildTimeType == 0 ? getColor(R.color.white) : getColor(R.color.titl_page));

        binding.tvSRight.setSelected(mChildTimeType == 1);
        binding.tvSRight.setTextColor(mChildTimeType == 1 ? getColor(R.color.white) : getColor(R.color.titl_page));

        // With no successful reply yet, or after a failed one, the summary shows "--" instead of
        // numbers.
        if (mLineData != null) {
            binding.tvAllout.setText("总支出：" + mLineData.sumTotal);
            binding.tvAver.setText("平均值：" + mLineData.average);
            binding.tvMax.setText("最高值：" + mLineData.max);
        } else {
            binding.tvAllout.setText("总支出：--");
            binding.tvAver.setText("平均值：--");
            binding.tvMax.setText("最高值：--");
        }

    }

    //显示时间选择弹框
    private void showTimePickerView() {
        //开启选择时间弹窗
        DialogTjTimeSelect mDialogsize = new DialogTjTimeSelect(this, R.style.BottomDialogStyle);
        // The dialog passes back a Home2TimeBean; getData checks its range and stores it as
        // mCustomTime only if the range is valid.
        mDialogsize.setOwnerActivity(this);
        mDialogsize.setBackDataListener(new BackDataListener<Home2TimeBean>() {
            @Override
            public void back(Home2TimeBean data) {
                LogUtil.i(TAG, "data >>" + data);
                getData(data);
            }
        });
        mDialogsize.show();
    }


    //读取所有资金账户
    void showMyAccount() {
        // Asks for the first 100 accounts (beginIndex 0, pageNum 100); accounts beyond that are
        // not listed.
        RequestParams_comm_fy home = new RequestParams_comm_fy();
        home.body.searchCriteria.beginIndex = 0;
        home.body.searchCriteria.pageNum = 100;
        HttpUtils.ins().showMyAccount(home, new HttpRequestListener() {
            @Override
            public void onSucess(String result) {
                ResponseResult_zb bean = GsonUtil.toObject(result, ResponseResult_zb.class);
                if (bean == null) {
                    return;
                }
                if (bean.code == 200) {
                    // Appends rather than replaces, since this runs once from onCreate.
                    mZbList.addAll(bean.accountList);
                }

                //默认选着账户
                for (ResponseResult_zb.AccountListBean b : mZbList) {
                    if (b.used == 0) {
                        b.mIsSelect = true;
                        mZbData = b;
                        getData(null);
                        break;
                    }
                }

                mZbAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(int id, String msg) {

            }

            @Override
            public boolean isBackUIThread() {
                // The callback updates adapters and views directly, so it asks for delivery on the
                // UI thread.
                return true;
            }
        });
    }

    //读取数据
    void getData(Home2TimeBean data) {
        // Builds a [start, end] time pair for the current filters, checks it, then requests the
        // statistics and applies the reply.
        if (mZbData == null) {
            return;
        }
        long[] arr = null;
        // When a filter tap passes null in custom mode, the last accepted custom range is reused;
        // for other modes data is ignored and the range comes from DateUtils.
        final Home2TimeBean timed = (data == null && mTimeType == 3) ? mCustomTime : data;
        if (mTimeType < 3) {
            arr = DateUtils.getZcTime(mTimeType, mChildTimeType);
        } else if (timed != null) {//自定义
            arr = timed.timeArr;
        }
        // Stops without a request if custom mode has no range yet or the pair is malformed.
        if (arr == null || arr.length != 2) {
            return;
        }

        if (arr[0] > arr[1]) {//开始时间大于结束时间
            ToastUtil.s("开始时间不应大于结束时间");
            return;
        }
        // The custom range is stored only after it passes the checks, so a rejected dialog choice
        // leaves the previous good range in place.
        if (mTimeType == 3) {
            mCustomTime = timed;
        }

        // Both ends are sent as formatted dates, with the account id and the 0/1 income-expense
        // flag as strings.
        HttpUtils.ins().propertyStatistics(String.valueOf(mZbData.id), String.valueOf(mIOType), DateUtils.formateTimeYMD(arr[0]), DateUtils.formateTimeYMD(arr[1]), new HttpRequestListener() {
            @Override
            public void onSucess(String result) {
                ResponseResult_zcline bean = GsonUtil.toObject(result, ResponseResult_zcline.class);
                if (bean == null) {
                    return;
                }
                // An unparseable body returns above and keeps the old data. A parsed reply with
                // any code clears the summary and list first, so a non-200 reply leaves "--"
                // shown.
                mLineData = null;

                mList.clear();
                if (bean.code == 200) {
                    mLineData = bean;
                    // The chart is redrawn from the new mLineData before the rank list is filled;
                    // timed is passed so custom presets pick their axis.
                    refreshData3Coordinate(timed);

                    mList.addAll(mLineData.proportionList);
                    mAdapter.notifyDataSetChanged();
                }
                refreshUI();
            }

            @Override
            public void onFail(int id, String msg) {

            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    void initCoordinateMoreLineView() {
        //资产
        CoordinateLineView clineTodayStep = binding.moreLineView;
        int xTSize = DensityUtil.sp2px(mContext, 12);
        DensityUtil.sp2px(mContext, 10);
        DensityUtil.dp2px(mContext, 1.5f);

        CoordinateBaseView.XYData xyData = clineTodayStep.getXYData();

        xyData.showY = true;
        String[] xD = AppUtils.getRecentDays(Calendar.getInstance(), 10);
        Integer[] yL = {0, 1, 2, 3, 4, 5, 6, 7, 8};
        xyData.xData = xD;
        xyData.yData = yL;
        xyData.xMax = "88.88";
        xyData.xTextSize = xTSize;
        xyData.yTextSize = xTSize;
        xyData.xBotPadding = 0;
        xyData.xTopPadding = 10;
        xyData.yLeftPadding = 0;
        xyData.yRightPadding = 20;
        xyData.showY0 = false;
        xyData.showYVirtuallyLine = false;
        xyData.showXVirtuallyLine = false;
        xyData.showYLine = false;
        xyData.showY = false;


        //x轴
        xyData.xLineColor = Color.parseColor("#F8D9AF");
        // x-axis colors and no extra tick length below the axis line.
        xyData.xLineBottomLen = 0;
        xyData.xTextColor = Color.parseColor("#733818");

        clineTodayStep.setOnClickRecentXListener(new CoordinateBaseView.ClickRecentXListener() {
            @Override
            public void onClick(int idx) {
            }
        });
    }

    //刷新折线图
    void refreshData3Coordinate(Home2TimeBean timed) {
        List<YMDData> week;
        // Chooses the date list: standard periods use type and sub-period, custom presets use
        // timed.idx, and free ranges (idx -1) use timeArr. Without a custom range it returns
        // before touching the chart.
        if (mTimeType < 3) {
            week = DateUtils.getCoordinateStringWithType_zc2(mTimeType, mChildTimeType);
        } else if (timed != null) {
            if (timed.idx > -1) {
                week = DateUtils.getCoordinateStringWithType_zc(timed.idx);
            } else {
                week = DateUtils.getCoordinateStringWithType_zc3(timed.timeArr);
            }
        } else {
            week = null;
        }
        if (week == null) {
            return;
        }
        CoordinateLineView clineTodayStep = binding.moreLineView;
        CoordinateBaseView.XYData xyData = clineTodayStep.getXYData();
        //X坐标轴数据
        if (week.size() > 0) {
            String[] xD = new String[week.size()];
            for (int i = 0; i < week.size(); i++) {
                // Yearly views, including custom preset idx 4, label points by month; all others
                // use month and day.
                if ((mTimeType < 3 && mTimeType == 2) || (timed != null && timed.idx == 4)) {//年
                    xD[i] = week.get(i).month + "月";
                } else {
                    xD[i] = week.get(i).toMDWithPoint();
                }
            }

            //防止显示不下
            if (week.size() > 12) {
                int hNum = week.size() / 12 + 1;
                Log.i(TAG, "refreshData3Coordinate hNum: " + hNum);
                List<Integer> iList = new ArrayList<>();
                for (int i = 0; i < week.size(); i++) {
                    if (i % hNum != 0) {
                        iList.add(iList.size(), i);
                    }
                }
                xyData.xHideIdxs = iList.stream().mapToInt(i -> i).toArray();
            } else {
                xyData.xHideIdxs = null;
            }

            xyData.xData = xD;
            clineTodayStep.xyDataChange();
        }

        //折线数据
        if (mLineData != null) {
            List<ResponseResult_zcline.LineListBean> allList = mLineData.lineList;
            // Finds the min and max of the line amounts, cut to int; an empty list leaves both at
            // 0.
            int minY = 0, maxY = 0;
            if (allList.size() > 0) {
                minY = (int) Float.parseFloat(allList.get(0).money);
            }
            maxY = minY;
            for (int i = 1; i < allList.size(); i++) {
                int cur = (int) Float.parseFloat(allList.get(i).money);
                if (minY > cur) {
                    minY = cur;
                }
                if (maxY < cur) {
                    maxY = cur;
                }
            }

            // y labels are plain indices; amounts are divided by the same base below, so label i
            // stands for i times baseV.
            xyData.yData = getCooedinateY(minY, maxY);

            clineTodayStep.xyDataChange();

            int baseV = getCoordinateBaseV(maxY);
            // Clears the old line before adding the new one, so only one line is ever drawn.
            clineTodayStep.clearFoldlineXYData();

            int lineWidth = (int) DensityUtil.dp2px(mContext, 1);

            // One value per x label, so the line lines up with the axis built above.
            Float[] foldLineV = getCoordinateYV_sy(baseV, week, allList,timed);

            if (foldLineV != null && foldLineV.length > 0) {
                CoordinateLineView.XYFoldLineData foldLineData = clineTodayStep.getNewXYFoldLineData();
                foldLineData.vData = foldLineV;
                foldLineData.mLineType = CoordinateLineView.lINE_TYPE.straight;
                foldLineData.lineTopColor = Color.parseColor("#FFF9E4");
                foldLineData.lineBotColor = Color.WHITE;
                foldLineData.showLineRect = false;
                foldLineData.rectAlpha = 180;
                foldLineData.lineColor = Color.parseColor("#F8D9AF");
                foldLineData.lineWidth = lineWidth;
                foldLineData.showVCicle = true;
                foldLineData.vCicleRadius = (int) DensityUtil.dp2px(mActivity, 3);
                foldLineData.vCicleOutColor = Color.parseColor("#733818");
                foldLineData.vCicleInColor = Color.parseColor("#F0F5DF");
                clineTodayStep.setFoldLineXYData(foldLineData);
            }
        }
        // Repaints once, after both the axis and the line have changed.
        clineTodayStep.updateUI();
    }

    /**
     * Builds y labels 0 through max/baseV + 2, leaving two spare steps above the highest value.
     * Example: max 350 gives baseV 100, nums 3, labels 0 to 5.
     */
    Integer[] getCooedinateY(int min, int max) {
        int baseV = getCoordinateBaseV(max);
        LogUtil.i(TAG, "getCooedinateY min >" + min + "/" + max);
        List<Integer> eList = new ArrayList<>();
        int nums = max / baseV;
        for (int i = 0; i <= nums + 2; i++) {//留2个空白位置
            eList.add(i);
        }
        Integer[] iArr = eList.toArray(new Integer[eList.size()]);
        LogUtil.i(TAG, "getCooedinateY min >" + iArr.toString());
        return iArr;
    }

    /**
     * For each axis date, finds its amount in allList and divides it by baseV; dates with no entry
     * stay 0, and when several entries match, the last one wins.
     */
    Float[] getCoordinateYV_sy(float baseV, List<YMDData> week, List<ResponseResult_zcline.LineListBean> allList,Home2TimeBean timed) {
        if (week == null || week.size() == 0) {
            return null;
        }
        boolean isFlag = false;
        // Yearly views match on year and month only, because each point stands for a month.
        if (((mTimeType < 3 && mTimeType == 2) || (timed != null && timed.idx == 4))) {
            isFlag = true;
        }
        List<Float> fList = new ArrayList<>();
        for (int idx = 0; idx < week.size(); idx++) {
            YMDData beanY = week.get(idx);
            Float cur = 0f;
            if (allList != null && allList.size() > 0) {//判断是否相同
                for (ResponseResult_zcline.LineListBean listBean : allList) {
                    if (isFlag) {//年
                        String dataTime = listBean.time;
                        if (TextUtils.isEmpty(dataTime)) {
                            continue;
                        }
                        String[] temp = dataTime.split("-");
                        if (temp.length == 0) {
                            continue;
                        }
                        // The time string is split on '-' into year, month and day before
                        // comparing with the axis date.
                        int m_y = Integer.parseInt(temp[0]);
                        int m_m = Integer.parseInt(temp[1]);
                        int m_d = Integer.parseInt(temp[2]);
                        if (beanY.year == m_y
                                && beanY.month == m_m) {
                            // Example: money "350" with baseV 100 gives 3.5, a point between
                            // labels 3 and 4.
                            cur = Float.parseFloat(listBean.money) / baseV;
                        }
                    } else {
                        String dataTime = listBean.time;//yyyy-MM-dd
                        if (TextUtils.isEmpty(dataTime)) {
                            continue;
                        }
                        String[] temp = dataTime.split("-");
                        if (temp.length == 0) {
                            continue;
                        }
                        int m_y = Integer.parseInt(temp[0]);
                        int m_m = Integer.parseInt(temp[1]);
                        int m_d = Integer.parseInt(temp[2]);
                        if (beanY.year == m_y
                                && beanY.month == m_m
                                && beanY.day == m_d) {
                            cur = Float.parseFloat(listBean.money) / baseV;
                        }
                    }
                }
            }
            fList.add(cur);
        }

        // The array length equals week.size(), since one value was added per date.
        Float[] fArr = fList.toArray(new Float[week.size()]);
        LogUtil.i(TAG, "sy fData >>" + fArr.toString());
        return fArr;
    }

    /**
     * Picks the y step from the largest value: up to 10 gives 1, up to 100 gives 10, up to 1000
     * gives 100, up to 10000 gives 1000, and anything larger gives 10000. Zero and negative values
     * get 1, so the division in getCooedinateY never uses zero.
     */
    int getCoordinateBaseV(int cur) {
        int baseV = 10000;
        if (cur <= 10) {
            baseV = 1;
        } else if (cur <= 100) {
            baseV = 10;
        } else if (cur <= 1000) {
            baseV = 100;
        } else if (cur <= 10000) {
            baseV = 1000;
        }
        return baseV;
    }

}
