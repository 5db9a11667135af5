package com.synono.trtb.baby.fragment;

import android.os.Bundle;

import com.github.mikephil.charting.charts.PieChart;
import com.synono.trtb.baby.activityview.BaseActivityView;

/**
 * 收益接口
 */
public interface IncomeFragmentView extends BaseActivityView {
    /**
     * 饼图控件
     * @return 饼图控件
     */
    PieChart pieChart();
    /**
     * 奖励金
     */
    void getGoldSuccess();
    /**
     * 跳转
     */
    void jamp(Bundle bundle,String insuranceType,Class className);
}
