/*
 * Shows a full-width three-wheel date picker spanning a hundred years back to twenty years ahead,
 * with all twelve months and the correct day count per month. The minLong and maxLong extras give
 * millisecond bounds. After each wheel change, the selected date is parsed and compared with those
 * bounds. If it falls outside them, the wheel that moved snaps back to the position recorded when
 * the screen opened. Month positions equal zero-based months and day positions equal day minus
 * one, so getDate can read wheel texts directly. Confirm only shows the chosen date in a toast.
 */
package com.synono.trtb.baby.activity;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.synono.trtb.R;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.adapter.DateDayAdapter;
import com.synono.trtb.baby.adapter.DateMontunAdapter;
import com.synono.trtb.baby.adapter.DateYearAdapter;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.toast.ToastUtils;
import com.synono.trtb.baby.widget.wheel.TosAdapterView;
import com.synono.trtb.baby.widget.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 注释：日期
 */
public class DateNewActivity extends BaseActivity {
    @Bind(R.id.wheel_year)
    WheelView mYearWheel;
    @Bind(R.id.wheel_month)
    WheelView mMonthWheel;
    @Bind(R.id.wheel_date)
    WheelView mDateWheel;
    @Bind(R.id.service_time_cancel_bt)
    TextView serviceTimeCancelBt;
    @Bind(R.id.service_time_confirm_bt)
    TextView serviceTimeConfirmBt;
    /**
     * Plain text lists. Month position i is month i+1, and day position i is day i+1, which
     * refreshDays relies on.
     */
    ArrayList<String> mMonths = new ArrayList<>();
    ArrayList<String> mYears = new ArrayList<>();
    ArrayList<String> mDates = new ArrayList<>();
    /**
     * Bounds in epoch milliseconds. An extra that is absent reads as 0.
     */
    private long maxLong, minLong;
    private DateMontunAdapter dateMontunAdapter;
    private DateDayAdapter dateDayAdapter;
    private DateYearAdapter dateYearAdapter;
    /**
     * Positions recorded once in initControl. Out-of-range picks return to these, not to the last
     * accepted choice.
     */
    private int indexYear;
    private int indexMonth;
    private int indexDate;

    @Override
    public int getLayoutId() {
        return R.layout.activity_date_new;
    }

    @Override
    public String setTitleName() {
        return "";
    }

    @Override
    public void initValues() {
        super.initValues();
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        //获取最小时间
        minLong = getIntent().getLongExtra("minLong", 0);
        //获取最大时间
        maxLong = getIntent().getLongExtra("maxLong", 0);
    }

    @Override
    public void initControl() {
        super.initControl();
        //设置监听事件
        mYearWheel.setOnItemSelectedListener(itemSelected);
        mMonthWheel.setOnItemSelectedListener(itemSelected);
        mDateWheel.setOnItemSelectedListener(itemSelected);
        //数据准备
        prepareData();
        //记录当前时间的索引
        indexYear = mYearWheel.getSelectedItemPosition();
        indexMonth = mMonthWheel.getSelectedItemPosition();
        indexDate = mDateWheel.getSelectedItemPosition();
    }

    /**
     * 接收ButterKnife事件源
     *
     * @param view
     */
    @OnClick({R.id.service_time_cancel_bt, R.id.service_time_confirm_bt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.service_time_cancel_bt:
                finish();
                break;
            case R.id.service_time_confirm_bt:
                //获取当前界面的时间
                ToastUtils.showToast(getDate());
                break;

        }
    }

    /**
     * 数据准备
     */
    private void prepareData() {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        // This month is zero-based as Calendar returns it, which matches month wheel positions.
        int bigMonth = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int startYear = year - 100;
        int endYear = year + 20;
        //年的数据
        for (int i = startYear; i <= endYear; i++) {
            mYears.add(String.valueOf(i));
        }
        //月的数据
        for (int i = 0; i < PandaTools.MONTH_NAME.length; i++) {
            mMonths.add(PandaTools.MONTH_NAME[i]);
        }
        // prepareDayData just below clears this list and refills it with the days of today's
        // month.
        for (int i = 0; i < PandaTools.TIME_DATA.length; i++) {
            mDates.add(PandaTools.TIME_DATA[i] + "日");
        }
        prepareDayData(year, bigMonth, day);
        dateYearAdapter = new DateYearAdapter(DateNewActivity.this, mYears);
        dateMontunAdapter = new DateMontunAdapter(DateNewActivity.this, mMonths);
        dateDayAdapter = new DateDayAdapter(DateNewActivity.this, mDates);
        //绑定适配器
        mYearWheel.setAdapter(dateYearAdapter);
        mMonthWheel.setAdapter(dateMontunAdapter);
        mDateWheel.setAdapter(dateDayAdapter);
        // Year position is year - startYear, which is 100 for the current year.
        mYearWheel.setSelection(year - startYear);
        mMonthWheel.setSelection(bigMonth);
        mDateWheel.setSelection(day - 1);
    }

    /**
     * 日期子项选择监听事件
     */
    private TosAdapterView.OnItemSelectedListener itemSelected = new TosAdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(TosAdapterView<?> parent, View view, int position, long id) {
            switch (parent.getId()) {
                case R.id.wheel_date:
                    //控制是否超出范围
                    if (PandaTools.getDateOfString(getDate()).getTime() < minLong || PandaTools.getDateOfString(getDate()).getTime() > maxLong) {
                        mDateWheel.setSelection(indexDate);
                    }
                    break;
                case R.id.wheel_month:
                    // Days are rebuilt first so getDate does not read a day beyond the new month's
                    // end. After a snap-back they are rebuilt again for the restored month.
                    refreshDays();
                    //控制是否超出范围
                    if (PandaTools.getDateOfString(getDate()).getTime() < minLong || PandaTools.getDateOfString(getDate()).getTime() > maxLong) {
                        mMonthWheel.setSelection(indexMonth);
                        refreshDays();
                    }
                    break;
                case R.id.wheel_year:
                    // The same rebuild-then-check order as for months, because a year change can
                    // alter February's length.
                    refreshDays();
                    //控制是否超出范围
                    if (PandaTools.getDateOfString(getDate()).getTime() < minLong || PandaTools.getDateOfString(getDate()).getTime() > maxLong) {
                        mYearWheel.setSelection(indexYear);
                        refreshDays();
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onNothingSelected(TosAdapterView<?> parent) {
        }
    };

    private void prepareDayData(int currentYear, int currentMonth,
                                int currentDay) {
        mDates.clear();
        int totalDay = PandaTools.DAYS_PER_MONTH[currentMonth];
        // February's length is decided by the leap-year rule rather than the table.
        if (1 == currentMonth) {
            // 若为闰年设置2月天数为29
            if (isLeapYear(currentYear)) {
                totalDay = 29;
            } else {
                totalDay = 28;
            }
        }

        //加载1~本月天数
        for (int i = 1; i <= totalDay; i++) {
            mDates.add(String.valueOf(i) + "日");
        }
    }

    private void refreshDays() {
        // The year comes from the wheel's text and the month from its position.
        int dayPos = mDateWheel.getSelectedItemPosition();
        int year = Integer.parseInt((String) mYearWheel.getItemAtPosition(mYearWheel.getSelectedItemPosition()));
        prepareDayData(year, mMonthWheel.getSelectedItemPosition(), dayPos + 1);
        // Setting the adapter again reloads the refilled list. The old day position is clamped to
        // the new length: day 31 (position 30) moved to February of a non-leap year lands on
        // position 27, day 28.
        mDateWheel.setAdapter(dateDayAdapter);
        mDateWheel.setSelection(Math.min(Math.max(dayPos, 0), mDates.size() - 1));
    }

    private boolean isLeapYear(int year) {
        // Gregorian rule: divisible by 4 but not by 100, or divisible by 400.
        if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)) {
            return true;
        }
        return false;
    }

    /**
     * 获取设置的日期
     *
     * @return
     */
    private String getDate() {
        // Strips the suffixes and zero-pads both parts: "3月" becomes "03" and "7日" becomes "07",
        // which gives "year-03-07".
        String year = (String) mYearWheel.getItemAtPosition(mYearWheel.getSelectedItemPosition());
        String month = (String) mMonthWheel.getItemAtPosition(mMonthWheel.getSelectedItemPosition());
        String date = (String) mDateWheel.getItemAtPosition(mDateWheel.getSelectedItemPosition());
        month = month.replace("月", "");
        if (month.length() < 2) {
            month = "0" + month;
        }
        date = date.replace("日", "");
        if (date.length() < 2) {
            date = "0" + date;
        }
        return year + "-" + month + "-" + date;
    }
}
