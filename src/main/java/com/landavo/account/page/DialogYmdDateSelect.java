/*
 * Shows a year, month and day picker on three cyclic wheels in a dialog, and passes the chosen
 * date to the back-data listener when confirm is pressed. Call setUpDownYear and setCanMaxCurDate
 * before the dialog is created, because onCreate reads them once to build the string lists behind
 * the wheel adapters. The wheel listeners keep mYear, mMonth and mDay in step with the selection:
 * a year change rebuilds months and then days, and a month change rebuilds days. When
 * mCanMaxCurDate is false, the current year offers months only up to today's, and the current
 * month offers days only up to today's.
 */
package com.landavo.account.page;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.landavo.account.base.BaseDialog;
import com.landavo.account.data.YMDData;
import com.landavo.account.databinding.DialogYmdDateselectBinding;
import com.landavo.account.utils.LogUtil;
import com.landavo.account.wheel.OnItemSelectedListener;
import com.landavo.account.wheel.demo.DateAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DialogYmdDateSelect extends BaseDialog<DialogYmdDateselectBinding> {
    /**
     * The string lists behind the three wheels; monthList and dayList are cleared and refilled in
     * place, and each refresh wraps them in a new adapter.
     */
    private final List<String> yearList = new ArrayList<>();
    private final List<String> monthList = new ArrayList<>();
    private final List<String> dayList = new ArrayList<>();
    /**
     * These hold the selected date parts, but onCreate overwrites them with today's date, so the
     * starting values are never shown.
     */
    int mYear = 2024;
    int mMonth = 06;
    int mDay = 05;
    /**
     * These are the years offered after and before the current year; with the defaults of 20 each,
     * the year wheel holds 41 entries.
     */
    int mUpYear = 20;
    int mDownyear = 20;
    /**
     * When true, all 12 months and the full length of each month are offered; when false, the
     * lists are capped at today's month and today's day while the current year and month are
     * selected.
     */
    boolean mCanMaxCurDate = true;

    public DialogYmdDateSelect(Context context) {
        super(context);
    }

    public DialogYmdDateSelect(Context context, int themeResId) {
        super(context, themeResId);
    }

    public DialogYmdDateSelect(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected DialogYmdDateselectBinding getViewBinding() {
        return DialogYmdDateselectBinding.inflate(getLayoutInflater());
    }

    /**
     * 如果是年月日日期，年份设置要放在初始化之前调用
     *
     * @param upyear   在系统现在的时间的基础上往上加的年份，
     * @param downyear 在系统现在的时间的基础上往下减的年份，
     */
    public void setUpDownYear(int upyear, int downyear) {
        this.mUpYear = upyear;
        this.mDownyear = downyear;
    }


    public void setCanMaxCurDate(boolean canMaxCurDate) {
        this.mCanMaxCurDate = canMaxCurDate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The year list runs from year minus mDownyear to year plus mUpYear inclusive, so it holds
        // mDownyear + mUpYear + 1 entries.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // 年份列表(现在的时间的基础上往前推mDownyear年、往后推mUpYear年)
        for (int i = year - mDownyear; i <= year + mUpYear; i++) {
            yearList.add(String.valueOf(i));
        }

        int monthCur = Calendar.getInstance().get(Calendar.MONTH) + 1;
        if (mCanMaxCurDate) {
            for (int i = 1; i <= 12; i++) { // 12个月份
                monthList.add(String.valueOf(i));
            }
        } else {
            for (int i = 1; i <= monthCur; i++) { // 月份
                monthList.add(String.valueOf(i));
            }
        }

        int daycur = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // This is the length of the current month, not of a chosen one, because the first
        // selection is always today.
        int days = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
        if (mCanMaxCurDate) {
            for (int i = 1; i <= days; i++) { // 日
                dayList.add(String.valueOf(i));
            }

        } else {
            for (int i = 1; i <= daycur; i++) { // 日
                dayList.add(String.valueOf(i));
            }
        }
        binding.wheelView1.setCyclic(true);
        binding.wheelView2.setCyclic(true);
        binding.wheelView3.setCyclic(true);


        // The first selection is today; with non-negative year offsets, each of these values is in
        // its list in both modes, so indexOf below finds a position.
        mYear = Calendar.getInstance().get(Calendar.YEAR);
        mMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        mDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

        // 设置适配器
        binding.wheelView1.setAdapter(new DateAdapter(yearList));
        binding.wheelView2.setAdapter(new DateAdapter(monthList));
        binding.wheelView3.setAdapter(new DateAdapter(dayList));
        // 设置初始位置（开始位置）
        binding.wheelView1.setCurrentItem(yearList.indexOf(String.valueOf(mYear)));
        binding.wheelView2.setCurrentItem(monthList.indexOf(String.valueOf(mMonth)));
        binding.wheelView3.setCurrentItem(dayList.indexOf(String.valueOf(mDay)));

        // Months are rebuilt before days, so the day list is built from the month list for the new
        // year. mMonth is pulled down to the last offered month when it is past it.
        binding.wheelView1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                mYear = Integer.parseInt(yearList.get(index));
                refreshMonthList();
                refreDayList();
            }
        });

        binding.wheelView2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                mMonth = Integer.parseInt(monthList.get(index));
                refreDayList();
            }
        });

        binding.wheelView3.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                mDay = Integer.parseInt(dayList.get(index));
            }
        });


        // The date is sent as a YMDData only when a listener is set; the log and dismiss happen
        // either way.
        binding.btnSure.setOnClickListener(v -> {
            if (mBackDataListener != null) {
                mBackDataListener.back(new YMDData(mYear, mMonth, mDay));
            }
            LogUtil.i(TAG, "onClick: " + mYear + "-" + mMonth + "-" + mDay);
            dismiss();
        });


    }


    /**
     * Only capped mode rebuilds the months, because in full mode all 12 months stay valid for
     * every year; the current year gets 1 to today's month, and any other year gets 1 to 12.
     */
    void refreshMonthList() {
        if (mCanMaxCurDate)
            return;
        // 先获取系统的年份和月份
        Calendar c = Calendar.getInstance();
        int mYearSystem = c.get(Calendar.YEAR);
        int mMonthSystem = Calendar.getInstance().get(Calendar.MONTH) + 1;

        monthList.clear();
        if (mYearSystem == mYear) {
            for (int i = 1; i <= mMonthSystem; i++) { // 月份
                monthList.add(String.valueOf(i));
            }

        } else {
            for (int i = 1; i <= 12; i++) { // 12个月份
                monthList.add(String.valueOf(i));
            }
        }

        // The list always holds 1 to size, so size is also the last month; for example, picking
        // the current year while month 11 is selected and today's month is 4 moves the selection
        // to 4.
        if (mMonth > monthList.size())
            mMonth = monthList.size();
        binding.wheelView2.setAdapter(new DateAdapter(monthList));
        binding.wheelView2.setCurrentItem(monthList.indexOf(String.valueOf(mMonth)));
    }

    /**
     * Rebuilds dayList for mYear and mMonth and clamps mDay into it, so the day wheel never keeps
     * a day that the chosen month lacks; capped mode also cuts the current month at today's day.
     */
    void refreDayList() {
        if (mCanMaxCurDate) {
            // 先获取系统的月份
            Calendar gc = Calendar.getInstance();
            // 先设为1号，避免当天日期超出所选月份的天数而滚到下个月
            gc.set(Calendar.DAY_OF_MONTH, 1);
            // With the day pinned to 1, setting the year and month gives that month's real length;
            // for example, February of a leap year yields 29.
            gc.set(Calendar.YEAR, mYear);
            gc.set(Calendar.MONTH, mMonth - 1);// 0索引
            int days = gc.getActualMaximum(Calendar.DAY_OF_MONTH);
            dayList.clear();
            for (int i = 1; i <= days; i++) { // 日
                dayList.add(String.valueOf(i));
            }
            // Clamping keeps the selection inside the new list; for example, day 31 followed by a
            // switch to a 30-day month selects 30.
            if (mDay > days)
                mDay = days;

            binding.wheelView3.setAdapter(new DateAdapter(dayList));
            binding.wheelView3.setCurrentItem(dayList.indexOf(String.valueOf(mDay)));
            return;
        }
        // 先获取系统的年份和月份
        Calendar c = Calendar.getInstance();
        int mYearSystem = c.get(Calendar.YEAR);
        int mMonthSystem = Calendar.getInstance().get(Calendar.MONTH) + 1;
        int days;
        //获取所选月份的天数
        Calendar gc = Calendar.getInstance();

        // 先设为1号，避免当天日期超出所选月份的天数而滚到下个月
        gc.set(Calendar.DAY_OF_MONTH, 1);
        gc.set(Calendar.YEAR, mYear);
        gc.set(Calendar.MONTH, mMonth - 1);// 0索引
        days = gc.getActualMaximum(Calendar.DAY_OF_MONTH);


        // In the current year and month, the list ends at today's day instead of at the month's
        // length.
        if (mYearSystem == mYear && mMonthSystem == mMonth) {
            days = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

        }

        dayList.clear();
        for (int i = 1; i <= days; i++) { // 日
            dayList.add(String.valueOf(i));
        }
        if (mDay > days)
            mDay = days;
        binding.wheelView3.setAdapter(new DateAdapter(dayList));
        binding.wheelView3.setCurrentItem(dayList.indexOf(String.valueOf(mDay)));
    }

}
