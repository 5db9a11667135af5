/*
 * Shows a chosen month's income split into four category rows, plus withdrawn, cumulative and
 * month tax totals. The year and month labels start from PandaTools.getDateYear and getDateMonth
 * and also act as the selected period, because every request and every Bundle reads the period
 * back from their text. initControl asks the presenter created in initValues for gold data.
 * getGoldSuccess, part of the IncomeFragmentView contract handed to that presenter, paints the
 * screen from the response stored in LBDataManage. A YearOrMonthBean event tagged
 * YearOrMonthActivity changes the period and requests again, while taps on category rows open
 * detail screens through jamp.
 */
package com.synono.trtb.baby.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.PieChart;
import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.YearOrMonthActivity;
import com.synono.trtb.baby.activity.base.BaseFragment;
import com.synono.trtb.baby.activity.me.gold.RecommendedRewardActivity;
import com.synono.trtb.baby.activity.me.gold.RewardolicyDetailsActivity;
import com.synono.trtb.baby.bean.YearOrMonthBean;
import com.synono.trtb.baby.present.me.imp.IncomeFragmentPresentImp;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.percent.PercentRelativeLayout;

import org.simple.eventbus.Subscriber;

/**
 * 收益fragment
 */
public class  IncomeFragment extends BaseFragment implements IncomeFragmentView {
    /**
     * Holds the selected year as text. getGold, onClick and jamp all read the period back from
     * here and from textMonth.
     */
    @Bind(R.id.text_year)
    TextView textYear;                     /*输入年份*/
    @Bind(R.id.linear_year)
    LinearLayout linearYear;               /*年份*/
    @Bind(R.id.text_month)
    TextView textMonth;                    /*输入月份*/
    @Bind(R.id.linear_month)
    LinearLayout linearMonth;              /*月份*/
    /**
     * Shows getMonthIncome, the same value passed as the second argument to every getPercentage
     * call in getGoldSuccess.
     */
    @Bind(R.id.text_price)
    TextView textPrice;                    /*收入*/
    @Bind(R.id.pieChart)
    PieChart pieChart;                     /*饼图*/
    /**
     * Set by getGoldSuccess from getLife, together with textProperty and textPropertyPercentage.
     */
    @Bind(R.id.img_line_property)
    ImageView imgLineProperty;             /*寿险图片*/
    @Bind(R.id.text_property)
    TextView textProperty;                 /*寿险收益*/
    @Bind(R.id.text_property_percentage)
    TextView textPropertyPercentage;       /*寿险比例*/
    /**
     * Set with its two labels from getNocar in getGoldSuccess.
     */
    @Bind(R.id.img_line_life_insurance)
    ImageView imgLineLifeInsurance;        /*非车险*/
    @Bind(R.id.text_life_insurance)
    TextView textLifeInsurance;            /*非车险收益*/
    @Bind(R.id.text_life_insurance_percentage)
    TextView textLifeInsurancePercentage;  /*非车险比例*/
    /**
     * Set with its two labels from getNominate.
     */
    @Bind(R.id.img_line_recommend)
    ImageView imgLineRecommend;            /*其他*/
    @Bind(R.id.text_recommend)
    TextView textRecommend;                /*其他收益*/
    @Bind(R.id.text_recommend_percentage)
    TextView textRecommendPercentage;      /*其他比例*/
    @Bind(R.id.text_withdraw)
    TextView textWithdraw;                 /*已提现总额*/
    @Bind(R.id.text_totalIncome)
    TextView textTotalIncome;              /*累计收益*/
    /**
     * When tapped, this row sends insuranceType "1" to RewardolicyDetailsActivity.
     */
    @Bind(R.id.relative_property)
    PercentRelativeLayout relativeProperty;  /*非车险*/
    @Bind(R.id.relative_life)
    PercentRelativeLayout relativeLife;      /*寿险*/
    @Bind(R.id.relative_recommend)
    PercentRelativeLayout relativeRecommend;  /*推荐奖励*/
    @Bind(R.id.relative_car)
    PercentRelativeLayout relativeCar;        /*车险*/
    /**
     * Set with textCarPrice and textCar from getEstate in getGoldSuccess.
     */
    @Bind(R.id.img_car)
    ImageView imgCar;                          /*图片*/
    @Bind(R.id.text_car_price)
    TextView textCarPrice;                     /*车险收益*/
    @Bind(R.id.text_car)
    TextView textCar;                          /*车险比例*/
    /**
     * Shows getMonthTax through getPriceFormat with no zero special case, unlike textPrice and the
     * category rows.
     */
    @Bind(R.id.text_monthtax)
    TextView textMonthtax;
    //presenter
    IncomeFragmentPresentImp incomeFragmentPresentImp ;
    /**
     * 创建视图
     * @param inflater 视图
     * @return 视图
     */
    @Override
    protected View getContentView(LayoutInflater inflater) {
        // Uses the activity's inflater rather than the argument and passes no parent, so the root
        // view's layout_ attributes have no container to resolve against.
        return  LayoutInflater.from(getActivity()).inflate(R.layout.fragment_income,null);
    }
    /**
     * 获取上下文
     * @return 上下文
     */
    @Override
    public Context getContext() {
        // Returns the context field inherited from the base class instead of Fragment's own
        // lookup.
        return context;
    }
    /**
     * 实例化
     */
    @Override
    public void initValues() {
        super.initValues();
        // Built with this fragment as its view so it can call back into it. initControl calls the
        // presenter, so this has to run first.
        incomeFragmentPresentImp = new IncomeFragmentPresentImp(this);
    }
    /**
     * 数据
     */
    @Override
    public void initControl() {
        super.initControl();
        // The date goes into the labels first because the request below reads the period back from
        // the label text, not from these values.
        textYear.setText(String.valueOf(PandaTools.getDateYear()));
        textMonth.setText(String.valueOf(PandaTools.getDateMonth()));
        //获取数据
        incomeFragmentPresentImp.getGold(textYear.getText().toString().trim(),textMonth.getText().toString().trim());
    }
    /**
     * 饼图控件
     * @return 饼图控件
     */
    @Override
    public PieChart pieChart() {
        // Returns the bound chart for the presenter side; nothing in this class configures the
        // chart itself.
        return pieChart;
    }

    /**
     * 奖励金
     */
    @Override
    public void getGoldSuccess() {
        // Reads everything from LBDataManage's stored gold response, so this must run only after
        // that response and its data are set.
        textWithdraw.setText(PandaTools.getPriceFormat(LBDataManage.getInstance().getResponseGoldBean().getData().getWithdraw()));//已提现
        textTotalIncome.setText(PandaTools.getPriceFormat(LBDataManage.getInstance().getResponseGoldBean().getData().getTotalIncome()));//累计收益
        textMonthtax.setText(PandaTools.getPriceFormat(LBDataManage.getInstance().getResponseGoldBean().getData().getMonthTax()));//月综合财务成本
        // Only an exact 0.0 month income takes the fixed 0.00 text with color_808080. Any other
        // value, even 0.001, is formatted and gets color_F94700.
        if (LBDataManage.getInstance().getResponseGoldBean().getData().getMonthIncome() == 0.0){
            textPrice.setText("0.00");
            textPrice.setTextColor(getResources().getColor(R.color.color_808080));
        }else {
            textPrice.setText(PandaTools.getPriceFormat(LBDataManage.getInstance().getResponseGoldBean().getData().getMonthIncome()));//收益
            textPrice.setTextColor(getResources().getColor(R.color.color_F94700));
        }
        // Each of the four rows below follows one pattern. An amount of exactly 0.0 shows
        // gray_vertical, 0.00 and a 0% label in color_808080. Any other amount gives the row its
        // own image and colour, the formatted amount, and a label built from getPercentage(amount,
        // getMonthIncome()). The percentage is worked out only in the nonzero branch, so a zero
        // category never reaches getPercentage.
        if (LBDataManage.getInstance().getResponseGoldBean().getData().getEstate() == 0.0){
            imgCar.setBackground(null);
            imgCar.setBackgroundResource(R.mipmap.gray_vertical);
            textCarPrice.setTextColor(getResources().getColor(R.color.color_808080));
            textCarPrice.setText("0.00");
            textCar.setTextColor(getResources().getColor(R.color.color_808080));
            textCar.setText("车险0%");
        }else {
            imgCar.setBackgroundResource(R.mipmap.line_car);
            textCarPrice.setTextColor(getResources().getColor(R.color.color_F86C6C));
            textCarPrice.setText(PandaTools.getPriceFormat(LBDataManage.getInstance().getResponseGoldBean().getData().getEstate()));
            textCar.setTextColor(getResources().getColor(R.color.color_F86C6C));
            // For example, an estate of 300 against a month income of 1200 passes (300, 1200). The
            // label shows the prefix, then whatever getPercentage returns, then %.
            textCar.setText("车险" + PandaTools.getPercentage(LBDataManage.getInstance().getResponseGoldBean().getData().getEstate(),LBDataManage.getInstance().getResponseGoldBean().getData().getMonthIncome()) + "%");
        }
        // getNocar drives the LifeInsurance-named widgets.
        if (LBDataManage.getInstance().getResponseGoldBean().getData().getNocar() == 0.0){
            imgLineLifeInsurance.setBackground(null);
            imgLineLifeInsurance.setBackgroundResource(R.mipmap.gray_vertical);
            textLifeInsurance.setTextColor(getResources().getColor(R.color.color_808080));
            textLifeInsurance.setText("0.00");
            textLifeInsurancePercentage.setTextColor(getResources().getColor(R.color.color_808080));
            textLifeInsurancePercentage.setText("非车险0%");
        }else {
            imgLineLifeInsurance.setBackgroundResource(R.mipmap.line_nocar);
            textLifeInsurance.setTextColor(getResources().getColor(R.color.color_F8D616));
            textLifeInsurance.setText(PandaTools.getPriceFormat(LBDataManage.getInstance().getResponseGoldBean().getData().getNocar()));
            textLifeInsurancePercentage.setTextColor(getResources().getColor(R.color.color_F8D616));
            textLifeInsurancePercentage.setText("非车险" + PandaTools.getPercentage(LBDataManage.getInstance().getResponseGoldBean().getData().getNocar(),LBDataManage.getInstance().getResponseGoldBean().getData().getMonthIncome()) + "%");
        }

        // getLife drives the Property-named widgets.
        if (LBDataManage.getInstance().getResponseGoldBean().getData().getLife() == 0.0){
            imgLineProperty.setBackground(null);
            imgLineProperty.setBackgroundResource(R.mipmap.gray_vertical);
            textProperty.setTextColor(getResources().getColor(R.color.color_808080));
            textProperty.setText("0.00");
            textPropertyPercentage.setTextColor(getResources().getColor(R.color.color_808080));
            textPropertyPercentage.setText("寿险0%");
        }else {
            imgLineProperty.setBackgroundResource(R.mipmap.line_life);
            textProperty.setTextColor(getResources().getColor(R.color.color_D95FBD));
            textProperty.setText(PandaTools.getPriceFormat(LBDataManage.getInstance().getResponseGoldBean().getData().getLife()));
            textPropertyPercentage.setTextColor(getResources().getColor(R.color.color_D95FBD));
            textPropertyPercentage.setText("寿险" + PandaTools.getPercentage(LBDataManage.getInstance().getResponseGoldBean().getData().getLife(),LBDataManage.getInstance().getResponseGoldBean().getData().getMonthIncome()) + "%");
        }

        // getNominate drives the Recommend-named widgets.
        if (LBDataManage.getInstance().getResponseGoldBean().getData().getNominate() == 0.0){
            imgLineRecommend.setBackground(null);
            imgLineRecommend.setBackgroundResource(R.mipmap.gray_vertical);
            textRecommend.setTextColor(getResources().getColor(R.color.color_808080));
            textRecommend.setText("0.00");
            textRecommendPercentage.setTextColor(getResources().getColor(R.color.color_808080));
            textRecommendPercentage.setText("其他0%");
        }else {
            imgLineRecommend.setBackgroundResource(R.mipmap.line_nominate);
            textRecommend.setTextColor(getResources().getColor(R.color.color_FF9D2D));
            textRecommend.setText(PandaTools.getPriceFormat(LBDataManage.getInstance().getResponseGoldBean().getData().getNominate()));
            textRecommendPercentage.setTextColor(getResources().getColor(R.color.color_FF9D2D));
            textRecommendPercentage.setText("其他" + PandaTools.getPercentage(LBDataManage.getInstance().getResponseGoldBean().getData().getNominate(),LBDataManage.getInstance().getResponseGoldBean().getData().getMonthIncome()) + "%");
        }
    }
    /**
     * 销毁
     */
    @Override
    public void onDestroy() {
        // Base teardown runs first. The presenter then gets its own onDestroy, and the field is
        // dropped so the fragment no longer holds it.
        super.onDestroy();
        incomeFragmentPresentImp.onDestroy();
        incomeFragmentPresentImp = null;
    }
    /**
     * 更新日期
     * @param yearOrMonthBean 日期
     */
    @Subscriber(tag = "YearOrMonthActivity")
    private void onEventMainThread(YearOrMonthBean yearOrMonthBean){
        // Ignores a null event and any event while the fragment is hidden. Otherwise the labels
        // are set first, because getGold reads the period back from them.
        if (null != yearOrMonthBean && !isHidden()){
            textYear.setText(String.valueOf(yearOrMonthBean.getYear()));
            textMonth.setText(String.valueOf(yearOrMonthBean.getMonth()));
            incomeFragmentPresentImp.getGold(textYear.getText().toString().trim(),textMonth.getText().toString().trim());
        }
    }
    /**
     * 事件
     * @param v 视图
     */
    @OnClick({R.id.linear_year, R.id.linear_month, R.id.relative_property, R.id.relative_life, R.id.relative_recommend, R.id.relative_car})
    public void onClick(View v) {
        // A fresh Bundle is made for each tap; the date cases fill it here and jamp fills it for
        // the category rows.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            // Both date rows open YearOrMonthActivity with the current labels; the new period is
            // applied by the YearOrMonthActivity-tagged handler above.
            case R.id.linear_year://年份
                bundle.putString("year", textYear.getText().toString().trim());
                bundle.putString("month",textMonth.getText().toString().trim());
                incomeFragmentPresentImp.intentJamp(context, bundle, YearOrMonthActivity.class);//年期活动
                break;
            case R.id.linear_month://月份
                bundle.putString("year", textYear.getText().toString().trim());
                bundle.putString("month",textMonth.getText().toString().trim());
                incomeFragmentPresentImp.intentJamp(context, bundle, YearOrMonthActivity.class);//年期活动
                break;
            // Category rows send fixed insuranceType codes: car "2", life "3", property "1" and
            // recommend "0". The recommend row goes to RecommendedRewardActivity instead.
            case R.id.relative_car://车险
                jamp(bundle,"2", RewardolicyDetailsActivity.class);
                break;
            case R.id.relative_life://寿险
                jamp(bundle,"3",RewardolicyDetailsActivity.class);
                break;
            case R.id.relative_property://非车险
                jamp(bundle,"1",RewardolicyDetailsActivity.class);
                break;
            case R.id.relative_recommend://推荐奖励
                jamp(bundle,"0",RecommendedRewardActivity.class);
                break;
        }
    }
    /**
     * 跳转
     * @param bundle 传值
     * @param index 标
     */
    @Override
    public void jamp(Bundle bundle,String index,Class className){
        // Adds year, month and insuranceType to the given Bundle, replacing any keys of the same
        // name, then has the presenter start className. Because jamp is declared in
        // IncomeFragmentView, the presenter side can call it too.
        bundle.putString("year", textYear.getText().toString().trim());//年
        bundle.putString("month",textMonth.getText().toString().trim());//月
        bundle.putString("insuranceType",index);
        incomeFragmentPresentImp.intentJamp(context, bundle,className);
    }
}
