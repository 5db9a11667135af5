/*
 * Collects a start date and a remark, checks that the date falls between now and one year ahead,
 * then sends the request to a quote endpoint or a save-plan endpoint depending on a mode flag in
 * LBDataManage. The date is picked in DateActivity, which is launched with the flag "10004". The
 * picked date comes back through the event-bus subscriber with the same tag and is written into
 * textDate. Control runs from onClick, which validates, to next, which builds the request, to
 * exactQuote or saveInsurancePlan, which post it and open the follow-up screen on success.
 */
package com.synono.trtb.baby.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.DateActivity;
import com.synono.trtb.baby.activity.base.BaseFragment;
import com.synono.trtb.baby.activity.home.QuoteResultsDetailActivity;
import com.synono.trtb.baby.activity.home.SubmitSucessActivity;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.request.RequestExactQuoteBean;
import com.synono.trtb.baby.bean.response.ResponseExactQuoteBean;
import com.synono.trtb.baby.bean.response.ResponseProposalBean;
import com.synono.trtb.baby.bean.response.ResponseSaveInsurancePlanBean;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.simple.eventbus.Subscriber;

import retrofit.Response;
import retrofit.Retrofit;

public class SinglesPaulFragment extends BaseFragment {
    ResponseProposalBean responseProposalBean;
    @Bind(R.id.text_date)
    TextView textDate;
    @Bind(R.id.linear_date)
    LinearLayout linearDate;
    @Bind(R.id.button_premiums_next)
    Button buttonPremiumsNext;
    RequestExactQuoteBean requestExactQuoteBean;
    @Bind(R.id.edit_remark_desc)
    EditText editRemarkDesc;
    /**
     * calendar, minLong and maxLong are recomputed on every tap of the next button.
     */
    Calendar calendar;
    long minLong, maxLong;

    @Override
    protected View getContentView(LayoutInflater inflater) {
        return inflater.from(getActivity()).inflate(R.layout.fragment_singles_paul, null);
    }

    @Override
    public void initValues() {
        super.initValues();
        responseProposalBean = LBDataManage.getInstance().getResponseProposalBean();
    }

    @Override
    public void initControl() {
        super.initControl();
        // Gives textDate a default value before the user picks anything.
        textDate.setText(PandaTools.getDateNext());
    }

    @OnClick({R.id.linear_date, R.id.button_premiums_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_date:
                Bundle bundle = new Bundle();
                // This value must match the @Subscriber tag on onEventMainThreadHighInsurance, or
                // the picked date never comes back to this fragment.
                bundle.putString("dateFlag", "10004");
                // If the label still shows the placeholder prompt string, getDateNext() is sent
                // instead, so DateActivity always gets a date; otherwise the current text is sent.
                bundle.putString("date", textDate.getText().toString().trim().equals(getResources().getString(R.string.string_premiums_high_insurance_start_date_check)) ? PandaTools.getDateNext() : textDate.getText().toString().trim());
                bundle.putBoolean("isToDay", false);
                Intent dateIntent = new Intent(context, DateActivity.class);
                dateIntent.putExtras(bundle);
                startActivity(dateIntent);
                break;
            case R.id.button_premiums_next:
                // The window runs from now to one year from now, in epoch milliseconds. For
                // example, a date two years ahead is above maxLong, and a date already in the past
                // is below minLong; both show the toast, and neither calls next().
                calendar = Calendar.getInstance();
                minLong = calendar.getTime().getTime();
                calendar.add(Calendar.YEAR, 1);
                maxLong = calendar.getTime().getTime();
                // The text is parsed twice, once for each bound, and both bounds are inclusive.
                if (PandaTools.getDateOfString(textDate.getText().toString().trim()).getTime() < minLong || PandaTools.getDateOfString(textDate.getText().toString().trim()).getTime() > maxLong) {
                    ToastUtils.showToast("交强险起期只能在未来一年内");
                } else {
                    next();
                }
                break;
        }
    }

    /**
     * 下一步
     */
    public void next() {
        // Assembles the request from the stored pnoId, the trimmed remark, quotation type "1", an
        // empty combos list and the start-date text exactly as shown in the label.
        requestExactQuoteBean = new RequestExactQuoteBean();
        RequestExactQuoteBean.DataBean dataBean = new RequestExactQuoteBean.DataBean();
        RequestExactQuoteBean.DataBean.CombosListBean combosListBean = new RequestExactQuoteBean.DataBean.CombosListBean();
        List<RequestExactQuoteBean.DataBean.CombosListBean> combosListBeanList = new ArrayList<>();
        dataBean.setId(LBDataManage.getInstance().getPnoId());
        dataBean.setRemark(editRemarkDesc.getText().toString().trim());
        dataBean.setQuotationType("1");
        dataBean.setCombosList(combosListBeanList);
        dataBean.setTclStartDate(textDate.getText().toString().trim());
        requestExactQuoteBean = new RequestExactQuoteBean();
        requestExactQuoteBean.setData(dataBean);
        // The LBDataManage mode flag decides which endpoint gets the same request object.
        if (LBDataManage.getInstance().isModelOnline()) {
            exactQuote(requestExactQuoteBean);
        } else {
            saveInsurancePlan(requestExactQuoteBean);
        }
    }

    /**
     * 保险计划报价
     */
    public void exactQuote(RequestExactQuoteBean requestExactQuoteBean) {
        // super.onResponse runs first, so CommonCallBack's shared handling happens before this
        // method branches on the body.
        LBApp.getInstance().getPandaApiAUTO(getActivity(), true).exactQuote(requestExactQuoteBean, LBApp.getInstance().getToken())
                .enqueue(new CommonCallBack<ResponseExactQuoteBean>(context) {
                    @Override
                    public void onResponse(Response<ResponseExactQuoteBean> response, Retrofit retrofit) {
                        super.onResponse(response, retrofit);
                        // A null body is checked first, so getCode below is never called on null;
                        // the user sees a generic server-error toast.
                        if (response.body() == null) {
                            ToastUtils.showToast(context.getResources().getString(R.string.string_serviec_error));
                        } else if (response.body().getCode().equals("000")) {
                            // Even when the code is "000", a dealFlag of "quote_error" shows the
                            // server's message in a dialog and does not open the results screen.
                            // The isEmpty check keeps equals from running on a null flag.
                            if (!TextUtils.isEmpty(response.body().getData().getDealFlag()) && response.body().getData().getDealFlag().equals("quote_error")) {
                                LBApp.getInstance().dialog("提示", response.body().getData().getDealMassage(), "确认", context);
                            } else {
                                Intent quoteResultsDetail = new Intent(context, QuoteResultsDetailActivity.class);
                                startActivity(quoteResultsDetail);
                            }
                        } else {
                            // Any code other than "000" shows the server's msg in a dialog.
                            LBApp.getInstance().dialog("提示", response.body().getMsg(), "确认", context);
                        }
                    }
                });
    }

    /**
     * 保存保险计划
     */
    private void saveInsurancePlan(RequestExactQuoteBean requestExactQuoteBean) {
        LBApp.getInstance().getPandaApiAUTO(getActivity(), true).saveInsurancePlan(requestExactQuoteBean, LBApp.getInstance().getToken())
                .enqueue(new CommonCallBack<ResponseSaveInsurancePlanBean>(context) {
                    @Override
                    public void onResponse(Response<ResponseSaveInsurancePlanBean> response, Retrofit retrofit) {
                        super.onResponse(response, retrofit);
                        if (response.body() == null) {
                            ToastUtils.showToast(context.getResources().getString(R.string.string_serviec_error));

                        } else if (response.body().getCode().equals("000")) {
                            // The iswork and worktime values from the response go to
                            // SubmitSucessActivity as the extras "isWork" and "workTime".
                            Intent quoteResultsActivity = new Intent(context, SubmitSucessActivity.class);
                            quoteResultsActivity.putExtra("isWork", response.body().getData().iswork());
                            quoteResultsActivity.putExtra("workTime", response.body().getData().getWorktime());
                            startActivity(quoteResultsActivity);
                        } else {
                            // Failures here show a toast, not the dialog that exactQuote uses.
                            ToastUtils.showToast(context, response.body().getMsg());
                        }
                    }
                });
    }

    /**
     * Receives the date that DateActivity posts under tag "10004", replaces the label text and
     * switches it to the color_333A40 text colour.
     */
    @Subscriber(tag = "10004")
    private void onEventMainThreadHighInsurance(String date) {
        textDate.setText(date);
        textDate.setTextColor(getResources().getColor(R.color.color_333A40));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the Calendar reference together with the view.
        calendar = null;
    }
}
