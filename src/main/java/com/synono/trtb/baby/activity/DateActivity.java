/*
 * Shows a full-width date picker window with year, month and day wheels, and sends back the chosen
 * date as a "year-MM-dd" string. The isToDay extra selects the mode. When it is true, the range
 * runs from a hundred years back up to today. When it is false, the range runs from tomorrow up to
 * one year ahead. Extras are read first, then adapters and listeners are attached, then
 * prepareData fills the lists and selects today, and then setOldDate restores any date that was
 * passed in. A year change rebuilds the month list through setTime, which calls setMonth, which
 * rebuilds the day list through prepareDayData. Confirm posts the result on EventBus under the tag
 * taken from the dateFlag extra.
 */
package com.synono.trtb.baby.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.adapter.WheelTextAdapter;
import com.synono.trtb.baby.bean.TextInfo;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.toast.ToastUtils;
import com.synono.trtb.baby.widget.wheel.TosAdapterView;
import com.synono.trtb.baby.widget.wheel.WheelView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.simple.eventbus.EventBus;

/**
 * 注释：选择时间界面
 */
public class DateActivity extends BaseActivity {
    /**
     * These wheels and buttons are assigned by the generated ViewBinder before initControl runs.
     */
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
     * Backing lists for the three wheel adapters. Each TextInfo's mIndex holds the real value
     * (year number, zero-based month, or day of month), while wheel positions can differ because
     * lists may start mid-range. For example, a future-mode month list that starts at month 4 has
     * mIndex 3 at position 0.
     */
    ArrayList<TextInfo> mMonths = new ArrayList<>();
    ArrayList<TextInfo> mYears = new ArrayList<>();
    ArrayList<TextInfo> mDates = new ArrayList<>();
    /**
     * mCurMonth is zero-based. mCurTime holds the selected year, and prepareDayData and getDate
     * read it. mCurYear is set only in prepareData and read only by formatDate.
     */
    int mCurDate = 0;
    int mCurMonth = 0;
    int mCurYear = 0;
    int mCurTime = 0;
    /**
     * startYear and endYear bound the year wheel. year, bigMonth (1-based) and day hold today's
     * date, captured once in prepareData.
     */
    int startYear;
    int endYear;
    /**
     * flag is the EventBus tag used when posting the chosen date.
     */
    String flag;
    int year;
    int bigMonth;
    int day;
    //标识时间控件是否是当前日期
    private boolean isToDay = true;
    private String oldDate;

    @Override
    public int getLayoutId() {
        return R.layout.activity_date;
    }

    @Override
    public String setTitleName() {
        return "";
    }

    @Override
    public void initValues() {
        super.initValues();
        // Widens the window to the screen width and lets its height wrap the wheels.
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        //获取界面的标识
        flag = getIntent().getStringExtra("dateFlag");
        //小于开始的是否是今天
        isToDay = getIntent().getBooleanExtra("isToDay", true);
        //原来的时间
        oldDate = getIntent().getStringExtra("date");
    }

    @Override
    public void initControl() {
        super.initControl();
        //设置监听事件
        mYearWheel.setOnItemSelectedListener(itemSelected);
        mMonthWheel.setOnItemSelectedListener(itemSelected);
        mDateWheel.setOnItemSelectedListener(itemSelected);
        //绑定适配器
        mYearWheel.setAdapter(new WheelTextAdapter(this));
        mMonthWheel.setAdapter(new WheelTextAdapter(this));
        mDateWheel.setAdapter(new WheelTextAdapter(this));
        //数据准备
        prepareData();
        //截取原来的时间
        setOldDate();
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
                if (mDates == null || mDates.size() == 0) {
                    ToastUtils.showToast("当前月没有可选日期，日期只能在未来一年内");
                } else {
                    // Posts getDate's string to subscribers registered under flag, then closes the
                    // window.
                    EventBus.getDefault().post(getDate(), flag);
                    finish();
                }
                break;

        }
    }

    /**
     * 数据准备
     */
    private void prepareData() {
        Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        bigMonth = c.get(Calendar.MONTH) + 1;
        day = c.get(Calendar.DAY_OF_MONTH);
        mCurDate = day;
        mCurMonth = bigMonth - 1;
        mCurYear = year;
        mCurTime = year;
        // With bigMonth 4, past mode lists months 0 to 3 and years year-100 to year. Future mode
        // lists months 3 to 11 and years year to year+1.
        if (isToDay) {
            //小于今天的时间
            startYear = year - 100;
            endYear = year;
            //加载数据
            for (int i = 0; i < bigMonth; i++) {
                mMonths.add(new TextInfo(i, PandaTools.MONTH_NAME[i], i == bigMonth ? true : false));
            }
        } else {
            //大于等于的时间
            startYear = year;
            endYear = year + 1;
            //加载数据
            for (int i = bigMonth - 1; i < PandaTools.MONTH_NAME.length; i++) {
                mMonths.add(new TextInfo(i, PandaTools.MONTH_NAME[i], i == bigMonth ? true : false));
            }
        }
        // Year positions equal value minus startYear, so selecting year - startYear picks this
        // year: position 100 in past mode, 0 in future mode.
        for (int i = startYear; i <= endYear; i++) {
            mYears.add(new TextInfo(i, String.valueOf(i), i == year ? true : false));
        }
        ((WheelTextAdapter) mMonthWheel.getAdapter()).setData(mMonths);
        ((WheelTextAdapter) mYearWheel.getAdapter()).setData(mYears);
        // Builds today's month of days. prepareDayData trims it using mCurTime and mCurMonth,
        // which were just set to today.
        prepareDayData(year, mCurMonth,
                day);
        //设置默认值
        mMonthWheel.setSelection(isToDay ? bigMonth - 1 : 0);
        mYearWheel.setSelection(year - startYear);
        mDateWheel.setSelection(isToDay ? day - 1 : 0);
    }

    /**
     * 解析原来的时间
     */
    private void setOldDate() {
        // Expects "year-month-day" with numeric parts. A blank string or one without "-" leaves
        // today's selection as it is.
        if (!TextUtils.isEmpty(oldDate) && oldDate.indexOf("-") != -1) {
            String[] str = oldDate.split("[-]");
            // The year is selected first so setTime rebuilds the month list for that year before
            // the month is looked up.
            mYearWheel.setSelection(Integer.parseInt(str[0]) - startYear);
            setTime(mYears.get(mYearWheel.getSelectedItemPosition()).mIndex);
            // Months are found by number, not position, because the list may start mid-year. For
            // example, a list starting at month 4 holds month 6 at position 2.
            for (int i = 0; i < mMonths.size(); i++) {
                if (Integer.parseInt(mMonths.get(i).mText.replace("月", "")) == Integer.parseInt(str[1])) {
                    mMonthWheel.setSelection(i);
                }
            }
            // setMonth takes the zero-based month and rebuilds mDates for it.
            setMonth(Integer.parseInt(str[1]) - 1);
            // This first guess assumes the day list starts at 1. The loop below corrects it when
            // the list starts later, as in startYear's current month in future mode.
            mDateWheel.setSelection(Integer.parseInt(str[2]) - 1);
            setDate(Integer.parseInt(str[2]));
            for (int i = 0; i < mDates.size(); i++) {
                if (Integer.parseInt(mDates.get(i).mText.replace("日", "")) == Integer.parseInt(str[2])) {
                    mDateWheel.setSelection(i);
                }
            }
        }
    }

    /**
     * 字符串转日期
     *
     * @param date
     * @return
     */
    public java.util.Date getDateOfString(String date) {
        // Parses with the app-wide formatter and returns null if parsing fails, after printing the
        // stack trace.
        java.util.Date dateTimeLong = null;
        try {
            dateTimeLong = LBApp.getInstance().getFormatter().parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateTimeLong;
    }

    /**
     * 日期子项选择监听事件
     */
    private TosAdapterView.OnItemSelectedListener itemSelected = new TosAdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(TosAdapterView<?> parent, View view, int position, long id) {
            // Each case passes the entry's mIndex, the real value, rather than the wheel position.
            switch (parent.getId()) {
                case R.id.wheel_date:
                    setDate(mDates.get(position).mIndex);
                    break;
                case R.id.wheel_month:
                    setMonth(mMonths.get(position).mIndex);
                    break;
                case R.id.wheel_year:
                    setTime(mYears.get(position).mIndex);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onNothingSelected(TosAdapterView<?> parent) {
        }
    };

    /**
     * Only records the day. getDate reads the day from the wheel's selected entry instead.
     */
    private void setDate(int date) {
        if (date != mCurDate) {
            mCurDate = date;
        }
    }

    /**
     * Always rebuilds the day list for the given month. Today's day of month is passed as the
     * cutoff that prepareDayData applies to the current month.
     */
    private void setMonth(int month) {
        if (month != mCurMonth) {
            mCurMonth = month;
        }
        Calendar c = Calendar.getInstance();
        int date = c.get(Calendar.DAY_OF_MONTH);
        prepareDayData(mCurTime,
                month, date);
    }

    /**
     * Rebuilds the month list to suit the chosen year, then calls setMonth so the day list
     * follows.
     */
    private void setTime(int time) {
        if (time != mCurTime) {
            mCurTime = time;
        }
        if (isToDay) {
            //小于今天的时间
            mMonths.clear();
            // In past mode, years before endYear offer all twelve months. endYear offers only
            // months up to the current one, so the selection is clamped: mCurMonth 10 with
            // bigMonth 4 becomes 3.
            if (mCurTime < endYear) {
                //当前年小于今年，可以加载1-12月
                for (int i = 0; i < PandaTools.MONTH_NAME.length; i++) {
                    mMonths.add(new TextInfo(i, PandaTools.MONTH_NAME[i], i == bigMonth ? true : false));
                }
                ((WheelTextAdapter) mMonthWheel.getAdapter()).setData(mMonths);
                //加载所选月份
                setMonth(mCurMonth);
            } else {
                //加载1~本月份
                for (int i = 0; i < bigMonth; i++) {
                    mMonths.add(new TextInfo(i, PandaTools.MONTH_NAME[i], i == bigMonth ? true : false));
                }
                ((WheelTextAdapter) mMonthWheel.getAdapter()).setData(mMonths);
                //加载所选月份，不超过本月
                mMonthWheel.setSelection(Math.min(mCurMonth, bigMonth - 1));
                setMonth(Math.min(mCurMonth, bigMonth - 1));
            }
        } else {
            //大于等于的时间
            mMonths.clear();
            // In future mode, endYear offers months 0 to bigMonth-1, ending one year after today's
            // month.
            if (mCurTime == endYear) {
                //当前年为结束年限
                for (int i = 0; i < bigMonth; i++) {
                    mMonths.add(new TextInfo(i, PandaTools.MONTH_NAME[i], i == bigMonth ? true : false));
                }
                ((WheelTextAdapter) mMonthWheel.getAdapter()).setData(mMonths);
                // Keeps the selected month, held to the last entry of the shorter list.
                mMonthWheel.setSelection(Math.min(mCurMonth, mMonths.size() - 1));
                setMonth(mMonths.get(Math.min(mCurMonth, mMonths.size() - 1)).mIndex);
            } else {
                //当前年不是结束年，否则至少加载1月
                int currentIndex = 0;
                for (int i = bigMonth - 1; i < PandaTools.MONTH_NAME.length; i++) {
                    mMonths.add(new TextInfo(i, PandaTools.MONTH_NAME[i], i == bigMonth ? true : false));
                    if ((mMonthWheel.getSelectedItemPosition() + 1 + "月").equals(PandaTools.MONTH_NAME[i])) {
                        currentIndex = mMonths.size() - 1;
                    }
                }
                ((WheelTextAdapter) mMonthWheel.getAdapter()).setData(mMonths);
                setMonth(mMonths.get(currentIndex).mIndex);
            }
        }
    }

    /**
     * Builds "Date: year/MM/DD" from mCurYear, mCurMonth converted to 1-based, and mCurDate, with
     * both zero-padded.
     */
    private String formatDate() {
        return String.format("Date: %d/%02d/%02d", mCurYear, mCurMonth + 1,
                mCurDate);
    }

    /**
     * totalDay comes from DAYS_PER_MONTH indexed by the zero-based month. The trims below test the
     * fields mCurTime and mCurMonth, not the parameters.
     */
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
        if (isToDay) {
            //小于等于今天
            if (mCurTime == endYear && mCurMonth == (bigMonth - 1)) {
                //当月，且未到
                if (totalDay > currentDay) {
                    totalDay = currentDay;
                }
                //加载当前月
                for (int i = 1; i <= totalDay; i++) {
                    mDates.add(new TextInfo(i, String.valueOf(i) + "日", i == currentDay ? true : false));
                }
            } else {
                //加载1~本月天数
                for (int i = 1; i <= totalDay; i++) {
                    mDates.add(new TextInfo(i, String.valueOf(i) + "日", i == currentDay ? true : false));
                }
            }
        } else {
            //大于等于今天
            //当月，且未到
            if (mCurTime == endYear && mCurMonth == (bigMonth - 1)) {
                if (totalDay > currentDay) {
                    totalDay = currentDay - 1;
                }
                //加载至当前天,至少为1号，0不处理
                for (int i = 1; i <= totalDay; i++) {
                    mDates.add(new TextInfo(i, String.valueOf(i) + "日", i == currentDay ? true : false));
                }
            } else if (mCurTime == startYear && mCurMonth == (bigMonth - 1)) {
                //起始月，需要从当前选择天开始加载到本月结束
                for (int i = currentDay + 1; i <= totalDay; i++) {
                    mDates.add(new TextInfo(i, String.valueOf(i) + "日", i == currentDay ? true : false));
                }
            } else {
                //其他月，默认加载
                for (int i = 1; i <= totalDay; i++) {
                    mDates.add(new TextInfo(i, String.valueOf(i) + "日", i == currentDay ? true : false));
                }
            }
        }

        ((WheelTextAdapter) mDateWheel.getAdapter()).setData(mDates);
    }

    /**
     * Applies the Gregorian rule: 2000 and 2024 are leap years, 1900 is not.
     */
    private boolean isLeapYear(int year) {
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
        // The month number is read from the entry's text because positions in a trimmed list are
        // not month indexes. Month and day are zero-padded, and the year comes from mCurTime. For
        // example, "3月" and day 7 give "year-03-07".
        TextInfo month = mMonths.get(mMonthWheel.getSelectedItemPosition());
        String string = month.mText.replace("月", "");
        TextInfo date = mDates.get(mDateWheel.getSelectedItemPosition());
        String dateString = String.valueOf(date.mIndex);
        if (Integer.parseInt(string) < 10) {
            string = "0" + string;
        }
        if (date.mIndex < 10) {
            dateString = "0" + dateString;
        }
        return mCurTime + "-" + string + "-" + dateString;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The lists are cleared on destroy; onClick checks mDates for null before using it.
        mMonths = null;
        mYears = null;
        mDates = null;
    }
}
