package com.synono.trtb.baby.bean;

/**
 * Year and month picked in YearOrMonthActivity, posted to the screen that opened it.
 */
public class YearOrMonthBean {

    private String year;
    private String month;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }
}
