/*
 * Connects an IncomeFragment to the views of its layout, and later lets go of them. bind looks up
 * each id in source through the Finder, casts the view to the field's declared type and stores it
 * on the target. Six of those views also get a click listener that forwards to target.onClick: the
 * year and month rows and the four category rows. Every tap on this screen therefore ends in that
 * one switch on view id. unbind sets all 25 fields that bind assigned back to null.
 */
package com.synono.trtb.baby.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synono.trtb.R;

/**
 * Sits in IncomeFragment's package because it writes the fragment's package-private fields
 * directly; the type parameter T lets it bind subclasses as well.
 */
public class IncomeFragment$$ViewBinder<T extends IncomeFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each lookup overwrites it, and a
        // setOnClickListener call right after a lookup attaches to the view just found.
        View view;
        // findRequiredView throws when the id is not present in source, and the quoted text naming
        // the field goes into that error. A layout missing text_year therefore fails here rather
        // than later.
        view = finder.findRequiredView(source, R.id.text_year, "field 'textYear'");
        // castView casts to the field's type, TextView here; a different widget under that id
        // fails with the same field text.
        target.textYear = finder.castView(view, R.id.text_year, "field 'textYear'");
        // The description names onClick as well, since this view is both stored and given a
        // listener.
        view = finder.findRequiredView(source, R.id.linear_year, "field 'linearYear' and method 'onClick'");
        target.linearYear = finder.castView(view, R.id.linear_year, "field 'linearYear'");
        // DebouncingOnClickListener ignores a click that arrives before it has re-enabled itself,
        // so a quick double tap on the year row starts the picker once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view through unchanged. onClick switches on its id, so this
                // anonymous class is the same for all six clickable views.
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.text_month, "field 'textMonth'");
        target.textMonth = finder.castView(view, R.id.text_month, "field 'textMonth'");
        view = finder.findRequiredView(source, R.id.linear_month, "field 'linearMonth' and method 'onClick'");
        target.linearMonth = finder.castView(view, R.id.linear_month, "field 'linearMonth'");
        // The month row shares the year row's handling: onClick sends both to YearOrMonthActivity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.text_price, "field 'textPrice'");
        target.textPrice = finder.castView(view, R.id.text_price, "field 'textPrice'");
        // Bound like the rest; the fragment hands it out through pieChart() and does not set it up
        // itself.
        view = finder.findRequiredView(source, R.id.pieChart, "field 'pieChart'");
        target.pieChart = finder.castView(view,R.id.pieChart,"field 'pieChart'");
        view = finder.findRequiredView(source, R.id.img_line_property, "field 'imgLineProperty'");
        target.imgLineProperty = finder.castView(view, R.id.img_line_property, "field 'imgLineProperty'");
        view = finder.findRequiredView(source, R.id.text_property, "field 'textProperty'");
        target.textProperty = finder.castView(view, R.id.text_property, "field 'textProperty'");
        view = finder.findRequiredView(source, R.id.text_property_percentage, "field 'textPropertyPercentage'");
        target.textPropertyPercentage = finder.castView(view, R.id.text_property_percentage, "field 'textPropertyPercentage'");
        view = finder.findRequiredView(source, R.id.img_line_life_insurance, "field 'imgLineLifeInsurance'");
        target.imgLineLifeInsurance = finder.castView(view, R.id.img_line_life_insurance, "field 'imgLineLifeInsurance'");
        view = finder.findRequiredView(source, R.id.text_life_insurance, "field 'textLifeInsurance'");
        target.textLifeInsurance = finder.castView(view, R.id.text_life_insurance, "field 'textLifeInsurance'");
        view = finder.findRequiredView(source, R.id.text_life_insurance_percentage, "field 'textLifeInsurancePercentage'");
        target.textLifeInsurancePercentage = finder.castView(view, R.id.text_life_insurance_percentage, "field 'textLifeInsurancePercentage'");
        view = finder.findRequiredView(source, R.id.img_line_recommend, "field 'imgLineRecommend'");
        target.imgLineRecommend = finder.castView(view, R.id.img_line_recommend, "field 'imgLineRecommend'");
        view = finder.findRequiredView(source, R.id.text_recommend, "field 'textRecommend'");
        target.textRecommend = finder.castView(view, R.id.text_recommend, "field 'textRecommend'");
        view = finder.findRequiredView(source, R.id.text_recommend_percentage, "field 'textRecommendPercentage'");
        target.textRecommendPercentage = finder.castView(view, R.id.text_recommend_percentage, "field 'textRecommendPercentage'");
        view = finder.findRequiredView(source, R.id.text_withdraw, "field 'textWithdraw'");
        target.textWithdraw = finder.castView(view, R.id.text_withdraw, "field 'textWithdraw'");
        view = finder.findRequiredView(source, R.id.text_totalIncome, "field 'textTotalIncome'");
        target.textTotalIncome = finder.castView(view, R.id.text_totalIncome, "field 'textTotalIncome'");
        // The four category rows from here on are clickable. Each of their ids must also appear in
        // the switch in onClick, or a tap on that row does nothing.
        view = finder.findRequiredView(source, R.id.relative_property, "field 'relativeProperty' and method 'onClick'");
        target.relativeProperty = finder.castView(view, R.id.relative_property, "field 'relativeProperty'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.relative_life, "field 'relativeLife' and method 'onClick'");
        target.relativeLife = finder.castView(view, R.id.relative_life, "field 'relativeLife'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.relative_recommend, "field 'relativeRecommend' and method 'onClick'");
        target.relativeRecommend = finder.castView(view, R.id.relative_recommend, "field 'relativeRecommend'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.relative_car, "field 'relativeCar' and method 'onClick'");
        target.relativeCar = finder.castView(view, R.id.relative_car, "field 'relativeCar'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The car row's image and labels get no listener of their own.
        view = finder.findRequiredView(source, R.id.img_car, "field 'imgCar'");
        target.imgCar = finder.castView(view, R.id.img_car, "field 'imgCar'");
        view = finder.findRequiredView(source, R.id.text_car_price, "field 'textCarPrice'");
        target.textCarPrice = finder.castView(view, R.id.text_car_price, "field 'textCarPrice'");
        view = finder.findRequiredView(source, R.id.text_car, "field 'textCar'");
        target.textCar = finder.castView(view, R.id.text_car, "field 'textCar'");
        // Bound last; getGoldSuccess fills it from getMonthTax.
        view = finder.findRequiredView(source, R.id.text_monthtax, "field 'textMonthtax'");
        target.textMonthtax = finder.castView(view,R.id.text_monthtax, "field 'textMonthtax'");
    }
    /**
     * Nulls exactly the fields that bind assigned, in the same order; the click listeners stay set
     * on the views themselves.
     */
    @Override
    public void unbind(T target){
        target.textYear = null;
        target.linearYear = null;
        target.textMonth = null;
        target.linearMonth = null;
        target.textPrice = null;
        target.pieChart = null;
        target.imgLineProperty = null;
        target.textProperty = null;
        target.textPropertyPercentage = null;
        target.imgLineLifeInsurance = null;
        target.textLifeInsurance = null;
        target.textLifeInsurancePercentage = null;
        target.imgLineRecommend = null;
        target.textRecommend = null;
        target.textRecommendPercentage = null;
        target.textWithdraw = null;
        target.textTotalIncome = null;
        target.relativeProperty = null;
        target.relativeLife = null;
        target.relativeRecommend = null;
        target.relativeCar = null;
        target.imgCar = null;
        target.textCarPrice = null;
        target.textCar = null;
        target.textMonthtax = null;
    }
}
