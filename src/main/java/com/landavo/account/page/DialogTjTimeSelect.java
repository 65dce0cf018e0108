/*
 * Dialog for choosing a statistics time range in one of two ways: tapping a preset in a
 * four-column grid, or setting a custom start and end date on three cyclic year, month and day
 * wheels. mTidx decides whether wheel changes go into mStartTime or mEndTime, and tapping the left
 * or right label switches it. Each wheel listener stores its value and then calls refreshUI, so
 * the labels always show both dates. Either path sends a Home2TimeBean to mBackDataListener
 * holding a two-element millisecond array and an idx, then closes the dialog.
 */
package com.landavo.account.page;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.landavo.account.R;
import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseDialog;
import com.landavo.account.data.Consant;
import com.landavo.account.data.Home2TimeBean;
import com.landavo.account.data.YMDData;
import com.landavo.account.databinding.DialogTjTimeBinding;
import com.landavo.account.databinding.TjTimeItemBinding;
import com.landavo.account.utils.DateUtils;
import com.landavo.account.wheel.OnItemSelectedListener;
import com.landavo.account.wheel.demo.DateAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DialogTjTimeSelect extends BaseDialog<DialogTjTimeBinding> {

    /**
     * Preset labels, filled by addQuickTime; a label's position is also the preset index passed to
     * DateUtils.getZbQuickType.
     */
    List<String> mList = new ArrayList<>();
    RecycleOneItemAdapter mAdapter;
    YMDData mStartTime, mEndTime;

    public DialogTjTimeSelect(@NonNull Context context) {
        super(context);
    }

    public DialogTjTimeSelect(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public DialogTjTimeSelect(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }




    @Override
    protected DialogTjTimeBinding getViewBinding() {
        return DialogTjTimeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Both ends start at today, so confirming without moving a wheel gives today's range:
        // today's start millis to one day later.
        mStartTime = new YMDData(year,month,day);
        mEndTime = new YMDData(year,month,day);

        addQuickTime();

        binding.recyclerview.setLayoutManager(new GridLayoutManager(mContext,4));
        mAdapter = new RecycleOneItemAdapter(getContext(), new RecycleOneItemAdapter.OnelInteface<String,TjTimeItemBinding>() {


            @Override
            public List<String> getListData() {
                return mList;
            }

            @Override
            public TjTimeItemBinding getViewBinding(ViewGroup parent) {
                return TjTimeItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
            }

            @Override
            public void initView(RecycleOneItemAdapter.OneVH holder, int position) {
                TjTimeItemBinding mBinding = (TjTimeItemBinding) holder.mBinding;
                mBinding.tvName.setText(mList.get(position));
                mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tapped position selects the preset range. A result is sent only when
                        // the array has exactly two entries, but the dialog closes either way. idx
                        // tells the caller which preset was chosen.
                        long[] arr = DateUtils.getZbQuickType(position);
                        if(mBackDataListener!=null&&arr!=null
                                &&arr.length==2 ){
                            Home2TimeBean bean = new Home2TimeBean();
                            bean.timeArr = arr;
                            bean.idx = position;
                            mBackDataListener.back(bean);
                        }
                        dismiss();
                    }
                });

            }
        });

        binding.recyclerview.setAdapter(mAdapter);




        Calendar mCalendar = Calendar.getInstance();
        int yearYear = mCalendar.get(Calendar.YEAR);
        // Forty entries from twenty years back to nineteen ahead. With current year Y, the list
        // runs Y-20 through Y+19, and Y sits at index 20.
        for(int i=yearYear-20;i<yearYear+20;i++){
            yearList.add(String.valueOf(i));
        }
        for(int i=1;i<=12;i++){
            monthList.add(String.valueOf(i));
        }
        Calendar mCalendar1 = Calendar.getInstance();
        // Starts with as many days as the current month has. refreDayList rebuilds the list once
        // the year or month wheel moves.
        int dayV = mCalendar1.getActualMaximum(Calendar.DAY_OF_MONTH);
        for(int i=1;i<=dayV;i++){
            dayList.add(String.valueOf(i));
        }
        binding.wheelView1.setCyclic(true);
        binding.wheelView2.setCyclic(true);
        binding.wheelView3.setCyclic(true);
        mYear = Calendar.getInstance().get(Calendar.YEAR);
        mMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        mDay= Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        binding.wheelView1.setAdapter(new DateAdapter(yearList));
        binding.wheelView2.setAdapter(new DateAdapter(monthList));
        binding.wheelView3.setAdapter(new DateAdapter(dayList));

        // Wheel positions are found by matching the number's string form in each list, so list
        // entries must be plain decimal strings with no padding.
        binding.wheelView1.setCurrentItem(yearList.indexOf(String.valueOf(mYear)));
        binding.wheelView2.setCurrentItem(monthList.indexOf(String.valueOf(mMonth)));
        binding.wheelView3.setCurrentItem(dayList.indexOf(String.valueOf(mDay)));
        binding.wheelView1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // mYear must be set before refreDayList, which reads mYear and mMonth to size the
                // day list, for example when February changes between leap and common years.
                mYear = Integer.parseInt(yearList.get(index));
                refreDayList();
                // Switching mTidx only changes which date later wheel moves write into. The wheels
                // stay where they are and do not jump to the other date's values.
                if(mTidx==0){
                    mStartTime.year = mYear;
                }else{
                    mEndTime.year = mYear;
                }
                refreshUI();
            }
        });
        binding.wheelView2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                mMonth =  Integer.parseInt(monthList.get(index));
                refreDayList();
                if(mTidx==0){
                    mStartTime.month = mMonth;
                }else{
                    mEndTime.month = mMonth;
                }
                refreshUI();
            }
        });
        binding.wheelView3.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Day changes do not affect month length, so the day list is not rebuilt here.
                mDay =  Integer.parseInt(dayList.get(index));
                if(mTidx==0){
                    mStartTime.day = mDay;
                }else{
                    mEndTime.day = mDay;
                }
                refreshUI();
            }
        });
        binding.tvTimeL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTidx = 0;
                refreshUI();
            }
        });
        binding.tvTimeR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTidx = 1;
                refreshUI();
            }
        });
        // Tapping the root view confirms the custom range. idx -1 marks it as not one of the
        // presets.
        binding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mBackDataListener!=null){
                    long[] arr = new long[2];
                    arr[0] = mStartTime.getTimeMills();
                    // one day later, so the end day is included
                    arr[1] = mEndTime.getTimeMills()+86400000L;
                    Home2TimeBean bean = new Home2TimeBean();
                    bean.timeArr = arr;
                    bean.idx = -1;
                    mBackDataListener.back(bean);
                }
                dismiss();
            }
        });



        refreshUI();

    }

    /**
     * Placeholders only. onCreate overwrites these with today's date before any listener reads
     * them.
     */
    int mYear = 2024;
    int mMonth = 6;
    int mDay = 5;
    /**
     * 0 means the wheels edit the start date, 1 the end date.
     */
    int mTidx = 0;
    private final List<String> yearList = new ArrayList<>();
    private final List<String> monthList = new ArrayList<>();
    private final List<String> dayList = new ArrayList<>();
    /**
     * Highlights the active label with the selected state and accent colour, dims the other, and
     * writes both dates using YMDData's formatted text.
     */
    void refreshUI(){
        binding.tvTimeL.setSelected(mTidx==0);
        binding.tvTimeL.setTextColor(mTidx==0?getContext().getColor(R.color.tj_time_s):getContext().getColor(R.color.common_gray_999999));
        binding.tvTimeR.setSelected(mTidx==1);
        binding.tvTimeR.setTextColor(mTidx==1?getContext().getColor(R.color.tj_time_s):getContext().getColor(R.color.common_gray_999999));
        binding.tvTimeL.setText(mStartTime.toStringWith_());
        binding.tvTimeR.setText(mEndTime.toStringWith_());
    }


    /**
     * Rebuilds the day wheel for mYear and mMonth and clamps the day if it no longer exists.
     * Example: day 31 with the month switched to 4 gives dayValue 30, so mDay becomes 30 and the
     * active date's day is changed to match.
     */
    void refreDayList(){
        Calendar mCalendar1 = Calendar.getInstance();
        // avoid rolling into the next month when today's day does not exist in the selected month
        mCalendar1.set(Calendar.DAY_OF_MONTH, 1);
        mCalendar1.set(Calendar.YEAR, mYear);
        mCalendar1.set(Calendar.MONTH, mMonth - 1);
        int dayValue = mCalendar1.getActualMaximum(Calendar.DAY_OF_MONTH);
        dayList.clear();
        for(int i=1;i<=dayValue;i++){
            dayList.add(String.valueOf(i));
        }
        if(mDay>dayValue){
            mDay = dayValue;
            if(mTidx==0){
                mStartTime.day = mDay;
            }else{
                mEndTime.day = mDay;
            }
        }
        // A new adapter is needed because the list length may have changed, and the current item
        // is then set again to the possibly clamped day.
        binding.wheelView3.setAdapter(new DateAdapter(dayList));
        binding.wheelView3.setCurrentItem(dayList.indexOf(String.valueOf(mDay)));
    }

    /**
     * Copies Consant.TIME_STRS in order, keeping list positions the same as the preset indexes
     * used on tap.
     */
    void addQuickTime(){
        mList.clear();
        for(int i=0;i<Consant.TIME_STRS.length;i++){
            mList.add(Consant.TIME_STRS[i]);
        }
    }



}
