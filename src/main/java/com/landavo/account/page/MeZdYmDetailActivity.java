/*
 * Shows one month's bill detail for an account and lets the user save or share a snapshot of the
 * page. It covers income, expenditure and surplus with proportional bars, a daily line chart, a
 * category breakdown, a category ranking and a top-three list. onCreate reads the month summary
 * from the intent and draws what it can. Once an account is known, either already selected or
 * fetched through Global, it requests the month's detail over HTTP. The response fills the three
 * lists behind the RecycleOneItemAdapter instances and the daily line data, then refreshUI and
 * refreshData3Coordinate redraw the summary and chart. The chart's y labels and plotted values
 * share one power-of-ten unit chosen from the largest daily amount.
 */
package com.landavo.account.page;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.custom.CoordinateBaseView;
import com.landavo.account.custom.CoordinateLineView;
import com.landavo.account.data.Global;
import com.landavo.account.data.ResponseResult_ym;
import com.landavo.account.data.ResponseResult_ym_detail;
import com.landavo.account.data.ResponseResult_zb;
import com.landavo.account.data.YMDData;
import com.landavo.account.databinding.MeZdYmDetailBinding;
import com.landavo.account.databinding.MeZdymRankItemBinding;
import com.landavo.account.databinding.MeZdymTop3ItemBinding;
import com.landavo.account.databinding.MeZdymTypeItemBinding;
import com.landavo.account.inter.BackDataListener;
import com.landavo.account.inter.HttpRequestListener;
import com.landavo.account.utils.AppUtils;
import com.landavo.account.utils.DateUtils;
import com.landavo.account.utils.DensityUtil;
import com.landavo.account.utils.FileUtils;
import com.landavo.account.utils.GlideUtil;
import com.landavo.account.utils.GsonUtil;
import com.landavo.account.utils.HttpUtils;
import com.landavo.account.utils.ImageSaver;
import com.landavo.account.utils.LogUtil;
import com.landavo.account.utils.ShareUtil;
import com.landavo.account.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MeZdYmDetailActivity extends BaseActivity<MeZdYmDetailBinding> {

    /**
     * Month summary passed in through the intent; when null, refreshUI skips the summary and
     * billStatisticsDetail returns without a request.
     */
    ResponseResult_ym.BillStatisticsVoListBean mData;
    /**
     * Account whose id is sent with the detail request; it may start null and be filled later by
     * the Global callback.
     */
    ResponseResult_zb.AccountListBean mZbData;
    /**
     * Daily amounts from the detail response; null until a successful response, which is how
     * refreshUI decides between a real daily maximum and "--".
     */
    List<ResponseResult_ym_detail.LineListBean> mLineData;

    /**
     * These three lists are handed by reference to their adapters through getListData, so the
     * response handler fills them in place and then calls notifyDataSetChanged.
     */
    List<ResponseResult_ym_detail.ProportionListBean> mTypeList = new ArrayList<>();
    List<ResponseResult_ym_detail.ProportionStatisticsVoListBean> mRankList = new ArrayList<>();
    List<ResponseResult_ym_detail.ProportionStatisticsVoListBean> mTop3List = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fitStatusBar();

        // init must run before refreshUI because it is what reads mData and the selected account.
        init();

        refreshUI();

        // Without a selected account the detail request waits for Global to deliver one; the
        // callback stores it, redraws, and only then requests the month detail.
        if (mZbData == null) {
            Global.ins().getZbList(new BackDataListener<ResponseResult_zb.AccountListBean>() {
                @Override
                public void back(ResponseResult_zb.AccountListBean data) {
                    mZbData = data;
                    refreshUI();
                    billStatisticsDetail();
                }
            });
        } else {
            billStatisticsDetail();
        }
    }

    @Override
    protected MeZdYmDetailBinding getViewBinding() {
        return MeZdYmDetailBinding.inflate(getLayoutInflater());
    }

    void init() {
        // The summary arrives as a Serializable extra under the key "data".
        mData = (ResponseResult_ym.BillStatisticsVoListBean) (getIntent().getSerializableExtra("data"));

        mZbData = Global.ins().getSelectZbData();

        binding.pageTopview.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.llSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each handler captures llPic afresh, so the snapshot reflects whatever the page
                // shows at the moment of the tap.
                bitmap = ImageSaver.getBitmapFromView(binding.llPic);
                ImageSaver.saveBitmapToGallery(mActivity, bitmap);
                ToastUtil.s("保存成功");
            }
        });

        binding.llWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bitmap = ImageSaver.getBitmapFromView(binding.llPic);
                // The first int argument picks the share mode: this handler passes 0 and the next
                // passes 1, with the same bitmap.
                ShareUtil.wxShare(0, bitmap);
            }
        });

        binding.llWxc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bitmap = ImageSaver.getBitmapFromView(binding.llPic);
                ShareUtil.wxShare(1, bitmap);
            }
        });

        binding.llQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bitmap = ImageSaver.getBitmapFromView(binding.llPic);
                // This share path needs a file rather than a bitmap, so the snapshot is written
                // out first, and sharing is skipped when no path comes back.
                String filePath = FileUtils.saveBitmapToFile(bitmap, mContext);
                if (!TextUtils.isEmpty(filePath)) {
                    ShareUtil.qqShare(0, mActivity, filePath);
                }
            }
        });

        initTypeList();
        initRankList();
        initTop3List();
        initCoordinateMoreLineView();
    }

    /**
     * Last snapshot taken by any of the four share or save handlers; each click overwrites it.
     */
    Bitmap bitmap;

    RecycleOneItemAdapter mTypeAdapter;

    void initTypeList() {
        binding.recyclerviewType.setLayoutManager(new LinearLayoutManager(mContext));
        mTypeAdapter = new RecycleOneItemAdapter(mActivity, new RecycleOneItemAdapter.OnelInteface<ResponseResult_ym_detail.ProportionListBean, MeZdymTypeItemBinding>() {
            @Override
            public List<ResponseResult_ym_detail.ProportionListBean> getListData() {
                return mTypeList;
            }

            @Override
            public MeZdymTypeItemBinding getViewBinding(ViewGroup parent) {
                return MeZdymTypeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            public void initView(RecycleOneItemAdapter.OneVH holder, int position) {
                MeZdymTypeItemBinding mBinding = (MeZdymTypeItemBinding) holder.mBinding;
                ResponseResult_ym_detail.ProportionListBean bean = mTypeList.get(position);
                mBinding.tvType.setText(bean.classification);
                // The percent sign is appended only when the server sent a proportion value.
                if (!TextUtils.isEmpty(bean.proportion)) {
                    mBinding.tvPer.setText("" + bean.proportion + "%");
                }
                mBinding.tvNum.setText(bean.money);
            }
        });
        binding.recyclerviewType.setAdapter(mTypeAdapter);
    }

    RecycleOneItemAdapter mRankAdapter;

    void initRankList() {
        binding.recyclerviewRank.setLayoutManager(new LinearLayoutManager(mContext));
        mRankAdapter = new RecycleOneItemAdapter(mActivity, new RecycleOneItemAdapter.OnelInteface<ResponseResult_ym_detail.ProportionStatisticsVoListBean, MeZdymRankItemBinding>() {
            @Override
            public List<ResponseResult_ym_detail.ProportionStatisticsVoListBean> getListData() {
                return mRankList;
            }

            @Override
            public MeZdymRankItemBinding getViewBinding(ViewGroup parent) {
                return MeZdymRankItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            public void initView(RecycleOneItemAdapter.OneVH holder, int position) {
                MeZdymRankItemBinding mBinding = (MeZdymRankItemBinding) holder.mBinding;
                ResponseResult_ym_detail.ProportionStatisticsVoListBean bean = mRankList.get(position);
                // Ranks are shown 1-based from the adapter position, so the list order from the
                // server is the ranking.
                mBinding.tvRank.setText("" + (position + 1));
                mBinding.tvType.setText(bean.classification);
                mBinding.tvNum.setText(bean.money);
                GlideUtil.GlideCircularImg(bean.cassificationIcon, mBinding.imgIcon);
            }
        });
        binding.recyclerviewRank.setAdapter(mRankAdapter);
    }

    RecycleOneItemAdapter mTop3Adapter;

    void initTop3List() {
        binding.recyclerviewTop3.setLayoutManager(new LinearLayoutManager(mContext));
        mTop3Adapter = new RecycleOneItemAdapter(mActivity, new RecycleOneItemAdapter.OnelInteface<ResponseResult_ym_detail.ProportionStatisticsVoListBean, MeZdymTop3ItemBinding>() {
            @Override
            public List<ResponseResult_ym_detail.ProportionStatisticsVoListBean> getListData() {
                return mTop3List;
            }

            @Override
            public MeZdymTop3ItemBinding getViewBinding(ViewGroup parent) {
                return MeZdymTop3ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            public void initView(RecycleOneItemAdapter.OneVH holder, int position) {
                MeZdymTop3ItemBinding mBinding = (MeZdymTop3ItemBinding) holder.mBinding;
                ResponseResult_ym_detail.ProportionStatisticsVoListBean bean = mTop3List.get(position);
                mBinding.tvRank.setText("" + (position + 1));
                GlideUtil.GlideCircularImg(bean.cassificationIcon, mBinding.imgIcon);
                mBinding.tvType.setText(bean.classification);
                // Every top-three row shows the up indicator; nothing in the item data selects it.
                mBinding.imgUp.setVisibility(View.VISIBLE);
                mBinding.tvUp.setText("增长 ");
            }
        });
        binding.recyclerviewTop3.setAdapter(mTop3Adapter);
    }

    void refreshUI() {
        if (mData != null) {
            // income, expenditure and surplus must be numeric strings, because parseDouble throws
            // on anything else.
            double inV = Double.parseDouble(mData.income);
            double outV = Double.parseDouble(mData.expenditure);
            double yinV = Double.parseDouble(mData.surplus);

            if (!TextUtils.isEmpty(mData.time)) {
                // time is read as year and month separated by a dash; with fewer than two parts
                // the title, month labels and daily average stay unset.
                String[] strings = mData.time.split("-");
                if (strings.length > 1) {
                    int year = Integer.parseInt(strings[0]);
                    int month = Integer.parseInt(strings[1]);
                    binding.pageTopview.pageTitle.setText("" + year + "年" + month + "月账单");
                    binding.tvMonth.setText("" + month + "月账单");

                    // The comparison month wraps backwards, so month 1 is compared with 12 and
                    // month 5 with 4.
                    binding.tvComtime.setText("" + month + "月对比" + (month - 1 <= 0 ? 12 : month - 1) + "月变化前三的类别");

                    Calendar c = Calendar.getInstance();
                    // start from the 1st so a short month does not roll over into the next one
                    c.set(Calendar.DAY_OF_MONTH, 1);
                    c.set(Calendar.YEAR, year);
                    c.set(Calendar.MONTH, month - 1);
                    // The daily average divides the month's expenditure by that month's real
                    // length, e.g. 280 over a 28-day month gives 10.00.
                    int dayNums = c.getActualMaximum(Calendar.DAY_OF_MONTH);

                    binding.tvDayave.setText(String.format("%.2f", (outV / (dayNums))));
                }
            }
            binding.tvYin.setText(String.format("%.2f", (yinV)));

            // Both bars are scaled against the larger of income and expenditure, which gets the
            // full 200dp. For example, income 500 and expenditure 250 give widths of 200dp and
            // 100dp.
            double maxV = Math.max(inV, outV);
            int maxWidth = (int) DensityUtil.dp2px(mContext, 200);

            ViewGroup.LayoutParams OutPar = binding.pbOut.getLayoutParams();
            OutPar.width = (int) (maxWidth * outV / maxV);
            binding.pbOut.setLayoutParams(OutPar);
            binding.tvPbOut.setText(String.format("%.2f", (outV)));

            ViewGroup.LayoutParams InPar = binding.pbIn.getLayoutParams();
            InPar.width = (int) (maxWidth * inV / maxV);
            binding.pbIn.setLayoutParams(InPar);
            binding.tvPbIn.setText(String.format("%.2f", (inV)));

            binding.tvMonthout.setText(String.format("%.2f", (outV)));
        }

        // The daily maximum is the largest money value among the line points, printed with
        // Double's default form, for example 120.0.
        double maxV = 0d;
        if (mLineData != null) {
            for (ResponseResult_ym_detail.LineListBean data : mLineData) {
                if (Double.parseDouble(data.money) > maxV) {
                    maxV = Double.parseDouble(data.money);
                }
            }
            binding.tvDaymax.setText("" + (maxV));
        } else {
            // Before the detail response arrives, and whenever it lacked line data, the maximum
            // shows as "--".
            binding.tvDaymax.setText("--");
        }
    }


    /**
     * Sets the chart's styling and a placeholder axis of ten recent-day labels and y values 0 to
     * 8; refreshData3Coordinate later replaces both with the month's data.
     */
    void initCoordinateMoreLineView() {
        CoordinateLineView customLineView = binding.moreLineView;
        int xTextSize = (int) DensityUtil.sp2px(mContext, 12);
        DensityUtil.sp2px(mContext, 10);
        DensityUtil.dp2px(mContext, 1.5f);

        CoordinateBaseView.XYData xyData = customLineView.getXYData();
        // showY is set here and then set again to false further down; the later assignment is the
        // one in effect.
        xyData.showY = true;
        String[] xData = AppUtils.getRecentDays(Calendar.getInstance(), 10);
        Integer[] yData = new Integer[]{0, 1, 2, 3, 4, 5, 6, 7, 8};

        xyData.xData = xData;
        xyData.yData = yData;
        xyData.xMax = "88.88";
        xyData.xTextSize = xTextSize;
        xyData.yTextSize = xTextSize;
        xyData.xBotPadding = 0;
        xyData.xTopPadding = 10;
        xyData.yLeftPadding = 0;
        xyData.yRightPadding = 20;
        xyData.showY0 = false;
        xyData.showYVirtuallyLine = false;
        xyData.showXVirtuallyLine = false;
        xyData.showYLine = false;
        xyData.showY = false;
        xyData.xLineColor = Color.parseColor("#EFEFEF");
        xyData.xLineBottomLen = 0;
        xyData.xTextColor = Color.parseColor("#733818");
        customLineView.setOnClickRecentXListener(new CoordinateBaseView.ClickRecentXListener() {
            @Override
            public void onClick(int i) {

            }
        });
    }


    /**
     * Every guard returns silently: there must be an account, a month summary, and a time with at
     * least year and month parts.
     */
    void billStatisticsDetail() {
        if (mZbData == null) {
            return;
        }
        if (mData == null) {
            return;
        }
        if (TextUtils.isEmpty(mData.time)) {
            return;
        }
        String[] strings = mData.time.split("-");
        if (strings.length < 2) {
            return;
        }
        long[] timeDMs = DateUtils.getMonthTimeByMonth(Integer.parseInt(strings[0]), Integer.parseInt(strings[1]));

        // The month is reduced to a start and end timestamp pair, each formatted as a
        // year-month-day string for the request.
        if (timeDMs == null || timeDMs.length != 2) {
            return;
        }

        HttpUtils.ins().billStatisticsDetail(String.valueOf(mZbData.id), DateUtils.formateTimeYMD(timeDMs[0]), DateUtils.formateTimeYMD(timeDMs[1]), new HttpRequestListener() {
            @Override
            public boolean isBackUIThread() {
                // Returning true goes with onSucess writing to views and adapters directly.
                return true;
            }

            @Override
            public void onSucess(String backData) {
                ResponseResult_ym_detail mBackData = GsonUtil.toObject(backData, ResponseResult_ym_detail.class);
                if (mBackData == null) return;
                // Only code 200 fills the lists, yet all three adapters are notified in every
                // parsed response. Each successful response appends to the lists rather than
                // replacing them.
                if (mBackData.code == 200) {
                    if (mBackData.proportionList != null) {
                        mTypeList.addAll(mBackData.proportionList);
                    }
                    if (mBackData.proportionStatisticsVoList != null) {
                        mRankList.addAll(mBackData.proportionStatisticsVoList);
                        // The top-3 list takes the first three of the same server list.
                        mTop3List.addAll(mBackData.proportionStatisticsVoList.subList(0, Math.min(3, mBackData.proportionStatisticsVoList.size())));
                    }
                    // mLineData must be set before both redraws, since refreshUI derives the daily
                    // maximum from it and the chart derives its y range from it.
                    mLineData = mBackData.lineList;
                    refreshUI();
                    refreshData3Coordinate();

                    // lastSurplus is parsed with Double.valueOf and shown with two decimals.
                    binding.tvLyin.setText(String.format("%.2f", Double.valueOf(mBackData.lastSurplus)));
                }
                mTypeAdapter.notifyDataSetChanged();
                mRankAdapter.notifyDataSetChanged();
                mTop3Adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(int errorCode, String msg) {
            }
        });
    }


    /**
     * Rebuilds the chart in three steps: the x labels for each day of the month, the y labels from
     * the range of daily amounts, and the series of amounts divided by the same unit. It re-reads
     * mData.time, so it relies on the checks already made in billStatisticsDetail.
     */
    void refreshData3Coordinate() {
        List<YMDData> mXs = DateUtils.getCoordinateStringWithType_zc3(DateUtils.getMonthTimeByMonth(Integer.parseInt(mData.time.split("-")[0]), Integer.parseInt(mData.time.split("-")[1])));
        if (mXs == null) {
            return;
        }
        CoordinateLineView customLineView = binding.moreLineView;
        CoordinateBaseView.XYData xyData = customLineView.getXYData();
        if (mXs.size() > 0) {
            String[] xDatas = new String[mXs.size()];
            for (int i = 0; i < mXs.size(); i++) {
                xDatas[i] = mXs.get(i).toMDWithPoint();
            }
            // More than 12 days would crowd the axis, so only every step-th label stays visible. A
            // 31-day month gives step 31/12+1 = 3, hiding every index not divisible by 3 and
            // leaving labels 0, 3, …, 30, eleven in all.
            if (mXs.size() > 12) {
                int step = mXs.size() / 12 + 1;
                Log.i(TAG, "refreshData3Coordinate hNum: " + step);
                List<Integer> intArrayList = new ArrayList<>();
                for (int i = 0; i < mXs.size(); i++) {
                    if (i % step != 0) {
                        // Inserting at index size() appends, so the hidden indices stay in
                        // ascending order.
                        intArrayList.add(intArrayList.size(), i);
                    }
                }
                xyData.xHideIdxs = intArrayList.stream().mapToInt(Integer::intValue).toArray();
            } else {
                xyData.xHideIdxs = null;
            }
            xyData.xData = xDatas;
            customLineView.xyDataChange();
        }


        if (mLineData != null) {
            float currentMin = 0;
            float currentMax = 0;
            // An empty list leaves both min and max at 0, which yields the smallest unit of 1
            // below.
            if (mLineData.size() > 0) {
                currentMin = Float.parseFloat(mLineData.get(0).money);
                currentMax = Float.parseFloat(mLineData.get(0).money);
            }
            for (int i = 1; i < mLineData.size(); i++) {
                float money = Float.parseFloat(mLineData.get(i).money);
                if (currentMin > money) {
                    currentMin = money;
                }
                if (currentMax < money) {
                    currentMax = money;
                }
            }
            // Truncating to int means a top value of 350.7 is treated as 350 when choosing the
            // unit and label count.
            int maxv = (int) (int) currentMax;
            int min = (int) currentMin;


            Integer[] mYData = getCooedinateY(min, maxv);

            xyData.yData = mYData;
            customLineView.xyDataChange();


            // The same unit drives the y labels and the plotted values, so a value of 250 with
            // unit 100 is drawn at 2.5, between labels 2 and 3.
            int baseNum = getCoordinateBaseV(maxv);
            // Existing fold lines are cleared first, so a redraw shows a single series.
            customLineView.clearFoldlineXYData();

            int strokeWidth = (int) DensityUtil.dp2px(mContext, 1);
            Float[] tempfData = getCoordinateYV_sy(baseNum, mXs, mLineData);
            // A series is added only when there are x days to pair with; updateUI still runs
            // either way.
            if (tempfData != null && tempfData.length > 0) {
                CoordinateLineView.XYFoldLineData lineData = customLineView.getNewXYFoldLineData();
                lineData.vData = tempfData;
                lineData.mLineType = CoordinateLineView.lINE_TYPE.straight;
                lineData.lineTopColor = Color.parseColor("#FFF9E4");
                lineData.lineBotColor = Color.WHITE;
                lineData.showLineRect = false;
                lineData.rectAlpha = 180;
                lineData.lineColor = Color.parseColor("#D8D7B2");
                lineData.lineWidth = strokeWidth;

                lineData.showVCicle = true;
                lineData.vCicleRadius = (int) DensityUtil.dp2px(mActivity, 3);
                lineData.vCicleOutColor = Color.parseColor("#733818");
                lineData.vCicleInColor = Color.parseColor("#F0F5DF");
                customLineView.setFoldLineXYData(lineData);
            }
        }


        customLineView.updateUI();
    }

    /**
     * min only appears in the log; the labels always start at 0. Labels run from 0 to max/unit +
     * 2, so max 350 with unit 100 gives 0 to 5, six labels, leaving headroom above the highest
     * point.
     */
    Integer[] getCooedinateY(int min, int max) {
        int weidu = getCoordinateBaseV(max);
        LogUtil.i(TAG, "getCooedinateY min >" + min + "/" + max);
        List<Integer> validStatus = new ArrayList<>();
        for (int i = 0; i <= max / weidu + 2; i++) {
            validStatus.add(i);
        }
        Integer[] mData = validStatus.toArray(new Integer[validStatus.size()]);
        LogUtil.i(TAG, "getCooedinateY min >" + mData.toString());
        return mData;
    }

    /**
     * Picks a power-of-ten unit from the bracket max falls into, with inclusive upper bounds. For
     * example, 10 gives 1, 11 and 100 give 10, 101 gives 100, and anything above 10000 stays at
     * 10000.
     */
    int getCoordinateBaseV(int max) {

        int weidu = 1;
        if (max <= 10) {
            weidu = 1;
        } else if (max <= 100) {
            weidu = 10;
        } else if (max <= 1000) {
            weidu = 100;
        } else if (max <= 10000) {
            weidu = 1000;
        } else {
            weidu = 10000;
        }
        return weidu;
    }

    /**
     * Produces one value per x day, in x order. For each day it scans every line entry for the
     * same year, month and day and divides that entry's money by the unit. A day with no entry
     * plots 0, and when several entries match the last one wins.
     */
    Float[] getCoordinateYV_sy(float weidu, List<YMDData> mXData, List<ResponseResult_ym_detail.LineListBean> mYData) {
        if (mXData == null || mXData.size() == 0) {
            return null;
        }
        List<Float> fDatas = new ArrayList<>();
        for (int i = 0; i < mXData.size(); i++) {
            YMDData ymdData = mXData.get(i);
            float fdata = 0;
            if (mYData != null && mYData.size() > 0) {
                for (ResponseResult_ym_detail.LineListBean temp : mYData
                ) {
                    // A non-empty entry time must have year, month and day parts separated by
                    // dashes, each parseable as an int.
                    if (!TextUtils.isEmpty(temp.time)) {
                        String[] strrs = temp.time.split("-");
                        int year = Integer.parseInt(strrs[0]);
                        int month = Integer.parseInt(strrs[1]);
                        int day = Integer.parseInt(strrs[2]);

                        if (ymdData.year == year && ymdData.month == month && ymdData.day == day) {
                            fdata = Float.parseFloat(temp.money) / (weidu);
                        }
                    }
                }
            }

            fDatas.add(fdata);
        }
        // The result has exactly one element per x day, matching the labels built in
        // refreshData3Coordinate.
        Float[] mData = fDatas.toArray(new Float[mXData.size()]);
        LogUtil.i(TAG, "sy fData >>" + mData.toString());
        return mData;
    }

}
