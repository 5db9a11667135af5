/*
 * Shows a full-width, content-height picker window with two wheels: the current year and the four
 * years before it, and the months 01 to 12. The year and month passed in the intent preselect the
 * wheels, so they must be read from the extras before initControl runs. Confirm reads the selected
 * items, wraps them in a YearOrMonthBean, posts it on EventBus under the tag "YearOrMonthActivity"
 * and closes. Cancel closes without posting anything.
 */
package com.synono.trtb.baby.activity;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.synono.trtb.R;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.adapter.YearOrMonthAdapter;
import com.synono.trtb.baby.bean.YearOrMonthBean;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class YearOrMonthActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.service_time_cancel_bt)
    TextView serviceTimeCancelBt;
    @Bind(R.id.service_time_confirm_bt)
    TextView serviceTimeConfirmBt;

    @Bind(R.id.wheel_year)
    WheelView wheelYear;
    @Bind(R.id.wheel_month)
    WheelView wheelMonth;

    /**
     * These lists hold the same strings the adapters show, so a list index and a wheel position
     * refer to the same item.
     */
    private List<String> yearList;
    private List<String> monthList;
    YearOrMonthAdapter yearAdapter;
    YearOrMonthAdapter monthAdapter;

    /**
     * Incoming values are compared with list entries by string equality and must use the same
     * format, for example "03" and not "3", to preselect anything.
     */
    private String year;
    private String month;
    private YearOrMonthBean yearOrMonthBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_year_or_month;
    }

    @Override
    public String setTitleName() {
        return "";
    }


    @Override
    public void initValues() {
        super.initValues();
        // Stretches the window to the full screen width and sizes its height to its content.
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        // The intent must carry extras. A missing key gives null, which matches no entry, so that
        // wheel keeps its default selection.
        year = (String) getIntent().getExtras().get("year");
        month = (String) getIntent().getExtras().get("month");
    }

    @Override
    public void initControl() {
        super.initControl();

        // parseInt throws if getDateYear returns a non-numeric string. For year N the list is N,
        // N-1, N-2, N-3, N-4, newest first.
        int yearNub = Integer.parseInt(PandaTools.getDateYear());
        yearList = new ArrayList<>();
        yearList.add(String.valueOf(yearNub));
        yearList.add(String.valueOf(yearNub - 1));
        yearList.add(String.valueOf(yearNub - 2));
        yearList.add(String.valueOf(yearNub - 3));
        yearList.add(String.valueOf(yearNub - 4));
        yearAdapter = new YearOrMonthAdapter(this, yearList);

        // Months are two-digit, zero-padded strings, so an incoming "3" would not match "03".
        monthList = new ArrayList<>();
        monthList.add("01");
        monthList.add("02");
        monthList.add("03");
        monthList.add("04");
        monthList.add("05");
        monthList.add("06");
        monthList.add("07");
        monthList.add("08");
        monthList.add("09");
        monthList.add("10");
        monthList.add("11");
        monthList.add("12");
        monthAdapter = new YearOrMonthAdapter(this, monthList);

        wheelYear.setSoundEffectsEnabled(true);
        wheelYear.setAdapter(yearAdapter);
        wheelMonth.setSoundEffectsEnabled(true);
        wheelMonth.setAdapter(monthAdapter);

        // Entries are unique, so at most one index matches. A year outside the five-year range
        // sets no selection.
        for (int i = 0; i < yearList.size(); i++) {
            if (yearList.get(i).equals(year)) {
                wheelYear.setSelection(i);
            }
        }

        for (int i = 0; i < monthList.size(); i++) {
            if (monthList.get(i).equals(month)) {
                wheelMonth.setSelection(i);
            }
        }
    }

    @Override
    @OnClick({R.id.service_time_cancel_bt, R.id.service_time_confirm_bt})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.service_time_cancel_bt:
                finish();
                break;
            case R.id.service_time_confirm_bt:
                // The String cast assumes the adapter's items are the list strings.
                String yearStr = (String) wheelYear.getItemAtPosition(wheelYear.getSelectedItemPosition());
                String monthStr = (String) wheelMonth.getItemAtPosition(wheelMonth.getSelectedItemPosition());
                yearOrMonthBean = new YearOrMonthBean();
                yearOrMonthBean.setYear(yearStr);
                yearOrMonthBean.setMonth(monthStr);
                // Only subscribers using the tag "YearOrMonthActivity" receive the bean. The post
                // happens before finish so the result goes out as this screen closes.
                EventBus.getDefault().post(yearOrMonthBean, "YearOrMonthActivity");
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        yearList = null;
        monthList = null;
        yearList = null;
        monthList = null;
    }
}
