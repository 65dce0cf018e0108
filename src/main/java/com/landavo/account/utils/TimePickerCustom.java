/*
 * Builds a bottom-sheet date picker with year, month and day wheels and returns the chosen date
 * through TimePickerCallback when OK is tapped. Each wheel holds real values rather than indexes,
 * with one label supplied for every value. Changing year or month recomputes the day range through
 * updateNumberOfDays, resets the day and refreshes the optional zodiac label; show must be called
 * to display the sheet.
 */
package com.landavo.account.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.landavo.account.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.shawnlin.numberpicker.NumberPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerCustom {
    private final BottomSheetDialog bottomDialog;
    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;
    /**
     * Off by default, so the tv_star label stays hidden until setShowStar(true).
     */
    boolean mShowStar = false;

    /**
     * Every wheel starts at today's date; the listeners capture now, so a year or month change
     * resets the day to the day of month seen at construction.
     */
    public TimePickerCustom(Context context, String title, TimePickerCallback timePickerCallback) {
        BottomSheetDialog dialog = getBottomDialog(context, R.layout.view_time_picker, dpToPx(context, 400));
        this.bottomDialog = dialog;
        Calendar now = Calendar.getInstance();
        TextView textView = dialog.findViewById(R.id.title);
        textView.setText(title);
        year = dialog.findViewById(R.id.year);
        int yearLatest = now.get(Calendar.YEAR);
        int yearEarliest = yearLatest - 100;
        String[] years = getNewYears(yearLatest);
        // The range spans 101 values, yearLatest - 100 through yearLatest, and getNewYears returns
        // exactly 101 labels to match it.
        year.setMinValue(yearEarliest);
        year.setMaxValue(yearLatest);
        year.setDisplayedValues(years);
        year.setValue(now.get(Calendar.YEAR));
        month = dialog.findViewById(R.id.month);
        String[] months = new String[12];
        for (int i = 0; i < 12; i++) {
            months[i] = i + 1 + "月";
        }
        month.setMinValue(1);
        month.setMaxValue(12);
        month.setDisplayedValues(months);
        month.setValue(now.get(Calendar.MONTH) + 1);
        day = dialog.findViewById(R.id.day);
        day.setMinValue(1);
        // The initial day range comes from the current month's length, e.g. 30 labels in a 30-day
        // month.
        String[] days = getNewDays(now.getActualMaximum(Calendar.DATE));
        day.setMaxValue(now.getActualMaximum(Calendar.DATE));
        day.setDisplayedValues(days);
        day.setValue(now.get(Calendar.DATE));
        // Recomputing first fits the day range to the newly picked year and month, e.g. February
        // of a non-leap year, before the day is set again.
        year.setOnValueChangedListener((picker, oldVal, newVal) -> {
            updateNumberOfDays();
            day.setValue(now.get(Calendar.DATE));
            showStar();
        });
        month.setOnValueChangedListener((picker, oldVal, newVal) -> {
            updateNumberOfDays();
            day.setValue(now.get(Calendar.DATE));
            showStar();
        });
        day.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                showStar();
            }
        });
        showStar();
        View view = dialog.findViewById(R.id.ok);
        if (view != null) {
            // Dismisses the sheet, then hands over the wheel values as they stand; the month is
            // 1-based here.
            view.setOnClickListener(v -> {
                dialog.dismiss();
                timePickerCallback.setDate(year.getValue(), month.getValue(), day.getValue());
            });
        }
    }

    public void setShowStar(boolean show) {
        mShowStar = show;
        if (bottomDialog != null) {
            TextView textView = bottomDialog.findViewById(R.id.tv_star);
            textView.setVisibility(mShowStar ? View.VISIBLE : View.GONE);
            showStar();
        }
    }

    /**
     * Runs after every wheel change and from setShowStar; with the flag off it only hides the
     * label, otherwise it shows what DateUtils.getZodiac returns for the current month and day.
     */
    private void showStar() {
        TextView textView = bottomDialog.findViewById(R.id.tv_star);
        textView.setVisibility(mShowStar ? View.VISIBLE : View.GONE);
        if (!mShowStar) return;
        int yearValue = year.getValue();
        int monthValue = month.getValue();
        int dayValue = day.getValue();
        textView.setText(DateUtils.getZodiac(monthValue, dayValue));
    }

    /**
     * Sets the layout, then finds the sheet's design_bottom_sheet container to clear its
     * background and fix its height in pixels; if the container is absent the default sheet is
     * kept.
     */
    private BottomSheetDialog getBottomDialog(Context context, Integer layout, int floatHeight) {
        BottomSheetDialog bottomDialog = new BottomSheetDialog(context);
        bottomDialog.setContentView(layout);
        bottomDialog.setCancelable(true);
        //获取BottomSheet容器
        FrameLayout frameLayout = bottomDialog.findViewById(com.landavo.books.R.id.design_bottom_sheet);
        if (frameLayout != null) {
            frameLayout.setBackgroundResource(R.color.transparent);
            ViewGroup.LayoutParams params = frameLayout.getLayoutParams();
            params.height = floatHeight;
            frameLayout.setLayoutParams(params);
        }
        return bottomDialog;
    }

    /**
     * Rounds to the nearest pixel: 400 dp at density 1.33125 is 532.5 px, and adding 0.5 gives
     * 533.0, which truncates to 533.
     */
    private int dpToPx(Context context, float bottomHeight) {
        //获取屏幕像素密度
        float density = context.getResources().getDisplayMetrics().density;
        //四舍五入取整
        return (int) (bottomHeight * density + 0.5);
    }

    public void show() {
        bottomDialog.show();
    }

    /**
     * Unlike a user scroll, this recomputes the day range but leaves the day value and the zodiac
     * label as they are.
     */
    public void setYearValue(int value) {
        year.setValue(value);
        updateNumberOfDays();
    }

    public void setMonthValue(int value) {
        month.setValue(value);
        updateNumberOfDays();
    }

    /**
     * Does not recompute the day range, so set year and month first; those setters fit the range
     * the day is checked against.
     */
    public void setDayValue(int value) {
        day.setValue(value);
    }

    /**
     * Rolling day 1 back by one wraps within the same month to its last day, so month and year
     * never change. February gives 29 in a leap year and 28 otherwise. The labels are cleared
     * before the max is changed so the label count never falls short of the range.
     */
    private void updateNumberOfDays() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year.getValue());
        // The wheel's 1-based month is turned into Calendar's 0-based MONTH field.
        cal.set(Calendar.MONTH, month.getValue() - 1);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.roll(Calendar.DAY_OF_MONTH, -1);
        int newMax = cal.get(Calendar.DAY_OF_MONTH);
        day.setDisplayedValues(null);
        day.setMaxValue(newMax);
        day.setDisplayedValues(getNewDays(newMax));
    }

    private String[] getNewDays(int dayOfMonth) {
        List<String> result = new ArrayList<>();
        // i is incremented inside add, so the labels run from 1日 to dayOfMonth日; zero gives an
        // empty array.
        for (int i = 0; i < dayOfMonth; ) {
            result.add(++i + "日");
        }
        return result.toArray(new String[result.size()]);
    }

    private String[] getNewYears(int yearLatest) {
        // 标签从 yearLatest - 100 到 yearLatest，与选择器的取值范围一致
        int yearEarliest = yearLatest - 101;
        List<String> result = new ArrayList<>();
        // The pre-increment makes the first label yearEarliest + 1 and the last yearLatest.
        for (int i = yearEarliest; i < yearLatest; ) {
            result.add(++i + "年");
        }
        return result.toArray(new String[result.size()]);
    }

    public interface TimePickerCallback {
        void setDate(int y, int m, int d);
    }
}
