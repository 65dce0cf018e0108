/*
 * Shows a dialog with two cyclic wheels, one for years around the current year and one for months
 * 1 to 12, and returns the pair as a YMData through mBackDataListener on confirm. Each wheel's
 * listener updates only its own field, so the confirm handler just packs mYear and mMonth and
 * dismisses the dialog. The wheels do not depend on each other: rolling the month past 12 back to
 * 1 leaves the year unchanged.
 */
package com.landavo.account.page;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.landavo.account.base.BaseDialog;
import com.landavo.account.data.YMData;
import com.landavo.account.databinding.DialogYmDateselectBinding;
import com.landavo.account.utils.LogUtil;
import com.landavo.account.wheel.OnItemSelectedListener;
import com.landavo.account.wheel.demo.DateAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/*带日期选择的弹框*/
public class DialogYmDateSelect extends BaseDialog<DialogYmDateselectBinding> {

    public DialogYmDateSelect(Context context) {
        super(context);
    }

    public DialogYmDateSelect(Context context, int themeResId) {
        super(context, themeResId);
    }

    public DialogYmDateSelect(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected DialogYmDateselectBinding getViewBinding() {
        return DialogYmDateselectBinding.inflate(getLayoutInflater());
    }

    private final List<String> yearList = new ArrayList<>();
    private final List<String> monthList = new ArrayList<>();
    private final List<String> dayList = new ArrayList<>();
    /**
     * Both defaults are overwritten in onCreate with today's year and month, which the button
     * returns if neither wheel is moved.
     */
    int mYear = 2024;
    int mMonth = 6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int nowYear = Calendar.getInstance().get(Calendar.YEAR);
        // Uses the same 40-year window as the year-only dialog, from the current year minus 20 up
        // to plus 19, with the current year at index 20.
        for (int i = nowYear - 20; i < nowYear + 20; i++) {
            yearList.add(String.valueOf(i));
        }
        for (int i = 1; i <= 12; i++) {
            monthList.add(String.valueOf(i));
        }

        Calendar c = Calendar.getInstance();
        // Takes the number of days in the current month, for example 29 in a leap-year February,
        // and fills dayList with 1 up to that number.
        int mDay = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 1; i <= mDay; i++) {
            dayList.add(String.valueOf(i));
        }

        binding.wheelView1.setCyclic(true);
        binding.wheelView2.setCyclic(true);

        mYear = Calendar.getInstance().get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 gives the 1-based label used in monthList;
        // June gives 5 + 1 = 6, which sits at index 5.
        mMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        binding.wheelView1.setAdapter(new DateAdapter(yearList));
        binding.wheelView2.setAdapter(new DateAdapter(monthList));
        binding.wheelView1.setCurrentItem(yearList.indexOf(String.valueOf(mYear)));
        binding.wheelView2.setCurrentItem(monthList.indexOf(String.valueOf(mMonth)));
        binding.wheelView1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                mYear = Integer.parseInt(yearList.get(index));
            }
        });
        binding.wheelView2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Stores the 1-based month parsed from the label, the same form the setCurrentItem
                // lookup used.
                mMonth = Integer.parseInt(monthList.get(index));
            }
        });

        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBackDataListener != null) {
                    // YMData receives the month as 1 to 12, not Calendar's 0-based value.
                    mBackDataListener.back(new YMData(mYear, mMonth));
                }
                LogUtil.i(TAG, "onClick: " + mYear + "-" + mMonth);
                dismiss();
            }
        });
    }
}
