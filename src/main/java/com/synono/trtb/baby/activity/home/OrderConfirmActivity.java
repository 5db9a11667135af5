/*
 * Shows a confirmation screen for a car insurance proposal: owner, vehicle, premiums, policy start
 * dates, applicant, insured and delivery address, and hands every click and confirm action to an
 * injected presenter. initValues injects the presenter, which initControl then uses either to
 * render the proposal already held by LBDataManage or to request it. proposalSuess receives a
 * fetched proposal, and setValue ends by requesting delivery addresses, whose result is read in
 * getAdrrSucces. The chosen address is stored in mListBean, may be replaced by an event-bus post,
 * and is returned through getData.
 */
package com.synono.trtb.baby.activity.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.activity.component.home.DaggerOrderConfirmActivityComponent;
import com.synono.trtb.baby.activity.module.HomeModule;
import com.synono.trtb.baby.activityview.home.OrderConfirmActivityView;
import com.synono.trtb.baby.bean.response.ResponseDeliveryAddrBean;
import com.synono.trtb.baby.bean.response.ResponseProposalBean;
import com.synono.trtb.baby.present.home.imp.OrderConfirmActivityPresent;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.percent.PercentLinearLayout;
import com.synono.trtb.baby.widget.percent.PercentRelativeLayout;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

public class OrderConfirmActivity extends BaseActivity implements OrderConfirmActivityView {

    /**
     * Filled by the Dagger injection in initValues and set to null in onDestroy; any call in
     * between goes through it.
     */
    @Inject
    OrderConfirmActivityPresent orderConfirmActivityPresent;
    @Bind(R.id.img_add)
    ImageView imgAdd;
    @Bind(R.id.text_compent)
    TextView textCompent;
    @Bind(R.id.text_compent_price)
    TextView textCompentPrice;
    @Bind(R.id.text_business_price)
    TextView textBusinessPrice;
    @Bind(R.id.text_high_ship_price)
    TextView textHighShipPrice;
    @Bind(R.id.text_insurance_city)
    TextView textInsuranceCity;
    @Bind(R.id.text_order_business_date)
    TextView textOrderBusinessDate;
    @Bind(R.id.text_order_high_date)
    TextView textOrderHighDate;
    @Bind(R.id.text_order_car_number)
    TextView textOrderCarNumber;
    @Bind(R.id.text_order_car_price)
    TextView textOrderCarPrice;
    @Bind(R.id.text_order_owner_name)
    TextView textOrderOwnerName;
    @Bind(R.id.text_order_owner_phone)
    TextView textOrderOwnerPhone;
    @Bind(R.id.text_order_owner_ID)
    TextView textOrderOwnerID;
    @Bind(R.id.text_order_insure_name)
    TextView textOrderInsureName;
    @Bind(R.id.text_order_insure_phone)
    TextView textOrderInsurePhone;
    @Bind(R.id.text_order_insure_ID)
    TextView textOrderInsureID;
    @Bind(R.id.text_order_insured_name)
    TextView textOrderInsuredName;
    @Bind(R.id.text_order_insured_phone)
    TextView textOrderInsuredPhone;
    @Bind(R.id.text_order_insured_ID)
    TextView textOrderInsuredID;
    @Bind(R.id.text_with_owners)
    TextView textWithOwners;
    @Bind(R.id.button_next)
    Button buttonNext;
    @Bind(R.id.text_order_car_price2)
    TextView textOrderCarPrice2;
    /**
     * Hidden together with viewPrice2 when the purchase price truncates to zero.
     */
    @Bind(R.id.relative_price2)
    PercentRelativeLayout relativePrice2;
    /**
     * Separator shown only when both "same as owner" labels remain visible after setValue.
     */
    @Bind(R.id.view_line)
    View viewLine;
    @Bind(R.id.text_with_owners2)
    TextView textWithOwners2;
    @Bind(R.id.relative_business_insurance)
    PercentRelativeLayout relativeBusinessInsurance;
    @Bind(R.id.relative_high_ship)
    PercentRelativeLayout relativeHighShip;
    @Bind(R.id.relative_business_start_date)
    PercentRelativeLayout relativeBusinessStartDate;
    @Bind(R.id.relative_high_start_date)
    PercentRelativeLayout relativeHighStartDate;
    @Bind(R.id.view_price2)
    View viewPrice2;
    @Bind(R.id.linear_insure_info)
    LinearLayout linearInsureInfo;
    @Bind(R.id.linear_insure_info_title)
    PercentLinearLayout linearInsureInfoTitle;
    @Bind(R.id.linear_insured_info_title)
    PercentLinearLayout linearInsuredInfoTitle;
    @Bind(R.id.linear_insured_info)
    LinearLayout linearInsuredInfo;
    @Bind(R.id.img_arrow)
    ImageView imgArrow;
    @Bind(R.id.img_rect_orange)
    ImageView imgRectOrange;
    @Bind(R.id.edit_name)
    EditText editName;
    @Bind(R.id.edit_phone)
    EditText editPhone;
    @Bind(R.id.edit_adrr)
    EditText editAdrr;
    @Bind(R.id.text_adrr)
    TextView textAdrr;
    @Bind(R.id.view_line1)
    View viewLine1;
    @Bind(R.id.view_line2)
    View viewLine2;
    @Bind(R.id.text_name)
    TextView textName;
    @Bind(R.id.text_phone)
    TextView textPhone;
    @Bind(R.id.text_address)
    TextView textAddress;
    @Bind(R.id.text_sum_price)
    TextView textSumPrice;
    @Bind(R.id.linear_address)
    LinearLayout linearAddress;
    @Bind(R.id.relative_delivery_info)
    PercentRelativeLayout relativeDeliveryInfo;
    @Bind(R.id.relative_check_addr)
    PercentRelativeLayout relativeCheckAddr;
    @Bind(R.id.linear_adrr)
    LinearLayout linearAdrr;

    /**
     * Currently selected delivery address: null until setAddressValue runs, then replaced on every
     * later call; the presenter reads it through getData.
     */
    private ResponseDeliveryAddrBean.DataBean.ListBean mListBean;

    @Override
    public String setTitleName() {
        return getResources().getString(R.string.string_order_confirm_title);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_confirm;
    }

    /**
     * Builds the Dagger component with a HomeModule that takes this activity twice and injects the
     * fields, which fills orderConfirmActivityPresent before initControl uses it.
     */
    @Override
    public void initValues() {
        super.initValues();
        DaggerOrderConfirmActivityComponent.builder().homeModule(new HomeModule(this, this)).build().inject(this);
    }

    /**
     * Online mode already has the proposal cached, so it renders at once and the button reads as
     * OK. Otherwise the presenter queries the proposal, the screen is filled later through
     * proposalSuess, and the button reads as go-to-pay.
     */
    @Override
    public void initControl() {
        super.initControl();
        if (LBDataManage.getInstance().isModelOnline()) {
            setValue(LBDataManage.getInstance().getResponseProposalBean());
            buttonNext.setText(getResources().getString(R.string.string_quote_detail_ok));
        } else {
            //查询投保单
            orderConfirmActivityPresent.proposal();
            buttonNext.setText(getResources().getString(R.string.string_quote_detail_go_pay));
        }
    }

    /**
     * One handler serves all five clickable ids; the presenter tells them apart by the view it
     * receives.
     */
    @OnClick({R.id.img_add, R.id.linear_adrr, R.id.relative_check_addr,R.id.linear_address, R.id.button_next})
    public void onClick(View view) {
        orderConfirmActivityPresent.onClick(view);
    }
    /**
     * Reads the provider code from the proposal cached in LBDataManage, so that bean must be set
     * before this is called.
     */
    @Override
    public void insureConfirm() {
        orderConfirmActivityPresent.insureConfirm(LBDataManage.getInstance().getResponseProposalBean().getData().getProviderCode());
    }

    /**
     * Passes the provider name and the sum premium, formatted the same way as the price shown on
     * screen.
     */
    @Override
    public void orderConfirmActivityView() {
        orderConfirmActivityPresent.quotationConfirm(LBDataManage.getInstance().getResponseProposalBean().getData().getProviderName(), PandaTools.getPriceFormat(LBDataManage.getInstance().getResponseProposalBean().getData().getFee().getSumPremium()));
    }

    @Override
    public void proposalSuess(ResponseProposalBean responseProposalBean) {
        setValue(responseProposalBean);
    }

    /**
     * Guards against a missing bean, a null list and an empty list. With entries, it hides the
     * check-address prompt and fills the first entry whose isDefault is "Y": for entries marked N,
     * Y, Y, the second is shown and the loop returns. With no entries, the delivery block and
     * address row are hidden.
     */
    @Override
    public void getAdrrSucces() {
        if (LBDataManage.getInstance().getResponseDeliveryAddrBean() != null &&
                LBDataManage.getInstance().getResponseDeliveryAddrBean().getData().getList() != null &&
                LBDataManage.getInstance().getResponseDeliveryAddrBean().getData().getList().size() > 0) {
            relativeCheckAddr.setVisibility(View.GONE);
            for (ResponseDeliveryAddrBean.DataBean.ListBean listBean : LBDataManage.getInstance().getResponseDeliveryAddrBean().getData().getList()) {
                if (listBean.getIsDefault().equals("Y")) {
                    setAddressValue(listBean);
                    return;
                }
            }
        } else {
            relativeDeliveryInfo.setVisibility(View.GONE);
            linearAddress.setVisibility(View.GONE);
        }
    }

    @Override
    public ResponseDeliveryAddrBean.DataBean.ListBean getData() {
        return mListBean;
    }

    /**
     * Fills the whole screen from one proposal, then asks the presenter for delivery addresses.
     * Both the online and the fetched path therefore start the address request only after the
     * proposal is shown.
     */
    private void setValue(ResponseProposalBean responseProposalBean) {
        textOrderOwnerName.setText(responseProposalBean.getData().getCarInfo().getCarOwner());
        textOrderOwnerPhone.setText(responseProposalBean.getData().getCarInfo().getCarOwnerMobile());
        textOrderOwnerID.setText(responseProposalBean.getData().getCarInfo().getCarOwnerIdentifyNumber());
        // An empty or null plate number shows the no-plate placeholder string instead.
        textOrderCarNumber.setText(TextUtils.isEmpty(responseProposalBean.getData().getCarInfo().getLicenseNo()) ? getResources().getString(R.string.string_no_car_number) : responseProposalBean.getData().getCarInfo().getLicenseNo());
        textOrderCarPrice.setText(responseProposalBean.getData().getCarInfo().getBrandName());
        // The int cast drops the fraction, so 0.6 counts as zero and hides the price row, while
        // 152000.75 is shown as "152000".
        if ((int) responseProposalBean.getData().getCarInfo().getPurchasePrice() == 0) {
            viewPrice2.setVisibility(View.GONE);
            relativePrice2.setVisibility(View.GONE);
        } else {
            textOrderCarPrice2.setText(String.valueOf((int) responseProposalBean.getData().getCarInfo().getPurchasePrice()));
        }
        textBusinessPrice.setText(PandaTools.getPriceFormat(responseProposalBean.getData().getFee().getCommercialInsurancePremium()));
        // Shows the JQX premium and the vehicle tax in one text, each formatted, joined by "/".
        textHighShipPrice.setText(PandaTools.getPriceFormat(responseProposalBean.getData().getFee().getJQXPremium()) + "/" + PandaTools.getPriceFormat(responseProposalBean.getData().getFee().getCarShipTaxPremium()));
        // Province, city and town are joined with single spaces.
        textInsuranceCity.setText(responseProposalBean.getData().getMainInfo().getProvinceName() + " " + responseProposalBean.getData().getMainInfo().getCityName() + " " + responseProposalBean.getData().getMainInfo().getTownName());
        //显示金额
        textCompentPrice.setText(PandaTools.getPriceFormat(responseProposalBean.getData().getFee().getSumPremium()));
        // The formatted total is also stored in LBDataManage, alongside showing it.
        LBDataManage.getInstance().setSumPremium(PandaTools.getPriceFormat(responseProposalBean.getData().getFee().getSumPremium()));
        textCompent.setText(responseProposalBean.getData().getProviderName());
        // Integer.parseInt throws on a null or non-numeric type. Values other than 1, 2 and 3
        // match no case, so both policy rows stay visible with no dates filled.
        switch (Integer.parseInt(responseProposalBean.getData().getQuotationType())) {
            case 1:
                //只有交强险
                textOrderHighDate.setText(responseProposalBean.getData().getInsuranceInfo().getJQXInfo().getStartDate());
                relativeBusinessInsurance.setVisibility(View.GONE);
                relativeBusinessStartDate.setVisibility(View.GONE);
                break;
            case 2:
                //只有商业险
                textOrderBusinessDate.setText(responseProposalBean.getData().getInsuranceInfo().getCommercialInsuranceInfo().getStartDate());
                relativeHighShip.setVisibility(View.GONE);
                relativeHighStartDate.setVisibility(View.GONE);
                viewLine1.setVisibility(View.GONE);
                viewLine2.setVisibility(View.GONE);
                break;
            // Both policies are present, so both start dates are filled and no row is hidden.
            case 3:
                textOrderBusinessDate.setText(responseProposalBean.getData().getInsuranceInfo().getCommercialInsuranceInfo().getStartDate());
                textOrderHighDate.setText(responseProposalBean.getData().getInsuranceInfo().getJQXInfo().getStartDate());
                break;
        }
        // An applicant flag of "1" hides the applicant title and block and keeps the same-as-owner
        // label. Any other value, including empty, hides the label and fills name, phone and id
        // instead.
        if (!TextUtils.isEmpty(responseProposalBean.getData().getAppliInfo().getAsoFlag()) && responseProposalBean.getData().getAppliInfo().getAsoFlag().equals("1")) {
            //同车主
            linearInsureInfoTitle.setVisibility(View.GONE);
            linearInsureInfo.setVisibility(View.GONE);
        } else {
            textWithOwners2.setVisibility(View.GONE);
            textOrderInsureName.setText(responseProposalBean.getData().getAppliInfo().getAppliName());
            textOrderInsurePhone.setText(responseProposalBean.getData().getAppliInfo().getAppliTel());
            textOrderInsureID.setText(responseProposalBean.getData().getAppliInfo().getAppliIDNo());
        }
        // The insured flag follows the same rule, using textWithOwners and the insured block.
        if (!TextUtils.isEmpty(responseProposalBean.getData().getInsuredInfo().getIsoFlag()) && responseProposalBean.getData().getInsuredInfo().getIsoFlag().equals("1")) {
            //同车主
            linearInsuredInfo.setVisibility(View.GONE);
            linearInsuredInfoTitle.setVisibility(View.GONE);
        } else {
            textWithOwners.setVisibility(View.GONE);
            textOrderInsuredName.setText(responseProposalBean.getData().getInsuredInfo().getInsuredName());
            textOrderInsuredPhone.setText(responseProposalBean.getData().getInsuredInfo().getTelephone());
            textOrderInsuredID.setText(responseProposalBean.getData().getInsuredInfo().getIdentifyNo());
        }
        // Must stay after both flag blocks, since it reads the visibility they set. If the
        // applicant matches the owner but the insured does not, textWithOwners is gone and so
        // viewLine is hidden.
        if (textWithOwners.getVisibility() == View.VISIBLE && textWithOwners2.getVisibility() == View.VISIBLE) {
            viewLine.setVisibility(View.VISIBLE);
        } else {
            viewLine.setVisibility(View.GONE);
        }
        orderConfirmActivityPresent.deliveryAddr();

    }

    /**
     * Receives an address posted on the event bus under this tag and shows it, replacing any
     * default picked in getAdrrSucces.
     */
    @Subscriber(tag = "MyAddressOfOrderActivity")
    private void onEventMainThread(ResponseDeliveryAddrBean.DataBean.ListBean data) {
        setAddressValue(data);
    }

    /**
     * For a non-null address it swaps the check-address prompt for the delivery block, then
     * records the address in mListBean and fills the name, phone and address texts.
     */
    private void setAddressValue(ResponseDeliveryAddrBean.DataBean.ListBean data) {
        if (data != null) {
            relativeCheckAddr.setVisibility(View.GONE);
            relativeDeliveryInfo.setVisibility(View.VISIBLE);
            linearAddress.setVisibility(View.VISIBLE);
        }
        mListBean = data;
        textName.setText(data.getAcceptName());
        textPhone.setText(data.getAcceptTelephone());
        // Pipes in the region name become spaces before the street is appended, so
        // "Province|City|District" with "1 Main Rd" gives "Province City District 1 Main Rd".
        textAddress.setText(data.getPctName().replace("|", " ") + " " + data.getAcceptAddress());
    }

    /**
     * Returns the context field inherited from BaseActivity.
     */
    @Override
    public Context getContext() {
        return context;
    }

    /**
     * Lets the presenter run its own teardown after the base class's, then drops the reference to
     * it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        orderConfirmActivityPresent.onDestroy();
        orderConfirmActivityPresent = null;
    }
}
