/*
 * Turns the monthly income breakdown stored in LBDataManage into a pie chart on the income
 * fragment. getGold asks the model for a year and month. On success, getGoldSuccess puts each
 * non-zero category among estate, nocar, life and nominate into three parallel lists: amount,
 * colour and category index. getPieData turns the amounts into chart entries. showChart then
 * styles the chart and installs a tap handler that maps a slice back through the index list to the
 * detail screen for its category. With no income, one grey slice and a notice are shown instead.
 */
package com.synono.trtb.baby.present.me.imp;

import android.os.Bundle;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.me.gold.RecommendedRewardActivity;
import com.synono.trtb.baby.activity.me.gold.RewardolicyDetailsActivity;
import com.synono.trtb.baby.activityview.BaseActivityView;
import com.synono.trtb.baby.fragment.IncomeFragmentView;
import com.synono.trtb.baby.model.imp.me.IncomeFragmentModelImp;
import com.synono.trtb.baby.present.base.BasePresenterImpl;
import com.synono.trtb.baby.present.me.inface.IIncomeFragmentPresent;

import java.util.ArrayList;
import java.util.List;

/**
 * 收入
 */
public class IncomeFragmentPresentImp extends BasePresenterImpl implements IIncomeFragmentPresent {

    IncomeFragmentModelImp incomeFragmentModelImp;
    IncomeFragmentView incomeFragmentView;
    PieData pieData;
    /**
     * Parallel to listInteger and indexList: position i in all three lists describes the same
     * slice.
     */
    List<Double> listFloat;
    List<Integer> listInteger;
    /**
     * Category of each slice: 0 estate, 1 nocar, 2 life, 3 nominate. The tap handler reads it when
     * the tap happens.
     */
    List<Integer> indexList;
    ArrayList<Entry> yValues;
    ArrayList<Integer> colors;
    ArrayList<String> xValues;

    public IncomeFragmentPresentImp(BaseActivityView baseActivityView) {
        super(baseActivityView);
        incomeFragmentView = (IncomeFragmentView) baseActivityView;
        incomeFragmentModelImp = new IncomeFragmentModelImp(incomeFragmentView.getContext());
    }

    public void getGold(String year, String month) {
        incomeFragmentModelImp.getGoldDetail(year, month, this);
    }

    @Override
    public void getGoldSuccess() {
        if (incomeFragmentView != null) {
            incomeFragmentView.getGoldSuccess();
            // The lists are rebuilt each time, so a previously loaded month leaves no slices
            // behind.
            listFloat = new ArrayList<Double>();//各类收入
            listInteger = new ArrayList<Integer>();//颜色
            indexList = new ArrayList<Integer>();//点击事件跳转
            // Zero categories are skipped, so slice positions do not match category numbers. That
            // is why indexList records the category.
            if (LBDataManage.getInstance().getResponseGoldBean().getData().getEstate() != 0.0) {
                listFloat.add(LBDataManage.getInstance().getResponseGoldBean().getData().getEstate());
                listInteger.add(incomeFragmentView.getContext().getResources().getColor(R.color.color_F86C6C));
                indexList.add(0);
            }
            if (LBDataManage.getInstance().getResponseGoldBean().getData().getNocar() != 0.0) {
                listFloat.add(LBDataManage.getInstance().getResponseGoldBean().getData().getNocar());
                listInteger.add(incomeFragmentView.getContext().getResources().getColor(R.color.color_F8D616));
                indexList.add(1);
            }
            if (LBDataManage.getInstance().getResponseGoldBean().getData().getLife() != 0.0) {
                listFloat.add(LBDataManage.getInstance().getResponseGoldBean().getData().getLife());
                listInteger.add(incomeFragmentView.getContext().getResources().getColor(R.color.color_D95FBD));
                indexList.add(2);
            }
            if (LBDataManage.getInstance().getResponseGoldBean().getData().getNominate() != 0.0) {
                listFloat.add(LBDataManage.getInstance().getResponseGoldBean().getData().getNominate());
                listInteger.add(incomeFragmentView.getContext().getResources().getColor(R.color.color_FF9D2D));
                indexList.add(3);
            }
            // showChart reads listFloat and indexList, so they must be filled before this call.
            pieData = getPieData(listFloat);
            showChart(incomeFragmentView.pieChart(), pieData);
        }
    }

//图表相关属性

    /**
     * 饼图
     */
    private void showChart(PieChart pieChart, PieData pieData) {
        // A zero hole radius and a zero translucent ring draw the chart as a solid disc.
        pieChart.setHoleColorTransparent(true);
        pieChart.setTransparentCircleRadius(0f);//半透明圈的大小，0f表示没有半透明圈
        pieChart.setDescription("");//没有描述
        pieChart.setHoleRadius(0f);//孔的大小，占全视图的%,0f表示实心圆，
        pieChart.setDrawHoleEnabled(true);
        pieChart.setRotationAngle(90);//初始旋转角度
        pieChart.setRotationEnabled(true);//可以手动旋转
        pieChart.setUsePercentValues(true);//显示百分比
        pieChart.setCenterTextColor(incomeFragmentView.getContext().getResources().getColor(R.color.color_808080));
        pieChart.setCenterText("");//中间文本
        pieChart.setSaveEnabled(false);  // 不保持状态
        // An empty list means every category was zero. The notice is shown and taps are disabled,
        // because indexList has nothing to map.
        if (listFloat.size() == 0) {
            pieChart.setCenterText("本月没有收入\n要加油哦~");
            pieChart.setOnChartValueSelectedListener(null);
        } else {
            pieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                    // Example: estate 0, nocar 30, life 70, nominate 0 gives indexList [1, 2].
                    // Tapping the second slice (x index 1) reads category 2 and opens
                    // RewardolicyDetailsActivity with "1".
                    switch (indexList.get(e.getXIndex())) {
                        case 0:
                            incomeFragmentView.jamp(new Bundle(), "2", RewardolicyDetailsActivity.class);
                            break;
                        case 1:
                            incomeFragmentView.jamp(new Bundle(), "3", RewardolicyDetailsActivity.class);
                            break;
                        case 2:
                            incomeFragmentView.jamp(new Bundle(), "1", RewardolicyDetailsActivity.class);
                            break;
                        case 3:
                            incomeFragmentView.jamp(new Bundle(), "0", RecommendedRewardActivity.class);
                            break;
                    }
                }

                @Override
                public void onNothingSelected() {

                }
            });
        }
        pieChart.setData(pieData);
        Legend mLegend = pieChart.getLegend(); //设置比例图标示
        mLegend.setEnabled(false);
        // Animates both axes over 1000 ms each after the data is set.
        pieChart.animateXY(1000, 1000);       //设置动画
    }

    /**
     * 饼图数据
     *
     * @param listFloat 数据
     */
    private PieData getPieData(List<Double> listFloat) {
        // The x labels are empty strings, one per slice, since the legend is off and values are
        // hidden.
        xValues = new ArrayList<String>();
        yValues = new ArrayList<Entry>();
        colors = new ArrayList<Integer>();
        List<Entry> entry = new ArrayList<Entry>();
        if (listFloat.size() > 0) {
            for (int i = 0; i < listFloat.size(); i++) {
                // A single category is drawn as a full circle of 100. Otherwise each value is its
                // amount divided by monthIncome: with 30 and 70 out of 100, the entries are 0.3
                // and 0.7 at x 0 and 1.
                if (listFloat.size() == 1)
                    entry.add(new Entry(100f, 0));
                else
                    entry.add(new Entry((float) (listFloat.get(i) / (LBDataManage.getInstance().getResponseGoldBean().getData().getMonthIncome())), i));
                // Colours are copied in the same order as the amounts, so each slice keeps its
                // category colour.
                colors.add(listInteger.get(i));
                xValues.add("");
            }
        } else {
            // With no income, a single grey entry of 100 fills the chart as a placeholder.
            entry.add(new Entry(100f, 0));
            colors.add(incomeFragmentView.getContext().getResources().getColor(R.color.color_CCCCCC));
            xValues.add("");
        }
        yValues.addAll(entry);//添加集合
        PieDataSet pieDataSet = new PieDataSet(yValues, "图表");
        pieDataSet.setDrawValues(false);//隐藏数值
        pieDataSet.setSliceSpace(0f);//相邻区块之间的间距
        pieDataSet.setColors(colors);
        PieData pieData = new PieData(xValues, pieDataSet);
        pieData.setDrawValues(false);
        return pieData;
    }

    @Override
    public void onDestroy() {
        // The model is released first, while the field is still set. Everything else is then
        // dropped, including the view.
        incomeFragmentModelImp.onDestroy();
        incomeFragmentModelImp = null;
        pieData = null;
        listFloat = null;
        listInteger = null;
        yValues = null;
        colors = null;
        xValues = null;
        incomeFragmentView = null;
    }
}
