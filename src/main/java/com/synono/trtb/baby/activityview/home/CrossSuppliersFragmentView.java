/*
 * View contract for the cover-selection fragment. The implementer exposes both policy start dates
 * as strings, the checked state of each optional cover, one ItemKindValueBean for each of five
 * liability covers, and two price strings. A caller can therefore read the whole selection without
 * touching widgets, then call next() to move on.
 */
package com.synono.trtb.baby.activityview.home;

import android.support.v4.app.FragmentActivity;

import com.synono.trtb.baby.activityview.BaseActivityView;
import com.synono.trtb.baby.bean.ItemKindValueBean;

public interface CrossSuppliersFragmentView extends BaseActivityView{

    /**
     * 获取上下文对象FragmentActivity
     * @return
     */
    FragmentActivity getActivitys();
    /**
     * 商业险开始时间
     * @return
     */
    String getBusinessInsuranceStartDate();
    /**
     * 驾驶人险选中
     * @return
     */
    boolean getCheckboxInsuranceDriver();
    /**
     * 乘客人险选中
     * @return
     */
    boolean getCheckboxInsurancePassenger();
    /**
     * 司机座位险选中
     * @return
     */
    boolean getCheckboxInsurancePassengerCombustion();
    /**
     * 乘客座位险选中
     * @return
     */
    boolean getCheckboxInsurancePassengerNick();
    /**
     * 盗抢险选中
     * @return
     */
    boolean getCheckboxInsurancePilfer();
    /**
     *车身划痕险选中
     * @return
     */
    boolean getCheckboxInsuranceSpontaneousWading();
    /**
     * 不计免赔特约险选中
     * @return
     */
     boolean getCheckboxPremiumDeductible();
    /**
     * 第三者责任险选中
     * @return
     */
    boolean getCheckboxThirdParty();
    /**
     * Returned as a String with no format fixed by this interface, so a caller that needs a number
     * must parse it.
     */
    String getInsurancePrice();
    /**
     * 交强险开始时间
     * @return
     */
    String getInsuranceStartDate();
    /**
     * 第三者责任险
     */
    ItemKindValueBean getItemKindValueBean1();
    /**
     * 驾驶人责任险
     */
    ItemKindValueBean getItemKindValueBean2();
    /**
     * 乘客人责任险
     */
    ItemKindValueBean getItemKindValueBean3();
    /**
     * 司机座位责任险
     */
    ItemKindValueBean getItemKindValueBean4();
    /**
     * 乘客座位责任险
     */
    ItemKindValueBean getItemKindValueBean5();
    /**
     * Price text for the theft cover, a String like getInsurancePrice with no fixed format.
     */
    String getPremiumsInsurancePilferPrice();
    /**
     * 下一步
     */
    void next();

}
