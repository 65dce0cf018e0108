/*
 * Shows a dialog with a single cyclic wheel of years around the current year and returns the
 * chosen year as an int through mBackDataListener when the confirm button is pressed. The wheel
 * listener keeps mYear in step with the selected item, so the button only reads that field and
 * then dismisses the dialog.
 */
package com.landavo.account.page;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.landavo.account.base.BaseDialog;
import com.landavo.account.databinding.DialogYDateselectBinding;
import com.landavo.account.utils.LogUtil;
import com.landavo.account.wheel.OnItemSelectedListener;
import com.landavo.account.wheel.demo.DateAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/*带日期选择的弹框*/
public class DialogYDateSelect extends BaseDialog<DialogYDateselectBinding> {

    public DialogYDateSelect(Context context) {
        super(context);
    }

    public DialogYDateSelect(Context context, int themeResId) {
        super(context, themeResId);
    }

    public DialogYDateSelect(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected DialogYDateselectBinding getViewBinding() {
        return DialogYDateselectBinding.inflate(getLayoutInflater());
    }

    private final List<String> yearList = new ArrayList<>();

    /**
     * Placeholder until onCreate replaces it with the current year, which is also what the button
     * returns if the wheel is never moved.
     */
    int mYear = 2024;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int nowYear = Calendar.getInstance().get(Calendar.YEAR);
        // Builds 40 entries, from 20 years back up to 19 years ahead; in 2025 that gives 2005 to
        // 2044, with the current year at index 20, so the indexOf lookup below finds it.
        for (int i = nowYear - 20; i < nowYear + 20; i++) {
            yearList.add(String.valueOf(i));
        }
        binding.wheelView1.setCyclic(true);
        mYear = Calendar.getInstance().get(Calendar.YEAR);
        binding.wheelView1.setAdapter(new DateAdapter(yearList));
        binding.wheelView1.setCurrentItem(yearList.indexOf(String.valueOf(mYear)));
        binding.wheelView1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Parses the label at the selected index, so mYear always matches an entry in
                // yearList.
                mYear = Integer.parseInt(yearList.get(index));
            }
        });


        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBackDataListener != null) {
                    mBackDataListener.back(mYear);
                }
                LogUtil.i(TAG, "onClick: " + mYear);
                dismiss();
            }
        });
    }
}
