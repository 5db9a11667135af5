/*
 * Presenter for a car-insurance quote form: it turns clicks into screen launches, and on submit it
 * checks the chosen coverages and start dates, builds a one-combo quote request, and sends it
 * either to an exact-quote call or to a save-plan call, depending on the online-mode setting.
 * onClick opens the date picker or the item-kind screen with a Bundle built inline or by
 * getBundle, and passes the next button back to the view. next reads the rest of the form through
 * the view interface, stores the request it builds in a field and starts one network call. Each
 * callback then opens a result or success screen, or shows the server's message.
 */
package com.synono.trtb.baby.present.home.imp;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.DateActivity;
import com.synono.trtb.baby.activity.home.ItemKindActivity;
import com.synono.trtb.baby.activity.home.QuoteResultsDetailActivity;
import com.synono.trtb.baby.activity.home.SubmitSucessActivity;
import com.synono.trtb.baby.activityview.BaseActivityView;
import com.synono.trtb.baby.activityview.home.CrossSuppliersFragmentView;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.request.RequestExactQuoteBean;
import com.synono.trtb.baby.bean.response.ResponseExactQuoteBean;
import com.synono.trtb.baby.bean.response.ResponseSaveInsurancePlanBean;
import com.synono.trtb.baby.present.base.BasePresenterImp;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Singleton;

import retrofit.Response;
import retrofit.Retrofit;

public class CrossSuppliersFragmentPresent extends BasePresenterImp {

    /**
     * Typed view cast from the constructor argument; every getter that supplies form state (dates,
     * checkboxes, selected values) is called through this reference.
     */
    private CrossSuppliersFragmentView crossSuppliersFragmentView;

    /**
     * Last request built by next; it is replaced on each call that passes validation and is left
     * unchanged when validation fails.
     */
    RequestExactQuoteBean requestExactQuoteBean;

    /**
     * Upper bound in epoch milliseconds for both start dates, recomputed at the start of every
     * next call as the current instant plus one calendar year.
     */
    long maxLong;
    /**
     * Lower bound in epoch milliseconds for both start dates: the instant at which next was
     * called.
     */
    long minLong;
    /**
     * Working Calendar used only to derive the two bounds; next reassigns it on each call.
     */
    Calendar calendar;

    @Singleton
    public CrossSuppliersFragmentPresent(Context context, BaseActivityView view) {
        super(context, view);
        // The cast throws ClassCastException if the view passed in does not implement
        // CrossSuppliersFragmentView, so this presenter can only serve that view type.
        this.crossSuppliersFragmentView = (CrossSuppliersFragmentView) view;
    }

    @Override
    public void onClick(View v) {
        // The base handler runs before the switch, so ids that are not listed below still get the
        // parent's handling.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.relative_high_insurance_start_date:
                Bundle bundle = new Bundle();
                // The two date rows differ only in this flag and in the text they read, so the
                // flag is what tells the picker which start date it was opened for.
                bundle.putString("dateFlag", "10001");
                // While the row still shows its prompt text (no date picked yet), the picker is
                // seeded with PandaTools.getDateNext(); otherwise it gets the date already shown,
                // so reopening keeps the earlier choice.
                bundle.putString("date", crossSuppliersFragmentView.getInsuranceStartDate().equals(mContext.getResources()
                        .getString(R.string.string_premiums_high_insurance_start_date_check))
                        ?
                        PandaTools.getDateNext() : crossSuppliersFragmentView.getInsuranceStartDate());
                bundle.putBoolean("isToDay", false);
                intentJamp(mContext, bundle, DateActivity.class);
                break;
            case R.id.relative_business_insurance_start_date:
                Bundle bundle2 = new Bundle();
                bundle2.putString("dateFlag", "10002");
                bundle2.putString("date", crossSuppliersFragmentView.getBusinessInsuranceStartDate().equals(mContext.getResources()
                        .getString(R.string.string_premiums_business_insurance_start_date_check))
                        ?
                        PandaTools.getDateNext() : crossSuppliersFragmentView.getBusinessInsuranceStartDate());
                bundle2.putBoolean("isToDay", false);
                intentJamp(mContext, bundle2, DateActivity.class);
                break;
            case R.id.linear_insurance_third_party_price:
                // Each coverage row opens the item-kind screen with an int kind code; these match
                // the codes next puts on request items, e.g. 68 here and "68" on the third-party
                // item.
                intentJamp(mContext, getBundle(68), ItemKindActivity.class);
                break;
            case R.id.linear_insurance_driver_price:
                intentJamp(mContext, getBundle(73), ItemKindActivity.class);
                break;
            case R.id.linear_insurance_passenger_price:
                intentJamp(mContext, getBundle(89), ItemKindActivity.class);
                break;
            case R.id.linear_insurance_passenger_glass:
                intentJamp(mContext, getBundle(34), ItemKindActivity.class);
                break;
            case R.id.linear_insurance_passenger_nick:
                intentJamp(mContext, getBundle(75), ItemKindActivity.class);
                break;
            case R.id.button_premiums_next:
                // The next button is handed to the view rather than to this class's next, which
                // takes every coverage switch as a parameter instead of reading them itself.
                crossSuppliersFragmentView.next();
                break;
        }
    }

    private Bundle getBundle(String key) {
        Bundle bundle = new Bundle();
        bundle.putString("dateFlag", key);
        return bundle;
    }

    /**
     * Sets only the kindCode extra, so the item-kind screen gets no date keys.
     */
    private Bundle getBundle(int kindCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("kindCode", kindCode);
        return bundle;
    }

    /**
     * flag gates the vehicle-damage item, the pilfer amount and every optional item from glass
     * onward; bollean_couplsory adds the compulsory-date checks, the compulsory start date and the
     * quotation type.
     */
    public void next(boolean bollean_couplsory, boolean flag, boolean thirdParty, boolean driver, boolean passenger,
                     boolean premiumsInsurancePilfer, boolean passengerGlass, boolean passengerNick, boolean passengerCombustion,
                     boolean insuranceSpontaneousWading, boolean designatedInsurance, boolean thirdPartyUnknown, String carRemark) {

        // The bounds are taken fresh on each call: with the current instant T, minLong = T and
        // maxLong = T plus one calendar year, so both date checks below use the same window.
        calendar = Calendar.getInstance();
        minLong = calendar.getTime().getTime();
        calendar.add(Calendar.YEAR, 1);
        maxLong = calendar.getTime().getTime();

        // At least one of the five main coverages must be chosen; the six optional switches do not
        // satisfy this rule, since they only take effect when flag is true.
        if (!flag && !thirdParty && !driver && !passenger && !premiumsInsurancePilfer) {
            ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.string_premiums_car_insurance_no_null));
        } else if (bollean_couplsory
                && (TextUtils.isEmpty(crossSuppliersFragmentView.getInsuranceStartDate())
                || crossSuppliersFragmentView.getInsuranceStartDate().equals(mContext.getResources().getString(R.string.string_premiums_high_insurance_start_date_check)))) {//交强险起期为空判断
            // An empty compulsory date, or one still showing the prompt, is rejected, and the
            // prompt string itself is reused as the toast text.
            ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.string_premiums_high_insurance_start_date_check));//交强险起期为空判断
        } else if ((bollean_couplsory && (PandaTools.getDateOfString(crossSuppliersFragmentView.getInsuranceStartDate()).getTime() < minLong //交强险起期判断
                || PandaTools.getDateOfString(crossSuppliersFragmentView.getInsuranceStartDate()).getTime() > maxLong))) {
            // The parsed compulsory date must fall within [minLong, maxLong], both ends inclusive;
            // anything before the moment of the call or beyond one year after it stops here.
            ToastUtils.showToast("交强险起期只能在未来一年内");
        } else if (TextUtils.isEmpty(crossSuppliersFragmentView.getBusinessInsuranceStartDate())
                || crossSuppliersFragmentView.getBusinessInsuranceStartDate().equals(mContext.getResources().getString(R.string
                .string_premiums_business_insurance_start_date_check))) {//商业险起期为空判断
            // The business start date is always required, whether or not compulsory insurance is
            // selected.
            ToastUtils.showToast(mContext, mContext.getResources().getString(R.string
                    .string_premiums_business_insurance_start_date_check));//商业险起期为空判断
        } else if ((PandaTools.getDateOfString(crossSuppliersFragmentView.getBusinessInsuranceStartDate()).getTime() < minLong //商业险起期判断
                || PandaTools.getDateOfString(crossSuppliersFragmentView.getBusinessInsuranceStartDate()).getTime() > maxLong)) {
            // Same one-year window as the compulsory date, checked against the same minLong and
            // maxLong.
            ToastUtils.showToast("商业险起期只能在未来一年内");
        } else {
            // All checks passed: one DataBean holding one combo is built, and each chosen coverage
            // becomes an item in the order the blocks below add them.
            RequestExactQuoteBean.DataBean dataBean = new RequestExactQuoteBean.DataBean();
            RequestExactQuoteBean.DataBean.CombosListBean combosListBean = new RequestExactQuoteBean.DataBean.CombosListBean();
            List<RequestExactQuoteBean.DataBean.CombosListBean.ItemKindListBean> itemKindListBeens = new ArrayList<>();
            List<RequestExactQuoteBean.DataBean.CombosListBean> combosListBeens = new ArrayList<>();

            if (flag) {
                RequestExactQuoteBean.DataBean.CombosListBean.ItemKindListBean itemKindListBean1 = new RequestExactQuoteBean.DataBean.CombosListBean.ItemKindListBean();
                itemKindListBean1.setAmount("0");
                // Vehicle damage is sent with amount "0"; its deductible flag is "1" when the
                // matching checkbox is ticked and "0" otherwise, as for the other items.
                itemKindListBean1.setDeductableFlag(crossSuppliersFragmentView.getCheckboxPremiumDeductible() ? "1" : "0");
                itemKindListBean1.setKindCode("63");
                itemKindListBean1.setKindName("机动车损失险");
                itemKindListBeens.add(itemKindListBean1);
            }

            if (thirdParty) {//第三者责任险
                RequestExactQuoteBean.DataBean.CombosListBean.ItemKindListBean itemKindListBean1 = new RequestExactQuoteBean.DataBean.CombosListBean.ItemKindListBean();
                // The amount comes from the value bean chosen on the item-kind screen for this
                // coverage.
                itemKindListBean1.setAmount(crossSuppliersFragmentView.getItemKindValueBean1().getValue());
                itemKindListBean1.setDeductableFlag(crossSuppliersFragmentView.getCheckboxThirdParty() ? "1" : "0");
                itemKindListBean1.setKindCode("68");
                itemKindListBean1.setKindName("第三者责任险");
                itemKindListBeens.add(itemKindListBean1);
            }

            if (driver) {//司机责任险
                RequestExactQuoteBean.DataBean.CombosListBean.ItemKindListBean itemKindListBean1 = new RequestExactQuoteBean.DataBean.CombosListBean.ItemKindListBean();
                itemKindListBean1.setAmount(crossSuppliersFragmentView.getItemKindValueBean2().getValue());
                itemKindListBean1.setDeductableFlag(crossSuppliersFragmentView.getCheckboxInsuranceDriver() ? "1" : "0");
                itemKindListBean1.setKindCode("73");
                itemKindListBean1.setKindName("司机责任险");
                itemKindListBeens.add(itemKindListBean1);
            }
            if (passenger) {//乘客责任险
                RequestExactQuoteBean.DataBean.CombosListBean.ItemKindListBean itemKindListBean1 = new RequestExactQuoteBean.DataBean.CombosListBean.ItemKindListBean();
                itemKindListBean1.setAmount(crossSuppliersFragmentView.getItemKindValueBean3().getValue());
                itemKindListBean1.setDeductableFlag(crossSuppliersFragmentView.getCheckboxInsurancePassenger() ? "1" : "0");
                itemKindListBean1.setKindCode("89");
                itemKindListBean1.setKindName("乘客责任险");
                itemKindListBeens.add(itemKindListBean1);
            }

            if (premiumsInsurancePilfer) {//机动车盗抢险
                RequestExactQuoteBean.DataBean.CombosListBean.ItemKindListBean itemKindListBean1 = new RequestExactQuoteBean.DataBean.CombosListBean.ItemKindListBean();
                // With vehicle damage selected the pilfer amount is "0"; without it, the pilfer
                // price text from the view is sent.
                itemKindListBean1.setAmount(flag ? "0" : crossSuppliersFragmentView.getPremiumsInsurancePilferPrice());
                itemKindListBean1.setDeductableFlag(crossSuppliersFragmentView.getCheckboxInsurancePilfer() ? "1" : "0");
                itemKindListBean1.setKindCode("74");
                itemKindListBean1.setKindName("机动车盗抢险");
                itemKindListBeens.add(itemKindListBean1);
            }
            // These six items are added only when flag is true; for example flag false with
            // passengerGlass true sends no glass item.
            if (flag) {
                if (passengerGlass) {//玻璃单独破碎险
                    RequestExactQuoteBean.DataBean.CombosListBean.ItemKindListBean itemKindListBean1 = new RequestExactQuoteBean.DataBean.CombosListBean.ItemKindListBean();
                    itemKindListBean1.setAmount(crossSuppliersFragmentView.getItemKindValueBean4().getValue());
                    // Glass breakage always goes out with deductible "0", whatever the form's
                    // checkboxes hold.
                    itemKindListBean1.setDeductableFlag("0");
                    itemKindListBean1.setKindCode("34");
                    itemKindListBean1.setKindName("玻璃单独破碎险");
                    itemKindListBeens.add(itemKindListBean1);
                }
                if (passengerNick) {//车身划痕损失险
                    RequestExactQuoteBean.DataBean.CombosListBean.ItemKindListBean itemKindListBean1 = new RequestExactQuoteBean.DataBean.CombosListBean.ItemKindListBean();
                    itemKindListBean1.setAmount(crossSuppliersFragmentView.getItemKindValueBean5().getValue());
                    itemKindListBean1.setDeductableFlag(crossSuppliersFragmentView.getCheckboxInsurancePassengerNick() ? "1" : "0");
                    itemKindListBean1.setKindCode("75");
                    itemKindListBean1.setKindName("车身划痕损失险");
                    itemKindListBeens.add(itemKindListBean1);
                }
                if (passengerCombustion) {//自燃损失险
                    RequestExactQuoteBean.DataBean.CombosListBean.ItemKindListBean itemKindListBean1 = new RequestExactQuoteBean.DataBean.CombosListBean.ItemKindListBean();
                    // The self-ignition amount reads the same view getter as the pilfer price.
                    itemKindListBean1.setAmount(crossSuppliersFragmentView.getPremiumsInsurancePilferPrice());
                    itemKindListBean1.setDeductableFlag(crossSuppliersFragmentView.getCheckboxInsurancePassengerCombustion() ? "1" : "0");
                    itemKindListBean1.setKindCode("36");
                    itemKindListBean1.setKindName("自燃损失险");
                    itemKindListBeens.add(itemKindListBean1);
                }
                if (insuranceSpontaneousWading) {//发动机涉水损失险
                    RequestExactQuoteBean.DataBean.CombosListBean.ItemKindListBean itemKindListBean1 = new RequestExactQuoteBean.DataBean.CombosListBean.ItemKindListBean();
                    itemKindListBean1.setAmount("0");
                    itemKindListBean1.setDeductableFlag(crossSuppliersFragmentView.getCheckboxInsuranceSpontaneousWading() ? "1" : "0");
                    itemKindListBean1.setKindCode("16");
                    itemKindListBean1.setKindName("发动机涉水损失险");
                    itemKindListBeens.add(itemKindListBean1);
                }
                if (designatedInsurance) {//指定专修厂特约险
                    RequestExactQuoteBean.DataBean.CombosListBean.ItemKindListBean itemKindListBean1 = new RequestExactQuoteBean.DataBean.CombosListBean.ItemKindListBean();
                    // Designated-repair and third-party-unknown items carry fixed amount and
                    // deductible values of "0".
                    itemKindListBean1.setAmount("0");
                    itemKindListBean1.setDeductableFlag("0");
                    itemKindListBean1.setKindCode("85");
                    itemKindListBean1.setKindName("指定专修厂特约险");
                    itemKindListBeens.add(itemKindListBean1);
                }
                if (thirdPartyUnknown) {//无法找到第三方特约险
                    RequestExactQuoteBean.DataBean.CombosListBean.ItemKindListBean itemKindListBean1 = new RequestExactQuoteBean.DataBean.CombosListBean.ItemKindListBean();
                    itemKindListBean1.setAmount("0");
                    itemKindListBean1.setDeductableFlag("0");
                    itemKindListBean1.setKindCode("17");
                    itemKindListBean1.setKindName("无法找到第三方特约险");
                    itemKindListBeens.add(itemKindListBean1);
                }
            }

            combosListBean.setItemKindList(itemKindListBeens);
            // Every request carries this single fixed combo number, and the combo list always
            // holds exactly one combo.
            combosListBean.setComboNo("000101");
            combosListBeens.add(combosListBean);
            dataBean.setCombosList(combosListBeens);
            dataBean.setRemark(carRemark);
            // The request id comes from the shared LBDataManage singleton, which must already hold
            // it when next runs.
            dataBean.setId(LBDataManage.getInstance().getPnoId());
            // Quotation type "3" when compulsory insurance is included, "2" otherwise.
            dataBean.setQuotationType(bollean_couplsory ? "3" : "2");
            // The compulsory start date is set only when that insurance is chosen; otherwise the
            // field is left unset.
            if (bollean_couplsory) {
                dataBean.setTclStartDate(crossSuppliersFragmentView.getInsuranceStartDate());
            }
            dataBean.setVclStartDate(crossSuppliersFragmentView.getBusinessInsuranceStartDate());

            requestExactQuoteBean = new RequestExactQuoteBean();
            requestExactQuoteBean.setData(dataBean);

            // The online-mode setting picks the endpoint: exact quote when online, save plan
            // otherwise.
            if (LBDataManage.getInstance().isModelOnline()) {
                exactQuote(requestExactQuoteBean);
            } else {
                saveInsurancePlan(requestExactQuoteBean);
            }
        }
    }

    /**
     * 精确报价
     */
    public void exactQuote(RequestExactQuoteBean bean) {
        // Sends the request with the app's current token; the reply is handled asynchronously in
        // the callback below.
        LBApp.getInstance().getPandaApiAUTO(mContext, true)
                .exactQuote(bean, LBApp.getInstance().getToken())
                .enqueue(new CommonCallBack<ResponseExactQuoteBean>(mContext) {
                    @Override
                    public void onResponse(Response<ResponseExactQuoteBean> response, Retrofit retrofit) {
                        // The base callback runs first, before any screen or message is chosen
                        // here.
                        super.onResponse(response, retrofit);

                        // A null body gives the generic service-error toast and nothing else.
                        if (response.body() == null) {
                            ToastUtils.showToast(mContext.getResources().getString(R.string.string_serviec_error));
                        } else if (response.body().getCode().equals("000")) {
                            // Code "000" can still carry a dealFlag of "quote_error", which shows
                            // the dealMassage text in a dialog; isEmpty is checked first, so a
                            // null flag falls through to the results screen.
                            if (!TextUtils.isEmpty(response.body().getData().getDealFlag()) && response.body().getData().getDealFlag().equals("quote_error")) {
                                LBApp.getInstance().dialog("提示", response.body().getData().getDealMassage(), "确认", mContext);
                            } else {
                                // The results screen is opened with no extras.
                                intentJamp(mContext, QuoteResultsDetailActivity.class);
                            }
                        } else {
                            // Any code other than "000" shows the server's msg in a dialog.
                            LBApp.getInstance().dialog("提示", response.body().getMsg(), "确认", mContext);
                        }
                    }
                });
    }

    /**
     * 保存报价
     */
    private void saveInsurancePlan(final RequestExactQuoteBean bean) {

        // Reached only from next when online mode is off; it saves the same request shape instead
        // of quoting it.
        LBApp.getInstance().getPandaApiAUTO(mContext, true)
                .saveInsurancePlan(bean, LBApp.getInstance().getToken())
                .enqueue(new CommonCallBack<ResponseSaveInsurancePlanBean>(mContext) {
                    @Override
                    public void onResponse(Response<ResponseSaveInsurancePlanBean> response, Retrofit retrofit) {
                        super.onResponse(response, retrofit);
                        if (response.body() == null) {
                            ToastUtils.showToast(mContext.getResources().getString(R.string.string_serviec_error));
                        } else if (response.body().getCode().equals("000")) {
                            Bundle bundle = new Bundle();
                            // The success screen receives the working-hours flag and the work-time
                            // text from the reply.
                            bundle.putBoolean("isWork", response.body().getData().iswork());
                            bundle.putString("workTime", response.body().getData().getWorktime());
                            intentJamp(mContext, bundle, SubmitSucessActivity.class);
                        } else {
                            // Failures here show a toast rather than the dialog that exactQuote
                            // uses.
                            ToastUtils.showToast(mContext, response.body().getMsg());
                        }
                    }
                });
    }
}
