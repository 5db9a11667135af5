/*
 * Shows the details of one saved insurance quote and offers follow-up actions on it. The quote
 * summary arrives as a serialized listBean extra, which initValues reads. initControl sends the
 * summary's id to the proposalOfId endpoint; once the callback reports code 000, setValue fills
 * the totals, owner and car fields and splits the coverage kinds into three lists, each backed by
 * its own adapter. Separately from that request, setTextBottom chooses the bottom buttons from the
 * proposal status and the expiry flag, and routes them to the detail, order-confirm or new-quote
 * flow.
 */
package com.synono.trtb.baby.activity.me.quotedprice;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.activity.home.OrderConfirmActivity;
import com.synono.trtb.baby.activity.home.ProcessHomeActivity;
import com.synono.trtb.baby.activity.home.QuoteResultsDetailActivity;
import com.synono.trtb.baby.adapter.AddInsuranceByPriceAdapter;
import com.synono.trtb.baby.adapter.BaseInsuranceByPriceAdapter;
import com.synono.trtb.baby.adapter.DeductibleInsuranceByPriceAdapter;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.request.RequesAnewQuoteBean;
import com.synono.trtb.baby.bean.request.RequestProposalOfPolicyOfIdNoBean;
import com.synono.trtb.baby.bean.response.ResponseAnewQuoteBean;
import com.synono.trtb.baby.bean.response.ResponseProposalBean;
import com.synono.trtb.baby.bean.response.ResponseQuoteListBean;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.percent.PercentLinearLayout;
import com.synono.trtb.baby.widget.percent.PercentRelativeLayout;
import com.synono.trtb.baby.widget.switchbutton.SwitchButton;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit.Response;
import retrofit.Retrofit;

/**
 * Layout id, title and the init hooks are supplied to BaseActivity. The context field used for
 * intents, adapters and API calls is not declared here, so it comes from that superclass.
 */
public class QuotedPriceActivity extends BaseActivity {

    /**
     * The bound fields are package-private so the binder in this package can assign and clear them
     * directly. Each field's type must match the layout element with the same id.
     */
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.img_compent_icon)
    ImageView imgCompentIcon;
    @Bind(R.id.text_sum_price)
    TextView textSumPrice;
    @Bind(R.id.text_business_start_date_insurance)
    TextView textBusinessStartDateInsurance;
    @Bind(R.id.linear_business_start_date_insurance)
    LinearLayout linearBusinessStartDateInsurance;
    @Bind(R.id.view_line)
    View viewLine;
    @Bind(R.id.text_high_start_date_insurance)
    TextView textHighStartDateInsurance;
    @Bind(R.id.linear_high_start_date_insurance)
    LinearLayout linearHighStartDateInsurance;
    @Bind(R.id.lienar_base_info)
    PercentLinearLayout lienarBaseInfo;
    @Bind(R.id.text_car_number)
    TextView textCarNumber;
    @Bind(R.id.text_name)
    TextView textName;
    @Bind(R.id.text_id)
    TextView textId;
    @Bind(R.id.text_name_title)
    TextView textNameTitle;
    @Bind(R.id.text_id_title)
    TextView textIdTitle;
    @Bind(R.id.text_adrr)
    TextView textAdrr;
    @Bind(R.id.switchbutton_quotedprice_car_info)
    SwitchButton switchbuttonQuotedpriceCarInfo;
    @Bind(R.id.text_eng)
    TextView textEng;
    @Bind(R.id.text_frang)
    TextView textFrang;
    @Bind(R.id.text_branm)
    TextView textBranm;
    @Bind(R.id.text_register_data)
    TextView textRegisterData;
    @Bind(R.id.text_isguohu)
    TextView textIsguohu;
    @Bind(R.id.text_isguohu_value)
    TextView textIsguohuValue;
    @Bind(R.id.linear_car_info)
    LinearLayout linearCarInfo;
    @Bind(R.id.text_buss)
    TextView textBuss;
    @Bind(R.id.text_high)
    TextView textHigh;
    @Bind(R.id.text_ship)
    TextView textShip;
    @Bind(R.id.text_buss_start_date)
    TextView textBussStartDate;
    @Bind(R.id.text_high_start_date)
    TextView textHighStartDate;
    @Bind(R.id.linear_base_insurance)
    PercentLinearLayout linearBaseInsurance;
    @Bind(R.id.listView_base_insurance)
    ListView listViewBaseInsurance;
    @Bind(R.id.linear_additional_insurance)
    PercentLinearLayout linearAdditionalInsurance;
    @Bind(R.id.listView_additional_insurance)
    ListView listViewAdditionalInsurance;
    @Bind(R.id.linear_deductible_insurance)
    PercentLinearLayout linearDeductibleInsurance;
    @Bind(R.id.listView_deductible_insurance)
    ListView listViewDeductibleInsurance;
    @Bind(R.id.relative_title)
    PercentRelativeLayout relativeTitle;
    @Bind(R.id.relative_bussiness)
    PercentRelativeLayout relativeBussiness;
    @Bind(R.id.line_buess)
    View lineBuess;
    @Bind(R.id.relative_high)
    PercentRelativeLayout relativeHigh;
    @Bind(R.id.line_high)
    View lineHigh;
    @Bind(R.id.relative_ship)
    PercentRelativeLayout relativeShip;
    @Bind(R.id.line_ship)
    View lineShip;
    @Bind(R.id.relative_bussiness_date)
    PercentRelativeLayout relativeBussinessDate;
    @Bind(R.id.line_bussiness_date)
    View lineBussinessDate;
    @Bind(R.id.relative_high_date)
    PercentRelativeLayout relativeHighDate;
    @Bind(R.id.scrollview)
    ScrollView scrollview;
    @Bind(R.id.linear_remark)
    PercentLinearLayout linearRemark;
    @Bind(R.id.linear_handleText)
    PercentLinearLayout linearHandleText;
    @Bind(R.id.text_remark)
    TextView textRemark;
    @Bind(R.id.text_handleText)
    TextView textHandleText;
    @Bind(R.id.text_carry_on)
    TextView textCarryOn;
    @Bind(R.id.text_carry_agin)
    TextView textCarryAgin;


    /**
     * The quote summary passed in by the caller. It is set in initValues and read by initControl
     * and by the bottom-button logic, so it must be non-null before either runs.
     */
    ResponseQuoteListBean.DataBean.ListBean listBean;
    /**
     * Request objects that proposal rebuilds on every call; they are kept as fields but used only
     * while building that request.
     */
    RequestProposalOfPolicyOfIdNoBean requestProposalOfPolicyOfIdNoBean;
    RequestProposalOfPolicyOfIdNoBean.DataBean requesCarouselBean;

    /**
     * The three coverage groups, rebuilt in setValue; each kind lands in exactly one of them.
     */
    List<ResponseProposalBean.DataBean.InsuranceInfoBean.CommercialInsuranceInfoBean.KindsBean> baseInsuranceList;
    List<ResponseProposalBean.DataBean.InsuranceInfoBean.CommercialInsuranceInfoBean.KindsBean> addInsuranceList;
    List<ResponseProposalBean.DataBean.InsuranceInfoBean.CommercialInsuranceInfoBean.KindsBean> deductibleInsuranceList;

    /**
     * Adapters created in setValue over the lists above; they are replaced on every successful
     * proposal response.
     */
    BaseInsuranceByPriceAdapter baseInsuranceByPriceAdapter;
    AddInsuranceByPriceAdapter addInsuranceByPriceAdapter;
    DeductibleInsuranceByPriceAdapter deductibleInsuranceByPriceAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_quoted_price;
    }

    @Override
    public String setTitleName() {
        return getResources().getString(R.string.string_quotedprice_title);
    }

    @Override
    public void initValues() {
        super.initValues();
        // The launching intent must carry extras with a listBean entry of the ListBean type, since
        // the extras are read and cast without a check.
        listBean = (ResponseQuoteListBean.DataBean.ListBean) getIntent().getExtras().get("listBean");
    }

    /**
     * Relies on initValues having already set listBean, because both the detail request and
     * setTextBottom read it.
     */
    @Override
    public void initControl() {
        super.initControl();

        // Starts the asynchronous detail request. setValue runs later in its callback, so nothing
        // below in this method can rely on the detail data.
        proposal(listBean.getId());

        // Checking the switch shows linearCarInfo; unchecking removes it from the layout with
        // GONE.
        switchbuttonQuotedpriceCarInfo.setOnCheckedChangeListener((buttonView, isChecked) -> {
            linearCarInfo.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        });

        // The three lists give up focus so that the scroll view, not a list, takes focus just
        // below.
        listViewBaseInsurance.setFocusable(false);
        listViewBaseInsurance.setFocusableInTouchMode(false);

        listViewDeductibleInsurance.setFocusable(false);
        listViewDeductibleInsurance.setFocusableInTouchMode(false);

        listViewAdditionalInsurance.setFocusable(false);
        listViewAdditionalInsurance.setFocusableInTouchMode(false);

        scrollview.setFocusable(true);
        scrollview.setFocusableInTouchMode(true);
        scrollview.requestFocus();
        // Posted through a Handler instead of called directly, so the scroll to the top runs after
        // the current setup work on the main thread has finished.
        new Handler().post(() -> scrollview.fullScroll(View.FOCUS_UP));
        setTextBottom();
    }

    /**
     * Chooses which of the two bottom buttons show from proposalStatus, and the expire flag can
     * override the result. Example: status 7 with any expire other than Y shows textCarryAgin and
     * a visible textCarryOn that opens OrderConfirmActivity. Status 7 with expire Y makes
     * textCarryOn invisible, and the final check keeps textCarryAgin visible.
     */
    private void setTextBottom() {

        // Requesting a new quote is wired for every status; only the button's visibility varies.
        textCarryAgin.setOnClickListener(v -> {
            anewQuote(listBean.getId());
        });
        // Statuses without a case here, such as 5 and 6, leave both buttons as the layout set
        // them, apart from the expiry check after the switch.
        switch (listBean.getProposalStatus()){
            case 0:
                textCarryAgin.setVisibility(View.VISIBLE);
                break;
            case 1:
                // INVISIBLE keeps textCarryOn's space in the row, unlike GONE.
                textCarryOn.setVisibility(View.INVISIBLE);
                break;
            case 2:
                textCarryAgin.setVisibility(View.VISIBLE);
                break;
            case 3:
                // Status 3 relabels textCarryOn and shows it only when the quote is not expired.
                // Its click handler is attached either way.
                textCarryOn.setText("去投保");
                if (!"Y".equals(listBean.getExpire())){
                    textCarryOn.setVisibility(View.VISIBLE);
                }
                textCarryAgin.setVisibility(View.VISIBLE);
                textCarryOn.setOnClickListener(v -> {
                    LBDataManage.getInstance().setPnoId(listBean.getId());
                    // Stores the id, the online-model flag and the provider code in the shared
                    // LBDataManage before opening QuoteResultsDetailActivity with the whole
                    // listBean under the key data.
                    LBDataManage.getInstance().setModelOnline(listBean.getModel().equals("online"));
                    LBDataManage.getInstance().setInsurance(listBean.getProviderCode());
                    Intent intent = new Intent(context, QuoteResultsDetailActivity.class);
                    intent.putExtra("data",listBean);
                    context.startActivity(intent);
                });

                break;
            case 4:
                textCarryAgin.setVisibility(View.VISIBLE);
                break;
            case 7:
                textCarryOn.setText("去支付");
                textCarryAgin.setVisibility(View.VISIBLE);

                // Unlike status 3, the pay handler here is attached only when the quote is not
                // expired.
                if (!"Y".equals(listBean.getExpire())){
                    textCarryOn.setVisibility(View.VISIBLE);
                    textCarryOn.setOnClickListener(v -> {
                        LBDataManage.getInstance().setPnoId(listBean.getId());
                        Intent intent = new Intent(context, OrderConfirmActivity.class);
                        context.startActivity(intent);
                    });

                }else {
                    textCarryOn.setVisibility(View.INVISIBLE);
                }

                break;
            case 8:
                textCarryAgin.setVisibility(View.VISIBLE);
                break;
            case 9:
                textCarryOn.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
        // Any status with expire equal to Y ends with textCarryAgin visible, including 1 and 9,
        // whose cases never touch it.
        if (!TextUtils.isEmpty(listBean.getExpire()) && listBean.getExpire().equals("Y")){
            textCarryAgin.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Asks the server for a new quote based on an existing proposal id. On code 000 the returned
     * id replaces the stored pno id, and ProcessHomeActivity opens with that id and isHome set to
     * false.
     */
    public  void  anewQuote(final String proposalId){
        final RequesAnewQuoteBean requesAnewQuoteBean= new RequesAnewQuoteBean();
        RequesAnewQuoteBean.DataBean  dataBean2= new RequesAnewQuoteBean.DataBean();
        dataBean2.setProposalId(proposalId);
        dataBean2.setType("2");
        requesAnewQuoteBean.setData(dataBean2);
        // The token is read at call time. The super call lets CommonCallBack handle the response
        // first, before this handler inspects the body.
        LBApp.getInstance().getPandaApiAUTO(this,true).anewQuote(requesAnewQuoteBean,LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseAnewQuoteBean>(LBApp.getContext()) {
            @Override
            public void onResponse(Response<ResponseAnewQuoteBean> response, Retrofit retrofit1) {
                super.onResponse(response, retrofit1);
                // A null body shows the generic service-error toast and skips every access to the
                // body.
                if (response.body() == null) {
                    ToastUtils.showToast(QuotedPriceActivity.this.getResources().getString(R.string.string_serviec_error));
                } else {
                    // Only code 000 counts as success; any other code shows the server's msg text
                    // as a toast.
                    if (response.body().getCode().equals("000")){
                        LBDataManage.getInstance().setPnoId(response.body().getData().getId());
                        Intent intent = new Intent(QuotedPriceActivity.this.context, ProcessHomeActivity.class);
                        intent.putExtra("id",response.body().getData().getId());
                        intent.putExtra("isHome",false);
                        QuotedPriceActivity.this.startActivity(intent);
                    }else{
                        ToastUtils.showToast(response.body().getMsg());
                    }
                }
            }
        });
    }


    /**
     * Wraps the proposal id in a request and posts it to proposalOfId. On success the whole body
     * goes to setValue; a null body shows the service-error toast, and any other code shows the
     * server message.
     */
    public  void proposal(final String id){
        requestProposalOfPolicyOfIdNoBean = new RequestProposalOfPolicyOfIdNoBean();
        requesCarouselBean = new RequestProposalOfPolicyOfIdNoBean.DataBean();
        requesCarouselBean.setId(id);
        requestProposalOfPolicyOfIdNoBean.setData(requesCarouselBean);
        // The callback handler is created with this activity's context.
        LBApp.getInstance().getPandaApiAUTO(context,true).proposalOfId(requestProposalOfPolicyOfIdNoBean,LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseProposalBean>(context) {
            @Override
            public void onResponse(Response<ResponseProposalBean> response, Retrofit retrofit1) {
                super.onResponse(response, retrofit1);
                if (response.body() == null) {
                    ToastUtils.showToast(QuotedPriceActivity.this.getResources().getString(R.string.string_serviec_error));
                } else {
                    if (response.body().getCode().equals("000")){
                        QuotedPriceActivity.this.setValue(response.body());
                    }else{
                        ToastUtils.showToast(response.body().getMsg());
                    }
                }
            }
        });
    }

    /**
     * Fills the screen from a successful proposal response. The total shown is the commercial
     * premium plus the JQX premium plus the car-ship tax when that is present. For example, 3000 +
     * 950 + 300 gives 4250, which is passed to getPriceFormat; a total of 0 hides relativeTitle.
     */
    private void setValue(ResponseProposalBean responseProposalBean) {

        if (!TextUtils.isEmpty(responseProposalBean.getData().getIcLogoUrl())){
            PandaTools.setImgValue(responseProposalBean.getData().getIcLogoUrl(),imgCompentIcon);
        }
        // The tax object may be absent, so both the total and textShip branch on it. Without it
        // the total leaves the tax out.
        if (responseProposalBean.getData().getInsuranceInfo().getJQXInfo().getCarShipTax() != null){

            if ((responseProposalBean.getData().getInsuranceInfo().getCommercialInsuranceInfo().getSumPremium() +
                responseProposalBean.getData().getInsuranceInfo().getJQXInfo().getSumPremium()+
                responseProposalBean.getData().getInsuranceInfo().getJQXInfo().getCarShipTax().getSumTax()) == 0){
                relativeTitle.setVisibility(View.GONE);
            }
            textSumPrice.setText(PandaTools.getPriceFormat(responseProposalBean.getData().getInsuranceInfo().getCommercialInsuranceInfo().getSumPremium()+
                    responseProposalBean.getData().getInsuranceInfo().getJQXInfo().getSumPremium()+
                    responseProposalBean.getData().getInsuranceInfo().getJQXInfo().getCarShipTax().getSumTax()));
        }else {

            if ((responseProposalBean.getData().getInsuranceInfo().getCommercialInsuranceInfo().getSumPremium() +
                    responseProposalBean.getData().getInsuranceInfo().getJQXInfo().getSumPremium())== 0){
                relativeTitle.setVisibility(View.GONE);
            }
            textSumPrice.setText(PandaTools.getPriceFormat(responseProposalBean.getData().getInsuranceInfo().getCommercialInsuranceInfo().getSumPremium()+
                    responseProposalBean.getData().getInsuranceInfo().getJQXInfo().getSumPremium()));
        }


        // An empty license number falls back to a fixed placeholder label.
        textCarNumber.setText(TextUtils.isEmpty(responseProposalBean.getData().getCarInfo().getLicenseNo())?"暂未上牌":responseProposalBean.getData().getCarInfo().getLicenseNo());
        textName.setText(responseProposalBean.getData().getCarInfo().getCarOwner());
        textId.setText(responseProposalBean.getData().getCarInfo().getCarOwnerIdentifyNumber());
        textAdrr.setText(responseProposalBean.getData().getMainInfo().getProvinceName()+responseProposalBean.getData().getMainInfo().getCityName());
        textBuss.setText(PandaTools.getPriceFormat(responseProposalBean.getData().getInsuranceInfo().getCommercialInsuranceInfo().getSumPremium()));
        textHigh.setText(PandaTools.getPriceFormat(responseProposalBean.getData().getInsuranceInfo().getJQXInfo().getSumPremium()));
        // Without a tax object, the ship field shows the literal 0.00 instead of a value from
        // getPriceFormat.
        if (responseProposalBean.getData().getInsuranceInfo().getJQXInfo().getCarShipTax() != null){
            textShip.setText(PandaTools.getPriceFormat(responseProposalBean.getData().getInsuranceInfo().getJQXInfo().getCarShipTax().getSumTax()));
        }else {
            textShip.setText("0.00");
        }

        // A usage type of 2 swaps the owner-name and id titles for fixed alternative labels; other
        // values keep the layout's titles.
        if (responseProposalBean.getData().getCarInfo() != null){
            if (!TextUtils.isEmpty(responseProposalBean.getData().getCarInfo().getUsageType()) &&  responseProposalBean.getData().getCarInfo().getUsageType().equals("2")){
                textNameTitle.setText("公司名称");
                textIdTitle.setText("社会统一信用代码");
            }
        }

        textBussStartDate.setText(responseProposalBean.getData().getInsuranceInfo().getCommercialInsuranceInfo().getStartDate());
        textHighStartDate.setText(responseProposalBean.getData().getInsuranceInfo().getJQXInfo().getStartDate());
        textEng.setText(responseProposalBean.getData().getCarInfo().getEngineNo());
        textFrang.setText(responseProposalBean.getData().getCarInfo().getFrameNo());
        textBranm.setText(responseProposalBean.getData().getCarInfo().getBrandName());
        textRegisterData.setText(responseProposalBean.getData().getCarInfo().getEnrollDate());
        // A transferFlag of 0 selects one fixed label and a fixed answer for the value. Any other
        // flag, whether empty or null, selects the other label and shows getTransferDate as the
        // value.
        textIsguohu.setText((responseProposalBean.getData().getCarInfo() != null && (!TextUtils.isEmpty(responseProposalBean.getData().getCarInfo().getTransferFlag())) && responseProposalBean.getData().getCarInfo().getTransferFlag().equals("0"))?"是否过户车":"过户日期");
        textIsguohuValue.setText((responseProposalBean.getData().getCarInfo() != null && (!TextUtils.isEmpty(responseProposalBean.getData().getCarInfo().getTransferFlag())) && responseProposalBean.getData().getCarInfo().getTransferFlag().equals("0"))?"否":responseProposalBean.getData().getCarInfo().getTransferDate());

        // The lists are recreated on each call, so a repeated response does not append to kinds
        // from an earlier one.
        baseInsuranceList = new ArrayList<>();
        deductibleInsuranceList = new ArrayList<>();
        addInsuranceList = new ArrayList<>();

        // Sorting rule: kindType 0 goes to the base list. Otherwise, a kindCode starting with A or
        // equal to CT goes to the deductible list, and everything else, including an empty
        // kindCode, goes to the additional list. For example, kindType 1 with code CT is
        // deductible, kindType 1 with code B is additional, and kindType 0 is base whatever its
        // code.
        for (ResponseProposalBean.DataBean.InsuranceInfoBean.CommercialInsuranceInfoBean.KindsBean kindBean : responseProposalBean.getData().getInsuranceInfo().getCommercialInsuranceInfo().getKinds()) {
            if (!TextUtils.isEmpty(kindBean.getKindType()) && kindBean.getKindType().equals("0")){
                baseInsuranceList.add(kindBean);
            }else {
                // The isEmpty check comes first, so substring(0,1) runs only on a code with at
                // least one character.
                if (!TextUtils.isEmpty(kindBean.getKindCode())  && (kindBean.getKindCode().substring(0,1).equals("A") || kindBean.getKindCode().equals("CT"))){
                    deductibleInsuranceList.add(kindBean);
                }else{
                    addInsuranceList.add(kindBean);
                }
            }

        }

        // Each ListView gets its adapter before the height helper is called on it.
        baseInsuranceByPriceAdapter = new BaseInsuranceByPriceAdapter(context,baseInsuranceList);
        listViewBaseInsurance.setAdapter(baseInsuranceByPriceAdapter);
        PandaTools.setListViewHeightBasedOnChildren(listViewBaseInsurance);

        addInsuranceByPriceAdapter = new AddInsuranceByPriceAdapter(context,addInsuranceList);
        listViewAdditionalInsurance.setAdapter(addInsuranceByPriceAdapter);
        PandaTools.setListViewHeightBasedOnChildren(listViewAdditionalInsurance);

        deductibleInsuranceByPriceAdapter = new DeductibleInsuranceByPriceAdapter(context,deductibleInsuranceList);
        listViewDeductibleInsurance.setAdapter(deductibleInsuranceByPriceAdapter);
        PandaTools.setListViewHeightBasedOnChildren(listViewDeductibleInsurance);

        // A group with no kinds has its whole container removed with GONE.
        linearBaseInsurance.setVisibility(baseInsuranceList.size() > 0 ? View.VISIBLE : View.GONE );
        linearAdditionalInsurance.setVisibility(addInsuranceList.size() > 0 ? View.VISIBLE : View.GONE);
        linearDeductibleInsurance.setVisibility(deductibleInsuranceList.size() > 0 ? View.VISIBLE :View.GONE);

        // The quotation type string is parsed as an int. 1 hides the bussiness rows and their
        // separators, 2 hides the high, ship and high-date rows, and any other number hides
        // nothing. The remark and handle-text sections sit inside this check, so this method never
        // shows them when the quotation type is empty.
        if(!TextUtils.isEmpty(responseProposalBean.getData().getQuotationType())){
            switch (Integer.parseInt(responseProposalBean.getData().getQuotationType())){
                case 1:

                    relativeBussiness.setVisibility(View.GONE);
                    lineBuess.setVisibility(View.GONE);
                    relativeBussinessDate.setVisibility(View.GONE);
                    lineBussinessDate.setVisibility(View.GONE);
                    break;
                case 2:
                    relativeHigh.setVisibility(View.GONE);
                    lineHigh.setVisibility(View.GONE);
                    relativeShip.setVisibility(View.GONE);
                    relativeHighDate.setVisibility(View.GONE);
                    lineShip.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }

            // Remark and handle text are each revealed, text and container together, only when
            // non-empty; otherwise their visibility stays as the layout set it.
            if (!TextUtils.isEmpty(responseProposalBean.getData().getMainInfo().getRemark())) {
                textRemark.setVisibility(View.VISIBLE);
                linearRemark.setVisibility(View.VISIBLE);
                textRemark.setText(responseProposalBean.getData().getMainInfo().getRemark());
            }

            if (!TextUtils.isEmpty(responseProposalBean.getData().getMainInfo().getHandleText())) {
                textHandleText.setVisibility(View.VISIBLE);
                linearHandleText.setVisibility(View.VISIBLE);
                textHandleText.setText(responseProposalBean.getData().getMainInfo().getHandleText());
            }
        }

    }
}
