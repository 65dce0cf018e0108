/*
 * Demo screen with three cyclic wheels for year, month and day, whose values are strings such as
 * "2024年", "2月" and "29日". initTime seeds the three selected strings and fills the year and month
 * lists, and updateDayList fills the day list. Then onCreate binds each wheel to a DateAdapter and
 * scrolls it to the selection. When year or month changes, the day list is rebuilt for that
 * month's length and the day is clamped. The button shows the joined selection string as a toast.
 */
package com.landavo.account.wheel.demo;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.landavo.account.R;
import com.landavo.account.wheel.WheelView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

public class DemoActivity extends AppCompatActivity {

    private WheelView wheelView1, wheelView2, wheelView3;

    private final List<String> yearList = new ArrayList<>();
    private final List<String> monthList = new ArrayList<>();
    private final List<String> dayList = new ArrayList<>();

    private String selectYear = "";
    private String selectMonth = "";
    private String selectDay = "";
    /**
     * Being a final null, this makes initTime always take the else branch and seed the selection
     * from the current date.
     */
    private final String selectDate = null;

    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    private final SimpleDateFormat sdfC = new SimpleDateFormat("yyyy年MM月dd日");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo);

        // Must run before the adapters are built, because it fills the lists they copy and sets
        // the select strings that updateYMDPosition looks up.
        initTime();

        wheelView1 = findViewById(R.id.wheel_view1);
        wheelView2 = findViewById(R.id.wheel_view2);
        wheelView3 = findViewById(R.id.wheel_view3);

        wheelView1.setCyclic(true);
        wheelView2.setCyclic(true);
        wheelView3.setCyclic(true);

        wheelView1.setAdapter(new DateAdapter(yearList));
        wheelView2.setAdapter(new DateAdapter(monthList));
        wheelView3.setAdapter(new DateAdapter(dayList));
        // Works by string lookup. A selected year outside the ten listed years gives indexOf -1.
        updateYMDPosition();
        wheelView1.setOnItemSelectedListener(index -> {
            selectYear = yearList.get(index);
            // Only February's length depends on the year (28 or 29 days), so other months need no
            // day rebuild on a year change.
            if (getMonthInt() == 2) {
                updateDayList(true);
            }
        });

        wheelView2.setOnItemSelectedListener(index -> {
            selectMonth = monthList.get(index);
            updateDayList(true);
        });
        wheelView3.setOnItemSelectedListener(index -> selectDay = dayList.get(index));

        findViewById(R.id.btn).setOnClickListener(v -> Toast.makeText(DemoActivity.this, getSelectDate(), Toast.LENGTH_SHORT).show());
    }

    private void updateYMDPosition() {
        wheelView1.setCurrentItem(yearList.indexOf(selectYear));
        wheelView2.setCurrentItem(monthList.indexOf(selectMonth));
        wheelView3.setCurrentItem(dayList.indexOf(selectDay));
    }

    private void initTime() {
        Calendar calendar = Calendar.getInstance();

        Date date = null;
        try {
            if (!TextUtils.isEmpty(selectDate)) {
                date = sdf.parse(selectDate);
            }
        } catch (Exception ignored) {
        }
        if (date != null) {
            Calendar selectedCalendar = Calendar.getInstance();
            selectedCalendar.setTime(date);
            setDate(selectedCalendar);
        } else {
            setDate(calendar);
        }

        // Lists years newest first, from five years ahead down to four years back. If the current
        // year is 2025, the list runs from 2030年 to 2021年.
        int endYear = calendar.get(Calendar.YEAR) + 5;
        yearList.clear();
        for (int i = 0; i < 10; i++) {
            yearList.add((endYear - i) + "年");
        }
        monthList.clear();
        for (int i = 1; i <= 12; i++) {
            monthList.add(i + "月");
        }
        // Passes false because the wheels are not found yet at this point, so only the list is
        // filled.
        updateDayList(false);
    }

    private void setDate(Calendar calendar) {
        if (calendar == null) {
            selectYear = "";
            selectMonth = "";
            selectDay = "";
            return;
        }
        selectYear = calendar.get(Calendar.YEAR) + "年";
        selectMonth = (calendar.get(Calendar.MONTH) + 1) + "月";
        selectDay = calendar.get(Calendar.DAY_OF_MONTH) + "日";
    }

    /**
     * Clamps the day first, so the date string parsed below names a real date. For example, 31日
     * becomes 30日 after switching to April.
     */
    private void updateDayList(boolean update) {
        judgeDayOut();
        Calendar calendar = Calendar.getInstance();
        String currentSelectDate = getSelectDate();
        try {
            // The joined string, such as "2024年2月29日", has the same literal characters as the sdfC
            // pattern. A failed parse leaves the calendar at the current date, so the day count
            // comes from today's month.
            calendar.setTime(sdfC.parse(currentSelectDate));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Counts the days in the parsed month. February 2024 gives 29, so the list runs 1日 to 29日.
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        dayList.clear();
        for (int i = 1; i <= maxDay; i++) {
            dayList.add(i + "日");
        }
        if (update) {
            // Sets a new adapter because DateAdapter copies the list, so changes to dayList are
            // not seen by the old adapter.
            wheelView3.setAdapter(new DateAdapter(dayList));
            wheelView3.setCurrentItem(dayList.indexOf(selectDay));
        }
    }

    private String getSelectDate() {
        return selectYear + selectMonth + selectDay;
    }

    private void judgeDayOut() {
        Calendar calendar = Calendar.getInstance();
        // Start from the first day so a long current month doesn't roll over into the next one
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // Each getter returns 0 for an empty or non-numeric string, which then flows into
        // Calendar.set.
        calendar.set(Calendar.YEAR, getYearInt());
        calendar.set(Calendar.MONTH, getMonthInt() - 1);
        int selectDayInt = getDayInt();
        int maxDayInt = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (selectDayInt > maxDayInt) {
            // Only lowers the day. A day that already fits is kept as it is.
            this.selectDay = maxDayInt + "日";
        }
    }

    private int getYearInt() {
        if (TextUtils.isEmpty(selectYear)) {
            return 0;
        }
        return toInt(selectYear.replace("年", ""));
    }

    private int getMonthInt() {
        if (TextUtils.isEmpty(selectMonth)) {
            return 0;
        }
        return toInt(selectMonth.replace("月", ""));
    }

    private int getDayInt() {
        if (TextUtils.isEmpty(selectDay)) {
            return 0;
        }
        return toInt(selectDay.replace("日", ""));
    }

    private int toInt(String string) {
        try {
            // The pattern also accepts decimals like "1.5". parseInt rejects those, and the catch
            // turns them into 0.
            if (string != null && isNumeric(string)) {
                return Integer.parseInt(string);
            }
        } catch (NumberFormatException ignored) {
        }
        return 0;
    }

    private boolean isNumeric(String strNum) {
        Pattern pattern = Pattern.compile("-?[0-9]+(\\.[0-9]+)?");
        return !TextUtils.isEmpty(strNum) && pattern.matcher(strNum).matches();
    }
}
