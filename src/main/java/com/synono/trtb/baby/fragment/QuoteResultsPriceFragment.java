/*
 * Shows the priced result of an insurance quote and lets the user move on to placing the order.
 * initValues creates the request objects for either online or offline mode. initControl sends the
 * matching detail request, and a successful reply goes to setVaule. setVaule saves the reply in
 * LBDataManage, fills in the price, date and commission texts, and sorts the commercial kinds into
 * three lists. The next button either turns the quote into a proposal through the API (online) or
 * opens the underwriting form directly (offline). The eye toggle shows or hides the commission
 * details. The insurance field links the detail reply to the later proposal request.
 */
package com.synono.trtb.baby.fragment;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.base.BaseFragment;
import com.synono.trtb.baby.activity.home.OrderConfirmActivity;
import com.synono.trtb.baby.activity.me.quotedprice.SubmitUnderwritingInfoActivity;
import com.synono.trtb.baby.adapter.AddInsuranceAdapter;
import com.synono.trtb.baby.adapter.BaseInsuranceAdapter;
import com.synono.trtb.baby.adapter.DeductibleInsuranceAdapter;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.request.RequesQuoteResultDetailBean;
import com.synono.trtb.baby.bean.request.RequestProposalBean;
import com.synono.trtb.baby.bean.request.RequestQuoteDetailBean;
import com.synono.trtb.baby.bean.response.ResponseProposalBean;
import com.synono.trtb.baby.bean.response.ResponseQuoteDetailBean;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit.Response;
import retrofit.Retrofit;

/**
 * 报价结果
 * 价格计算界面
 */
public class QuoteResultsPriceFragment extends BaseFragment {
    @Bind(R.id.img_compent_icon)
    ImageView imgCompentIcon;
    @Bind(R.id.text_sum_price)
    TextView textSumPrice;
    @Bind(R.id.listView_base_insurance)
    ListView listViewBaseInsurance;
    @Bind(R.id.listView_deductible_insurance)
    ListView listViewDeductibleInsurance;
    @Bind(R.id.listView_additional_insurance)
    ListView listViewAdditionalInsurance;
    @Bind(R.id.text_business_start_date_insurance)
    TextView textBusinessStartDateInsurance;
    @Bind(R.id.linear_business_start_date_insurance)
    LinearLayout linearBusinessStartDateInsurance;
    @Bind(R.id.text_high_start_date_insurance)
    TextView textHighStartDateInsurance;
    @Bind(R.id.text_premiums_high_insurance)
    TextView textPremiumsHighInsurance;
    @Bind(R.id.text_travel_tax)
    TextView textTravelTax;
    @Bind(R.id.linear_high_start_date_insurance)
    LinearLayout linearHighStartDateInsurance;
    @Bind(R.id.view_line)
    View viewLine;
    @Bind(R.id.linear_base_insurance)
    LinearLayout linearBaseInsurance;
    @Bind(R.id.linear_add_insurance)
    LinearLayout linearAddInsurance;
    @Bind(R.id.linear_deductible_insurance)
    LinearLayout linearDeductibleInsurance;
    @Bind(R.id.button_next)
    Button buttonNext;
    @Bind(R.id.relative_eye)
    RelativeLayout relativeEye;
    @Bind(R.id.text_price1)
    TextView textPrice1;
    @Bind(R.id.linear)
    LinearLayout linear;
    @Bind(R.id.text_business_insurance)   //商业险
    TextView textBusinessInsurance;
    @Bind(R.id.text_high_discount)  //商业险折扣
    TextView textHighDiscount;
    @Bind(R.id.img_eye)
    ImageView imgEye;
    @Bind(R.id.linear_discount)
    LinearLayout linearDiscount;
    @Bind(R.id.line_discount)
    View lineDiscount;
    @Bind(R.id.linear_business_title)
    LinearLayout linearBusinessTitle;
    @Bind(R.id.linear_business_value)
    LinearLayout linearBusinessValue;
    @Bind(R.id.scrollview)    //主布局
    ScrollView scrollview;
    @Bind(R.id.linear_forcibly_insurance_title)
    LinearLayout linearForciblyInsuranceTitle;  //交强险标题
    @Bind(R.id.linear_high_ship_insurance)
    LinearLayout linearHighShipInsurance;
    @Bind(R.id.text_forcibly_business_rate)
    TextView textForciblyBusinessRate;  //商业险佣金
    @Bind(R.id.text_forcibly_insurance_rate)
    TextView textForciblyInsuranceRate;  //交强险佣金
    @Bind(R.id.linear_remark_desc)
    LinearLayout linearRemarkDesc; //备注布局
    @Bind(R.id.text_remark_desc)
    TextView textRemarkDesc; //备注
    @Bind(R.id.linear_handleText)
    LinearLayout linearHandleText;
    @Bind(R.id.text_handleText)
    TextView textHandleText;  //处理文言

    /**
     * These three lists split the commercial insurance kinds into basic, non-deductible and
     * additional. setVaule rebuilds them from scratch on every reply, so they never keep entries
     * from an earlier reply.
     */
    List<ResponseQuoteDetailBean.DataBean.CommercialInsuranceInfoBean.KindsBean> baseInsuranceList;
    List<ResponseQuoteDetailBean.DataBean.CommercialInsuranceInfoBean.KindsBean> deductibleInsuranceList;
    List<ResponseQuoteDetailBean.DataBean.CommercialInsuranceInfoBean.KindsBean> addInsuranceList;

    /**
     * Each adapter is recreated together with its list in setVaule rather than updated in place.
     */
    BaseInsuranceAdapter baseInsuranceAdapter;
    AddInsuranceAdapter addInsuranceAdapter;
    DeductibleInsuranceAdapter deductibleInsuranceAdapter;
    /**
     * Only built in online mode; offline these stay null.
     */
    RequestQuoteDetailBean requestQuoteDetailBean;   //线上报价详情请求参数
    RequestQuoteDetailBean.DataBean dataBean;  //线上报价详情请求参数中data
    /**
     * The offline counterparts of the request beans above. They are only built when online mode is
     * off.
     */
    RequesQuoteResultDetailBean requesQuoteResultDetailBean;
    RequesQuoteResultDetailBean.DataBean dataBeans;
    /**
     * Stays null until a detail reply with code "000" arrives. The next button sends it back in
     * the proposal request.
     */
    private String insurance;   //初始化加载获取的线上标识
    /**
     * Created fresh on every online next-button tap, so each proposal request starts from new
     * objects.
     */
    RequestProposalBean requestProposalBean;   //线上报价转投保请求参数
    RequestProposalBean.DataBean proposalDataBean; //线上报价转投保请求参数中data

    @Override
    protected View getContentView(LayoutInflater inflater) {
        // Uses an inflater from the host activity and ignores the one passed in. Inflating with a
        // null parent means the root view's layout_ attributes are not applied by this call.
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_quote_results_price, null);
    }

    @Override
    public void initValues() {
        // Builds only the request pair for the current mode. initControl checks the same flag and
        // dereferences the pair it expects, so the mode must not change between these two calls.
        super.initValues();
        if (LBDataManage.getInstance().isModelOnline()) {
            requestQuoteDetailBean = new RequestQuoteDetailBean();
            dataBean = new RequestQuoteDetailBean.DataBean();
        } else {
            requesQuoteResultDetailBean = new RequesQuoteResultDetailBean();
            dataBeans = new RequesQuoteResultDetailBean.DataBean();
        }
    }

    @Override
    public void initControl() {
        super.initControl();
        // Starts with the closed-eye icon. onClick flips it together with the commission views.
        imgEye.setBackgroundResource(R.mipmap.eyes_closed);
        if (LBDataManage.getInstance().isModelOnline()) {  //开启线上
            // The online request carries both the quote id and the insurance value from
            // LBDataManage. The offline request below carries only the id.
            dataBean.setId(LBDataManage.getInstance().getPnoId());
            dataBean.setInsurance(LBDataManage.getInstance().getInsurance());
            requestQuoteDetailBean.setData(dataBean);
            // The call is asynchronous, so the focus and scroll setup further down runs before the
            // reply fills the views.
            LBApp.getInstance().getPandaApiAUTO(context, true).exactQuoteDetail(requestQuoteDetailBean, LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseQuoteDetailBean>(context) {
                @Override
                public void onResponse(Response<ResponseQuoteDetailBean> response, Retrofit retrofit) {
                    super.onResponse(response, retrofit);
                    // Three outcomes: no body shows a generic service error, code "000" fills the
                    // screen, and any other code shows the server's own message.
                    if (response.body() == null) {
                        ToastUtils.showToast(context.getResources().getString(R.string.string_serviec_error));
                    } else if (response.body().getCode().equals("000")) {
                        // Saved before setVaule so the next button can later send it back in the
                        // proposal request.
                        insurance = response.body().getData().getInsurance();
                        setVaule(response.body());
                    } else {
                        ToastUtils.showToast(context, response.body().getMsg());
                    }
                }
            });
        } else {  //报价结果线下
            dataBeans.setId(LBDataManage.getInstance().getPnoId());
            requesQuoteResultDetailBean.setData(dataBeans);
            // This is a different endpoint, but it returns the same ResponseQuoteDetailBean, so
            // the handling and setVaule are shared with the online path.
            LBApp.getInstance().getPandaApiAUTO(context, true).quoteResultDetail(requesQuoteResultDetailBean, LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseQuoteDetailBean>(context) {
                @Override
                public void onResponse(Response<ResponseQuoteDetailBean> response, Retrofit retrofit) {
                    super.onResponse(response, retrofit);
                    if (response.body() == null) {
                        ToastUtils.showToast(context.getResources().getString(R.string.string_serviec_error));
                    } else if (response.body().getCode().equals("000")) {
                        insurance = response.body().getData().getInsurance();
                        setVaule(response.body());
                    } else {
                        ToastUtils.showToast(context, response.body().getMsg());
                    }
                }
            });

        }

        // The embedded list views are made non-focusable so they cannot take focus and drag the
        // ScrollView away from the top. The ScrollView takes focus instead.
        listViewBaseInsurance.setFocusable(false);
        listViewBaseInsurance.setFocusableInTouchMode(false);
        listViewDeductibleInsurance.setFocusable(false);
        listViewDeductibleInsurance.setFocusableInTouchMode(false);
        listViewAdditionalInsurance.setFocusable(false);
        listViewAdditionalInsurance.setFocusableInTouchMode(false);
        scrollview.setFocusable(true);
        scrollview.setFocusableInTouchMode(true);
        scrollview.requestFocus();
        // fullScroll is posted so it runs after the current message, once layout has measured the
        // content. Calling it right away may scroll content that has not been measured yet.
        new Handler().post(new Runnable() {
            public void run() {
                scrollview.fullScroll(View.FOCUS_UP);
            }
        });
    }

    /**
     * Fills the whole screen from one detail reply and is only called for replies with code "000".
     */
    private void setVaule(ResponseQuoteDetailBean responseQuoteDetailBean) {
        // Stored in the shared LBDataManage singleton before any view is updated.
        LBDataManage.getInstance().setResponseQuoteDetailBean(responseQuoteDetailBean);

        // The remark and handle-text rows are only ever made visible here, never hidden again. An
        // empty value leaves them as the layout defines them.
        if (!TextUtils.isEmpty(responseQuoteDetailBean.getData().getRemark())) {
            linearRemarkDesc.setVisibility(View.VISIBLE);
            textRemarkDesc.setVisibility(View.VISIBLE);
            textRemarkDesc.setText(responseQuoteDetailBean.getData().getRemark());
        }
        if (!TextUtils.isEmpty(responseQuoteDetailBean.getData().getHandleText())) {
            linearHandleText.setVisibility(View.VISIBLE);
            textHandleText.setVisibility(View.VISIBLE);
            textHandleText.setText(responseQuoteDetailBean.getData().getHandleText());
        }
        // Every amount goes through PandaTools.getPriceFormat before display.
        textPrice1.setText(PandaTools.getPriceFormat(responseQuoteDetailBean.getData().getCommissionPrem()));   //佣金合计
        textBusinessInsurance.setText(PandaTools.getPriceFormat(responseQuoteDetailBean.getData().getCommercialInsuranceInfo().getSumPremium()));  //商业险合计
        // The formatted discount gets a literal "%" added after it.
        textHighDiscount.setText(PandaTools.getPriceFormat(responseQuoteDetailBean.getData().getCommercialInsuranceInfo().getSumDiscount()) + "%");  //商业险折扣显示
        textPremiumsHighInsurance.setText(PandaTools.getPriceFormat(responseQuoteDetailBean.getData().getJQXInfo().getSumPremium()));  //交强险合计
        //车船合计
        if (responseQuoteDetailBean.getData().getJQXInfo().getCarShipTax() != null) {   //交强险车船合计
            // The car and ship tax text is only set when a tax object is present; otherwise the
            // layout's default text stays.
            textTravelTax.setText(PandaTools.getPriceFormat(responseQuoteDetailBean.getData().getJQXInfo().getCarShipTax().getSumTax()));
        }
        // The company logo is only loaded when a URL was sent.
        if (!TextUtils.isEmpty(responseQuoteDetailBean.getData().getIcLogoUrl())) {
            PandaTools.setImgValue(responseQuoteDetailBean.getData().getIcLogoUrl(), imgCompentIcon);
        }
        // With tax present, the total is commercial + compulsory + tax. For example, 3000 + 950 +
        // 300 = 4250 is passed to getPriceFormat.
        if (responseQuoteDetailBean.getData().getJQXInfo().getCarShipTax() != null) {
            textSumPrice.setText(PandaTools.getPriceFormat(responseQuoteDetailBean.getData().getCommercialInsuranceInfo().getSumPremium() + responseQuoteDetailBean.getData().getJQXInfo().getSumPremium() +
                    responseQuoteDetailBean.getData().getJQXInfo().getCarShipTax().getSumTax()));  //总计
        }else{
            // Without a tax object, only the commercial sum is shown as the total.
            textSumPrice.setText(PandaTools.getPriceFormat(responseQuoteDetailBean.getData().getCommercialInsuranceInfo().getSumPremium()));  //总计
        }


        baseInsuranceList = new ArrayList<>();
        deductibleInsuranceList = new ArrayList<>();
        addInsuranceList = new ArrayList<>();
        // Each of values 1, 2 and 3 shows its own start-date rows and commission rates and hides
        // the rest. Any other value matches no case, so visibility stays as the layout defines it.
        switch (responseQuoteDetailBean.getData().getQuotationType()) {
            case 1:   //仅交强险：商业险隐藏，交强险显示
                linearHighStartDateInsurance.setVisibility(View.VISIBLE);
                linearBusinessStartDateInsurance.setVisibility(View.GONE);
                textHighStartDateInsurance.setText(responseQuoteDetailBean.getData().getJQXInfo().getStartDate());   //交强险起保日期

                // Produces text such as "(佣金费率:4%)" for a rate of 4. The eye toggle shows or hides
                // this text.
                textForciblyInsuranceRate.setText("(佣金费率:" + responseQuoteDetailBean.getData().getJQXInfo().getCommissionRate() + "%)");

                // viewLine separates the two insurance blocks, so it is only shown in case 3,
                // where both are present.
                viewLine.setVisibility(View.GONE);
                linearBusinessTitle.setVisibility(View.GONE);//商业险标题
                linearBusinessValue.setVisibility(View.GONE);//商业险起保日期所在布局

                break;
            case 2:  //仅商业险
                linearBusinessStartDateInsurance.setVisibility(View.VISIBLE);
                linearHighStartDateInsurance.setVisibility(View.GONE);
                textBusinessStartDateInsurance.setText(responseQuoteDetailBean.getData().getCommercialInsuranceInfo().getStartDate());   //商业险起保日期

                textForciblyBusinessRate.setText("(佣金费率:" + responseQuoteDetailBean.getData().getCommercialInsuranceInfo().getCommissionRate() + "%)");

                viewLine.setVisibility(View.GONE);
                linearForciblyInsuranceTitle.setVisibility(View.GONE);    //交强险标题
                // The compulsory insurance row is hidden along with its title when only commercial
                // insurance was quoted.
                linearHighShipInsurance.setVisibility(View.GONE);

                break;
            case 3: //都有
                linearHighStartDateInsurance.setVisibility(View.VISIBLE);
                linearBusinessStartDateInsurance.setVisibility(View.VISIBLE);
                textHighStartDateInsurance.setText(responseQuoteDetailBean.getData().getJQXInfo().getStartDate());   //交强险起保日期
                textBusinessStartDateInsurance.setText(responseQuoteDetailBean.getData().getCommercialInsuranceInfo().getStartDate());   //商业险起保日期

                textForciblyBusinessRate.setText("(佣金费率:" + responseQuoteDetailBean.getData().getCommercialInsuranceInfo().getCommissionRate() + "%)");
                textForciblyInsuranceRate.setText("(佣金费率:" + responseQuoteDetailBean.getData().getJQXInfo().getCommissionRate() + "%)");

                // Both blocks are shown, so the separator between them is made visible.
                viewLine.setVisibility(View.VISIBLE);
                break;
        }


        //KindType为0的险种归为基本险，KindCode以"A"开头的归为不计免赔险，其余为附加险
        for (ResponseQuoteDetailBean.DataBean.CommercialInsuranceInfoBean.KindsBean kindBean : responseQuoteDetailBean.getData().getCommercialInsuranceInfo().getKinds()) {
            // Kind type is checked before kind code. A kind with type 0 and code "A1" counts as
            // basic, while type 1 with code "A1" counts as non-deductible, and type 1 with code
            // "B1" counts as additional.
            if (kindBean.getKindType() == 0.00) {   //基本
                baseInsuranceList.add(kindBean);
            } else if (kindBean.getKindCode().substring(0, 1).equals("A")) {   //不计免赔
                deductibleInsuranceList.add(kindBean);
            } else {              //附加
                addInsuranceList.add(kindBean);
            }
        }

        // Each list gets its adapter first, then PandaTools.setListViewHeightBasedOnChildren is
        // called on that list view, so the helper sees the new items.
        baseInsuranceAdapter = new BaseInsuranceAdapter(context, baseInsuranceList);
        listViewBaseInsurance.setAdapter(baseInsuranceAdapter);
        PandaTools.setListViewHeightBasedOnChildren(listViewBaseInsurance);

        addInsuranceAdapter = new AddInsuranceAdapter(context, addInsuranceList);
        listViewAdditionalInsurance.setAdapter(addInsuranceAdapter);
        PandaTools.setListViewHeightBasedOnChildren(listViewAdditionalInsurance);

        deductibleInsuranceAdapter = new DeductibleInsuranceAdapter(context, deductibleInsuranceList);
        listViewDeductibleInsurance.setAdapter(deductibleInsuranceAdapter);
        PandaTools.setListViewHeightBasedOnChildren(listViewDeductibleInsurance);

        // A section whose list ended up empty is hidden completely rather than shown with no rows.
        linearBaseInsurance.setVisibility(baseInsuranceList.size() > 0 ? View.VISIBLE : View.GONE);
        linearAddInsurance.setVisibility(addInsuranceList.size() > 0 ? View.VISIBLE : View.GONE);
        linearDeductibleInsurance.setVisibility(deductibleInsuranceList.size() > 0 ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.button_next, R.id.relative_eye})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_next:   //下一步
                // Online mode must first turn the quote into a proposal on the server before the
                // order confirmation screen opens.
                if (LBDataManage.getInstance().isModelOnline()) {  //开启线上
                    requestProposalBean = new RequestProposalBean();
                    proposalDataBean = new RequestProposalBean.DataBean();
                    proposalDataBean.setId(LBDataManage.getInstance().getPnoId());
                    // insurance comes from the last successful detail reply that initControl
                    // received.
                    proposalDataBean.setInsurance(insurance);
                    requestProposalBean.setData(proposalDataBean);
                    LBApp.getInstance().getPandaApiAUTO(context, true).quoteTransfer(requestProposalBean, LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseProposalBean>(context) {
                        @Override
                        public void onResponse(Response<ResponseProposalBean> response, Retrofit retrofit) {
                            super.onResponse(response, retrofit);
                            if (response.body() == null) {
                                ToastUtils.showToast(context.getResources().getString(R.string.string_serviec_error));
                            } else if (response.body().getCode().equals("000")) {
                                // The proposal reply is saved in LBDataManage before the order
                                // confirmation activity starts.
                                LBDataManage.getInstance().setResponseProposalBean(response.body());
                                Intent intent = new Intent(context, OrderConfirmActivity.class);
                                startActivity(intent);
                            } else {
                                ToastUtils.showToast(context, response.body().getMsg());
                            }
                        }
                    });
                } else {
                    // Offline mode sends no request and opens the underwriting form directly
                    // through the context.
                    Intent intent = new Intent(context, SubmitUnderwritingInfoActivity.class);
                    context.startActivity(intent);
                }
                break;
            case R.id.relative_eye:
                // linear's visibility serves as the toggle state. When it is GONE, linear and both
                // commission-rate texts are shown and the open-eye icon is set. Otherwise all
                // three are hidden and the closed-eye icon is restored.
                if (linear.getVisibility() == View.GONE) {
                    linear.setVisibility(View.VISIBLE);
                    textForciblyBusinessRate.setVisibility(View.VISIBLE);
                    textForciblyInsuranceRate.setVisibility(View.VISIBLE);
                    imgEye.setBackgroundResource(R.mipmap.eyes_open);
                } else {
                    imgEye.setBackgroundResource(R.mipmap.eyes_closed);
                    linear.setVisibility(View.GONE);
                    textForciblyBusinessRate.setVisibility(View.GONE);
                    textForciblyInsuranceRate.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }

    }
}
